/*
 * Maps drawable names to integer IDs in the form Android uses for drawable resources, with one
 * public static int per name, read as R$drawable.name wherever a drawable is passed by ID. Every
 * value shares the high half 0x7f08. Values rise strictly in declaration order, matching the order
 * of the names sorted by character code. The class has no behaviour, and its only shared state is
 * these fields, which are set when the class is initialized.
 */
package com.eltetor.app.third.chinese;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated, and
 * callers only read its static fields. The fields lack final, so they are not compile-time
 * constants. Java does not inline them into other classes, they cannot appear as switch case
 * labels, and any assignment to one changes the value that every later reader sees.
 */
public final class R$drawable {


    /**
     * Worked value: 0x7f080006 is 0x7f080000 plus 6, which is 2130706432 + 524288 + 6 = 2131230726
     * in decimal. This is how the ID appears when the int is printed in base ten.
     */
    public static int abc_ab_share_pack_mtrl_alpha= 0x7f080006;

    public static int abc_action_bar_item_background_material= 0x7f080007;

    public static int abc_btn_borderless_material= 0x7f080008;

    public static int abc_btn_check_material= 0x7f080009;

    /**
     * A name that extends another by a suffix, like _anim here, is a separate field with its own
     * value. In this case that value is one above its prefix's value, and reading one field never
     * yields the other.
     */
    public static int abc_btn_check_material_anim= 0x7f08000a;

    /**
     * The trailing digits in this name and the next, 000 and 015, are only part of the
     * identifiers. The two values differ by exactly one, 0x7f08000b and 0x7f08000c, so no number
     * in a name can be used to compute an ID.
     */
    public static int abc_btn_check_to_on_mtrl_000= 0x7f08000b;

    public static int abc_btn_check_to_on_mtrl_015= 0x7f08000c;

    public static int abc_btn_colored_material= 0x7f08000d;

    public static int abc_btn_default_mtrl_shape= 0x7f08000e;

    public static int abc_btn_radio_material= 0x7f08000f;

    public static int abc_btn_radio_material_anim= 0x7f080010;

    public static int abc_btn_radio_to_on_mtrl_000= 0x7f080011;

    public static int abc_btn_radio_to_on_mtrl_015= 0x7f080012;

    /**
     * In the same way, 00001 and 00012 in these two names do not show up in the values, which
     * again step by one, from 0x7f080013 to 0x7f080014.
     */
    public static int abc_btn_switch_to_on_mtrl_00001= 0x7f080013;

    public static int abc_btn_switch_to_on_mtrl_00012= 0x7f080014;

    public static int abc_cab_background_internal_bg= 0x7f080015;

    public static int abc_cab_background_top_material= 0x7f080016;

    public static int abc_cab_background_top_mtrl_alpha= 0x7f080017;

    public static int abc_control_background_material= 0x7f080018;

    public static int abc_dialog_material_background= 0x7f080019;

    public static int abc_edit_text_material= 0x7f08001a;

    public static int abc_ic_ab_back_material= 0x7f08001b;

    public static int abc_ic_arrow_drop_right_black_24dp= 0x7f08001c;

    public static int abc_ic_clear_material= 0x7f08001d;

    public static int abc_ic_commit_search_api_mtrl_alpha= 0x7f08001e;

    public static int abc_ic_go_search_api_material= 0x7f08001f;

    public static int abc_ic_menu_copy_mtrl_am_alpha= 0x7f080020;

    public static int abc_ic_menu_cut_mtrl_alpha= 0x7f080021;

    public static int abc_ic_menu_overflow_material= 0x7f080022;

    public static int abc_ic_menu_paste_mtrl_am_alpha= 0x7f080023;

    public static int abc_ic_menu_selectall_mtrl_alpha= 0x7f080024;

    public static int abc_ic_menu_share_mtrl_alpha= 0x7f080025;

    public static int abc_ic_search_api_material= 0x7f080026;

    public static int abc_ic_voice_search_api_material= 0x7f080027;

    /**
     * Entries ending in _dark and _light come in adjacent pairs here and further down, with the
     * _dark value one below the _light value. Code that switches between them must still name each
     * field, because the pairing exists only in the names.
     */
    public static int abc_item_background_holo_dark= 0x7f080028;

    public static int abc_item_background_holo_light= 0x7f080029;

    public static int abc_list_divider_material= 0x7f08002a;

    public static int abc_list_divider_mtrl_alpha= 0x7f08002b;

    public static int abc_list_focused_holo= 0x7f08002c;

    public static int abc_list_longpressed_holo= 0x7f08002d;

    public static int abc_list_pressed_holo_dark= 0x7f08002e;

    public static int abc_list_pressed_holo_light= 0x7f08002f;

    public static int abc_list_selector_background_transition_holo_dark= 0x7f080030;

    public static int abc_list_selector_background_transition_holo_light= 0x7f080031;

    public static int abc_list_selector_disabled_holo_dark= 0x7f080032;

    public static int abc_list_selector_disabled_holo_light= 0x7f080033;

    public static int abc_list_selector_holo_dark= 0x7f080034;

    public static int abc_list_selector_holo_light= 0x7f080035;

    public static int abc_menu_hardkey_panel_mtrl_mult= 0x7f080036;

    public static int abc_popup_background_mtrl_mult= 0x7f080037;

    public static int abc_ratingbar_indicator_material= 0x7f080038;

    public static int abc_ratingbar_material= 0x7f080039;

    public static int abc_ratingbar_small_material= 0x7f08003a;

    public static int abc_scrubber_control_off_mtrl_alpha= 0x7f08003b;

    public static int abc_scrubber_control_to_pressed_mtrl_000= 0x7f08003c;

    public static int abc_scrubber_control_to_pressed_mtrl_005= 0x7f08003d;

    public static int abc_scrubber_primary_mtrl_alpha= 0x7f08003e;

    public static int abc_scrubber_track_mtrl_alpha= 0x7f08003f;

    public static int abc_seekbar_thumb_material= 0x7f080040;

    public static int abc_seekbar_tick_mark_material= 0x7f080041;

    public static int abc_seekbar_track_material= 0x7f080042;

    public static int abc_spinner_mtrl_am_alpha= 0x7f080043;

    public static int abc_spinner_textfield_background_material= 0x7f080044;

    public static int abc_star_black_48dp= 0x7f080045;

    public static int abc_star_half_black_48dp= 0x7f080046;

    public static int abc_switch_thumb_material= 0x7f080047;

    public static int abc_switch_track_mtrl_alpha= 0x7f080048;

    public static int abc_tab_indicator_material= 0x7f080049;

    public static int abc_tab_indicator_mtrl_alpha= 0x7f08004a;

    public static int abc_text_cursor_material= 0x7f08004b;

    public static int abc_text_select_handle_left_mtrl= 0x7f08004c;

    public static int abc_text_select_handle_middle_mtrl= 0x7f08004d;

    public static int abc_text_select_handle_right_mtrl= 0x7f08004e;

    public static int abc_textfield_activated_mtrl_alpha= 0x7f08004f;

    public static int abc_textfield_default_mtrl_alpha= 0x7f080050;

    public static int abc_textfield_search_activated_mtrl_alpha= 0x7f080051;

    public static int abc_textfield_search_default_mtrl_alpha= 0x7f080052;

    public static int abc_textfield_search_material= 0x7f080053;

    /**
     * A name containing test is an ordinary field with its own value, 0x7f080054, and the shown
     * code gives it no special handling.
     */
    public static int abc_vector_test= 0x7f080054;

    /**
     * The entries from here on no longer share the abc_ prefix, but their values continue the same
     * rising sequence without a break at this point: 0x7f080054 is followed by 0x7f080055.
     */
    public static int app_splash_icon= 0x7f080055;

    public static int app_user_offline_icon= 0x7f080056;

    /**
     * The hide and show entries sit one apart, at 0x7f080057 and 0x7f080058, in the same order as
     * their names sort.
     */
    public static int avd_hide_password= 0x7f080057;

    public static int avd_show_password= 0x7f080058;

    /**
     * The checkbox group and the radio group below each have four fields. Each static entry is
     * followed by its transition entry, and every field has a distinct value.
     */
    public static int btn_checkbox_checked_mtrl= 0x7f080059;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation= 0x7f08005a;

    public static int btn_checkbox_unchecked_mtrl= 0x7f08005b;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation= 0x7f08005c;

    public static int btn_radio_off_mtrl= 0x7f08005d;

    public static int btn_radio_off_to_on_mtrl_animation= 0x7f08005e;

    public static int btn_radio_on_mtrl= 0x7f08005f;

    public static int btn_radio_on_to_off_mtrl_animation= 0x7f080060;

    /**
     * Values jump here from 0x7f080060 to 0x7f080072, a step of 18 rather than 1. The sequence is
     * not contiguous, so no ID may be derived by adding an offset to another.
     */
    public static int design_bottom_navigation_item_background= 0x7f080072;

    public static int design_fab_background= 0x7f080073;

    public static int design_ic_visibility= 0x7f080074;

    public static int design_ic_visibility_off= 0x7f080075;

    public static int design_password_eye= 0x7f080076;

    public static int design_snackbar_background= 0x7f080077;

    /**
     * The device_router entries share one prefix, but each model carries a different set of
     * suffixes. Some have _real and _real_250, some add _simulated, and some combine cellular or
     * wired with online or offline. This first entry has only _simulated. No suffix is present for
     * every model, so code that picks a field by model and state must cover each combination it
     * uses.
     */
    public static int device_router_default_simulated= 0x7f080079;

    /**
     * For example, the first model below has only _real and _real_250, at 0x7f08007a and
     * 0x7f08007b, while the third model also has _simulated, at 0x7f080080.
     */
    public static int device_router_hg3143f_real= 0x7f08007a;

    public static int device_router_hg3143f_real_250= 0x7f08007b;

    public static int device_router_hg6145f3_real= 0x7f08007c;

    public static int device_router_hg6145f3_real_250= 0x7f08007d;

    public static int device_router_hg6145f_real= 0x7f08007e;

    public static int device_router_hg6145f_real_250= 0x7f08007f;

    public static int device_router_hg6145f_simulated= 0x7f080080;

    public static int device_router_lg6121d_real= 0x7f080081;

    public static int device_router_lg6121d_real_250= 0x7f080082;

    public static int device_router_lg6121d_simulated= 0x7f080083;

    public static int device_router_lg6121f_real= 0x7f080084;

    public static int device_router_lg6121f_real_250= 0x7f080085;

    public static int device_router_lg6121f_simulated= 0x7f080086;

    /**
     * This model has four entries, each ending in _real_250, one for each pairing of cellular or
     * wired with offline or online. They take the consecutive values 0x7f080087 to 0x7f08008a.
     */
    public static int device_router_lg6121h_cellular_offline_real_250= 0x7f080087;

    public static int device_router_lg6121h_cellular_online_real_250= 0x7f080088;

    public static int device_router_lg6121h_wired_offline_real_250= 0x7f080089;

    public static int device_router_lg6121h_wired_online_real_250= 0x7f08008a;

    public static int device_router_lg6151m_cellular_offline_real_250= 0x7f08008b;

    public static int device_router_lg6151m_cellular_online_real_250= 0x7f08008c;

    /**
     * The doublewan entries form a separate set inside this model's group and do not follow the
     * four-way pattern. There is one offline entry and three online entries, one of which names no
     * link type.
     */
    public static int device_router_lg6151m_doublewan_cellular_online_real_250= 0x7f08008d;

    public static int device_router_lg6151m_doublewan_offline_real_250= 0x7f08008e;

    public static int device_router_lg6151m_doublewan_online_real_250= 0x7f08008f;

    public static int device_router_lg6151m_doublewan_wired_online_real_250= 0x7f080090;

    public static int device_router_lg6151m_wired_offline_real_250= 0x7f080091;

    public static int device_router_lg6151m_wired_online_real_250= 0x7f080092;

    public static int device_router_lg6815f_cellular_offline_real_250= 0x7f080093;

    public static int device_router_lg6815f_cellular_online_real_250= 0x7f080094;

    public static int device_router_lg6815f_wired_offline_real_250= 0x7f080095;

    public static int device_router_lg6815f_wired_online_real_250= 0x7f080096;

    public static int device_router_lg6851f_real= 0x7f080097;

    public static int device_router_lg6851f_real_250= 0x7f080098;

    public static int device_router_lg6851f_simulated= 0x7f080099;

    public static int device_router_sr1021d_real= 0x7f08009a;

    public static int device_router_sr1021d_real_250= 0x7f08009b;

    public static int device_router_sr1021e_real= 0x7f08009c;

    public static int device_router_sr1021e_real_250= 0x7f08009d;

    public static int device_router_sr1021e_simulated= 0x7f08009e;

    public static int device_router_sr1021ea_real= 0x7f08009f;

    public static int device_router_sr1021ea_real_250= 0x7f0800a0;

    public static int device_router_sr1041e_real= 0x7f0800a1;

    public static int device_router_sr1041e_real_250= 0x7f0800a2;

    public static int device_router_sr1041f_real= 0x7f0800a3;

    public static int device_router_sr1041f_real_250= 0x7f0800a4;

    public static int device_router_sr1041f_simulated= 0x7f0800a5;

    public static int device_router_sr1041h_real= 0x7f0800a6;

    public static int device_router_sr1041h_real_250= 0x7f0800a7;

    public static int device_router_sr1041h_simulated= 0x7f0800a8;

    public static int device_router_sr120c_real= 0x7f0800a9;

    public static int device_router_sr120c_real_250= 0x7f0800aa;

    public static int device_router_sr120c_simulated= 0x7f0800ab;

    /**
     * Here the suffix is _real_offline rather than _real_250, so a rule built from the other
     * models' suffixes would not find this field. Its value, 0x7f0800ad, lies between the _real
     * and _simulated entries of the same model.
     */
    public static int device_router_sr3101fa_plus_real= 0x7f0800ac;

    public static int device_router_sr3101fa_plus_real_offline= 0x7f0800ad;

    public static int device_router_sr3101fa_plus_simulated= 0x7f0800ae;

    public static int device_router_sr4201sa_real= 0x7f0800af;

    public static int device_router_sr4201sa_real_250= 0x7f0800b0;

    public static int device_router_sr4201sa_simulated= 0x7f0800b1;

    /**
     * The last two models in this group differ again. The first has _real and _simulated but no
     * _real_250 entry, and the second has only _real, which ends the group at 0x7f0800b4.
     */
    public static int device_router_xr2142t_real= 0x7f0800b2;

    public static int device_router_xr2142t_simulated= 0x7f0800b3;

    public static int device_router_xr2242t_real= 0x7f0800b4;

    /**
     * After 0x7f0800b4 the next value is 0x7f0800bd, a step of 9.
     */
    public static int edit_clear= 0x7f0800bd;

    public static int edit_pwd_eye_close= 0x7f0800be;

    public static int edit_pwd_eye_open= 0x7f0800bf;

    /**
     * The six-character hex-like endings of these three names are plain text inside the
     * identifiers. The field values, 0x7f0800c1 to 0x7f0800c3, do not contain them, and they
     * follow 0x7f0800bf after a step of 2.
     */
    public static int et_cursor_ff4700= 0x7f0800c1;

    public static int et_cursor_ff641b= 0x7f0800c2;

    public static int et_cursor_ffffff= 0x7f0800c3;

    public static int ic_20_eyeclose= 0x7f0800c4;

    public static int ic_20_eyeopen= 0x7f0800c5;

    public static int ic_clock_black_24dp= 0x7f0800c6;

    /**
     * The loading entry and its _fail and _success variants take three consecutive values,
     * 0x7f0800c7 to 0x7f0800c9. The bare name comes first, since a prefix sorts before its
     * extensions here as it does elsewhere in the class.
     */
    public static int ic_dialog_loading= 0x7f0800c7;

    public static int ic_dialog_loading_fail= 0x7f0800c8;

    public static int ic_dialog_loading_success= 0x7f0800c9;

    public static int ic_keyboard_black_24dp= 0x7f0800ca;

    public static int ic_mtrl_checked_circle= 0x7f0800cb;

    public static int ic_mtrl_chip_checked_black= 0x7f0800cc;

    public static int ic_mtrl_chip_checked_circle= 0x7f0800cd;

    public static int ic_mtrl_chip_close_circle= 0x7f0800ce;

    /**
     * Values skip from 0x7f0800ce to 0x7f0800d2 here, and from 0x7f0800d3 to 0x7f0800da at the
     * next entry.
     */
    public static int ic_toast_fail= 0x7f0800d2;

    public static int ic_toast_success= 0x7f0800d3;

    public static int icon_drawable_correct_check= 0x7f0800da;

    public static int icon_tick= 0x7f0800db;

    /**
     * A larger step follows: from 0x7f0800db to 0x7f0800fb is 32.
     */
    public static int material_cursor_drawable= 0x7f0800fb;

    public static int material_ic_calendar_black_24dp= 0x7f0800fc;

    public static int material_ic_clear_black_24dp= 0x7f0800fd;

    public static int material_ic_edit_black_24dp= 0x7f0800fe;

    public static int material_ic_keyboard_arrow_left_black_24dp= 0x7f0800ff;

    public static int material_ic_keyboard_arrow_next_black_24dp= 0x7f080100;

    public static int material_ic_keyboard_arrow_previous_black_24dp= 0x7f080101;

    public static int material_ic_keyboard_arrow_right_black_24dp= 0x7f080102;

    public static int material_ic_menu_arrow_down_black_24dp= 0x7f080103;

    public static int material_ic_menu_arrow_up_black_24dp= 0x7f080104;

    /**
     * The mf_ checkbox entries come in threes (checked, normal and selector) for each of two
     * variants. The delete entries below use disable, normal and selector instead.
     */
    public static int mf_bg_black_checkbox_checked= 0x7f080105;

    public static int mf_bg_black_checkbox_normal= 0x7f080106;

    public static int mf_bg_black_checkbox_selector= 0x7f080107;

    public static int mf_bg_transparent_checkbox_checked= 0x7f080108;

    public static int mf_bg_transparent_checkbox_normal= 0x7f080109;

    public static int mf_bg_transparent_checkbox_selector= 0x7f08010a;

    public static int mf_bg_transparent_delete_disable= 0x7f08010b;

    public static int mf_bg_transparent_delete_normal= 0x7f08010c;

    public static int mf_bg_transparent_delete_selector= 0x7f08010d;

    public static int mf_bg_transparent_orange_30_plus= 0x7f08010e;

    public static int mf_bg_transparent_orange_checked= 0x7f08010f;

    public static int mf_bg_transparent_orange_plus= 0x7f080110;

    public static int mf_bg_transparent_oval_checked= 0x7f080111;

    public static int mf_bg_transparent_red_delete= 0x7f080112;

    public static int mf_bg_transparent_white_menu= 0x7f080113;

    public static int mf_bg_transparent_white_multiply= 0x7f080114;

    public static int mf_bg_transparent_white_plush= 0x7f080115;

    public static int mf_bg_transparent_white_refresh= 0x7f080116;

    public static int mf_item_view_down_green_arrow= 0x7f080117;

    public static int mf_item_view_right_gray_arrow= 0x7f080118;

    public static int mf_item_view_right_orange_arrow= 0x7f080119;

    public static int mf_item_view_right_white_arrow= 0x7f08011a;

    /**
     * The 20 and 24 in these names are text, not values; the two fields hold 0x7f08011b and
     * 0x7f08011c.
     */
    public static int mf_loading_size_20= 0x7f08011b;

    public static int mf_loading_size_24= 0x7f08011c;

    public static int mf_search_icon= 0x7f08011d;

    public static int mf_section_spinner_bg= 0x7f08011e;

    public static int mf_section_spinner_down_arrow= 0x7f08011f;

    public static int mf_white_selected_icon= 0x7f080120;

    public static int mtrl_dialog_background= 0x7f080121;

    public static int mtrl_dropdown_arrow= 0x7f080122;

    public static int mtrl_ic_arrow_drop_down= 0x7f080123;

    public static int mtrl_ic_arrow_drop_up= 0x7f080124;

    public static int mtrl_ic_cancel= 0x7f080125;

    public static int mtrl_ic_error= 0x7f080126;

    public static int mtrl_popupmenu_background= 0x7f080127;

    public static int mtrl_popupmenu_background_dark= 0x7f080128;

    public static int mtrl_tabs_default_indicator= 0x7f080129;

    public static int navigation_empty_icon= 0x7f08012a;

    /**
     * The notification_ entries and the one after them run without gaps from 0x7f08012b to
     * 0x7f080136, giving twelve values for twelve fields.
     */
    public static int notification_action_background= 0x7f08012b;

    public static int notification_bg= 0x7f08012c;

    public static int notification_bg_low= 0x7f08012d;

    public static int notification_bg_low_normal= 0x7f08012e;

    public static int notification_bg_low_pressed= 0x7f08012f;

    public static int notification_bg_normal= 0x7f080130;

    public static int notification_bg_normal_pressed= 0x7f080131;

    public static int notification_icon_background= 0x7f080132;

    public static int notification_template_icon_bg= 0x7f080133;

    public static int notification_template_icon_low_bg= 0x7f080134;

    public static int notification_tile_bg= 0x7f080135;

    public static int notify_panel_notification_icon_bg= 0x7f080136;

    /**
     * The widest step in the class comes here: from 0x7f080136 to 0x7f0801db is 165.
     */
    public static int selector_color_ffffff_alpha30p_ffffff= 0x7f0801db;

    public static int selector_mf_progress_bar_round_12_rectangle_ff4700= 0x7f0801dc;

    public static int selector_mf_progress_bar_round_9_rectangle_ff4700= 0x7f0801dd;

    public static int selector_oval_color_ffffff_alpha30p_ffffff= 0x7f0801de;

    public static int selector_round_12_color_47474d_alpha60p_47474d= 0x7f0801df;

    public static int selector_round_12_color_ff4700_alpha60p_47474d= 0x7f0801e0;

    public static int selector_round_32_color_47474d_alpha60p_47474d= 0x7f0801e1;

    public static int selector_round_32_color_ff4700_alpha30p_ff4700= 0x7f0801e2;

    public static int selector_round_32_color_ff4700_alpha60p_47474d= 0x7f0801e3;

    public static int selector_round_32_color_ff4700_stroke_alpha20p_ffffff= 0x7f0801e4;

    public static int selector_square_color_ff1a1a_alpha60p_47474d= 0x7f0801e5;

    /**
     * From here the shape_ entries run in one unbroken sequence from 0x7f0801e6 to 0x7f080239,
     * which is 84 values for 84 fields. Each name is a distinct identifier, even where two names
     * differ by a single character.
     */
    public static int shape_bouncing_tips_bottom_left_bg= 0x7f0801e6;

    public static int shape_bouncing_tips_top_right_bg= 0x7f0801e7;

    public static int shape_frame_stroke_color_ff4700= 0x7f0801e8;

    public static int shape_gradient_linear_171717_0c0c0c_000000= 0x7f0801e9;

    public static int shape_line_ff4700= 0x7f0801ea;

    public static int shape_line_ffffff= 0x7f0801eb;

    public static int shape_oval_1489e8= 0x7f0801ec;

    public static int shape_oval_1d1d20= 0x7f0801ed;

    public static int shape_oval_28bb00= 0x7f0801ee;

    public static int shape_oval_2b2b30= 0x7f0801ef;

    public static int shape_oval_50ce2d= 0x7f0801f0;

    public static int shape_oval_alpha_10_ffffff= 0x7f0801f1;

    public static int shape_oval_alpha_30_ffffff= 0x7f0801f2;

    public static int shape_oval_alpha_60_47474d= 0x7f0801f3;

    public static int shape_oval_alpha_75_47474d= 0x7f0801f4;

    public static int shape_oval_ff1a1a= 0x7f0801f5;

    public static int shape_oval_ff3a3a= 0x7f0801f6;

    public static int shape_oval_ff4700= 0x7f0801f7;

    public static int shape_oval_ff641b= 0x7f0801f8;

    public static int shape_oval_ffffff= 0x7f0801f9;

    public static int shape_rectangle_000000= 0x7f0801fa;

    public static int shape_rectangle_alpha_60_47474d= 0x7f0801fb;

    public static int shape_rectangle_alpha_75_47474d= 0x7f0801fc;

    public static int shape_rectangle_alpha_ff_47474d= 0x7f0801fd;

    public static int shape_rectangle_efefef= 0x7f0801fe;

    public static int shape_rectangle_ff1a1a= 0x7f0801ff;

    public static int shape_round_12_rectangle_000000= 0x7f080200;

    public static int shape_round_12_rectangle_2b2b30= 0x7f080201;

    public static int shape_round_12_rectangle_2e76ff= 0x7f080202;

    /**
     * Some suffixes here have eight hex-like characters rather than six, as in this name. The
     * value is still the next ID in sequence, 0x7f080203.
     */
    public static int shape_round_12_rectangle_33717171= 0x7f080203;

    public static int shape_round_12_rectangle_404043= 0x7f080204;

    public static int shape_round_12_rectangle_47474d= 0x7f080205;

    public static int shape_round_12_rectangle_alpha_00_ffffff= 0x7f080206;

    public static int shape_round_12_rectangle_alpha_20_47474d= 0x7f080207;

    public static int shape_round_12_rectangle_alpha_60_47474d= 0x7f080208;

    public static int shape_round_12_rectangle_alpha_75_47474d= 0x7f080209;

    public static int shape_round_12_rectangle_alpha_80_000000= 0x7f08020a;

    public static int shape_round_12_rectangle_alpha_80_ff4700= 0x7f08020b;

    public static int shape_round_12_rectangle_alpha_ff_47474d= 0x7f08020c;

    public static int shape_round_12_rectangle_e1e1e2= 0x7f08020d;

    public static int shape_round_12_rectangle_ff1a1a= 0x7f08020e;

    public static int shape_round_12_rectangle_ff4700= 0x7f08020f;

    public static int shape_round_16_rectangle_00c633= 0x7f080210;

    public static int shape_round_16_rectangle_ff1a1a= 0x7f080211;

    public static int shape_round_16_rectangle_ff4700= 0x7f080212;

    public static int shape_round_16_rectangle_ffaa1b= 0x7f080213;

    public static int shape_round_16_rectangle_stroke_alpha_20_ff= 0x7f080214;

    public static int shape_round_20_rectangle_000000= 0x7f080215;

    public static int shape_round_20_rectangle_alpha_30_ffffff= 0x7f080216;

    public static int shape_round_20_rectangle_alpha_ff_ff4700= 0x7f080217;

    public static int shape_round_24_rectangle_alpha_60_47474d= 0x7f080218;

    public static int shape_round_24_rectangle_stroke_ffffff= 0x7f080219;

    /**
     * Names are ordered by character code, not by the numbers inside them. The _24_ entries come
     * before this _2_ entry because '4' sorts below '_', so 0x7f080219 precedes 0x7f08021a here,
     * and _3_ follows the _32_ entries further down.
     */
    public static int shape_round_2_rectangle_alpha_30_ffffff= 0x7f08021a;

    public static int shape_round_32_rectangle_47474d= 0x7f08021b;

    public static int shape_round_32_rectangle_alpha_30_ff4700= 0x7f08021c;

    public static int shape_round_32_rectangle_alpha_60_47474d= 0x7f08021d;

    public static int shape_round_32_rectangle_alpha_75_47474d= 0x7f08021e;

    public static int shape_round_32_rectangle_alpha_80_ff4700= 0x7f08021f;

    public static int shape_round_32_rectangle_ff4700= 0x7f080220;

    public static int shape_round_32_rectangle_ff47474d= 0x7f080221;

    public static int shape_round_32_rectangle_ffffff= 0x7f080222;

    public static int shape_round_32_rectangle_stroke_alpha_20_ff= 0x7f080223;

    public static int shape_round_32_rectangle_stroke_ff_solid_ff1d1d20= 0x7f080224;

    public static int shape_round_3_rectangle_00f990= 0x7f080225;

    public static int shape_round_4_rectangle_000000= 0x7f080226;

    public static int shape_round_4_rectangle_353539= 0x7f080227;

    public static int shape_round_4_rectangle_alpha_75_47474d= 0x7f080228;

    public static int shape_round_6_rectangle_47474d= 0x7f080229;

    public static int shape_round_6_rectangle_alpha_16_00= 0x7f08022a;

    public static int shape_round_7_rectangle_stroke_ff_solid_00c633= 0x7f08022b;

    public static int shape_round_7_rectangle_stroke_ff_solid_ffaa1b= 0x7f08022c;

    public static int shape_round_8_rectangle_alpha_15_50ce2d= 0x7f08022d;

    /**
     * A long name like this one is still a single identifier, and its length has no effect on the
     * value. That value, 0x7f08022e, is one above the previous entry.
     */
    public static int shape_round_8_rectangle_stroke_alpha_60_ff1a1a_solid_alpha_15_ff1a1a= 0x7f08022e;

    public static int shape_round_8_rectangle_stroke_alpha_60_ffb720_solid_alpha_15_ffb720= 0x7f08022f;

    public static int shape_round_8_rectangle_stroke_alpha_80_2d96ff_solid_alpha_15_2d96ff= 0x7f080230;

    /**
     * The bottom, left, right and top variants sort after the numbered round entries because
     * letters sort above digits, which gives them 0x7f080231 to 0x7f080239.
     */
    public static int shape_round_bottom_12_rectangle_alpha_60_47474d= 0x7f080231;

    public static int shape_round_bottom_12_rectangle_alpha_75_47474d= 0x7f080232;

    public static int shape_round_left_12_rectangle_404043= 0x7f080233;

    public static int shape_round_right_12_rectangle_404043= 0x7f080234;

    public static int shape_round_top_12_rectangle_alpha_60_47474d= 0x7f080235;

    public static int shape_round_top_12_rectangle_alpha_75_47474d= 0x7f080236;

    public static int shape_round_top_24_rectangle_1d1d20= 0x7f080237;

    public static int shape_round_top_24_rectangle_2b2b30= 0x7f080238;

    public static int shape_round_top_24_rectangle_alpha_60_47474d= 0x7f080239;

    /**
     * After the last shape_ value, 0x7f080239, the sequence resumes at 0x7f08024b, a step of 18.
     */
    public static int switch_off= 0x7f08024b;

    public static int switch_on= 0x7f08024c;

    public static int switch_view_bg= 0x7f08024d;

    /**
     * Both test_ fields are ordinary entries with the consecutive values 0x7f08024e and
     * 0x7f08024f.
     */
    public static int test_custom_background= 0x7f08024e;

    public static int test_level_drawable= 0x7f08024f;

    /**
     * The four third_ entries follow directly, from 0x7f080250 to 0x7f080253, with no gap after
     * the test_ entries before them.
     */
    public static int third_app_about_app_version_loading_icon= 0x7f080250;

    public static int third_app_about_wave_icon= 0x7f080251;

    public static int third_chinese_app_update_cancel_icon= 0x7f080252;

    public static int third_chinese_app_update_rocket_icon= 0x7f080253;

    public static int title_bar_ic_arrow_white_left_iv_normal= 0x7f080254;

    public static int tooltip_frame_dark= 0x7f080255;

    public static int tooltip_frame_light= 0x7f080256;

    /**
     * This value, 0x7f080273, lies 29 above the previous one, 0x7f080256, and the next entry lies
     * 40 above it.
     */
    public static int wps_enable_preview= 0x7f080273;

    public static int xupdate_bg_app_info= 0x7f08029b;

    public static int xupdate_bg_app_top= 0x7f08029c;

    public static int xupdate_icon_app_close= 0x7f08029d;

    /**
     * The last field holds the highest value in the class, 0x7f08029e, which is 2131230720 + 670 =
     * 2131231390 in decimal.
     */
    public static int xupdate_icon_app_update= 0x7f08029e;
    /**
     * Stops the class from being instantiated, so its fields are reached only through the class
     * name.
     */
    private R$drawable() {
    }
}
