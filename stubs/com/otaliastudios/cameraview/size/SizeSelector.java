// Stand-in for the camera library's size selector (plain stand-in for the camera device).
package com.otaliastudios.cameraview.size;

import java.util.List;

public interface SizeSelector {
    List<Size> select(List<Size> source);
}
