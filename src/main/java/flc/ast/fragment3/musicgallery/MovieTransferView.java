/*
 * Horizontal panel of transition choices that works the same way as the music panel. The fragment
 * supplies the items and a TransferCallback, and a tap records selectedIndex, reports the item and
 * rebinds every row. The selected row is marked by swapping its image to the icon at the same
 * index in selectIcons instead of item.imgRes. No spacing decoration is added.
 */
package flc.ast.fragment3.musicgallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import can.album.mobile.R;

import com.stark.pmu.bean.TransferItem;

import java.util.ArrayList;
import java.util.List;

public class MovieTransferView extends FrameLayout {

    public MovieTransferView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public TransferCallback transferCallback;

    /**
     * Starts at 0, so the first row shows its selected icon before any tap.
     */
    public int selectedIndex = 0;
    public List<TransferItem> transferList = new ArrayList<>();
    /**
     * Read by list position for the selected row only, so selectedIndex must stay below this
     * array's length of 4.
     */
    public int[] selectIcons = new int[]{R.drawable.aazuoyou,R.drawable.aashangxia,R.drawable.aadiejia,R.drawable.aajianbian};

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return transferList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                AppCompatImageView ivImg = holder.itemView.findViewById(R.id.ivImg);
                TransferItem item = transferList.get(position);
                // For example, with selectedIndex 2 the third row shows selectIcons[2] and the
                // other rows show their own imgRes.
                ivImg.setImageResource(position == selectedIndex ?selectIcons[position] : item.imgRes);

                // The position is taken when the row is bound, and the callback also fires when
                // the selected row is tapped again.
                holder.itemView.setOnClickListener(v -> {
                    selectedIndex = position;
                    if (transferCallback != null) {
                        transferCallback.onTransferSelected(item);
                    }
                    // Rebinds all rows so the old selection goes back to its normal image.
                    adapter.notifyDataSetChanged();
                });
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pmu_transfer, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    }

    public void setItemList(List<TransferItem> items) {
        // A null list is ignored; any other list replaces the contents, and the list is refreshed
        // only once the adapter exists.
        if (items == null) return;
        transferList.clear();
        transferList.addAll(items);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public interface TransferCallback {
        void onTransferSelected(TransferItem item);
    }

    public void setTransferCallback(TransferCallback callback) {
        this.transferCallback = callback;
    }
}
