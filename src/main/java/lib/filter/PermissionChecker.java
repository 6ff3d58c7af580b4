/*
 * Builds the photo-movie filters as pairs of a display name and an ffmpeg video filter string.
 */
package lib.filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the photo-movie filter list, despite the name.
 */
public class PermissionChecker {

    /**
     * Returns a new list on each call, so a caller may change it freely. The first entry has a
     * null filter, meaning none is applied; a MovieFilterView, whose selectedIndex starts at 0,
     * would show that entry highlighted.
     */
    public static List<FilterItem> getFilterItems() {
        List<FilterItem> items = new ArrayList<>();
        items.add(new FilterItem("无", null));
        items.add(new FilterItem("黑白", "hue=s=0"));
        items.add(new FilterItem("怀旧", "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131"));
        items.add(new FilterItem("反色", "negate"));
        items.add(new FilterItem("暖色", "colorchannelmixer=rr=1.15:bb=0.85"));
        items.add(new FilterItem("冷色", "colorchannelmixer=rr=0.85:bb=1.15"));
        items.add(new FilterItem("鲜艳", "eq=saturation=1.8"));
        items.add(new FilterItem("明亮", "eq=brightness=0.12"));
        items.add(new FilterItem("暗角", "vignette"));
        return items;
    }
}
