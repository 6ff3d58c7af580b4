package app.recycler.anim;

public class ScaleConfig implements Configurable {

    /**
     * Axis 0 is RecyclerView.HORIZONTAL and 1 is VERTICAL; -1 is PivotConfig.Center.
     */
    public PivotConfig pivotX = new PivotConfig(0, -1);
    public PivotConfig pivotY = new PivotConfig(1, -1);

    public float startScale = 0.8F;
    public float endScale = 0.2F;

}
