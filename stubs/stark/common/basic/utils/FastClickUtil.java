// Stand-in for the maker's SDK class FastClickUtil.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static long sLastTime = -1000;

    /** True when called again within 800 ms of the last accepted call. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastTime < 800) {
            return true;
        }
        sLastTime = now;
        return false;
    }
}
