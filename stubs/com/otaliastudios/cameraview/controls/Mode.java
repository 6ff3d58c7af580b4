// Stand-in for the camera library's capture mode (plain stand-in for the camera device).
package com.otaliastudios.cameraview.controls;

public enum Mode {
    PICTURE, VIDEO
}
