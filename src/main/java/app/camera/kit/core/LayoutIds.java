package app.camera.kit.core;

import can.album.mobile.R;

/**
 * Camera-kit layout ids, aliases of the app's R values.
 */
public final class LayoutIds {
    public static final int item_ck_altimeter_help = R.layout.item_ck_altimeter_help;
    public static final int item_ck_altimeter_ret_item = R.layout.item_ck_altimeter_ret_item;
    public static final int item_ck_camera_filter = R.layout.item_ck_camera_filter;
}
