/*
 * Holds scale settings for Configurable: centered pivots on both axes by default, and a start
 * scale of 0.8 and an end scale of 0.2.
 */
package app.recycler.anim;

import androidx.recyclerview.widget.RecyclerView;

public class ScaleConfig implements Configurable {

    public PivotConfig pivotX = new PivotConfig(RecyclerView.HORIZONTAL, PivotConfig.Center);
    public PivotConfig pivotY = new PivotConfig(RecyclerView.VERTICAL, PivotConfig.Center);

    public float startScale = 0.8F;
    public float endScale = 0.2F;

}
