// Stand-in for the maker's SDK class AppUtil.
package stark.common.basic.utils;

import android.content.Context;

public class AppUtil {

    /** The application's label. */
    public static String getName(Context ctx) {
        return ctx.getApplicationInfo().loadLabel(ctx.getPackageManager()).toString();
    }
}
