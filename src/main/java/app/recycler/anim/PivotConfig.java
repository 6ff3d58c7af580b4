/*
 * Sets a view's pivot on one axis. The axis is chosen by RecyclerView.HORIZONTAL or VERTICAL, and
 * the pivot value is either a sentinel or a pixel offset.
 */
package app.recycler.anim;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PivotConfig {
    /**
     * The sentinels are negative so they cannot clash with a non-negative pixel offset. For a view
     * 200 wide, Center gives 100 and Border gives 200.
     */
    public static final int Center = -1;
    public static final int Border = -2;

    public int axis;
    public int pivotValue;

    public PivotConfig(int axis, int pivotValue) {
        this.axis = axis;
        this.pivotValue = pivotValue;
    }

    /**
     * Reads the view's current size, so before layout a width or height of 0 puts the pivot at 0.
     * Any other value is used as given, for example 30 stays 30. An axis that is neither
     * HORIZONTAL nor VERTICAL changes nothing.
     */
    public void applyPivot(View view) {
        if (axis == RecyclerView.HORIZONTAL) {
            float pivotX = pivotValue;
            if (pivotValue == Border) {
                pivotX = view.getWidth();
            } else if (pivotValue == Center) {
                pivotX = view.getWidth() * 0.5F;
            }
            view.setPivotX(pivotX);
        } else if (axis == RecyclerView.VERTICAL) {
            float pivotY = pivotValue;
            if (pivotValue == Border) {
                pivotY = view.getHeight();
            } else if (pivotValue == Center) {
                pivotY = view.getHeight() * 0.5F;
            }
            view.setPivotY(pivotY);
        }
    }
}
