package app.config;

import com.blankj.utilcode.util.AppUtils;

import com.blankj.utilcode.util.PathUtils;

public class AppInfo {

    /**
     * The albums' root folder (storage path / app name), built once when the class loads.
     */
    public static final String albumRootPath = PathUtils.getExternalStoragePath() + "/" + AppUtils.getAppName();

}
