// Stand-in for the maker's SDK class DensityUtil: screen size and dp conversion.
package stark.common.basic.utils;

import android.content.Context;

public class DensityUtil {

    /** Screen width in px. */
    public static int getWith(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context ctx) {
        return ctx.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context ctx, float dp) {
        return (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }
}
