// Stand-in for the maker's SDK class FuncBean: one entry of an image-tool list.
package com.stark.imgedit.model;

public class FuncBean {
    public String name;
    public int iconRes;
    public int index;

    public FuncBean(String name, int iconRes, int index) {
        this.name = name;
        this.iconRes = iconRes;
        this.index = index;
    }
}
