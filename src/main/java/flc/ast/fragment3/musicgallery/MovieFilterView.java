/*
 * Shows a horizontal row of filter names and reports taps. setItemList copies the given items into
 * filterList, and the adapter built in onFinishInflate reads filterList and selectedIndex each
 * time a row is bound. A tap sets selectedIndex, calls filterCallback, then rebinds every row so
 * the highlight moves. The inflated layout must contain a child with id recyclerView before
 * onFinishInflate runs.
 */
package flc.ast.fragment3.musicgallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import can.album.mobile.R;

import lib.filter.FilterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal filter picker. The row at selectedIndex is shown fully opaque, the others faded.
 */
public class MovieFilterView extends FrameLayout {

    public MovieFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public FilterCallback filterCallback;

    /**
     * Starts at 0, so the first item shows fully opaque before any tap.
     */
    public int selectedIndex = 0;
    public List<FilterItem> filterList = new ArrayList<>();

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return filterList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView tvName = holder.itemView.findViewById(R.id.tvName);
                FilterItem item = filterList.get(position);
                tvName.setText(item.name);
                tvName.setAlpha(position == selectedIndex ? 1f : 0.5f);

                holder.itemView.setOnClickListener(v -> {
                    // position is the one captured when this row was bound; the rebind below runs
                    // for every row, so each listener is replaced with one holding its current
                    // position.
                    selectedIndex = position;
                    // The callback is optional; without one, a tap only moves the highlight.
                    if (filterCallback != null) {
                        filterCallback.onFilterSelected(item);
                    }
                    // Rebinding all rows is what drops the old row to 0.5 alpha and raises the new
                    // one to 1.
                    adapter.notifyDataSetChanged();
                });
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie_filter, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    }

    public void setItemList(List<FilterItem> items) {
        // A null list is ignored and keeps the current items; an empty list clears them. The items
        // are copied into filterList, so later changes to the caller's list do not show here.
        if (items == null) return;
        filterList.clear();
        filterList.addAll(items);
        // adapter stays null until onFinishInflate, so items set before then are only held and
        // appear once the adapter is attached.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public interface FilterCallback {
        void onFilterSelected(FilterItem item);
    }

    public void setFilterCallback(FilterCallback callback) {
        this.filterCallback = callback;
    }
}
