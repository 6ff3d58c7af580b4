/*
 * One filter choice: its title, an icon drawable, and a CameraView Filter that may be null.
 */
package app.camera.adapter;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.filter.Filter;

public class CameraFilterItem {
    public String title;
    @DrawableRes
    public int iconRes;
    @Nullable
    public Filter action;

    public CameraFilterItem(String title, @DrawableRes int iconRes, @Nullable Filter action) {
        this.title = title;
        this.iconRes = iconRes;
        this.action = action;
    }
}
