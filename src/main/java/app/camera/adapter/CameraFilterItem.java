package app.camera.adapter;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import g.m.a.x.b;

/**
 * CameraFilterAdapter shows title as text and iconRes as an image. action may be null.
 */
public class CameraFilterItem {
    public String title;
    @DrawableRes
    public int iconRes;
    @Nullable
    public b action;

    public CameraFilterItem(String title, @DrawableRes int iconRes, @Nullable b action) {
        this.title = title;
        this.iconRes = iconRes;
        this.action = action;
    }
}
