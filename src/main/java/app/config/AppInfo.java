package app.config;

import e.v.d0;

import g.c.a.d.j_2;

public class AppInfo {

    /**
     * Built once when the class loads, by joining two values with a slash.
     */
    public static final String userAgent = j_2.g() + "/" + d0.n();

}
