// Stand-in for the camera library's bitmap callback (plain stand-in for the camera device).
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
