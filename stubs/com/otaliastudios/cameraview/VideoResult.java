// Stand-in for the camera library's video result (plain stand-in for the camera device).
package com.otaliastudios.cameraview;

public class VideoResult {
}
