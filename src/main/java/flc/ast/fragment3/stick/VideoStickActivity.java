/*
 * Lets the user type a caption over a playing video, pick its color, and burn it into the video.
 * initData adds a VideoPlayFragment, keeps the sticker container layout3 the same size as that
 * fragment's video view, and wires the text field and color list to the TextStickerView. Saving
 * snapshots layout3 to a PNG, scales it to the video's real width and passes it to EpEditor. On
 * success, onExport copies the encoded file from private storage to public storage. resultFile is
 * shared by the encode step, the export step and onDestroy, which deletes it.
 */
package flc.ast.fragment3.stick;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import can.album.mobile.R;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.view.TextStickerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.fragment3.videomerge.VideoPlayFragment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import album.databinding.StickerBaseBinding;
import app.gallery.colorpick.ColorAdapter;
import app.gallery.colorpick.ColorItem;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class VideoStickActivity extends BaseAc<StickerBaseBinding> implements View.OnClickListener {
    public g.n.c.n.d_2 item;
    public VideoPlayFragment mVideoPlayFragment;
    public TextStickerView mTextStickerView;//文字贴纸view
    public String mVideoPath;
    public ColorAdapter mTextColorAdapter;
    /**
     * Index of the currently selected color item; it starts at 0, matching the first item that
     * initTextStick adds as selected.
     */
    public int mCurTextColorPosition;
    /**
     * Private encoded output of the latest save; exportVideoWithSticker assigns it, onExport reads
     * it and onDestroy deletes it.
     */
    public File resultFile;

    /**
     * 导出视频到公共目录
     */
    public void onExport() {
        // Reached from the encoder's success callback after exportVideoWithSticker has assigned
        // resultFile; an empty path shows a tip and stops.
        if (TextUtils.isEmpty(resultFile.getPath())) {
            ToastUtils.showShort(R.string.ve_edit_first_tip);
            return;
        }
        showDialog(getString(R.string.ve_exporting));
        // The copy runs in doBackground and accept receives the resulting Uri; a null Uri picks
        // the failure tip instead of the success tip.
        RxUtil.create(new RxUtil.Callback<Uri>() {
            @Override
            public void doBackground(ObservableEmitter<Uri> emitter) {
                Uri uri = FileP2pUtil.copyPrivateVideoToPublic(VideoStickActivity.this, resultFile.getPath());
                emitter.onNext(uri);
            }

            @Override
            public void accept(Uri uri) {
                dismissDialog();
                ToastUtils.showShort(uri != null
                    ? R.string.ve_export_success_tip
                    : R.string.ve_export_failure);
            }
        });
    }

    //对外提供视频播放按钮状态更新方法
    public void updatePlayBtn(boolean status) {
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(VideoStickActivity.this, 16);
        return R.layout.activity_video_stick;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes only the private encoded copy; the public copy made by onExport is kept.
        FileUtils.delete(resultFile);
    }

    @Override
    public void initData() {
        mVideoPath = getIntent().getStringExtra("path");

        mVideoPlayFragment = new VideoPlayFragment();
        mVideoPlayFragment.isShowTime = false;
        // A freshly built fragment has no arguments, so a Bundle is created here; the path is put
        // in only when the key is not already present.
        Bundle bundle = mVideoPlayFragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            mVideoPlayFragment.setArguments(bundle);
        }
        if (!bundle.containsKey("path")) {
            bundle.putString("path", mVideoPath);
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The LiveData below emits only once the fragment's view exists, so acGetVideoView is
        // called after the added fragment has built its view. Each layout change posts setViewWH
        // so the new size is applied after the layout pass.
        ft.add(R.id.fl_play, mVideoPlayFragment).commit();
        // Once the play fragment's view exists, layout3 follows the video view's size
        mVideoPlayFragment.getViewLifecycleOwnerLiveData().observe(this, owner -> mVideoPlayFragment.acGetVideoView()
                .addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> v.post(this::setViewWH)));
        initTextStick();
    }
    private Bitmap getImageFromAssetsFile(String fileName) {
        // Stays null, and is returned as null, when the asset cannot be opened or read.
        Bitmap image = null;
        AssetManager am = getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }
    //创建字幕贴纸View
    private void initTextStick() {
        mTextStickerView = mDataBinding.stickerView;
        mTextStickerView.setEditText(mDataBinding.editText);
        mTextStickerView.setTextColor(Color.parseColor("#000000"));
        mDataBinding.editText.addTextChangedListener(mTextWatcher);

        mTextColorAdapter = new ColorAdapter();
        LinearLayoutManager textLayoutManager = new LinearLayoutManager(mContext);
        textLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.typefaceList.setLayoutManager(textLayoutManager);
        mDataBinding.typefaceList.setAdapter(mTextColorAdapter);
        mTextColorAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears the old selection before marking the tapped one, so one item shows as
                // selected; notifyDataSetChanged redraws both.
                mTextColorAdapter.getItem(mCurTextColorPosition).selected = false;
                mTextColorAdapter.getItem(position).selected = true;
                mTextColorAdapter.notifyDataSetChanged();
                mCurTextColorPosition = position;
                mDataBinding.stickerView.setTextColor(mTextColorAdapter.getItem(position).color);
            }
        });
        // The first item is black and added pre-selected, matching the default text color set
        // above and the initial 0 of mCurTextColorPosition.
        mTextColorAdapter.addData(new ColorItem(Color.parseColor("#000000"), true));
        mTextColorAdapter.addData(new ColorItem(Color.parseColor("#FFFFFF"), false));
        mTextColorAdapter.addData(new ColorItem(Color.parseColor("#9D9D9D"), false));
        mTextColorAdapter.addData(new ColorItem(Color.parseColor("#0059B1"), false));
        mTextColorAdapter.addData(new ColorItem(Color.parseColor("#68A530"), false));
        mTextColorAdapter.addData(new ColorItem(Color.parseColor("#5D78FF"), false));
        mTextColorAdapter.addData(new ColorItem(Color.parseColor("#4CB6D8"), false));
        mTextColorAdapter.addData(new ColorItem(Color.parseColor("#D84444"), false));
    }


    public TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimmed first, so input made only of spaces leaves the sticker with empty text.
            String content = s.toString().trim();
            mTextStickerView.setText(content);
        }
    };

    private void setViewWH() {
        // Sizes layout3 to exactly the video view and centres it, so the snapshot taken on save
        // covers the same area as the video on screen.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mVideoPlayFragment.acGetVideoView().getWidth(), mVideoPlayFragment.acGetVideoView().getHeight());
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mDataBinding.layout3.setLayoutParams(params);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.stickerLayout);
        mDataBinding.titleBar.ivBack.setOnClickListener(this);
        mDataBinding.titleBar.tvTitle.setText("视频字幕");
        mDataBinding.titleBar.ivSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ivSave://保存
                // Hides the sticker's helper box first so it is not drawn into the bitmap captured
                // on the next line.
                mTextStickerView.setShowHelpBox(false);
                exportVideoWithSticker(ImageUtils.view2Bitmap(mDataBinding.layout3));

                break;
        }
    }
    /**
     * Encodes the snapshot as an overlay drawn from the top-left corner (0,0), scaled by the ratio
     * of the video's real width to its on-screen width. Example: a 1920-pixel-wide video shown 960
     * pixels wide gives a scale of 2.0, so a 960x540 snapshot is drawn at 1920x1080. Height uses
     * the same width ratio, so the overlay keeps the snapshot's aspect ratio.
     */
    private void exportVideoWithSticker(final Bitmap bitmap) {
        //视频编辑逻辑
        final String imagePath = PathUtils.getInternalAppCachePath() + System.currentTimeMillis() + ".png";
        // The last argument false keeps the bitmap from being recycled, because its width and
        // height are read below to size the overlay.
        ImageUtils.save(bitmap, FileUtils.getFileByPath(imagePath), Bitmap.CompressFormat.PNG, 100, false);
        //计算比例，缩放尺寸，以视频真实尺寸为标准
        float scale = mVideoPlayFragment.getVideoWidth() * 1.0f / mVideoPlayFragment.acGetVideoView().getWidth();
        //按此尺寸进行缩放输出，（填入的宽高为原图宽高乘以缩放比例）
        EpDraw epDraw = new EpDraw(imagePath, 0,0, bitmap.getWidth() * scale, bitmap.getHeight() * scale, false);
        // A timestamped name in private storage gives each save its own output file.
        resultFile = new File(FileUtil.generateFilePath("/videoEdit", ".mp4", mVideoPath));
        // Creates the empty output file, and any missing parent folders, before the encoder writes
        // to it.
        FileUtils.createOrExistsFile(resultFile);

        EpVideo epVideo = new EpVideo(mVideoPath);
        epVideo.addDraw(epDraw);
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(resultFile.getPath());
        //进行导出视频
        showDialog("正在合成视频");

        // Each callback wraps its work in runOnUiThread so dialog and toast calls run on the main
        // thread.
        EpEditor.exec(epVideo, outputOption, new OnEditorListener() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The overlay PNG goes to FileUtils.delete only after a successful encode; export to
                        // public storage follows.
                        FileUtils.delete(imagePath);
                        dismissDialog();
                        onExport();
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only dismisses the dialog and shows the failure toast; onExport is not
                        // reached.
                        Toast.makeText(mContext, "视频编辑失败", Toast.LENGTH_SHORT).show();
                        dismissDialog();
                    }
                });
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }
}
