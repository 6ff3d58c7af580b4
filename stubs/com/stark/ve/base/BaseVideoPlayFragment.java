// Stand-in for the maker's SDK video-editor player base: plays its "path" argument in the
// subclass's VideoView, reports play state and time, and tells its listener when a clip ends.
package com.stark.ve.base;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseVideoPlayFragment<DB extends ViewDataBinding> extends Fragment {
    protected DB mDataBinding;
    protected VideoView mVideoView;
    protected int mVideoOriWidth, mVideoOriHeight;
    private String mPath;
    private Listener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            onUpdatePlayTime(mVideoView.getCurrentPosition(), mVideoView.getDuration());
            mHandler.postDelayed(this, 200);
        }
    };

    public interface Listener {
        void onPlayCompletion(String path);
    }

    protected abstract int getLayoutId();

    protected abstract VideoView getVideoView();

    protected abstract void initView(View rootView);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mVideoView = getVideoView();
        mVideoView.setOnCompletionListener(mp -> {
            onPlayStateChanged(false);
            if (mListener != null) {
                mListener.onPlayCompletion(mPath);
            }
        });
        initView(mDataBinding.getRoot());
        setPath(getArguments().getString("path"));
        return mDataBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacks(mTick);
    }

    /** Sets the source and reads its displayed size. */
    private void setPath(String path) {
        mPath = path;
        mVideoOriWidth = mVideoOriHeight = 0;
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            int w = toInt(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int h = toInt(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            boolean turned = toInt(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)) % 180 != 0;
            mVideoOriWidth = turned ? h : w;
            mVideoOriHeight = turned ? w : h;
            r.release();
        } catch (Exception e) {
            // unreadable file: size stays 0
        }
        mVideoView.setVideoPath(path);
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    protected void onPlayStateChanged(boolean isPlaying) {
        mHandler.removeCallbacks(mTick);
        if (isPlaying) {
            mHandler.post(mTick);
        }
    }

    protected void onUpdatePlayTime(int currentMs, int durationMs) {
    }

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    public void play() {
        mVideoView.start();
        onPlayStateChanged(true);
    }

    public void pause() {
        mVideoView.pause();
        onPlayStateChanged(false);
    }

    /** Switches to path and plays it from the start. */
    public void rePlay(String path) {
        setPath(path);
        play();
    }

    public String getVideoPath() {
        return mPath;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }
}
