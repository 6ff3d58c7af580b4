// Stand-in for the camera library's picture result (plain stand-in for the camera device): the
// picture is a plain grey frame of the chosen size.
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.otaliastudios.cameraview.size.Size;

public class PictureResult {
    private final Size size;

    public PictureResult(Size size) {
        this.size = size;
    }

    public Size getSize() {
        return size;
    }

    /**
     * A size limit of 0 or less means none. The callback runs on the main thread.
     */
    public void toBitmap(int maxWidth, int maxHeight, BitmapCallback callback) {
        float scale = 1f;
        if (maxWidth > 0 && maxHeight > 0) {
            scale = Math.min(1f, Math.min(maxWidth * 1f / size.getWidth(), maxHeight * 1f / size.getHeight()));
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (size.getWidth() * scale)),
                Math.max(1, (int) (size.getHeight() * scale)), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        new Handler(Looper.getMainLooper()).post(() -> callback.onBitmapReady(bitmap));
    }
}
