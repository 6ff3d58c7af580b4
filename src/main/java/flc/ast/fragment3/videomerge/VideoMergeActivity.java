/*
 * Hosts the video merge screen: the operation fragment holds the ordered clips and the play
 * fragment previews one at a time. editVideo reads the paths from the fragment and starts
 * MergeProcessor unless the same list was already merged. Picker results come in through
 * onActivityResult and are appended through addVideo. Deleting, selecting or finishing a clip
 * makes the preview replay another path, and the strip highlight is kept in step.
 */
package flc.ast.fragment3.videomerge;

import android.app.Activity;
import android.content.Intent;

import can.album.mobile.R;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.ve.base.BaseOperationFragment;
import com.stark.ve.base.BaseVideoPlayFragment;

import flc.ast.fragment3.BaseVideoEditActivity;

import video.editor.VideoEditorEntry;
import video.editor.core.MergeCallback;
import video.editor.core.impl.MergeProcessor;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;

public class VideoMergeActivity extends BaseVideoEditActivity implements MergeOperationFragment.OnSelVideoListener {

    /**
     * Holds the path order of the last successful merge. editVideo compares against it to skip
     * repeating that merge. It is null until the first success.
     */
    public List<String> mMergedPaths;

    public void onVideoMergeFC(List<String> paths) {
        // Pauses the preview and shows progress starting at "0%". Progress, failure and success
        // are forwarded to the base activity's handlers.
        mVideoPlayFragment.pause();
        showDialog(getString(R.string.ve_handle_percent_format, "0%"));
        MergeCallback cb = new MergeCallback() {
            @Override
            public void onProgress(int progress) {
                onEditProgress(progress);
            }

            @Override
            public void onFailure(String msg) {
                onEditFailure(msg, getString(R.string.ve_video_merge_fail_tip));
            }

            @Override
            public void onSuccess(String outPath) {
                onEditSuccess(outPath, getString(R.string.ve_video_merge_success_tip));
                // The paths are recorded only on success, so after a failed merge the same list
                // can be retried.
                mMergedPaths = paths;
            }
        };
        ((MergeProcessor) VideoEditorEntry.videoEditor).merge(paths, cb);
    }

    /**
     * Two null lists count as equal, one null does not. Otherwise the lists must match element by
     * element in the same order, so [a, b] and [b, a] differ.
     */
    private boolean isSameOrderPathList(List<String> oldPaths, List<String> curPaths) {
        if (oldPaths == null && curPaths == null) {
            return true;
        } else if (oldPaths == null || curPaths == null) {
            return false;
        }
        if (oldPaths.size() != curPaths.size()) {
            return false;
        }
        for (int i = 0; i < oldPaths.size(); i++) {
            if (!oldPaths.get(i).equals(curPaths.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void editVideo() {
        if (FastClickUtil.isFastClick()) {
            return;
        }

        List<String> paths = ((MergeOperationFragment)mOperationFragment).getVideoPaths();
        // A merge needs at least two clips. getVideoPaths returns null when the list is empty.
        if (paths == null || paths.size() < 2) {
            ToastUtils.showShort(R.string.ve_merge_video_more_than_one);
            return;
        }
        // The same videos in the same order are merged already.
        if (isSameOrderPathList(mMergedPaths, paths)) {
            return;
        }
        onVideoMergeFC(paths);
    }

    @Override
    public BaseOperationFragment getOperationFragment() {
        MergeOperationFragment fragment = new MergeOperationFragment();
        // Seeds the strip with the video this screen was opened with, before the fragment's view
        // exists.
        fragment.addVideo(mVideoPath);
        return fragment;
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.ve_video_merge);
    }

    @Override
    public BaseVideoPlayFragment getPlayFragment() {
        return new VideoPlayFragment();
    }

    @Override
    public void initData() {
        ((MergeOperationFragment)mOperationFragment).setListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            List<SelectMediaEntity> videoList = (List<SelectMediaEntity>)data
                .getSerializableExtra("data");
            // The picker was opened with max and min size 1, so only the first entry is read.
            String path = videoList.get(0).getPath();
            ((MergeOperationFragment)mOperationFragment).addVideo(path);
        }
    }

    /**
     * Replays nextPath only when the deleted clip is the one now loaded in the preview. The return
     * value tells the fragment whether to move its highlight.
     */
    public boolean onDelVideo(String delPath, String nextPath) {
        if (mVideoPlayFragment == null) {
            return false;
        }
        boolean isPathChg = false;
        if (delPath.equals(mVideoPlayFragment.getVideoPath())) {
            if (nextPath != null) {
                mVideoPlayFragment.rePlay(nextPath);
                isPathChg = true;
            }
        }
        return isPathChg;
    }

    /**
     * Moves to the next clip in strip order and wraps from the last to the first. With [a, b, c],
     * finishing c replays a. If the finished path is no longer in the list, nothing happens.
     */
    @Override
    public void onPlayCompletion(String path) {
        MergeOperationFragment fragment = (MergeOperationFragment)mOperationFragment;
        List<String> paths = fragment.getVideoPaths();
        if (paths == null || paths.size() == 0) {
            return;
        }
        String nextPath = null;
        for (int i = 0; i < paths.size(); i++) {
            if (paths.get(i).equals(path)) {
                if (i + 1 < paths.size()) {
                    nextPath = paths.get(i + 1);
                } else {
                    nextPath = paths.get(0);
                }
                break;
            }
        }
        if (nextPath == null) {
            return;
        }
        fragment.setSelectionBy(nextPath);
        mVideoPlayFragment.rePlay(nextPath);
    }

    @Override
    public void onSelVideo(String path) {
        if (mVideoPlayFragment != null) {
            mVideoPlayFragment.rePlay(path);
        }
    }

    public void onVideoMerge(List<String> paths) {
    }
}
