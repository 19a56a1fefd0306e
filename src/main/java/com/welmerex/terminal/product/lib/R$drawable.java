/*
 * Maps drawable names to int resource IDs through a holder of public static int fields, one per
 * drawable, with no methods and no instance state. Callers read a field by name and pass the value
 * to whatever resource lookup they use; the class itself never resolves or checks an ID. The
 * values rise from 2131230726 at the top to 2131231347 at the bottom, in step with the names,
 * which appear in character-code order. Neighboring names usually hold neighboring IDs, but the
 * sequence has several jumps, so code should use each name and never work out one ID from another.
 */
package com.welmerex.terminal.product.lib;

/**
 * The dollar sign is part of this top-level class's own name, so source refers to it as
 * R$drawable. Being final, it cannot be subclassed to add or override entries. The fields are
 * static but not final, so they are not constant expressions. They cannot appear as case labels in
 * a switch, so dispatch on them needs if/else. Each use reads the field at run time, so an
 * assignment to any of them changes what every later reader sees.
 */
public final class R$drawable {
    /**
     * The private constructor stops the class from being instantiated; every member is static, so
     * there is no object to build and no per-object state.
     */
    private R$drawable() {}
    /**
     * Worked example of the ID layout: 2131230726 is 0x7F080006 in hexadecimal. Under the
     * platform's resource-ID convention, the top byte 0x7F is the package, the next byte 0x08 is
     * the resource type shared by every field here, and the low 16 bits give entry 6. Subtracting
     * the shared base 2131230720 from any value gives its entry index. No value is zero or
     * negative, so zero cannot collide with any entry here.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static int abc_action_bar_item_background_material = 2131230727;
    public static int abc_btn_borderless_material = 2131230728;
    public static int abc_btn_check_material = 2131230729;
    public static int abc_btn_check_material_anim = 2131230730;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230731;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230732;
    public static int abc_btn_colored_material = 2131230733;
    public static int abc_btn_default_mtrl_shape = 2131230734;
    public static int abc_btn_radio_material = 2131230735;
    public static int abc_btn_radio_material_anim = 2131230736;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230737;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230738;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230739;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230740;
    public static int abc_cab_background_internal_bg = 2131230741;
    public static int abc_cab_background_top_material = 2131230742;
    public static int abc_cab_background_top_mtrl_alpha = 2131230743;
    public static int abc_control_background_material = 2131230744;
    public static int abc_dialog_material_background = 2131230745;
    public static int abc_edit_text_material = 2131230746;
    public static int abc_ic_ab_back_material = 2131230747;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230748;
    public static int abc_ic_clear_material = 2131230749;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230750;
    public static int abc_ic_go_search_api_material = 2131230751;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230752;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230753;
    public static int abc_ic_menu_overflow_material = 2131230754;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230755;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230756;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230757;
    public static int abc_ic_search_api_material = 2131230758;
    public static int abc_ic_voice_search_api_material = 2131230759;
    public static int abc_item_background_holo_dark = 2131230760;
    public static int abc_item_background_holo_light = 2131230761;
    public static int abc_list_divider_material = 2131230762;
    public static int abc_list_divider_mtrl_alpha = 2131230763;
    public static int abc_list_focused_holo = 2131230764;
    public static int abc_list_longpressed_holo = 2131230765;
    public static int abc_list_pressed_holo_dark = 2131230766;
    public static int abc_list_pressed_holo_light = 2131230767;
    public static int abc_list_selector_background_transition_holo_dark = 2131230768;
    public static int abc_list_selector_background_transition_holo_light = 2131230769;
    public static int abc_list_selector_disabled_holo_dark = 2131230770;
    public static int abc_list_selector_disabled_holo_light = 2131230771;
    public static int abc_list_selector_holo_dark = 2131230772;
    public static int abc_list_selector_holo_light = 2131230773;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230774;
    public static int abc_popup_background_mtrl_mult = 2131230775;
    public static int abc_ratingbar_indicator_material = 2131230776;
    public static int abc_ratingbar_material = 2131230777;
    public static int abc_ratingbar_small_material = 2131230778;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230779;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230780;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230781;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230782;
    public static int abc_scrubber_track_mtrl_alpha = 2131230783;
    public static int abc_seekbar_thumb_material = 2131230784;
    public static int abc_seekbar_tick_mark_material = 2131230785;
    public static int abc_seekbar_track_material = 2131230786;
    public static int abc_spinner_mtrl_am_alpha = 2131230787;
    public static int abc_spinner_textfield_background_material = 2131230788;
    public static int abc_star_black_48dp = 2131230789;
    public static int abc_star_half_black_48dp = 2131230790;
    public static int abc_switch_thumb_material = 2131230791;
    public static int abc_switch_track_mtrl_alpha = 2131230792;
    public static int abc_tab_indicator_material = 2131230793;
    public static int abc_tab_indicator_mtrl_alpha = 2131230794;
    public static int abc_text_cursor_material = 2131230795;
    public static int abc_text_select_handle_left_mtrl = 2131230796;
    public static int abc_text_select_handle_middle_mtrl = 2131230797;
    public static int abc_text_select_handle_right_mtrl = 2131230798;
    public static int abc_textfield_activated_mtrl_alpha = 2131230799;
    public static int abc_textfield_default_mtrl_alpha = 2131230800;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230801;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230802;
    public static int abc_textfield_search_material = 2131230803;
    /**
     * The abc_ block ends here and has no skipped values: 79 fields from 2131230726 to 2131230804,
     * a difference of 78.
     */
    public static int abc_vector_test = 2131230804;
    /**
     * After the abc_ block the values keep rising by one per field, through 2131230816 (entry 96)
     * at the last btn_ name.
     */
    public static int app_splash_icon = 2131230805;
    public static int app_user_offline_icon = 2131230806;
    public static int avd_hide_password = 2131230807;
    public static int avd_show_password = 2131230808;
    /**
     * Alphabetical placement decides the IDs in this group. The plain checked name gets 2131230809
     * and the plain unchecked name gets 2131230811, because the checked_to_unchecked name sorts
     * between them. Related names therefore need not hold adjacent IDs.
     */
    public static int btn_checkbox_checked_mtrl = 2131230809;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230810;
    public static int btn_checkbox_unchecked_mtrl = 2131230811;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230812;
    public static int btn_radio_off_mtrl = 2131230813;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230814;
    public static int btn_radio_on_mtrl = 2131230815;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230816;
    /**
     * The value jumps here from 2131230816 to 2131230834, a step of 18. IDs across the class are
     * ascending but not consecutive, so adding an offset to one field's value to reach another can
     * land on a value that no field here holds.
     */
    public static int design_bottom_navigation_item_background = 2131230834;
    public static int design_fab_background = 2131230835;
    public static int design_ic_visibility = 2131230836;
    public static int design_ic_visibility_off = 2131230837;
    public static int design_password_eye = 2131230838;
    public static int design_snackbar_background = 2131230839;
    /**
     * The device_ entries occupy 69 consecutive IDs, from 2131230840 to 2131230908.
     */
    public static int device_favorite_icon = 2131230840;
    public static int device_router_default_simulated = 2131230841;
    /**
     * Each _real name that has a _real_250 partner is followed directly by it, one ID higher, as
     * with 2131230842 and 2131230843. The longer name always sorts right after the shorter one,
     * because nothing else shares that prefix.
     */
    public static int device_router_hg3143f_real = 2131230842;
    public static int device_router_hg3143f_real_250 = 2131230843;
    public static int device_router_hg6145f3_real = 2131230844;
    public static int device_router_hg6145f3_real_250 = 2131230845;
    public static int device_router_hg6145f_real = 2131230846;
    public static int device_router_hg6145f_real_250 = 2131230847;
    /**
     * A _simulated name, where present, sorts after both _real forms of the same prefix, so here
     * it sits two above the _real value: 2131230848 against 2131230846.
     */
    public static int device_router_hg6145f_simulated = 2131230848;
    public static int device_router_lg6121d_real = 2131230849;
    public static int device_router_lg6121d_real_250 = 2131230850;
    public static int device_router_lg6121d_simulated = 2131230851;
    public static int device_router_lg6121f_real = 2131230852;
    public static int device_router_lg6121f_real_250 = 2131230853;
    public static int device_router_lg6121f_simulated = 2131230854;
    /**
     * The names from here through the field valued 2131230870 end in _real_250 and have no plain
     * _real partner; they take consecutive IDs starting at 2131230855.
     */
    public static int device_router_lg6121h_cellular_offline_real_250 = 2131230855;
    public static int device_router_lg6121h_cellular_online_real_250 = 2131230856;
    public static int device_router_lg6121h_wired_offline_real_250 = 2131230857;
    public static int device_router_lg6121h_wired_online_real_250 = 2131230858;
    public static int device_router_lg6151m_cellular_offline_real_250 = 2131230859;
    public static int device_router_lg6151m_cellular_online_real_250 = 2131230860;
    /**
     * Names with the _doublewan_ segment sort between _cellular_ and _wired_ by spelling. Within
     * this prefix, the eight values 2131230859 to 2131230866 therefore follow the alphabet rather
     * than grouping by the segment after the model code.
     */
    public static int device_router_lg6151m_doublewan_cellular_online_real_250 = 2131230861;
    public static int device_router_lg6151m_doublewan_offline_real_250 = 2131230862;
    public static int device_router_lg6151m_doublewan_online_real_250 = 2131230863;
    public static int device_router_lg6151m_doublewan_wired_online_real_250 = 2131230864;
    public static int device_router_lg6151m_wired_offline_real_250 = 2131230865;
    public static int device_router_lg6151m_wired_online_real_250 = 2131230866;
    public static int device_router_lg6815f_cellular_offline_real_250 = 2131230867;
    public static int device_router_lg6815f_cellular_online_real_250 = 2131230868;
    public static int device_router_lg6815f_wired_offline_real_250 = 2131230869;
    public static int device_router_lg6815f_wired_online_real_250 = 2131230870;
    public static int device_router_lg6851f_real = 2131230871;
    public static int device_router_lg6851f_real_250 = 2131230872;
    public static int device_router_lg6851f_simulated = 2131230873;
    public static int device_router_sr1021d_real = 2131230874;
    public static int device_router_sr1021d_real_250 = 2131230875;
    public static int device_router_sr1021e_real = 2131230876;
    public static int device_router_sr1021e_real_250 = 2131230877;
    public static int device_router_sr1021e_simulated = 2131230878;
    public static int device_router_sr1021ea_real = 2131230879;
    public static int device_router_sr1021ea_real_250 = 2131230880;
    public static int device_router_sr1041e_real = 2131230881;
    public static int device_router_sr1041e_real_250 = 2131230882;
    public static int device_router_sr1041f_real = 2131230883;
    public static int device_router_sr1041f_real_250 = 2131230884;
    public static int device_router_sr1041f_simulated = 2131230885;
    public static int device_router_sr1041h_real = 2131230886;
    public static int device_router_sr1041h_real_250 = 2131230887;
    public static int device_router_sr1041h_simulated = 2131230888;
    public static int device_router_sr120c_real = 2131230889;
    public static int device_router_sr120c_real_250 = 2131230890;
    public static int device_router_sr120c_simulated = 2131230891;
    public static int device_router_sr3101fa_plus_real = 2131230892;
    public static int device_router_sr3101fa_plus_real_offline = 2131230893;
    public static int device_router_sr3101fa_plus_simulated = 2131230894;
    public static int device_router_sr4201sa_real = 2131230895;
    public static int device_router_sr4201sa_real_250 = 2131230896;
    public static int device_router_sr4201sa_simulated = 2131230897;
    public static int device_router_xr2142t_real = 2131230898;
    public static int device_router_xr2142t_simulated = 2131230899;
    public static int device_router_xr2242t_real = 2131230900;
    public static int device_search_icon = 2131230901;
    /**
     * The five numbered _loading_ fields hold consecutive IDs 2131230902 to 2131230906 only
     * because their names sort next to each other. Code that cycles through them should list all
     * five names instead of adding an index to the first value.
     */
    public static int device_update_check_loading_1 = 2131230902;
    public static int device_update_check_loading_2 = 2131230903;
    public static int device_update_check_loading_3 = 2131230904;
    public static int device_update_check_loading_4 = 2131230905;
    public static int device_update_check_loading_5 = 2131230906;
    public static int device_update_new = 2131230907;
    public static int device_update_operate_finish = 2131230908;
    public static int edit_clear = 2131230909;
    public static int edit_pwd_eye_close = 2131230910;
    public static int edit_pwd_eye_open = 2131230911;
    /**
     * A step of 2 sits here, from 2131230911 to 2131230913, another case where the next name in
     * the listing is not the next ID.
     */
    public static int et_cursor_ff4700 = 2131230913;
    public static int et_cursor_ff641b = 2131230914;
    public static int et_cursor_ffffff = 2131230915;
    public static int ic_20_eyeclose = 2131230916;
    public static int ic_20_eyeopen = 2131230917;
    public static int ic_clock_black_24dp = 2131230918;
    public static int ic_dialog_loading = 2131230919;
    public static int ic_dialog_loading_fail = 2131230920;
    public static int ic_dialog_loading_success = 2131230921;
    public static int ic_keyboard_black_24dp = 2131230922;
    public static int ic_mtrl_checked_circle = 2131230923;
    public static int ic_mtrl_chip_checked_black = 2131230924;
    public static int ic_mtrl_chip_checked_circle = 2131230925;
    public static int ic_mtrl_chip_close_circle = 2131230926;
    /**
     * A step of 4 sits here, from 2131230926 to 2131230930.
     */
    public static int ic_toast_fail = 2131230930;
    public static int ic_toast_success = 2131230931;
    /**
     * A step of 7 sits here, from 2131230931 to 2131230938.
     */
    public static int icon_drawable_correct_check = 2131230938;
    public static int icon_tick = 2131230939;
    /**
     * The largest step so far comes here, from 2131230939 to 2131230971, a rise of 32. The fields
     * from here through the notify_ name then run without a break up to 2131231030.
     */
    public static int material_cursor_drawable = 2131230971;
    public static int material_ic_calendar_black_24dp = 2131230972;
    public static int material_ic_clear_black_24dp = 2131230973;
    public static int material_ic_edit_black_24dp = 2131230974;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131230975;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131230976;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131230977;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131230978;
    public static int material_ic_menu_arrow_down_black_24dp = 2131230979;
    public static int material_ic_menu_arrow_up_black_24dp = 2131230980;
    /**
     * The mf_ fields run consecutively from 2131230981 to 2131231008. In the two checkbox triples,
     * _checked, _normal and _selector sort in that order, so each _selector value is two above its
     * _checked value, as in 2131230983 against 2131230981.
     */
    public static int mf_bg_black_checkbox_checked = 2131230981;
    public static int mf_bg_black_checkbox_normal = 2131230982;
    public static int mf_bg_black_checkbox_selector = 2131230983;
    public static int mf_bg_transparent_checkbox_checked = 2131230984;
    public static int mf_bg_transparent_checkbox_normal = 2131230985;
    public static int mf_bg_transparent_checkbox_selector = 2131230986;
    public static int mf_bg_transparent_delete_disable = 2131230987;
    public static int mf_bg_transparent_delete_normal = 2131230988;
    public static int mf_bg_transparent_delete_selector = 2131230989;
    public static int mf_bg_transparent_orange_30_plus = 2131230990;
    public static int mf_bg_transparent_orange_checked = 2131230991;
    public static int mf_bg_transparent_orange_plus = 2131230992;
    public static int mf_bg_transparent_oval_checked = 2131230993;
    public static int mf_bg_transparent_red_delete = 2131230994;
    public static int mf_bg_transparent_white_menu = 2131230995;
    public static int mf_bg_transparent_white_multiply = 2131230996;
    public static int mf_bg_transparent_white_plush = 2131230997;
    public static int mf_bg_transparent_white_refresh = 2131230998;
    public static int mf_item_view_down_green_arrow = 2131230999;
    public static int mf_item_view_right_gray_arrow = 2131231000;
    public static int mf_item_view_right_orange_arrow = 2131231001;
    public static int mf_item_view_right_white_arrow = 2131231002;
    public static int mf_loading_size_20 = 2131231003;
    public static int mf_loading_size_24 = 2131231004;
    public static int mf_search_icon = 2131231005;
    public static int mf_section_spinner_bg = 2131231006;
    public static int mf_section_spinner_down_arrow = 2131231007;
    public static int mf_white_selected_icon = 2131231008;
    /**
     * The mtrl_, navigation_ and notification_ fields carry on without a step: 22 fields from
     * 2131231009 to 2131231030.
     */
    public static int mtrl_dialog_background = 2131231009;
    public static int mtrl_dropdown_arrow = 2131231010;
    public static int mtrl_ic_arrow_drop_down = 2131231011;
    public static int mtrl_ic_arrow_drop_up = 2131231012;
    public static int mtrl_ic_cancel = 2131231013;
    public static int mtrl_ic_error = 2131231014;
    public static int mtrl_popupmenu_background = 2131231015;
    public static int mtrl_popupmenu_background_dark = 2131231016;
    public static int mtrl_tabs_default_indicator = 2131231017;
    public static int navigation_empty_icon = 2131231018;
    public static int notification_action_background = 2131231019;
    public static int notification_bg = 2131231020;
    public static int notification_bg_low = 2131231021;
    public static int notification_bg_low_normal = 2131231022;
    public static int notification_bg_low_pressed = 2131231023;
    public static int notification_bg_normal = 2131231024;
    public static int notification_bg_normal_pressed = 2131231025;
    public static int notification_icon_background = 2131231026;
    public static int notification_template_icon_bg = 2131231027;
    public static int notification_template_icon_low_bg = 2131231028;
    public static int notification_tile_bg = 2131231029;
    public static int notify_panel_notification_icon_bg = 2131231030;
    /**
     * The largest step in the class comes here: 59, from 2131231030 to 2131231089. The
     * product_lib_ block that starts here then holds 95 consecutive IDs, up to 2131231183.
     */
    public static int product_lib_ambient_lighting_off_icon = 2131231089;
    public static int product_lib_ambient_lighting_on_icon = 2131231090;
    public static int product_lib_bg_gray_plus = 2131231091;
    public static int product_lib_bg_gray_scan_code_icon = 2131231092;
    public static int product_lib_bg_red_plus_icon = 2131231093;
    public static int product_lib_box_empty = 2131231094;
    public static int product_lib_check_wan_port_icon = 2131231095;
    public static int product_lib_device_item_view_right_arrow = 2131231096;
    public static int product_lib_edit_icon = 2131231097;
    /**
     * Each three-field group here lists _iv_normal, _iv_selected, then _view_bg, and the IDs
     * follow that order: 2131231098, 2131231099 and 2131231100 for the first group.
     */
    public static int product_lib_fan_mode_h_iv_normal = 2131231098;
    public static int product_lib_fan_mode_h_iv_selected = 2131231099;
    public static int product_lib_fan_mode_h_view_bg = 2131231100;
    public static int product_lib_fan_mode_l_iv_normal = 2131231101;
    public static int product_lib_fan_mode_l_iv_selected = 2131231102;
    public static int product_lib_fan_mode_l_view_bg = 2131231103;
    public static int product_lib_fan_mode_m_iv_normal = 2131231104;
    public static int product_lib_fan_mode_m_iv_selected = 2131231105;
    public static int product_lib_fan_mode_m_view_bg = 2131231106;
    public static int product_lib_hand_wave_iv_normal = 2131231107;
    public static int product_lib_home_state_gray = 2131231108;
    public static int product_lib_home_state_green = 2131231109;
    public static int product_lib_home_state_orange = 2131231110;
    public static int product_lib_home_state_red = 2131231111;
    public static int product_lib_internet_icon = 2131231112;
    public static int product_lib_item_loading_size_20 = 2131231113;
    public static int product_lib_item_red_checked_icon = 2131231114;
    public static int product_lib_item_red_normal_icon = 2131231115;
    public static int product_lib_item_white_selected_icon = 2131231116;
    public static int product_lib_link_icon = 2131231117;
    public static int product_lib_phone_connect_wifi_fuzzy_tip_icon = 2131231118;
    public static int product_lib_phone_connect_wifi_nameplate_tip_icon = 2131231119;
    public static int product_lib_product_offline_icon = 2131231120;
    public static int product_lib_question_icon = 2131231121;
    public static int product_lib_round_12_rectangle_green = 2131231122;
    public static int product_lib_round_12_rectangle_orange = 2131231123;
    public static int product_lib_round_12_rectangle_red = 2131231124;
    public static int product_lib_search_icon = 2131231125;
    public static int product_lib_search_state_gray_ring = 2131231126;
    public static int product_lib_search_state_red_ring = 2131231127;
    public static int product_lib_sim_lock_icon = 2131231128;
    public static int product_lib_sim_pin_icon = 2131231129;
    /**
     * In these pairs _active sorts before _normal, so each active value is one below its normal
     * value, as with 2131231130 and 2131231131.
     */
    public static int product_lib_tab_product_home_iv_active = 2131231130;
    public static int product_lib_tab_product_home_iv_normal = 2131231131;
    public static int product_lib_tab_product_settings_active = 2131231132;
    public static int product_lib_tab_product_settings_normal = 2131231133;
    public static int product_lib_tab_product_toolbox_iv_active = 2131231134;
    public static int product_lib_tab_product_toolbox_iv_normal = 2131231135;
    /**
     * The product_lib_toolbox_ names occupy 2131231136 through 2131231172: 37 values for 37
     * fields, with no gap.
     */
    public static int product_lib_toolbox_add_device_icon = 2131231136;
    public static int product_lib_toolbox_alg_icon = 2131231137;
    public static int product_lib_toolbox_atmosphere_light_icon = 2131231138;
    public static int product_lib_toolbox_cellular_icon = 2131231139;
    public static int product_lib_toolbox_child_protection_icon = 2131231140;
    public static int product_lib_toolbox_data_model_icon = 2131231141;
    public static int product_lib_toolbox_devices_icon = 2131231142;
    public static int product_lib_toolbox_dhcp_icon = 2131231143;
    public static int product_lib_toolbox_dmz = 2131231144;
    public static int product_lib_toolbox_examination_icon = 2131231145;
    public static int product_lib_toolbox_fan_mode_icon = 2131231146;
    public static int product_lib_toolbox_filink_icon = 2131231147;
    public static int product_lib_toolbox_firewall_icon = 2131231148;
    public static int product_lib_toolbox_game_accelerator_icon = 2131231149;
    public static int product_lib_toolbox_indicator_light_icon = 2131231150;
    public static int product_lib_toolbox_iot_assistant_icon = 2131231151;
    public static int product_lib_toolbox_lock_frequency_icon = 2131231152;
    public static int product_lib_toolbox_mesh_icon = 2131231153;
    public static int product_lib_toolbox_message_icon = 2131231154;
    public static int product_lib_toolbox_mobile_network_icon = 2131231155;
    public static int product_lib_toolbox_parent_control_icon = 2131231156;
    public static int product_lib_toolbox_port_binding_icon = 2131231157;
    public static int product_lib_toolbox_port_mapping = 2131231158;
    public static int product_lib_toolbox_port_traffic_icon = 2131231159;
    public static int product_lib_toolbox_qos_icon = 2131231160;
    public static int product_lib_toolbox_restart_icon = 2131231161;
    public static int product_lib_toolbox_speedtest_icon = 2131231162;
    public static int product_lib_toolbox_upnp_icon = 2131231163;
    public static int product_lib_toolbox_wan_config_icon = 2131231164;
    public static int product_lib_toolbox_wan_icon = 2131231165;
    public static int product_lib_toolbox_wifi_advanced_icon = 2131231166;
    public static int product_lib_toolbox_wifi_backup = 2131231167;
    public static int product_lib_toolbox_wifi_guest_icon = 2131231168;
    public static int product_lib_toolbox_wifi_mlo_icon = 2131231169;
    public static int product_lib_toolbox_wifi_mode_icon = 2131231170;
    public static int product_lib_toolbox_wifi_timed_icon = 2131231171;
    public static int product_lib_toolbox_wps_icon = 2131231172;
    public static int product_lib_warning_icon = 2131231173;
    public static int product_lib_wifi_icon = 2131231174;
    /**
     * The same normal, selected, view_bg order as the earlier three-field groups holds here,
     * giving 2131231175, 2131231176 and 2131231177.
     */
    public static int product_lib_wifi_mode_sleep_iv_normal = 2131231175;
    public static int product_lib_wifi_mode_sleep_iv_selected = 2131231176;
    public static int product_lib_wifi_mode_sleep_view_bg = 2131231177;
    public static int product_lib_wifi_mode_standard_iv_normal = 2131231178;
    public static int product_lib_wifi_mode_standard_iv_selected = 2131231179;
    public static int product_lib_wifi_mode_standard_view_bg = 2131231180;
    public static int product_lib_wifi_mode_through_wall_iv_normal = 2131231181;
    public static int product_lib_wifi_mode_through_wall_iv_selected = 2131231182;
    public static int product_lib_wifi_mode_through_wall_view_bg = 2131231183;
    /**
     * The router_ fields follow the product_lib_ block with no step, starting at 2131231184.
     */
    public static int router_device_type_pad_icon = 2131231184;
    public static int router_device_type_pc_icon = 2131231185;
    public static int router_device_type_phone_icon = 2131231186;
    public static int router_device_type_wired_icon = 2131231187;
    public static int router_device_type_wireless_icon = 2131231188;
    public static int router_topology_device_type_android = 2131231189;
    public static int router_topology_device_type_ipad = 2131231190;
    public static int router_topology_device_type_iphone = 2131231191;
    public static int router_topology_device_type_pc = 2131231192;
    public static int router_topology_device_type_phone = 2131231193;
    public static int router_topology_device_type_unknown = 2131231194;
    public static int selector_color_ffffff_alpha30p_ffffff = 2131231195;
    public static int selector_mf_progress_bar_round_12_rectangle_ff4700 = 2131231196;
    public static int selector_mf_progress_bar_round_9_rectangle_ff4700 = 2131231197;
    public static int selector_oval_color_ffffff_alpha30p_ffffff = 2131231198;
    public static int selector_round_12_color_47474d_alpha60p_47474d = 2131231199;
    public static int selector_round_12_color_ff4700_alpha60p_47474d = 2131231200;
    public static int selector_round_32_color_47474d_alpha60p_47474d = 2131231201;
    public static int selector_round_32_color_ff4700_alpha30p_ff4700 = 2131231202;
    public static int selector_round_32_color_ff4700_alpha60p_47474d = 2131231203;
    public static int selector_round_32_color_ff4700_stroke_alpha20p_ffffff = 2131231204;
    public static int selector_square_color_ff1a1a_alpha60p_47474d = 2131231205;
    /**
     * The shape_ block spans 84 fields from 2131231206 to 2131231289 without a step.
     */
    public static int shape_bouncing_tips_bottom_left_bg = 2131231206;
    public static int shape_bouncing_tips_top_right_bg = 2131231207;
    public static int shape_frame_stroke_color_ff4700 = 2131231208;
    public static int shape_gradient_linear_171717_0c0c0c_000000 = 2131231209;
    public static int shape_line_ff4700 = 2131231210;
    public static int shape_line_ffffff = 2131231211;
    public static int shape_oval_1489e8 = 2131231212;
    public static int shape_oval_1d1d20 = 2131231213;
    public static int shape_oval_28bb00 = 2131231214;
    public static int shape_oval_2b2b30 = 2131231215;
    public static int shape_oval_50ce2d = 2131231216;
    public static int shape_oval_alpha_10_ffffff = 2131231217;
    public static int shape_oval_alpha_30_ffffff = 2131231218;
    public static int shape_oval_alpha_60_47474d = 2131231219;
    public static int shape_oval_alpha_75_47474d = 2131231220;
    public static int shape_oval_ff1a1a = 2131231221;
    public static int shape_oval_ff3a3a = 2131231222;
    public static int shape_oval_ff4700 = 2131231223;
    public static int shape_oval_ff641b = 2131231224;
    public static int shape_oval_ffffff = 2131231225;
    public static int shape_rectangle_000000 = 2131231226;
    public static int shape_rectangle_alpha_60_47474d = 2131231227;
    public static int shape_rectangle_alpha_75_47474d = 2131231228;
    public static int shape_rectangle_alpha_ff_47474d = 2131231229;
    public static int shape_rectangle_efefef = 2131231230;
    public static int shape_rectangle_ff1a1a = 2131231231;
    /**
     * Within shape_round_, the number segment sorts by character code, not by numeric value. The
     * _2_ names follow the _24_ names and the _3_ names follow the _32_ names, because an
     * underscore has a higher character code than any digit.
     */
    public static int shape_round_12_rectangle_000000 = 2131231232;
    public static int shape_round_12_rectangle_2b2b30 = 2131231233;
    public static int shape_round_12_rectangle_2e76ff = 2131231234;
    public static int shape_round_12_rectangle_33717171 = 2131231235;
    public static int shape_round_12_rectangle_404043 = 2131231236;
    public static int shape_round_12_rectangle_47474d = 2131231237;
    public static int shape_round_12_rectangle_alpha_00_ffffff = 2131231238;
    public static int shape_round_12_rectangle_alpha_20_47474d = 2131231239;
    public static int shape_round_12_rectangle_alpha_60_47474d = 2131231240;
    public static int shape_round_12_rectangle_alpha_75_47474d = 2131231241;
    public static int shape_round_12_rectangle_alpha_80_000000 = 2131231242;
    public static int shape_round_12_rectangle_alpha_80_ff4700 = 2131231243;
    public static int shape_round_12_rectangle_alpha_ff_47474d = 2131231244;
    public static int shape_round_12_rectangle_e1e1e2 = 2131231245;
    public static int shape_round_12_rectangle_ff1a1a = 2131231246;
    public static int shape_round_12_rectangle_ff4700 = 2131231247;
    public static int shape_round_16_rectangle_00c633 = 2131231248;
    public static int shape_round_16_rectangle_ff1a1a = 2131231249;
    public static int shape_round_16_rectangle_ff4700 = 2131231250;
    public static int shape_round_16_rectangle_ffaa1b = 2131231251;
    public static int shape_round_16_rectangle_stroke_alpha_20_ff = 2131231252;
    public static int shape_round_20_rectangle_000000 = 2131231253;
    public static int shape_round_20_rectangle_alpha_30_ffffff = 2131231254;
    public static int shape_round_20_rectangle_alpha_ff_ff4700 = 2131231255;
    public static int shape_round_24_rectangle_alpha_60_47474d = 2131231256;
    public static int shape_round_24_rectangle_stroke_ffffff = 2131231257;
    public static int shape_round_2_rectangle_alpha_30_ffffff = 2131231258;
    public static int shape_round_32_rectangle_47474d = 2131231259;
    public static int shape_round_32_rectangle_alpha_30_ff4700 = 2131231260;
    public static int shape_round_32_rectangle_alpha_60_47474d = 2131231261;
    public static int shape_round_32_rectangle_alpha_75_47474d = 2131231262;
    public static int shape_round_32_rectangle_alpha_80_ff4700 = 2131231263;
    public static int shape_round_32_rectangle_ff4700 = 2131231264;
    public static int shape_round_32_rectangle_ff47474d = 2131231265;
    public static int shape_round_32_rectangle_ffffff = 2131231266;
    public static int shape_round_32_rectangle_stroke_alpha_20_ff = 2131231267;
    public static int shape_round_32_rectangle_stroke_ff_solid_ff1d1d20 = 2131231268;
    public static int shape_round_3_rectangle_00f990 = 2131231269;
    public static int shape_round_4_rectangle_000000 = 2131231270;
    public static int shape_round_4_rectangle_353539 = 2131231271;
    public static int shape_round_4_rectangle_alpha_75_47474d = 2131231272;
    public static int shape_round_6_rectangle_47474d = 2131231273;
    public static int shape_round_6_rectangle_alpha_16_00 = 2131231274;
    public static int shape_round_7_rectangle_stroke_ff_solid_00c633 = 2131231275;
    public static int shape_round_7_rectangle_stroke_ff_solid_ffaa1b = 2131231276;
    public static int shape_round_8_rectangle_alpha_15_50ce2d = 2131231277;
    public static int shape_round_8_rectangle_stroke_alpha_60_ff1a1a_solid_alpha_15_ff1a1a = 2131231278;
    public static int shape_round_8_rectangle_stroke_alpha_60_ffb720_solid_alpha_15_ffb720 = 2131231279;
    public static int shape_round_8_rectangle_stroke_alpha_80_2d96ff_solid_alpha_15_2d96ff = 2131231280;
    public static int shape_round_bottom_12_rectangle_alpha_60_47474d = 2131231281;
    public static int shape_round_bottom_12_rectangle_alpha_75_47474d = 2131231282;
    public static int shape_round_left_12_rectangle_404043 = 2131231283;
    public static int shape_round_right_12_rectangle_404043 = 2131231284;
    public static int shape_round_top_12_rectangle_alpha_60_47474d = 2131231285;
    public static int shape_round_top_12_rectangle_alpha_75_47474d = 2131231286;
    public static int shape_round_top_24_rectangle_1d1d20 = 2131231287;
    public static int shape_round_top_24_rectangle_2b2b30 = 2131231288;
    public static int shape_round_top_24_rectangle_alpha_60_47474d = 2131231289;
    /**
     * A step of 18 separates the shape_ block from the switch_ fields, from 2131231289 to
     * 2131231307.
     */
    public static int switch_off = 2131231307;
    public static int switch_on = 2131231308;
    public static int switch_view_bg = 2131231309;
    /**
     * The two test_ fields take 2131231310 and 2131231311 like any other entry; nothing in the
     * class sets them apart.
     */
    public static int test_custom_background = 2131231310;
    public static int test_level_drawable = 2131231311;
    public static int third_app_about_app_version_loading_icon = 2131231312;
    public static int third_app_about_wave_icon = 2131231313;
    /**
     * A step of 3 sits here, from 2131231313 to 2131231316.
     */
    public static int title_bar_ic_arrow_white_left_iv_normal = 2131231316;
    public static int tooltip_frame_dark = 2131231317;
    public static int tooltip_frame_light = 2131231318;
    /**
     * The last field holds 2131231347, 29 above the one before it. It is the highest value in the
     * class, entry 627 above the base 2131230720.
     */
    public static int wps_enable_preview = 2131231347;
}
