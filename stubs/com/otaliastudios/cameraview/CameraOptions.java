// Stand-in for the camera library's camera options (plain stand-in for the camera device).
package com.otaliastudios.cameraview;

public class CameraOptions {
}
