// Stand-in for the camera library's lens facing (plain stand-in for the camera device).
package com.otaliastudios.cameraview.controls;

public enum Facing {
    BACK, FRONT
}
