/*
 * Plays a video in a loop over a colored background and saves a copy with the chosen background
 * color filled in. Tapping an item in the color list sets both the on-screen background and
 * mSelectColor, and the seek bar shrinks the preview frame inside the background. Two radio
 * buttons switch which of these two controls is visible. Saving passes the source path and
 * mSelectColor to EpEditor.insertBgColor, then copies the result to public storage and deletes the
 * private file.
 */
package flc.ast.fragment3.videobg;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import can.album.mobile.R;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import album.databinding.VideoBgBinding;
import app.gallery.colorpick.ColorItem;
import app.gallery.bgcolor.BgColorAdapter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.UriUtil;

public class VideoBgActivity extends BaseAc<VideoBgBinding> {

    public String mVideoPath;
    /**
     * Kept in the same order as the adapter items added in initData, so one list position indexes
     * both this array and the adapter.
     */
    public String[] mColor = {"#000000", "#FFFFFF","#9D9D9D","#0059B1","#68A530","#5D78FF","#4CB6D8","#D84444"};
    public BgColorAdapter mAdapter;
    public int mCurColorPosition;
    /**
     * Starts as the preselected first entry; a tapped color item replaces it.
     */
    public String mSelectColor = mColor[0];

    /**
     * Starts this screen with the video path under the extra key "path", which initData reads.
     */
    public static void open(Activity activity, String path){
        Intent intent = new Intent(activity, VideoBgActivity.class);
        intent.putExtra("path",path);
        activity.startActivity(intent);
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this, 16);
        return R.layout.activity_video_bg;
    }

    @Override
    public void initData() {
        mVideoPath = getIntent().getStringExtra("path");
        Uri uri = UriUtil.path2Uri(mContext,mVideoPath);
        mDataBinding.videoView.setVideoURI(uri);
        // Seeking back to 1 ms and starting again on completion makes the preview loop.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //循环播放
                mDataBinding.videoView.seekTo(1);
                mDataBinding.videoView.start();
            }
        });


        mAdapter = new BgColorAdapter();
        LinearLayoutManager colorLayoutManager = new LinearLayoutManager(mContext);
        colorLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.colorRecycler.setLayoutManager(colorLayoutManager);
        mDataBinding.colorRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears the previous item and marks the tapped one. It then sets the preview
                // background from the item's int color and mSelectColor from the hex string the
                // encoder takes.
                mAdapter.getItem(mCurColorPosition).selected = false;
                mAdapter.getItem(position).selected = true;
                mAdapter.notifyDataSetChanged();
                mCurColorPosition = position;
                mDataBinding.bgView.setBackgroundColor(mAdapter.getItem(position).color);
                mSelectColor = mColor[position];
            }
        });
        // The first color is added selected, matching the initial 0 of mCurColorPosition and the
        // initial value of mSelectColor.
        mAdapter.addData(new ColorItem(Color.parseColor(mColor[0]), true));
        for (int i = 1; i < mColor.length; i++) {
            mAdapter.addData(new ColorItem(Color.parseColor(mColor[i]), false));
        }


    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);
        mDataBinding.backButton.setOnClickListener(view -> finish());
        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.radioButton1.setOnClickListener(this);
        mDataBinding.radioButton2.setOnClickListener(this);
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags resize the frame; each progress step removes 1/18 of the
                // background's width and height. Example: with a 1080x1920 bgView, progress 6
                // gives 1080-1080*6/18=720 by 1920-6*1920/18=1280, centred.
                if (fromUser) {
                    int width = mDataBinding.bgView.getWidth();
                    int height = mDataBinding.bgView.getHeight();
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width - width * progress / 18,
                            height - progress * height / 18);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    mDataBinding.videoLayout.setLayoutParams(params);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
    @Override
    public void onClickCallback(View v) {
        // Switches on the clicked view's id; rb1 and rb2 toggle between showing the color list and
        // showing the seek bar.
        switch (v.getId()){
            case R.id.rb1://颜色
                mDataBinding.colorRecycler.setVisibility(View.VISIBLE);
                mDataBinding.seekBar.setVisibility(View.GONE);
                break;
            case R.id.rb2:
                mDataBinding.colorRecycler.setVisibility(View.GONE);
                mDataBinding.seekBar.setVisibility(View.VISIBLE);
                break;
            case R.id.ivSave:
                // The encoder is given only the source path, the color string and this output
                // path; the seek-bar size is not passed on.
                final String outputPath = FileUtil.generateFilePath("/videoEdit", ".mp4", mVideoPath);
                showDialog("正在保存，请稍等……");
                EpEditor.insertBgColor(mVideoPath, 360, 360, mSelectColor, outputPath, new OnEditorListener() {
                    @Override
                    public void onSuccess() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                                // The private output is deleted and success is shown only when the
                                // copy returns a Uri; a null result keeps the file and shows
                                // nothing.
                                if (FileP2pUtil.copyPrivateVideoToPublic(mContext, outputPath) != null) {
                                    FileUtils.delete(outputPath);
                                    ToastUtils.showShort("保存成功");
                                }
                            }
                        });

                    }

                    @Override
                    public void onFailure() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                                ToastUtils.showShort("保存失败");
                            }
                        });
                    }

                    @Override
                    public void onProgress(float progress) {

                    }
                });
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mDataBinding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground restarts the preview from 1 ms after onPause has paused
        // it.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.start();
    }
}
