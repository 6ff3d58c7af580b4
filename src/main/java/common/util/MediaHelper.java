package common.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Media-permission check, picked image to file path, and colour adjustment.
 */
public class MediaHelper {

    /** Whether the media-read permissions are granted (no prompt). */
    public static boolean hasMediaPermission(Context ctx) {
        return PermissionUtils.isGranted(StkPermissionHelper.expand(StkPermissionHelper.ACCESS_IMAGE_VIDEO));
    }

    /** File path of the picker result's Uri, or null. */
    public static String getPickedImagePath(Intent data, Context ctx) {
        File file = UriUtils.uri2File(data.getData());
        return file == null ? null : file.getPath();
    }

    /** Adjusted copy of src: contrast around mid grey, brightness as a scale, saturation (1 = same each). */
    public static Bitmap adjustBitmap(Bitmap src, float contrast, float brightness, float saturation) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(saturation);
        float t = 128 * (1 - contrast);
        cm.postConcat(new ColorMatrix(new float[]{contrast, 0, 0, 0, t, 0, contrast, 0, 0, t, 0, 0, contrast, 0, t, 0, 0, 0, 1, 0}));
        ColorMatrix scale = new ColorMatrix();
        scale.setScale(brightness, brightness, brightness, 1);
        cm.postConcat(scale);
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
