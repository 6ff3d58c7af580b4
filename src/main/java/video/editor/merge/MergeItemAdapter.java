/*
 * Renders the merge strip from items, choosing a layout by each MergeItem type, and turns taps
 * into listener calls. ADD taps, delete taps and swap taps go to editListener. A tapped video
 * becomes selectedPosition, every row is rebound, and the video goes to selectListener. items is
 * set from outside, and every VIDEO entry in it must be a VideoMergeItem.
 */
package video.editor.merge;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import can.album.mobile.R;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The merge strip: ADD, SWAP, V1, SWAP, V2... Edits go to editListener, a tapped video is
 * selected and handed to selectListener.
 */
public class MergeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<MergeItem> items;
    /**
     * -1 means no video is selected; otherwise it is an index into items.
     */
    public int selectedPosition = -1;
    public MergeItemEditListener editListener;
    public MergeItemSelectListener selectListener;

    public interface MergeItemEditListener {
        void onDelVideo(int pos);

        void onAddVideo(int pos);

        void onSwap(int pos1, int pos2);
    }

    public interface MergeItemSelectListener {
        void onSelVideo(VideoMergeItem item);
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal also indexes the layout table in onCreateViewHolder: ADD 0, SWAP 1, VIDEO 2.
        // Reordering the enum would change which layout each type gets.
        return items.get(position).type.ordinal();
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty strip.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int[] layouts = {R.layout.item_merge_add, R.layout.item_merge_swap, R.layout.item_merge_video};
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layouts[viewType], parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MergeItem item = items.get(position);
        View view = holder.itemView;
        if (item.type == MergeItem.MergeItemType.ADD) {
            // editListener and selectListener are called without a null check, so both must be set
            // before the first tap.
            view.setOnClickListener(v -> editListener.onAddVideo(position));
        } else if (item.type == MergeItem.MergeItemType.SWAP) {
            // The swap next to ADD has no video before it, so it is hidden and inactive.
            boolean afterAdd = items.get(position - 1).type == MergeItem.MergeItemType.ADD;
            view.setVisibility(afterAdd ? View.INVISIBLE : View.VISIBLE);
            // In the strip ADD, SWAP, V1, SWAP, V2, tapping the swap at position 3 asks to swap
            // positions 2 and 4, the videos on either side.
            view.setOnClickListener(afterAdd ? null : v -> editListener.onSwap(position - 1, position + 1));
        } else {
            // Any item that is neither ADD nor SWAP is cast to VideoMergeItem.
            VideoMergeItem video = (VideoMergeItem) item;
            Glide.with(view).load(video.path).into((ImageView) view.findViewById(R.id.ivImage));
            // Only the row at selectedPosition gets the highlight colour. Every other row is set
            // back to transparent, since a recycled row may still carry the old colour.
            view.setBackgroundColor(position == selectedPosition ? Color.parseColor("#5D78FF") : Color.TRANSPARENT);
            view.findViewById(R.id.ivDelete).setOnClickListener(v -> editListener.onDelVideo(position));
            view.setOnClickListener(v -> {
                selectedPosition = position;
                // Rebinds every row, so the old selection loses its colour before the listener
                // hears of the new one.
                notifyDataSetChanged();
                selectListener.onSelVideo(video);
            });
        }
    }

    /**
     * Selects the first video with this path, if any.
     */
    public void selectByPath(String path) {
        for (int i = 0; i < items.size(); i++) {
            // Calls equals on each stored path, so those paths must be non-null. With no match,
            // selectedPosition keeps its old value and nothing is rebound.
            if (items.get(i) instanceof VideoMergeItem && ((VideoMergeItem) items.get(i)).path.equals(path)) {
                selectedPosition = i;
                notifyDataSetChanged();
                return;
            }
        }
    }
}
