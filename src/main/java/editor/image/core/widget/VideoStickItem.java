package editor.image.core.widget;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * One image sticker: its bitmap and the sticker-to-view matrix.
 */
public class VideoStickItem {
    public Bitmap bitmap;
    public Matrix matrix = new Matrix();

    public VideoStickItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
