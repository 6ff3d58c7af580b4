package app.config;

import com.blankj.utilcode.util.AppUtils;

import com.blankj.utilcode.util.PathUtils;

public class AppInfo {

    /**
     * Built once when the class loads, by joining two values with a slash.
     */
    public static final String userAgent = PathUtils.getExternalStoragePath() + "/" + AppUtils.getAppName();

}
