// Stand-in for the camera library's preview filter type (plain stand-in for the camera device).
package com.otaliastudios.cameraview.filter;

public interface Filter {
}
