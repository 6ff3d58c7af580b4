// Stand-in for the maker's SDK class MorePrefUtil: host/channel switches of the settings pages.
package com.stark.more;

public class MorePrefUtil {

    /** Whether the personal-recommendation switch is offered. */
    public static boolean showPersonalRecommend() {
        return true;
    }
}
