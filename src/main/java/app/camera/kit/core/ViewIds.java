/*
 * Re-exports view ids from the app's R class as static final constants for camera-kit code. Each
 * field is the R.id value of the same name, so it follows the ids whenever they are regenerated.
 */
package app.camera.kit.core;

import can.album.mobile.R;

/**
 * Camera-kit view ids, aliases of the app's R values.
 */
public final class ViewIds {
    public static final int ivTip = R.id.ivTip;
    /**
     * The names mix snake case and camel case because each one copies its id name exactly.
     */
    public static final int iv_down = R.id.iv_down;
    public static final int iv_pic = R.id.iv_pic;
    public static final int iv_up = R.id.iv_up;
    public static final int jz_video = R.id.jz_video;
    public static final int previewView = R.id.previewView;
    public static final int rlEv1Container = R.id.rlEv1Container;
    public static final int titleBar = R.id.titleBar;
    public static final int tvName = R.id.tvName;
    public static final int tvStepTip = R.id.tvStepTip;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvValue = R.id.tvValue;
    public static final int tv_tip = R.id.tv_tip;
    public static final int viewSpace = R.id.viewSpace;
}
