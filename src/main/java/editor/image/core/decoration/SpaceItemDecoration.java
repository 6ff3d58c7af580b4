/*
 * Adds a gap of space pixels after every item, to the right in a horizontal list and below in any
 * other orientation, and fills that gap with the paint's colour. getItemOffsets reserves the room,
 * and onDraw paints a rectangle over exactly that room for each visible child.
 */
package editor.image.core.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts space pixels after each item along the orientation and paints that gap in color.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int orientation;
    public int space;
    public Paint paint = new Paint();

    public SpaceItemDecoration(Context context, int orientation, int space, int color) {
        this.orientation = orientation;
        this.space = space;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Any orientation other than RecyclerView.HORIZONTAL is treated as vertical.
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, space, 0);
        } else {
            outRect.set(0, 0, 0, space);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            if (orientation == RecyclerView.HORIZONTAL) {
                // For example, a child spanning x 0 to 100 with space 8 gets a strip from x 100 to
                // 108 over its full height.
                c.drawRect(v.getRight(), v.getTop(), v.getRight() + space, v.getBottom(), paint);
            } else {
                c.drawRect(v.getLeft(), v.getBottom(), v.getRight(), v.getBottom() + space, paint);
            }
        }
    }
}
