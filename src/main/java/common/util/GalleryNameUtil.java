/*
 * Thin static wrappers over the blankj utility library for screen width, dp-to-pixel conversion,
 * adding a fragment and the app's package name. Each method only forwards its arguments to the
 * library.
 */
package common.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * Screen, size, fragment and package helpers for the photo-movie and merge screens.
 */
public class GalleryNameUtil {

    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }

    /**
     * Returns an int pixel count for dp at the current display density, the same value dpToPx
     * gives.
     */
    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }

    /**
     * Same as dp2px.
     */
    public static int dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }

    /**
     * Adds fragment through manager into the view whose id is containerId, so that container must
     * already be in the host's layout.
     */
    public static void addFragment(FragmentManager manager, Fragment fragment, int containerId) {
        FragmentUtils.add(manager, fragment, containerId);
    }

    public static String getAppPackageName() {
        return AppUtils.getAppPackageName();
    }
}
