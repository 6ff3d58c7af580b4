// Stand-in for the camera library's size selector factory (plain stand-in for the camera device).
package com.otaliastudios.cameraview.size;

import java.util.ArrayList;
import java.util.List;

public class SizeSelectors {

    public interface Filter {
        boolean accepts(Size size);
    }

    public static SizeSelector withFilter(Filter filter) {
        return source -> {
            List<Size> list = new ArrayList<>();
            for (Size size : source) {
                if (filter.accepts(size)) {
                    list.add(size);
                }
            }
            return list;
        };
    }

    public static SizeSelector maxArea(int area) {
        return withFilter(size -> size.getWidth() * size.getHeight() <= area);
    }

    public static SizeSelector and(SizeSelector... selectors) {
        return source -> {
            List<Size> list = source;
            for (SizeSelector selector : selectors) {
                list = selector.select(list);
            }
            return list;
        };
    }
}
