// Stand-in for the maker's SDK class MoreUiUtil: the personal-recommendation setting, kept in
// SharedPreferences.
package com.stark.more;

import com.blankj.utilcode.util.SPUtils;

public class MoreUiUtil {
    private static final String KEY = "personal_recommend";

    public static boolean isPersonalRecommendOpened() {
        return SPUtils.getInstance().getBoolean(KEY, true);
    }

    public static void setPersonalRecommendOpened(boolean open) {
        SPUtils.getInstance().put(KEY, open);
    }
}
