// Stand-in for the statistics SDK's log helper (plain stand-in: returns the url as given).
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    public static String makeUrl(String url) {
        return url;
    }
}
