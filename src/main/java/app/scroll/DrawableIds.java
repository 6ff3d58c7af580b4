/*
 * Named int constants grouped under one final class, which other code reads by field name; the
 * class has no methods and no instance state.
 */
package app.scroll;

/**
 * Final and without instance members, so it serves only as a holder for the static fields below.
 */
public final class DrawableIds {

    public static final int aa_button_time = 2131558400;
    public static final int aa_icon_add_cover = 2131558401;
    public static final int aa_icon_add_music = 2131558402;
    public static final int aa_icon_add_music_02 = 2131558403;
    public static final int aa_icon_add_music_white = 2131558404;
    public static final int aa_icon_add_transitions = 2131558405;
    public static final int aa_icon_add_video = 2131558406;
    public static final int aa_icon_affirm_video_editing = 2131558407;
    public static final int aa_icon_break_up_01 = 2131558408;
    public static final int aa_icon_break_up_02 = 2131558409;
    public static final int aa_icon_brightness_01 = 2131558410;
    public static final int aa_icon_clip_01 = 2131558411;
    public static final int aa_icon_clip_02 = 2131558412;
    public static final int aa_icon_close_video_editing = 2131558413;
    public static final int aa_icon_contrast_01 = 2131558414;
    public static final int aa_icon_dark_corner_01 = 2131558415;
    public static final int aa_icon_filter_03 = 2131558416;
    public static final int aa_icon_flash_black = 2131558417;
    public static final int aa_icon_photo_video = 2131558418;
    public static final int aa_icon_recording_01 = 2131558419;
    /**
     * This field is declared without an initializer and assigned in the static block. Unlike the
     * fields with inline values, it is therefore not a compile-time constant: callers read it at
     * run time, which initializes this class, instead of having the value copied into their own
     * code.
     */
    public static final int aa_icon_right_sliding;
    public static final int aa_icon_right_sliding_01 = 2131558421;
    public static final int aa_icon_right_sliding_02 = 2131558422;
    public static final int aa_icon_saturation_01 = 2131558423;
    public static final int aa_icon_shear_01 = 2131558424;
    public static final int aa_icon_shear_02 = 2131558425;
    /**
     * Uses the same blank-final pattern as aa_icon_right_sliding; it holds its value only after
     * the static block has run.
     */
    public static final int aa_icon_slide_left;
    public static final int aa_icon_sound_01 = 2131558427;
    public static final int aa_icon_sound_effect = 2131558428;
    public static final int aa_icon_special_01 = 2131558429;
    public static final int aa_icon_stickers_01 = 2131558430;
    public static final int aa_icon_text_labels_01 = 2131558431;
    public static final int aa_icon_track = 2131558432;
    public static final int aa_icon_video_delete = 2131558433;
    public static final int aa_icon_video_flag = 2131558434;
    public static final int camera_select_selected = 2131558437;
    public static final int home_function_split_overlay_left = 2131558438;
    public static final int home_function_split_overlay_right = 2131558439;

    static {
        // Each blank final must be assigned exactly once here, or the class does not compile.
        aa_icon_right_sliding = 2131558420;
        aa_icon_slide_left = 2131558426;
    }
}
