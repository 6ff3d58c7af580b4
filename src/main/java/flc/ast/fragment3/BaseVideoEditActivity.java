/*
 * Base screen for the video tools: a subclass supplies the title, a play fragment, an operation
 * fragment and editVideo. initView reads the source path from the "path" extra, wires the back and
 * confirm buttons and attaches the play fragment to fl_play and the operation fragment to
 * fl_bottom. Edits report through the MergeCallback from createCommonEditorListener: progress
 * updates a dialog, failure shows a toast, success replays the output and exports it to public
 * storage. mTmpOutFilePath holds the newest output; the one it replaces is deleted, and the last
 * is deleted on destroy unless delTmpFileWhenExit returns false.
 */
package flc.ast.fragment3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import can.album.mobile.R;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.base.BaseOperationFragment;
import com.stark.ve.base.BaseVideoPlayFragment;

import com.blankj.utilcode.util.FileUtils;

import album.databinding.ContainerBaseBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

import video.editor.core.MergeCallback;

public abstract class BaseVideoEditActivity extends BaseNoModelActivity<ContainerBaseBinding> implements BaseVideoPlayFragment.Listener {
    public BaseVideoPlayFragment mVideoPlayFragment;
    public BaseOperationFragment mOperationFragment;
    /**
     * Source video path, passed to both fragments.
     */
    public String mVideoPath;
    /**
     * Newest edited output; null until the first successful edit, and onExport refuses to run
     * while it is empty.
     */
    public String mTmpOutFilePath;

    /**
     * True only when startForRet was given a non-null request code.
     */
    public boolean hasReqRet = false;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        Intent intent = getIntent();
        mVideoPath = intent.getStringExtra("path");

        hasReqRet = intent.hasExtra("req_code");
        mDataBinding.topTitleBinding.ivBack.setOnClickListener(v -> onBack());
        // Confirm runs the subclass's editVideo, which is expected to report through
        // createCommonEditorListener.
        mDataBinding.topTitleBinding.tvConfirm.setOnClickListener(v -> editVideo());
        mDataBinding.topTitleBinding.tvTitle.setText(getPageTitle());
        // Both fragments are attached after mVideoPath is read, since each receives it.
        addPlayFragment();
        addOperationFragment();
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this, 16);
        return R.layout.activity_ve_video_edit_fc;
    }

    @Override
    public void initData() {

    }

    public void onBack() {
        onBackPressed();
    }

    /**
     * The tips are captured so each editing call can have its own success and fallback failure
     * text.
     */
    public MergeCallback createCommonEditorListener(String successTip, String failTip) {
        return new MergeCallback() {

            @Override
            public void onProgress(int p) {
                onEditProgress(p);
            }

            @Override
            public void onSuccess(String videoPath) {
                onEditSuccess(videoPath, successTip);
            }

            @Override
            public void onFailure(String errTip) {
                onEditFailure(errTip, failTip);
            }
        };
    }

    public void onEditFailure(String errTip, String defFailTip) {
        dismissDialog();
        // The editor's own message wins; the default is used when it is null or empty.
        ToastUtils.showShort(TextUtils.isEmpty(errTip) ? defFailTip : errTip);
    }

    public void onEditProgress(int progress) {
        // Every progress call re-shows the dialog with new text; progress 42 becomes "42%" in the
        // format string.
        showDialog(getString(R.string.ve_handle_percent_format, progress + "%"));
    }

    public void onEditSuccess(String videoPath, String successTip) {
        dismissDialog();
        ToastUtils.showShort(successTip);
        mVideoPlayFragment.rePlay(videoPath);
        // the previous output is deleted in the background before the new one replaces it
        String oldPath = mTmpOutFilePath;
        if (oldPath != null) {
            RxUtil.create(new RxUtil.Callback<Boolean>() {

                @Override
                public void doBackground(ObservableEmitter emitter) {
                    emitter.onNext(FileUtils.delete(oldPath));
                }

                @Override
                public void accept(Boolean aBoolean) {
                }
            });
        }
        mTmpOutFilePath = videoPath;
        // Every successful edit is exported straight away.
        onExport();
    }

    public void onExport() {
        if (TextUtils.isEmpty(mTmpOutFilePath)) {
            ToastUtils.showShort(R.string.ve_edit_first_tip);
            return;
        }

        showDialog(getString(R.string.ve_exporting));
        RxUtil.create(new RxUtil.Callback<Uri>() {

            @Override
            public void doBackground(ObservableEmitter<Uri> emitter) {
                // The copy runs in the background; a null Uri means it failed, and the failure
                // toast is shown.
                Uri uri = FileP2pUtil.copyPrivateVideoToPublic(BaseVideoEditActivity.this, mTmpOutFilePath);
                emitter.onNext(uri);
            }

            @Override
            public void accept(Uri uri) {
                dismissDialog();
                ToastUtils.showShort(uri != null ? R.string.ve_export_success_tip : R.string.ve_export_failure);
            }
        });
    }

    public boolean delTmpFileWhenExit() {
        // Subclasses return false to keep the last output after the screen closes.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (delTmpFileWhenExit()) {
            FileUtils.delete(mTmpOutFilePath);
        }
    }

    @Override
    public boolean loadingDialogCancelable() {
        // The loading dialog cannot be dismissed while an edit or export runs.
        return false;
    }

    public abstract void editVideo();

    public abstract String getPageTitle();

    public abstract BaseVideoPlayFragment getPlayFragment();

    public abstract BaseOperationFragment getOperationFragment();

    public void updatePlayBtn(boolean show) {
    }

    @Override
    public void onPlayCompletion(String path) {
    }

    private void addFragment(int containerId, Fragment fragment) {
        // Adding an instance that is already attached is skipped, so the same fragment is never
        // added twice.
        if (fragment.isAdded()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(containerId, fragment, null);
        transaction.commit();
    }

    public void startToFragment(int containerId, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replacing with a back-stack entry lets the back button return to the previous fragment.
        transaction.replace(containerId, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void addOperationFragment() {
        BaseOperationFragment fragment = getOperationFragment();
        mOperationFragment = fragment;
        fragment.setVideoPath(mVideoPath);
        addFragment(R.id.fl_bottom, fragment);
    }

    private void addPlayFragment() {
        BaseVideoPlayFragment fragment = getPlayFragment();
        fragment.setListener(this);
        mVideoPlayFragment = fragment;
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        // A path already put in the fragment's arguments is kept; otherwise the source path is
        // added.
        if (!args.containsKey("path")) {
            args.putString("path", mVideoPath);
        }
        addFragment(R.id.fl_play, fragment);
    }

    public static void start(Activity activity, Class<? extends BaseVideoEditActivity> cls, String path) {
        startForRet(activity, cls, path, null);
    }

    public static void startForRet(Activity activity, Class<? extends BaseVideoEditActivity> cls, String path, Integer reqCode) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra("path", path);
        // Without a request code the screen starts plainly; with one, "req_code" is stored, which
        // makes hasReqRet true.
        if (reqCode == null) {
            activity.startActivity(intent);
            return;
        }
        intent.putExtra("req_code", reqCode.intValue());
        activity.startActivityForResult(intent, reqCode);
    }
}
