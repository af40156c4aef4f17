/*
 * Maps drawable resource names to integer IDs, one public static int field per name, on a class
 * that cannot be instantiated. Code in this package reads an ID by field name and passes it to
 * whatever loads drawables by ID. The fields are the only state: static, shared by every reader,
 * with no methods and no required call order. The names are declared in sorted order, and the IDs
 * are all distinct and rise in that same order. The IDs form several runs separated by gaps, so an
 * ID should never be derived from another by arithmetic.
 */
package com.draromex.imageselectorlib;

/**
 * The class is final and its constructor is private, so it serves only as a namespace for static
 * fields. The fields are not final, which means they are not compile-time constants. They cannot
 * be used as switch case labels or annotation values, and each read returns the field's current
 * value instead of a value inlined into the caller. Assigning to any field changes the ID that
 * every later reader in the process sees.
 */
public final class R$drawable {
    /**
     * The first run is contiguous, from 0x7f080028 here to 0x7f080088 at
     * btn_radio_on_to_off_mtrl_animation. It holds 97 fields, each one above the previous: 0x88
     * minus 0x28 is 0x60, or 96, plus one. Inside this run a field's ID equals the run start plus
     * its position, but that holds for this run only.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080028;
    public static int abc_action_bar_item_background_material = 0x7f080029;
    public static int abc_btn_borderless_material = 0x7f08002a;
    public static int abc_btn_check_material = 0x7f08002b;
    public static int abc_btn_check_material_anim = 0x7f08002c;
    /**
     * The numeric suffixes 000 and 015 are part of the names and have no relation to the IDs. The
     * IDs are simply consecutive, 0x7f08002d and 0x7f08002e. Select a frame by its exact field
     * name, not by computing from the suffix.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002d;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002e;
    public static int abc_btn_colored_material = 0x7f08002f;
    public static int abc_btn_default_mtrl_shape = 0x7f080030;
    public static int abc_btn_radio_material = 0x7f080031;
    public static int abc_btn_radio_material_anim = 0x7f080032;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080033;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080034;
    /**
     * The same holds for 00001 and 00012, which map to 0x7f080035 and 0x7f080036.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080035;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080036;
    public static int abc_cab_background_internal_bg = 0x7f080037;
    public static int abc_cab_background_top_material = 0x7f080038;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f080039;
    public static int abc_control_background_material = 0x7f08003a;
    public static int abc_dialog_material_background = 0x7f08003b;
    public static int abc_edit_text_material = 0x7f08003c;
    public static int abc_ic_ab_back_material = 0x7f08003d;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08003e;
    public static int abc_ic_clear_material = 0x7f08003f;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080040;
    public static int abc_ic_go_search_api_material = 0x7f080041;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080042;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080043;
    public static int abc_ic_menu_overflow_material = 0x7f080044;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080045;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080046;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f080047;
    public static int abc_ic_search_api_material = 0x7f080048;
    public static int abc_ic_voice_search_api_material = 0x7f080049;
    public static int abc_item_background_holo_dark = 0x7f08004a;
    public static int abc_item_background_holo_light = 0x7f08004b;
    public static int abc_list_divider_material = 0x7f08004c;
    public static int abc_list_divider_mtrl_alpha = 0x7f08004d;
    public static int abc_list_focused_holo = 0x7f08004e;
    public static int abc_list_longpressed_holo = 0x7f08004f;
    public static int abc_list_pressed_holo_dark = 0x7f080050;
    public static int abc_list_pressed_holo_light = 0x7f080051;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f080052;
    public static int abc_list_selector_background_transition_holo_light = 0x7f080053;
    public static int abc_list_selector_disabled_holo_dark = 0x7f080054;
    public static int abc_list_selector_disabled_holo_light = 0x7f080055;
    public static int abc_list_selector_holo_dark = 0x7f080056;
    public static int abc_list_selector_holo_light = 0x7f080057;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080058;
    public static int abc_popup_background_mtrl_mult = 0x7f080059;
    public static int abc_ratingbar_indicator_material = 0x7f08005a;
    public static int abc_ratingbar_material = 0x7f08005b;
    public static int abc_ratingbar_small_material = 0x7f08005c;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08005d;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005e;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005f;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f080060;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f080061;
    public static int abc_seekbar_thumb_material = 0x7f080062;
    public static int abc_seekbar_tick_mark_material = 0x7f080063;
    public static int abc_seekbar_track_material = 0x7f080064;
    public static int abc_spinner_mtrl_am_alpha = 0x7f080065;
    public static int abc_spinner_textfield_background_material = 0x7f080066;
    public static int abc_star_black_48dp = 0x7f080067;
    public static int abc_star_half_black_48dp = 0x7f080068;
    public static int abc_switch_thumb_material = 0x7f080069;
    public static int abc_switch_track_mtrl_alpha = 0x7f08006a;
    public static int abc_tab_indicator_material = 0x7f08006b;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f08006c;
    public static int abc_text_cursor_material = 0x7f08006d;
    public static int abc_text_select_handle_left_mtrl = 0x7f08006e;
    public static int abc_text_select_handle_middle_mtrl = 0x7f08006f;
    public static int abc_text_select_handle_right_mtrl = 0x7f080070;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f080071;
    public static int abc_textfield_default_mtrl_alpha = 0x7f080072;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080073;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f080074;
    public static int abc_textfield_search_material = 0x7f080075;
    public static int abc_vector_test = 0x7f080076;
    /**
     * The prefix changes here while the IDs continue without a gap: abc_vector_test is 0x7f080076
     * and ad_share_dialog_bg is 0x7f080077. IDs follow name order across prefixes, not within
     * groups.
     */
    public static int ad_share_dialog_bg = 0x7f080077;
    public static int all_back = 0x7f080078;
    public static int all_chk_checked = 0x7f080079;
    public static int all_chk_normal = 0x7f08007a;
    public static int all_close = 0x7f08007b;
    public static int all_dashed_line = 0x7f08007c;
    public static int all_dialog_bg = 0x7f08007d;
    public static int all_done = 0x7f08007e;
    /**
     * The hide and show entries sit next to each other only because their names sort together.
     * Nothing links the two IDs except adjacency.
     */
    public static int avd_hide_password = 0x7f08007f;
    public static int avd_show_password = 0x7f080080;
    /**
     * Checked, unchecked and the animations between them are separate fields with consecutive IDs.
     * Code that switches states has to reference each field by name.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f080081;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080082;
    public static int btn_checkbox_unchecked_mtrl = 0x7f080083;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080084;
    public static int btn_radio_off_mtrl = 0x7f080085;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f080086;
    public static int btn_radio_on_mtrl = 0x7f080087;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f080088;
    /**
     * A new run starts here. btn_radio_on_to_off_mtrl_animation above is 0x7f080088, so the values
     * 0x7f080089 through 0x7f0800da, 82 in all, belong to no field of this class. A loop over IDs
     * from the first field to the last would hit numbers that name none of these drawables.
     */
    public static int design_fab_background = 0x7f0800db;
    public static int design_ic_visibility = 0x7f0800dc;
    public static int design_ic_visibility_off = 0x7f0800dd;
    public static int design_password_eye = 0x7f0800de;
    public static int design_snackbar_background = 0x7f0800df;
    /**
     * The hiad_ names form one contiguous run of 60 IDs, 0x7f080134 through 0x7f08016f: 0x16f
     * minus 0x134 is 59, plus one. The run follows a gap after design_snackbar_background at
     * 0x7f0800df.
     */
    public static int hiad_app_down_btn_installing = 0x7f080134;
    /**
     * Each _hm name directly follows its base name, so here 0x7f080134 is followed by 0x7f080135.
     * The pairing exists only in the names, so code choosing between the two must reference the
     * _hm field explicitly.
     */
    public static int hiad_app_down_btn_installing_hm = 0x7f080135;
    public static int hiad_app_down_btn_normal = 0x7f080136;
    public static int hiad_app_down_btn_normal_hm = 0x7f080137;
    public static int hiad_app_down_btn_processing = 0x7f080138;
    public static int hiad_app_down_btn_processing_hm = 0x7f080139;
    public static int hiad_app_down_cancel_btn = 0x7f08013a;
    public static int hiad_app_down_cancel_btn_dark = 0x7f08013b;
    public static int hiad_arrow_down = 0x7f08013c;
    public static int hiad_arrow_scan = 0x7f08013d;
    public static int hiad_banner_close_btn = 0x7f08013e;
    public static int hiad_banner_skip_whythisad = 0x7f08013f;
    public static int hiad_bg_ad_label = 0x7f080140;
    public static int hiad_bg_ad_source = 0x7f080141;
    public static int hiad_bg_permission_circle = 0x7f080142;
    public static int hiad_bg_skip_text = 0x7f080143;
    public static int hiad_box_checked = 0x7f080144;
    public static int hiad_box_uncheck = 0x7f080145;
    public static int hiad_btn_continue = 0x7f080146;
    public static int hiad_btn_continue_pressed = 0x7f080147;
    public static int hiad_btn_splash = 0x7f080148;
    public static int hiad_chevron_right = 0x7f080149;
    public static int hiad_choices_adchoice = 0x7f08014a;
    public static int hiad_choices_feedback_background = 0x7f08014b;
    public static int hiad_choices_feedback_close = 0x7f08014c;
    public static int hiad_choices_feedback_focus = 0x7f08014d;
    public static int hiad_choices_feedback_normal = 0x7f08014e;
    public static int hiad_choices_feedback_press = 0x7f08014f;
    public static int hiad_choices_feedback_special = 0x7f080150;
    public static int hiad_choices_feedback_x = 0x7f080151;
    public static int hiad_choices_whythisad_x = 0x7f080152;
    public static int hiad_complain_icon = 0x7f080153;
    public static int hiad_compliance_icon = 0x7f080154;
    public static int hiad_default_dsp_logo = 0x7f080155;
    public static int hiad_default_slogan = 0x7f080156;
    public static int hiad_dsa_icon = 0x7f080157;
    public static int hiad_feedback_item = 0x7f080158;
    public static int hiad_feedback_right_arrow = 0x7f080159;
    public static int hiad_feedback_sharp = 0x7f08015a;
    public static int hiad_feedback_view_bg = 0x7f08015b;
    public static int hiad_feedback_view_row = 0x7f08015c;
    public static int hiad_hm_bg_ad_label = 0x7f08015d;
    public static int hiad_hm_bg_skip_text = 0x7f08015e;
    public static int hiad_hm_close_btn = 0x7f08015f;
    public static int hiad_hm_info = 0x7f080160;
    public static int hiad_ic_pro_icon = 0x7f080161;
    public static int hiad_native_tpt_list_page_btn = 0x7f080162;
    public static int hiad_pause = 0x7f080163;
    public static int hiad_play = 0x7f080164;
    public static int hiad_scan = 0x7f080165;
    /**
     * Selector names such as this one are ordinary fields like the rest, with an ID one above
     * hiad_scan at 0x7f080165.
     */
    public static int hiad_selector_bg_btn_continue = 0x7f080166;
    public static int hiad_selector_ic_sound_check = 0x7f080167;
    public static int hiad_shake_phone = 0x7f080168;
    public static int hiad_splash_circle_bg = 0x7f080169;
    public static int hiad_splash_pro_bg = 0x7f08016a;
    public static int hiad_splash_pro_bg_scan = 0x7f08016b;
    public static int hiad_swipe_arrow = 0x7f08016c;
    public static int hiad_video_buffer_progress = 0x7f08016d;
    public static int hiad_video_mute = 0x7f08016e;
    public static int hiad_video_unmute = 0x7f08016f;
    /**
     * The runs become short from here. They are 0x7f080170 to 0x7f080171, then 0x7f080174 to
     * 0x7f080179, then 0x7f08017b to 0x7f08017c, and no field holds 0x7f080172, 0x7f080173 or
     * 0x7f08017a.
     */
    public static int ic_arrow_back_black_24 = 0x7f080170;
    public static int ic_arrow_down_24dp = 0x7f080171;
    /**
     * The _low and _video names sort directly after their bases, giving four answer IDs in a row,
     * 0x7f080174 to 0x7f080177, and two decline IDs.
     */
    public static int ic_call_answer = 0x7f080174;
    public static int ic_call_answer_low = 0x7f080175;
    public static int ic_call_answer_video = 0x7f080176;
    public static int ic_call_answer_video_low = 0x7f080177;
    public static int ic_call_decline = 0x7f080178;
    public static int ic_call_decline_low = 0x7f080179;
    public static int ic_clear_black_24 = 0x7f08017b;
    public static int ic_clock_black_24dp = 0x7f08017c;
    /**
     * This entry jumps from 0x7f08017c to 0x7f08019f. The run continues through the ic_m3_chip_
     * names to 0x7f0801a2.
     */
    public static int ic_keyboard_black_24dp = 0x7f08019f;
    public static int ic_m3_chip_check = 0x7f0801a0;
    public static int ic_m3_chip_checked_circle = 0x7f0801a1;
    public static int ic_m3_chip_close = 0x7f0801a2;
    /**
     * Another jump, from 0x7f0801a2 to 0x7f08022a. Five consecutive IDs follow, ending at
     * ic_search_black_24, 0x7f08022e.
     */
    public static int ic_mtrl_checked_circle = 0x7f08022a;
    public static int ic_mtrl_chip_checked_black = 0x7f08022b;
    public static int ic_mtrl_chip_checked_circle = 0x7f08022c;
    public static int ic_mtrl_chip_close_circle = 0x7f08022d;
    public static int ic_search_black_24 = 0x7f08022e;
    /**
     * The icon_ names and image_select_item_pai form one run of eight IDs, 0x7f080238 through
     * 0x7f08023f.
     */
    public static int icon_more = 0x7f080238;
    public static int icon_qq = 0x7f080239;
    public static int icon_qq_qzone = 0x7f08023a;
    public static int icon_weibo = 0x7f08023b;
    public static int icon_welink = 0x7f08023c;
    public static int icon_wx = 0x7f08023d;
    public static int icon_wx_moments = 0x7f08023e;
    public static int image_select_item_pai = 0x7f08023f;
    /**
     * These two IDs, 0x7f080245 and 0x7f080246, stand alone, with gaps on both sides.
     */
    public static int live_loading_anim = 0x7f080245;
    public static int live_loading_background = 0x7f080246;
    /**
     * The m3_ names span 12 consecutive IDs, 0x7f080248 through 0x7f080253: 0x253 minus 0x248 is
     * 11, plus one.
     */
    public static int m3_appbar_background = 0x7f080248;
    public static int m3_avd_hide_password = 0x7f080249;
    public static int m3_avd_show_password = 0x7f08024a;
    public static int m3_bottom_sheet_drag_handle = 0x7f08024b;
    public static int m3_password_eye = 0x7f08024c;
    public static int m3_popupmenu_background_overlay = 0x7f08024d;
    public static int m3_radiobutton_ripple = 0x7f08024e;
    public static int m3_selection_control_ripple = 0x7f08024f;
    public static int m3_tabs_background = 0x7f080250;
    public static int m3_tabs_line_indicator = 0x7f080251;
    public static int m3_tabs_rounded_line_indicator = 0x7f080252;
    public static int m3_tabs_transparent_background = 0x7f080253;
    /**
     * The material_ names span 10 consecutive IDs, 0x7f080259 through 0x7f080262. The next field
     * resumes at 0x7f0802cb.
     */
    public static int material_cursor_drawable = 0x7f080259;
    public static int material_ic_calendar_black_24dp = 0x7f08025a;
    public static int material_ic_clear_black_24dp = 0x7f08025b;
    public static int material_ic_edit_black_24dp = 0x7f08025c;
    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f08025d;
    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f08025e;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08025f;
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f080260;
    public static int material_ic_menu_arrow_down_black_24dp = 0x7f080261;
    public static int material_ic_menu_arrow_up_black_24dp = 0x7f080262;
    /**
     * The longest later run starts here. It covers 53 consecutive IDs, 0x7f0802cb through
     * preference_list_divider_material at 0x7f0802ff, and passes through the mtrl_, my_,
     * navigation_, notification_, notify_ and permission_ names without a break.
     */
    public static int mtrl_bottomsheet_drag_handle = 0x7f0802cb;
    /**
     * The checkbox names describe states and transitions between them, for example
     * checked_unchecked and unchecked_checked. Each one is an independent field, so code animating
     * a change must pick the field whose name matches the direction of the change.
     */
    public static int mtrl_checkbox_button = 0x7f0802cc;
    public static int mtrl_checkbox_button_checked_unchecked = 0x7f0802cd;
    public static int mtrl_checkbox_button_icon = 0x7f0802ce;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0802cf;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0802d0;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0802d1;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0802d2;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0802d3;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0802d4;
    public static int mtrl_checkbox_button_unchecked_checked = 0x7f0802d5;
    public static int mtrl_dialog_background = 0x7f0802d6;
    public static int mtrl_dropdown_arrow = 0x7f0802d7;
    public static int mtrl_ic_arrow_drop_down = 0x7f0802d8;
    public static int mtrl_ic_arrow_drop_up = 0x7f0802d9;
    public static int mtrl_ic_cancel = 0x7f0802da;
    public static int mtrl_ic_check_mark = 0x7f0802db;
    public static int mtrl_ic_checkbox_checked = 0x7f0802dc;
    public static int mtrl_ic_checkbox_unchecked = 0x7f0802dd;
    public static int mtrl_ic_error = 0x7f0802de;
    public static int mtrl_ic_indeterminate = 0x7f0802df;
    public static int mtrl_navigation_bar_item_background = 0x7f0802e0;
    public static int mtrl_popupmenu_background = 0x7f0802e1;
    public static int mtrl_popupmenu_background_overlay = 0x7f0802e2;
    /**
     * The switch thumb names likewise list each state and each pair of states as its own field,
     * ten in all, 0x7f0802e3 through 0x7f0802ec.
     */
    public static int mtrl_switch_thumb = 0x7f0802e3;
    public static int mtrl_switch_thumb_checked = 0x7f0802e4;
    public static int mtrl_switch_thumb_checked_pressed = 0x7f0802e5;
    public static int mtrl_switch_thumb_checked_unchecked = 0x7f0802e6;
    public static int mtrl_switch_thumb_pressed = 0x7f0802e7;
    public static int mtrl_switch_thumb_pressed_checked = 0x7f0802e8;
    public static int mtrl_switch_thumb_pressed_unchecked = 0x7f0802e9;
    public static int mtrl_switch_thumb_unchecked = 0x7f0802ea;
    public static int mtrl_switch_thumb_unchecked_checked = 0x7f0802eb;
    public static int mtrl_switch_thumb_unchecked_pressed = 0x7f0802ec;
    public static int mtrl_switch_track = 0x7f0802ed;
    public static int mtrl_switch_track_decoration = 0x7f0802ee;
    public static int mtrl_tabs_default_indicator = 0x7f0802ef;
    public static int my_progress_dialog_bg = 0x7f0802f0;
    public static int navigation_empty_icon = 0x7f0802f1;
    /**
     * Normal, low and pressed variants are separate names with consecutive IDs, 0x7f0802f2 through
     * 0x7f0802fd.
     */
    public static int notification_action_background = 0x7f0802f2;
    public static int notification_bg = 0x7f0802f3;
    public static int notification_bg_low = 0x7f0802f4;
    public static int notification_bg_low_normal = 0x7f0802f5;
    public static int notification_bg_low_pressed = 0x7f0802f6;
    public static int notification_bg_normal = 0x7f0802f7;
    public static int notification_bg_normal_pressed = 0x7f0802f8;
    public static int notification_icon_background = 0x7f0802f9;
    public static int notification_template_icon_bg = 0x7f0802fa;
    public static int notification_template_icon_low_bg = 0x7f0802fb;
    public static int notification_tile_bg = 0x7f0802fc;
    public static int notify_panel_notification_icon_bg = 0x7f0802fd;
    public static int permission_dialog_content = 0x7f0802fe;
    public static int preference_list_divider_material = 0x7f0802ff;
    /**
     * This ID, 0x7f08032a, stands alone. No field holds 0x7f08032b through 0x7f08032e.
     */
    public static int test_level_drawable = 0x7f08032a;
    /**
     * The final run covers 21 consecutive IDs, 0x7f08032f through ttdownloader_icon_yes at
     * 0x7f080343. It crosses from the tt_appdownloader_ names to the ttdownloader_ names because
     * the underscore sorts before a lowercase letter.
     */
    public static int tip_permission_dialog_content = 0x7f08032f;
    public static int tooltip_frame_dark = 0x7f080330;
    public static int tooltip_frame_light = 0x7f080331;
    public static int tt_appdownloader_action_bg = 0x7f080332;
    public static int tt_appdownloader_action_new_bg = 0x7f080333;
    public static int tt_appdownloader_ad_detail_download_progress = 0x7f080334;
    public static int tt_appdownloader_detail_download_success_bg = 0x7f080335;
    public static int tt_appdownloader_download_progress_bar_horizontal = 0x7f080336;
    public static int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f080337;
    public static int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f080338;
    public static int ttdownloader_bg_appinfo_btn = 0x7f080339;
    public static int ttdownloader_bg_appinfo_dialog = 0x7f08033a;
    public static int ttdownloader_bg_button_blue_corner = 0x7f08033b;
    public static int ttdownloader_bg_kllk_btn1 = 0x7f08033c;
    public static int ttdownloader_bg_kllk_btn2 = 0x7f08033d;
    public static int ttdownloader_bg_transparent = 0x7f08033e;
    public static int ttdownloader_bg_white_corner = 0x7f08033f;
    public static int ttdownloader_dash_line = 0x7f080340;
    public static int ttdownloader_icon_back_arrow = 0x7f080341;
    public static int ttdownloader_icon_download = 0x7f080342;
    public static int ttdownloader_icon_yes = 0x7f080343;

    /**
     * This constructor is empty and private, so no code outside the class can create an instance.
     * Every field is reached through the class name.
     */
    private R$drawable() {
    }
}
