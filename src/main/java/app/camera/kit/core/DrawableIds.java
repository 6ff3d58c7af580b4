package app.camera.kit.core;

import can.album.mobile.R;

/**
 * Camera-kit drawable ids, aliases of the app's R values.
 */
public final class DrawableIds {
    public static final int ic_ck_measure_done_s = R.drawable.ic_ck_measure_done_s;
}
