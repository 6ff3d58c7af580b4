/*
 * Gives each RecyclerView item a right inset of space pixels, and the item at adapter position 0 a
 * left inset as well, so items sit one space apart with a space at both outer ends.
 */
package ui.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read on every getItemOffsets call, so a changed value only affects offsets computed
     * afterwards.
     */
    public int space;

    public SpacingDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the first item gets left spacing, so every gap between items is a single space wide
        if (((RecyclerView.LayoutParams) view.getLayoutParams()).getBindingAdapterPosition() == 0) {
            outRect.left = space;
        }
        outRect.right = space;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
