/*
 * Keeps the horizontal strip of clips for the merge screen and acts as the source of the merge
 * order. The backing list always starts with one ADD item, followed by a SWAP and VIDEO pair for
 * each clip, for example [ADD, SWAP, V1, SWAP, V2]. addVideo appends pairs and getVideoPaths reads
 * the clips back in order. The adapter's edit callbacks delete, add or swap entries in place.
 * Selections and deletions are reported to the host VideoMergeActivity, which replays the chosen
 * clip.
 */
package flc.ast.fragment3.videomerge;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import can.album.mobile.R;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.base.BaseOperationFragment;

import common.util.GalleryNameUtil;

import flc.ast.fragment3.Fragment3;
import flc.ast.fragment3.GallerySelectActivity;

import video.editor.merge.MergeItem;
import video.editor.merge.MergeItemAdapter;
import video.editor.merge.VideoMergeItem;

import album.databinding.AbstractMergeBinding;

import java.util.ArrayList;
import java.util.List;

public class MergeOperationFragment extends BaseOperationFragment<AbstractMergeBinding>
    implements MergeItemAdapter.MergeItemSelectListener {

    /**
     * Set through setListener; onSelVideo passes selected paths to it and does nothing while it is
     * null.
     */
    public OnSelVideoListener mListener;
    /**
     * The same list object is shared with mAdapter.items, so edits here show after a notify. It
     * stays null until the first addVideo.
     */
    public List<MergeItem> mMergeItemList;
    public MergeItemAdapter mAdapter;
    public MergeItemAdapter.MergeItemEditListener mMergeItemListener = new MergeItemAdapter.MergeItemEditListener() {
        @Override
        public void onDelVideo(int position) {
            // With a single clip the list is [ADD, SWAP, V1], which has size 3. Deleting would
            // leave no video, so the user gets a toast instead.
            if (mMergeItemList.size() <= 3) {
                ToastUtils.showShort(R.string.ve_remain_one_video_tip);
                return;
            }
            // If the deleted video was playing, the next one (or, for the last, the one before) plays on
            String nextPath = ((VideoMergeItem) mMergeItemList.get(position + 2 < mMergeItemList.size() ? position + 2 : position - 2)).path;
            boolean isPathChg = ((VideoMergeActivity) getActivity()).onDelVideo(((VideoMergeItem) mMergeItemList.get(position)).path, nextPath);
            // Remove the swap item in front of the video, then the video itself
            mMergeItemList.remove(position - 1);
            mMergeItemList.remove(position - 1);
            // The selected index may point past the shrunken list, so selection is cleared before
            // the redraw.
            mAdapter.selectedPosition = -1;
            mAdapter.notifyDataSetChanged();
            mAdapter.items = mMergeItemList;
            mAdapter.notifyDataSetChanged();
            // Only if the host replayed nextPath does the strip move its highlight to that clip.
            if (isPathChg) {
                setSelectionBy(nextPath);
            }
        }

        @Override
        public void onAddVideo(int position) {
            // VIDEO with max and min size 1 limits the picker to one video. The result arrives in
            // the host activity's onActivityResult because it is started from getActivity().
            MergeGallerySelectAc.open(getActivity(), GallerySelectActivity.VIDEO, 1, 1, Fragment3.VIDEO_MERGE);
        }

        @Override
        public void onSwap(int position1, int position2) {
            // Swaps two entries of the shared list directly. The adapter decides which positions
            // it passes in.
            MergeItem tmp = mMergeItemList.get(position1);
            mMergeItemList.set(position1, mMergeItemList.get(position2));
            mMergeItemList.set(position2, tmp);
            mAdapter.items = mMergeItemList;
            mAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void initView() {
        // A horizontal strip with a 5dp gap to the right of each item.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvMerge.setLayoutManager(layoutManager);
        mDataBinding.rvMerge.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                outRect.set(0, 0, GalleryNameUtil.dpToPx(5.0F), 0);
            }
        });
        mAdapter = new MergeItemAdapter();
        mAdapter.editListener = mMergeItemListener;
        mAdapter.selectListener = this;
        // mMergeItemList was usually filled by addVideo before this view existed (see
        // getOperationFragment), so the adapter starts with those items.
        mAdapter.items = mMergeItemList;
        mAdapter.notifyDataSetChanged();
        mDataBinding.rvMerge.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ve_merge_operation_fc;
    }

    @Override
    public void onSelVideo(VideoMergeItem item) {
        if (mListener != null) {
            mListener.onSelVideo(item.path);
        }
    }

    public interface OnSelVideoListener {
        void onSelVideo(String path);
    }

    /**
     * Only appends, never inserts in the middle, so clips keep the order they were added in.
     */
    public void addVideo(String path) {
        MergeItem.MergeItemType videoType = MergeItem.MergeItemType.VIDEO;
        MergeItem.MergeItemType swapType = MergeItem.MergeItemType.SWAP;
        Log.e(TAG, "addVideo: " + path);
        if (mMergeItemList == null) {
            mMergeItemList = new ArrayList<>();
        }
        Log.e(TAG, "addVideo: " + mMergeItemList.size());
        // The first clip also creates the leading ADD item, giving [ADD, SWAP, V1].
        if (mMergeItemList.size() == 0) {
            MergeItem mergeItem = new MergeItem(MergeItem.MergeItemType.ADD);
            mMergeItemList.add(mergeItem);
            mergeItem = new MergeItem(swapType);
            mMergeItemList.add(mergeItem);
            mergeItem = new VideoMergeItem(videoType, path);
            mMergeItemList.add(mergeItem);
        } else {
            // Later clips append a SWAP then a VIDEO at the end. For example, [ADD, SWAP, V1]
            // becomes [ADD, SWAP, V1, SWAP, V2].
            MergeItem mergeItem = new MergeItem(swapType);
            mMergeItemList.add(mMergeItemList.size(), mergeItem);
            mergeItem = new VideoMergeItem(videoType, path);
            mMergeItemList.add(mMergeItemList.size(), mergeItem);
        }
        // addVideo can run before initView has created the adapter. In that case initView picks up
        // the list later.
        if (mAdapter != null) {
            mAdapter.items = mMergeItemList;
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns null for a missing or empty list. Otherwise it returns the video paths in strip
     * order, which is the order they are merged and played in.
     */
    public List<String> getVideoPaths() {
        if (mMergeItemList == null || mMergeItemList.size() == 0) {
            return null;
        }
        List<String> pathList = new ArrayList<>();
        for (MergeItem item : mMergeItemList) {
            if (item instanceof VideoMergeItem) {
                pathList.add(((VideoMergeItem)item).path);
            }
        }
        return pathList;
    }

    public void setListener(OnSelVideoListener listener) {
        mListener = listener;
    }

    /**
     * Does nothing before initView has built the adapter.
     */
    public void setSelectionBy(String path) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.selectByPath(path);
    }
}
