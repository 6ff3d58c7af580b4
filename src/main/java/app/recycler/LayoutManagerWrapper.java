/*
 * Wraps a RecyclerView.LayoutManager and forwards five size and child queries to it unchanged. The
 * field is public and can be swapped. If it is null, every call throws NullPointerException.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagerWrapper {
    public RecyclerView.LayoutManager layoutManager;

    public LayoutManagerWrapper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * The argument is an index among the currently attached children, from 0 to getChildCount()
     * minus 1, not an adapter position.
     */
    public View getChildAt(int position) {
        return layoutManager.getChildAt(position);
    }

    /**
     * The adapter's item count, which can be larger than getChildCount() when only some items are
     * attached.
     */
    public int getItemCount() {
        return layoutManager.getItemCount();
    }

    public int getHeight() {
        return layoutManager.getHeight();
    }

    public int getWidth() {
        return layoutManager.getWidth();
    }

    public int getChildCount() {
        return layoutManager.getChildCount();
    }
}
