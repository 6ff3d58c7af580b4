// Stand-in for the camera library's camera error (plain stand-in for the camera device).
package com.otaliastudios.cameraview;

public class CameraException extends RuntimeException {
}
