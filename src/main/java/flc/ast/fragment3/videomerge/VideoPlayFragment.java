/*
 * Video preview fragment used by the merge screen, with an optional cut overlay kept aligned to
 * the video view. The seek bar follows playback time, and play state changes are passed to the
 * host activity so it can update its play button. Playback is toggled each time the fragment
 * resumes.
 */
package flc.ast.fragment3.videomerge;

import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;

import can.album.mobile.R;

import com.stark.ve.base.BaseVideoPlayFragment;

import flc.ast.fragment3.BaseVideoEditActivity;
import flc.ast.fragment3.stick.VideoStickActivity;

import album.databinding.AbstractCutBinding;

import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.CutView;

public class VideoPlayFragment extends BaseVideoPlayFragment<AbstractCutBinding> {

    /**
     * Read in initView, so setShowCutView only takes effect if it is called before the view is
     * created.
     */
    public boolean showCutView = false;

    public boolean isShowTime = true;

    public VideoView acGetVideoView() {
        return getVideoView();
    }

    public CutView getCutView() {
        return mDataBinding.cutView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ve_video_play_fc;
    }

    public int getVideoHeight() {
        return mVideoOriHeight;
    }

    @Override
    public VideoView getVideoView() {
        return mDataBinding.videoView;
    }

    public int getVideoWidth() {
        return mVideoOriWidth;
    }

    @Override
    public void initView(View rootView) {
        // The cut view is hidden unless showCutView is set. The layout listener below also returns
        // early when it is false.
        mDataBinding.cutView.setVisibility(showCutView ? View.VISIBLE : View.GONE);
        mVideoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                       int oldTop, int oldRight, int oldBottom) {
                if (!showCutView) {
                    return;
                }
                // Re-applies the video view's bounds as the overlay's margins on every layout
                // pass, so the overlay keeps up with size changes.
                mDataBinding.cutView.setMargin(mVideoView.getLeft(), mVideoView.getTop(),
                    mVideoView.getRight() - mVideoView.getWidth(),
                    mVideoView.getBottom() - mVideoView.getHeight());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPlayStateChanged(boolean isPlaying) {
        super.onPlayStateChanged(isPlaying);
        FragmentActivity activity = getActivity();
        // Whichever host type matches gets its play button updated. Any other host is ignored.
        if (activity instanceof BaseVideoEditActivity) {
            BaseVideoEditActivity ac = (BaseVideoEditActivity)activity;
            ac.updatePlayBtn(isPlaying);
        } else if (activity instanceof VideoStickActivity) {
            VideoStickActivity ac = (VideoStickActivity)activity;
            ac.updatePlayBtn(isPlaying);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // startPlay toggles, so resuming while the player reports playing pauses it instead of
        // restarting it.
        startPlay();
    }

    @Override
    public void onUpdatePlayTime(int currentTimeMs, int durationMs) {
        super.onUpdatePlayTime(currentTimeMs, durationMs);
        TimeUtil.getMmss(currentTimeMs);
        TimeUtil.getMmss(durationMs);
        // The max is reset on every tick, which keeps the seek bar correct after rePlay loads a
        // clip with another duration.
        mDataBinding.seekBar.setMax(durationMs);
        mDataBinding.seekBar.setProgress(currentTimeMs);
    }

    public void setShowCutView(boolean showCutView) {
        this.showCutView = showCutView;
    }

    /**
     * Pauses if playing and plays otherwise.
     */
    public void startPlay() {
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }
}
