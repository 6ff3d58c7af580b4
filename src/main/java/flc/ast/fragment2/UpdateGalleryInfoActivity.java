/*
 * Edits an album's display name and cover, which is stored in shared preferences under the album
 * name as key. initData reads the name from the "title" extra, shows it and loads any stored
 * cover. onClickCallback opens a rename dialog or a cover-source dialog, and camera or picker
 * results come back through onActivityResult into mPath. Nothing is written until onBackPressed:
 * it renames the album directory under AppInfo.albumRootPath and then saves mPath under whichever
 * name the directory ends up with.
 */
package flc.ast.fragment2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import can.album.mobile.R;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.FileUtils;

import app.config.AppInfo;
import album.databinding.GalleryPickerBaseBinding;

import common.util.MediaHelper;

import java.io.File;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class UpdateGalleryInfoActivity extends BaseAc<GalleryPickerBaseBinding> {

    /**
     * Name the screen was opened with; it is both the old preference key and the directory name
     * looked up on exit.
     */
    public String mDirName;
    /**
     * Cover path; null when none is stored, replaced by camera or picker results, saved only on
     * exit.
     */
    public String mPath;


    public static void open(Activity activity, String dirName) {
        Intent intent = new Intent(activity, UpdateGalleryInfoActivity.class);
        intent.putExtra("title", dirName);
        // Both openers use request code UPDATE_INFO, so callers handle the result the same way from an
        // activity or a fragment.
        activity.startActivityForResult(intent, Fragment2.UPDATE_INFO);
    }

    public static void open(Fragment fragment, String dirName) {
        Intent intent = new Intent(fragment.getContext(), UpdateGalleryInfoActivity.class);
        intent.putExtra("title", dirName);
        // The fragment variant makes the fragment, not its activity, receive the result.
        fragment.startActivityForResult(intent, Fragment2.UPDATE_INFO);
    }


    @Override
    public int onCreate() {
        return R.layout.activity_update_gallery_info;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        // Every view here routes to onClickCallback; a view whose id matches no case there does
        // nothing on tap.
        mDataBinding.firstBar.setOnClickListener(this);
        mDataBinding.secondBar.setOnClickListener(this);
        mDataBinding.text1.setOnClickListener(this);
        mDataBinding.text2.setOnClickListener(this);
        mDataBinding.text3.setOnClickListener(this);
        mDataBinding.dialogLayout2.setOnClickListener(this);
        mDataBinding.dialogLayout.setOnClickListener(this);
        mDataBinding.cancelText.setOnClickListener(this);
        mDataBinding.confirmText.setOnClickListener(this);
        mDataBinding.backImage.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {
        mDirName = getIntent().getStringExtra("title");

        mDataBinding.galleryNameText.setText(mDirName);

        // Missing key yields null, and then no cover is loaded.
        mPath = SPUtil.getString(mContext, mDirName, null);

        if (mPath != null && mPath.length() != 0) {
            Glide.with(mContext).load(mPath).into(mDataBinding.coverImage);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera or picker results leave mPath as it was.
        if (resultCode == RESULT_OK) {
            String path = null;
            // CAMERA_COVER_REQ is the camera screen, which returns a "path" extra. GALLERY_COVER_REQ
            // is the image picker, whose path is resolved from the returned intent. Any other request
            // code leaves the current cover unchanged.
            if (requestCode == AddGalleryActivity.CAMERA_COVER_REQ) {
                path = data.getStringExtra("path");
            } else if (requestCode == AddGalleryActivity.GALLERY_COVER_REQ) {
                path = MediaHelper.getPickedImagePath(data, mContext);
            } else {
                return;
            }
            // The new cover is only shown; it reaches storage when onBackPressed saves it.
            mPath = path;
            Glide.with(mContext).load(mPath).into(mDataBinding.coverImage);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.rl1:
                // Opens the rename dialog.
                mDataBinding.dialogLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.rl2:
                // Opens the cover-source dialog with camera, picker and close choices.
                mDataBinding.dialogLayout2.setVisibility(View.VISIBLE);
                break;
            case R.id.tvCancel:
                mDataBinding.dialogLayout.setVisibility(View.GONE);
                break;
            case R.id.tvConfirm:
                mDataBinding.dialogLayout.setVisibility(View.GONE);

                String newName = mDataBinding.dirEdit.getText().toString();
                // A confirmed rename only changes the label; empty input keeps the old label, and
                // the directory is renamed on exit.
                if (!newName.isEmpty()) {
                    mDataBinding.galleryNameText.setText(newName);
                }
                break;
            case R.id.tv1:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc("\u9700\u8981\u5b58\u50a8\u6743\u9650\uff0c\u7528\u4e8e\u8bbf\u95ee\u76f8\u518c\u6587\u4ef6")
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onDenied(boolean permanent) {
                            }

                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(UpdateGalleryInfoActivity.this, CameraActivity.class);
                                startActivityForResult(intent, AddGalleryActivity.CAMERA_COVER_REQ);
                            }
                        })
                        .request();
                // The dialog hides right away; the camera opens only once permission is granted,
                // and a denial does nothing.
                mDataBinding.dialogLayout2.setVisibility(View.GONE);
                break;
            case R.id.tv2:
                mDataBinding.dialogLayout2.setVisibility(View.GONE);
                // The picker result returns with GALLERY_COVER_REQ and is handled in
                // onActivityResult.
                IntentUtil.pickImage(this, AddGalleryActivity.GALLERY_COVER_REQ);
                break;
            case R.id.tv3:
                mDataBinding.dialogLayout2.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        String newName = mDataBinding.galleryNameText.getText().toString();

        // The label is compared with the original name to tell whether a rename was asked for.
        if (!newName.equals(mDirName)) {
            //相册名称发生了变更，使用旧名称删除SP
            SPUtil.deleteKey(mContext, mDirName);

            File file = FileUtils.getFileByPath(AppInfo.albumRootPath + "/" + mDirName);
            //先更改名字
            if (file != null && file.exists() && ! StringUtils.isSpace(newName)) {
                if (!newName.equals(file.getName())) {
                    File renamedFile = new File(file.getParent() + File.separator + newName);
                    // A folder already using the new name is never overwritten; the rename is
                    // skipped.
                    if (! renamedFile.exists()) {
                        file.renameTo(renamedFile);
                    }
                }
            }

        }

        // Not renamed (blank or taken name): the album keeps its cover under its own name.
        if (new File(AppInfo.albumRootPath + "/" + mDirName).exists()) {
            newName = mDirName;
        }
        //保存目前相册的名字和封面
        SPUtil.putString(mContext, newName, mPath);



        // finish without setResult, so the caller's onActivityResult sees RESULT_CANCELED.
        finish();
    }



}
