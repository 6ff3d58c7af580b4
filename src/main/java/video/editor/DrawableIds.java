/*
 * Gives fixed names to int constants whose values rise strictly as the names run in ascending
 * character order, so no two constants share a value and any of them can serve as a distinct
 * switch case label. Every field is a static final int set from a literal, which makes it a
 * compile-time constant that the compiler copies into calling code; a changed value reaches a
 * caller only once that caller is recompiled.
 */
package video.editor;

/**
 * drawable ids
 */
public final class DrawableIds {
    /**
     * Smallest value in the class; from here through bar_arrows_left_white each constant is
     * exactly one more than the one before, 2131230850 up to 2131230933, so within that run a
     * value equals 2131230850 plus its position counted from zero.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230850;
    public static final int abc_action_bar_item_background_material = 2131230851;
    public static final int abc_btn_borderless_material = 2131230852;
    public static final int abc_btn_check_material = 2131230853;
    public static final int abc_btn_check_material_anim = 2131230854;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230855;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230856;
    public static final int abc_btn_colored_material = 2131230857;
    public static final int abc_btn_default_mtrl_shape = 2131230858;
    public static final int abc_btn_radio_material = 2131230859;
    public static final int abc_btn_radio_material_anim = 2131230860;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230861;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230862;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230863;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230864;
    public static final int abc_cab_background_internal_bg = 2131230865;
    public static final int abc_cab_background_top_material = 2131230866;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230867;
    public static final int abc_control_background_material = 2131230868;
    public static final int abc_dialog_material_background = 2131230869;
    public static final int abc_edit_text_material = 2131230870;
    public static final int abc_ic_ab_back_material = 2131230871;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230872;
    public static final int abc_ic_clear_material = 2131230873;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230874;
    public static final int abc_ic_go_search_api_material = 2131230875;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230876;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230877;
    public static final int abc_ic_menu_overflow_material = 2131230878;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230879;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230880;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230881;
    public static final int abc_ic_search_api_material = 2131230882;
    public static final int abc_ic_voice_search_api_material = 2131230883;
    public static final int abc_item_background_holo_dark = 2131230884;
    public static final int abc_item_background_holo_light = 2131230885;
    public static final int abc_list_divider_material = 2131230886;
    public static final int abc_list_divider_mtrl_alpha = 2131230887;
    public static final int abc_list_focused_holo = 2131230888;
    public static final int abc_list_longpressed_holo = 2131230889;
    public static final int abc_list_pressed_holo_dark = 2131230890;
    public static final int abc_list_pressed_holo_light = 2131230891;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230892;
    public static final int abc_list_selector_background_transition_holo_light = 2131230893;
    public static final int abc_list_selector_disabled_holo_dark = 2131230894;
    public static final int abc_list_selector_disabled_holo_light = 2131230895;
    public static final int abc_list_selector_holo_dark = 2131230896;
    public static final int abc_list_selector_holo_light = 2131230897;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230898;
    public static final int abc_popup_background_mtrl_mult = 2131230899;
    public static final int abc_ratingbar_indicator_material = 2131230900;
    public static final int abc_ratingbar_material = 2131230901;
    public static final int abc_ratingbar_small_material = 2131230902;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230903;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230904;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230905;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230906;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230907;
    public static final int abc_seekbar_thumb_material = 2131230908;
    public static final int abc_seekbar_tick_mark_material = 2131230909;
    public static final int abc_seekbar_track_material = 2131230910;
    public static final int abc_spinner_mtrl_am_alpha = 2131230911;
    public static final int abc_spinner_textfield_background_material = 2131230912;
    public static final int abc_star_black_48dp = 2131230913;
    public static final int abc_star_half_black_48dp = 2131230914;
    public static final int abc_switch_thumb_material = 2131230915;
    public static final int abc_switch_track_mtrl_alpha = 2131230916;
    public static final int abc_tab_indicator_material = 2131230917;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230918;
    public static final int abc_text_cursor_material = 2131230919;
    public static final int abc_text_select_handle_left_mtrl = 2131230920;
    public static final int abc_text_select_handle_middle_mtrl = 2131230921;
    public static final int abc_text_select_handle_right_mtrl = 2131230922;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230923;
    public static final int abc_textfield_default_mtrl_alpha = 2131230924;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230925;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230926;
    public static final int abc_textfield_search_material = 2131230927;
    public static final int abc_vector_test = 2131230928;
    public static final int ajiantouheh = 2131230929;
    public static final int avd_hide_password = 2131230930;
    public static final int avd_show_password = 2131230931;
    public static final int bar_arrows_left_black = 2131230932;
    public static final int bar_arrows_left_white = 2131230933;
    /**
     * Five above bar_arrows_left_white (2131230933 to 2131230938), so steps are not one across the
     * whole class and a value cannot be found by counting from the first constant.
     */
    public static final int bg_dialog_audio_rename = 2131230938;
    public static final int bg_dialog_et_container = 2131230939;
    /**
     * Three above bg_dialog_et_container (2131230939 to 2131230942); from here through
     * btn_ve_common the steps are one again, ending at 2131230955.
     */
    public static final int bg_text_switch_item = 2131230942;
    public static final int bg_ve_audio_format_item = 2131230943;
    public static final int bg_ve_filter_container = 2131230944;
    public static final int bg_ve_isb_mask = 2131230945;
    public static final int bg_white_corner_5dp = 2131230946;
    public static final int btn_checkbox_checked_mtrl = 2131230947;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230948;
    public static final int btn_checkbox_unchecked_mtrl = 2131230949;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230950;
    public static final int btn_radio_off_mtrl = 2131230951;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230952;
    public static final int btn_radio_on_mtrl = 2131230953;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230954;
    public static final int btn_ve_common = 2131230955;
    /**
     * Four above btn_ve_common (2131230955 to 2131230959), with cb_ve_rotate_button one higher at
     * 2131230960.
     */
    public static final int cb_agreement_read = 2131230959;
    public static final int cb_ve_rotate_button = 2131230960;
    /**
     * Seventeen above cb_ve_rotate_button (2131230960 to 2131230977); the constants through
     * drawable_ve_isb_thumb step by one to 2131230983.
     */
    public static final int design_fab_background = 2131230977;
    public static final int design_ic_visibility = 2131230978;
    public static final int design_ic_visibility_off = 2131230979;
    public static final int design_password_eye = 2131230980;
    public static final int design_snackbar_background = 2131230981;
    public static final int dialog_loading_bg = 2131230982;
    public static final int drawable_ve_isb_thumb = 2131230983;
    /**
     * Sixty-nine above drawable_ve_isb_thumb (2131230983 to 2131231052); the two ic_com_agree
     * constants follow at 2131231053 and 2131231054.
     */
    public static final int ic_clock_black_24dp = 2131231052;
    public static final int ic_com_agree_check_n = 2131231053;
    public static final int ic_com_agree_check_s = 2131231054;
    /**
     * Fifteen above ic_com_agree_check_s (2131231054 to 2131231069).
     */
    public static final int ic_common_corner_spike = 2131231069;
    /**
     * Ten above ic_common_corner_spike (2131231069 to 2131231079).
     */
    public static final int ic_keyboard_black_24dp = 2131231079;
    /**
     * Seventeen above ic_keyboard_black_24dp (2131231079 to 2131231096), then the three
     * ic_mtrl_chip constants take 2131231097 through 2131231099.
     */
    public static final int ic_mtrl_checked_circle = 2131231096;
    public static final int ic_mtrl_chip_checked_black = 2131231097;
    public static final int ic_mtrl_chip_checked_circle = 2131231098;
    public static final int ic_mtrl_chip_close_circle = 2131231099;
    /**
     * Seventeen above ic_mtrl_chip_close_circle (2131231099 to 2131231116); from here the fourteen
     * ic_ve constants step by one to 2131231129.
     */
    public static final int ic_ve_baseline_check_box_24 = 2131231116;
    public static final int ic_ve_baseline_check_box_outline_blank_24 = 2131231117;
    public static final int ic_ve_baseline_close_24 = 2131231118;
    public static final int ic_ve_baseline_filter_24 = 2131231119;
    public static final int ic_ve_baseline_pause_24 = 2131231120;
    public static final int ic_ve_baseline_play_arrow_24 = 2131231121;
    public static final int ic_ve_baseline_swap_horiz_24 = 2131231122;
    public static final int ic_ve_clear = 2131231123;
    public static final int ic_ve_edit = 2131231124;
    public static final int ic_ve_item_close = 2131231125;
    public static final int ic_ve_music_disk = 2131231126;
    public static final int ic_ve_music_disk_flag = 2131231127;
    public static final int ic_ve_music_disk_pause = 2131231128;
    public static final int ic_ve_music_disk_play = 2131231129;
    /**
     * Six above ic_ve_music_disk_play (2131231129 to 2131231135); isb_indicator_square_corners
     * follows at 2131231136.
     */
    public static final int isb_indicator_rounded_corners = 2131231135;
    public static final int isb_indicator_square_corners = 2131231136;
    /**
     * The widest step in the class, 251 above isb_indicator_square_corners (2131231136 to
     * 2131231387); the ten material_ constants then run one apart to 2131231396.
     */
    public static final int material_cursor_drawable = 2131231387;
    public static final int material_ic_calendar_black_24dp = 2131231388;
    public static final int material_ic_clear_black_24dp = 2131231389;
    public static final int material_ic_edit_black_24dp = 2131231390;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231391;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231392;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231393;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231394;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231395;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231396;
    /**
     * Five above material_ic_menu_arrow_up_black_24dp (2131231396 to 2131231401); the 23 constants
     * from here through notify_panel_notification_icon_bg step by one to 2131231423.
     */
    public static final int mtrl_dialog_background = 2131231401;
    public static final int mtrl_dropdown_arrow = 2131231402;
    public static final int mtrl_ic_arrow_drop_down = 2131231403;
    public static final int mtrl_ic_arrow_drop_up = 2131231404;
    public static final int mtrl_ic_cancel = 2131231405;
    public static final int mtrl_ic_error = 2131231406;
    public static final int mtrl_navigation_bar_item_background = 2131231407;
    public static final int mtrl_popupmenu_background = 2131231408;
    public static final int mtrl_popupmenu_background_dark = 2131231409;
    public static final int mtrl_tabs_default_indicator = 2131231410;
    public static final int navigation_empty_icon = 2131231411;
    public static final int notification_action_background = 2131231412;
    public static final int notification_bg = 2131231413;
    public static final int notification_bg_low = 2131231414;
    public static final int notification_bg_low_normal = 2131231415;
    public static final int notification_bg_low_pressed = 2131231416;
    public static final int notification_bg_normal = 2131231417;
    public static final int notification_bg_normal_pressed = 2131231418;
    public static final int notification_icon_background = 2131231419;
    public static final int notification_template_icon_bg = 2131231420;
    public static final int notification_template_icon_low_bg = 2131231421;
    public static final int notification_tile_bg = 2131231422;
    public static final int notify_panel_notification_icon_bg = 2131231423;
    /**
     * Twenty-seven above notify_panel_notification_icon_bg (2131231423 to 2131231450); the nine
     * constants through test_custom_background run one apart to 2131231458.
     */
    public static final int stk_agreement_no_agree_6 = 2131231450;
    public static final int stk_dlg_close = 2131231451;
    public static final int stk_xpopup_confirm_1 = 2131231452;
    public static final int stk_xpopup_confirm_2 = 2131231453;
    public static final int stk_xpopup_confirm_3 = 2131231454;
    public static final int stk_xpopup_header_1 = 2131231455;
    public static final int stk_xpopup_header_2 = 2131231456;
    public static final int stk_xpopup_header_3 = 2131231457;
    public static final int test_custom_background = 2131231458;
    /**
     * Two above test_custom_background (2131231458 to 2131231460); tooltip_frame_light follows at
     * 2131231461.
     */
    public static final int tooltip_frame_dark = 2131231460;
    public static final int tooltip_frame_light = 2131231461;
    /**
     * Largest value in the class, 20 above tooltip_frame_light (2131231461 to 2131231481); a
     * constant added after this name keeps values rising with names only if its value is larger
     * than this one.
     */
    public static final int utils_toast_bg = 2131231481;
}
