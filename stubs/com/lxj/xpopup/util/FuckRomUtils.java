// Stand-in for the popup library's ROM detector (plain stand-in: reports the build manufacturer).
package com.lxj.xpopup.util;

import android.os.Build;

public class FuckRomUtils {

    public static class RomInfo {
        public String name;
    }

    public static RomInfo getRomInfo() {
        RomInfo info = new RomInfo();
        info.name = Build.MANUFACTURER;
        return info;
    }
}
