// Stand-in for the ad SDK's logger (plain stand-in: logs nothing).
package com.kwad.sdk.core.e;

public class b {
    public static void d(String tag, String msg) {
    }
}
