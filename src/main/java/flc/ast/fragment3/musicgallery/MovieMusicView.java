/*
 * Horizontal panel of music choices: the fragment fills it through setItemList and receives picks
 * through a MusicCallback. The adapter is built in onFinishInflate. Tapping a row stores its
 * position in selectedIndex, calls the callback and rebinds every row, so only the tapped row
 * shows its ivSel marker. Items set before inflation finishes are stored, but the list is not
 * refreshed because the adapter is still null.
 */
package flc.ast.fragment3.musicgallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import can.album.mobile.R;

import ui.decoration.SpacingDecoration;

import album.music.MusicItem;

import java.util.ArrayList;
import java.util.List;

public class MovieMusicView extends FrameLayout {

    public MovieMusicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public MusicCallback musicCallback;

    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    public int selectedIndex = 0;
    public List<MusicItem> musicList = new ArrayList<>();

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return musicList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView ivImg = holder.itemView.findViewById(R.id.ivImg);
                TextView tvName = holder.itemView.findViewById(R.id.tvName);
                ImageView ivSel = holder.itemView.findViewById(R.id.ivSel);

                MusicItem item = musicList.get(position);
                ivImg.setImageResource(item.imgRes);
                tvName.setText(item.name);
                // Only the row at selectedIndex shows the marker; every other row hides it.
                ivSel.setVisibility(position == selectedIndex ? View.VISIBLE : View.GONE);

                // The position is taken when the row is bound, and tapping the row that is already
                // selected still calls the callback.
                holder.itemView.setOnClickListener(v -> {
                    selectedIndex = position;
                    if (musicCallback != null) {
                        musicCallback.onMusicSelected(item);
                    }
                    // Rebinds all rows so the previously selected row loses its marker.
                    adapter.notifyDataSetChanged();
                });
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated with attachToRoot set to false because RecyclerView attaches the row
                // itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pmu_music, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Adds spacing between rows, taken from pmu_movie_bottom_item_space.
        recyclerView.addItemDecoration(new SpacingDecoration(getResources().getDimensionPixelSize(R.dimen.pmu_movie_bottom_item_space)));
    }

    public void setItemList(List<MusicItem> items) {
        // A null list is ignored and keeps the current items; any other list replaces musicList's
        // contents.
        if (items == null) return;
        musicList.clear();
        musicList.addAll(items);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public interface MusicCallback {
        void onMusicSelected(MusicItem item);
    }

    public void setMusicCallback(MusicCallback callback) {
        this.musicCallback = callback;
    }
}
