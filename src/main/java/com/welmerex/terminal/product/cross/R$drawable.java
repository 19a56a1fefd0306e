/*
 * Gives each drawable resource a named int ID, so code can refer to an image or shape by field
 * name instead of by a raw number. Every member is a public static int field with an initializer,
 * plus a private constructor, so the type is used only through its fields and cannot be
 * instantiated from outside. The JVM assigns all the fields when the class is first initialized,
 * which happens on the first read or write of any one of them. Callers pass these ints to Android
 * resource APIs, which look up the matching drawable in the app's compiled resources at run time.
 */
package com.welmerex.terminal.product.cross;

/**
 * Final class holding 560 fields whose initial values rise with each line, from 0x7f080006 at the
 * top to 0x7f08029a at the bottom, and no two of them share a value. The fields are not final, so
 * none is a compile-time constant. A caller loads the current value when it runs instead of having
 * the number copied into its own class file. For the same reason, these fields cannot be used as
 * switch case labels or as annotation element values.
 */
public final class R$drawable {
    /**
     * Lowest ID in the class. All 560 values share the upper sixteen bits 0x7f08, so only the
     * lower half tells them apart, ranging from 0x0006 to 0x029a. No field here has a lower half
     * of 0x0000 through 0x0005. The values climb in the same order as the declarations, so
     * comparing two IDs as ints gives the same order as their position in this listing.
     */
    public static int abc_ab_share_pack_mtrl_alpha=0x7f080006;
    /**
     * Like every field here, this one is public and not final, so any code that can see the class
     * can assign it a new number, and later reads anywhere see that number. The fields are not
     * volatile and nothing synchronizes them. Under the Java memory model, a write made on one
     * thread is not guaranteed to be visible to another thread unless the code adds its own
     * synchronization.
     */
    public static int abc_action_bar_item_background_material=0x7f080007;
    public static int abc_btn_borderless_material=0x7f080008;
    /**
     * abc_btn_check_material and abc_btn_check_material_anim have adjacent values, 0x7f080009 and
     * 0x7f08000a, and their names differ only by a suffix. They are still separate IDs, so passing
     * one where the other was meant loads a different resource. It does not raise an error.
     */
    public static int abc_btn_check_material=0x7f080009;
    public static int abc_btn_check_material_anim=0x7f08000a;
    /**
     * The abc_btn_check_to_on_mtrl pair, the abc_btn_radio_to_on_mtrl pair and the
     * abc_btn_switch_to_on_mtrl pair each carry a numeric suffix in the name. Each field has its
     * own ID, so the suffix is only part of the name. Code cannot turn 000 into 015 by arithmetic
     * on the suffix; it has to name the exact field.
     */
    public static int abc_btn_check_to_on_mtrl_000=0x7f08000b;
    public static int abc_btn_check_to_on_mtrl_015=0x7f08000c;
    public static int abc_btn_colored_material=0x7f08000d;
    public static int abc_btn_default_mtrl_shape=0x7f08000e;
    public static int abc_btn_radio_material=0x7f08000f;
    public static int abc_btn_radio_material_anim=0x7f080010;
    public static int abc_btn_radio_to_on_mtrl_000=0x7f080011;
    public static int abc_btn_radio_to_on_mtrl_015=0x7f080012;
    public static int abc_btn_switch_to_on_mtrl_00001=0x7f080013;
    public static int abc_btn_switch_to_on_mtrl_00012=0x7f080014;
    /**
     * The three abc_cab_background fields take the consecutive values 0x7f080015 to 0x7f080017.
     * These IDs are keys only: the drawables themselves live in the app's resources. A value that
     * matches no resource in the built package makes Resources lookups throw
     * Resources.NotFoundException.
     */
    public static int abc_cab_background_internal_bg=0x7f080015;
    public static int abc_cab_background_top_material=0x7f080016;
    public static int abc_cab_background_top_mtrl_alpha=0x7f080017;
    public static int abc_control_background_material=0x7f080018;
    public static int abc_dialog_material_background=0x7f080019;
    public static int abc_edit_text_material=0x7f08001a;
    public static int abc_ic_ab_back_material=0x7f08001b;
    public static int abc_ic_arrow_drop_right_black_24dp=0x7f08001c;
    public static int abc_ic_clear_material=0x7f08001d;
    public static int abc_ic_commit_search_api_mtrl_alpha=0x7f08001e;
    public static int abc_ic_go_search_api_material=0x7f08001f;
    public static int abc_ic_menu_copy_mtrl_am_alpha=0x7f080020;
    public static int abc_ic_menu_cut_mtrl_alpha=0x7f080021;
    public static int abc_ic_menu_overflow_material=0x7f080022;
    public static int abc_ic_menu_paste_mtrl_am_alpha=0x7f080023;
    public static int abc_ic_menu_selectall_mtrl_alpha=0x7f080024;
    public static int abc_ic_menu_share_mtrl_alpha=0x7f080025;
    public static int abc_ic_search_api_material=0x7f080026;
    public static int abc_ic_voice_search_api_material=0x7f080027;
    /**
     * The abc_item_background and abc_list holo fields come in _dark/_light pairs, and each _dark
     * value is one less than its _light partner. For example, abc_list_pressed_holo_dark is
     * 0x7f08002e and abc_list_pressed_holo_light is 0x7f08002f. That adjacency holds only for the
     * initial values. Because the fields can be reassigned, adding one to a dark ID to get the
     * light one is not guaranteed to match the field.
     */
    public static int abc_item_background_holo_dark=0x7f080028;
    public static int abc_item_background_holo_light=0x7f080029;
    public static int abc_list_divider_material=0x7f08002a;
    public static int abc_list_divider_mtrl_alpha=0x7f08002b;
    public static int abc_list_focused_holo=0x7f08002c;
    public static int abc_list_longpressed_holo=0x7f08002d;
    public static int abc_list_pressed_holo_dark=0x7f08002e;
    public static int abc_list_pressed_holo_light=0x7f08002f;
    public static int abc_list_selector_background_transition_holo_dark=0x7f080030;
    public static int abc_list_selector_background_transition_holo_light=0x7f080031;
    public static int abc_list_selector_disabled_holo_dark=0x7f080032;
    public static int abc_list_selector_disabled_holo_light=0x7f080033;
    public static int abc_list_selector_holo_dark=0x7f080034;
    public static int abc_list_selector_holo_light=0x7f080035;
    public static int abc_menu_hardkey_panel_mtrl_mult=0x7f080036;
    public static int abc_popup_background_mtrl_mult=0x7f080037;
    public static int abc_ratingbar_indicator_material=0x7f080038;
    public static int abc_ratingbar_material=0x7f080039;
    public static int abc_ratingbar_small_material=0x7f08003a;
    public static int abc_scrubber_control_off_mtrl_alpha=0x7f08003b;
    public static int abc_scrubber_control_to_pressed_mtrl_000=0x7f08003c;
    public static int abc_scrubber_control_to_pressed_mtrl_005=0x7f08003d;
    public static int abc_scrubber_primary_mtrl_alpha=0x7f08003e;
    public static int abc_scrubber_track_mtrl_alpha=0x7f08003f;
    public static int abc_seekbar_thumb_material=0x7f080040;
    public static int abc_seekbar_tick_mark_material=0x7f080041;
    public static int abc_seekbar_track_material=0x7f080042;
    public static int abc_spinner_mtrl_am_alpha=0x7f080043;
    public static int abc_spinner_textfield_background_material=0x7f080044;
    public static int abc_star_black_48dp=0x7f080045;
    public static int abc_star_half_black_48dp=0x7f080046;
    public static int abc_switch_thumb_material=0x7f080047;
    public static int abc_switch_track_mtrl_alpha=0x7f080048;
    public static int abc_tab_indicator_material=0x7f080049;
    public static int abc_tab_indicator_mtrl_alpha=0x7f08004a;
    public static int abc_text_cursor_material=0x7f08004b;
    public static int abc_text_select_handle_left_mtrl=0x7f08004c;
    public static int abc_text_select_handle_middle_mtrl=0x7f08004d;
    public static int abc_text_select_handle_right_mtrl=0x7f08004e;
    public static int abc_textfield_activated_mtrl_alpha=0x7f08004f;
    public static int abc_textfield_default_mtrl_alpha=0x7f080050;
    public static int abc_textfield_search_activated_mtrl_alpha=0x7f080051;
    public static int abc_textfield_search_default_mtrl_alpha=0x7f080052;
    public static int abc_textfield_search_material=0x7f080053;
    public static int abc_vector_test=0x7f080054;
    /**
     * app_splash_icon and app_user_offline_icon have consecutive values, 0x7f080055 and
     * 0x7f080056. They sit between the abc_ fields and the avd_ and btn_ fields because the
     * listing keeps names in character order.
     */
    public static int app_splash_icon=0x7f080055;
    public static int app_user_offline_icon=0x7f080056;
    public static int avd_hide_password=0x7f080057;
    public static int avd_show_password=0x7f080058;
    public static int btn_checkbox_checked_mtrl=0x7f080059;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f08005a;
    public static int btn_checkbox_unchecked_mtrl=0x7f08005b;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f08005c;
    public static int btn_radio_off_mtrl=0x7f08005d;
    public static int btn_radio_off_to_on_mtrl_animation=0x7f08005e;
    public static int btn_radio_on_mtrl=0x7f08005f;
    public static int btn_radio_on_to_off_mtrl_animation=0x7f080060;
    /**
     * The thirteen chinese_ fields run unbroken from 0x7f080061 to 0x7f08006d. The three cross_
     * fields follow at 0x7f08006e through 0x7f080070. Several names in the two groups match after
     * their prefix, such as chinese_devices_down_arrow and cross_devices_down_arrow, but the IDs
     * differ, so choosing a prefix chooses a different resource.
     */
    public static int chinese_child_protection_empty_iv_normal=0x7f080061;
    public static int chinese_device_item_view_right_arrow=0x7f080062;
    public static int chinese_devices_down_arrow=0x7f080063;
    public static int chinese_devices_up_arrow=0x7f080064;
    public static int chinese_item_black_selected_icon=0x7f080065;
    public static int chinese_item_common_down_green_arrow=0x7f080066;
    public static int chinese_item_common_right_grey_arrow=0x7f080067;
    public static int chinese_item_loading_size_20=0x7f080068;
    public static int chinese_item_white_selected_icon=0x7f080069;
    public static int chinese_wifi_relay_down_arrow=0x7f08006a;
    public static int chinese_wifi_settings_warning=0x7f08006b;
    public static int chinese_wifi_settings_warning_blue=0x7f08006c;
    public static int chinese_wifi_timer_empty_iv_normal=0x7f08006d;
    public static int cross_devices_down_arrow=0x7f08006e;
    public static int cross_devices_up_arrow=0x7f08006f;
    public static int cross_item_common_down_green_arrow=0x7f080070;
    /**
     * No field holds 0x7f080071: the value jumps from 0x7f080070 on the last cross_ field to
     * 0x7f080072 here. Because the IDs are not contiguous, counting fields from a known ID does
     * not give the right value. As of this listing, there are 101 numbers between the lowest and
     * highest IDs that no field uses.
     */
    public static int design_bottom_navigation_item_background=0x7f080072;
    public static int design_fab_background=0x7f080073;
    public static int design_ic_visibility=0x7f080074;
    public static int design_ic_visibility_off=0x7f080075;
    public static int design_password_eye=0x7f080076;
    public static int design_snackbar_background=0x7f080077;
    public static int device_favorite_icon=0x7f080078;
    /**
     * The device_router fields form one unbroken run of 60 values, from 0x7f080079 to 0x7f0800b4.
     * The suffix set varies by model. device_router_hg3143f has _real and _real_250 but no
     * _simulated field, while device_router_xr2242t has only _real. Code that picks a variant for
     * a model therefore cannot assume that every suffix exists.
     */
    public static int device_router_default_simulated=0x7f080079;
    public static int device_router_hg3143f_real=0x7f08007a;
    public static int device_router_hg3143f_real_250=0x7f08007b;
    public static int device_router_hg6145f3_real=0x7f08007c;
    public static int device_router_hg6145f3_real_250=0x7f08007d;
    public static int device_router_hg6145f_real=0x7f08007e;
    public static int device_router_hg6145f_real_250=0x7f08007f;
    public static int device_router_hg6145f_simulated=0x7f080080;
    public static int device_router_lg6121d_real=0x7f080081;
    public static int device_router_lg6121d_real_250=0x7f080082;
    public static int device_router_lg6121d_simulated=0x7f080083;
    public static int device_router_lg6121f_real=0x7f080084;
    public static int device_router_lg6121f_real_250=0x7f080085;
    public static int device_router_lg6121f_simulated=0x7f080086;
    /**
     * For lg6121h, lg6151m and lg6815f, every field ends in _real_250, and the names also carry
     * cellular, wired or doublewan together with offline or online. There is no plain _real or
     * _simulated field for these three. lg6121h and lg6815f have four such fields each, and
     * lg6151m has eight.
     */
    public static int device_router_lg6121h_cellular_offline_real_250=0x7f080087;
    public static int device_router_lg6121h_cellular_online_real_250=0x7f080088;
    public static int device_router_lg6121h_wired_offline_real_250=0x7f080089;
    public static int device_router_lg6121h_wired_online_real_250=0x7f08008a;
    public static int device_router_lg6151m_cellular_offline_real_250=0x7f08008b;
    public static int device_router_lg6151m_cellular_online_real_250=0x7f08008c;
    public static int device_router_lg6151m_doublewan_cellular_online_real_250=0x7f08008d;
    public static int device_router_lg6151m_doublewan_offline_real_250=0x7f08008e;
    public static int device_router_lg6151m_doublewan_online_real_250=0x7f08008f;
    public static int device_router_lg6151m_doublewan_wired_online_real_250=0x7f080090;
    public static int device_router_lg6151m_wired_offline_real_250=0x7f080091;
    public static int device_router_lg6151m_wired_online_real_250=0x7f080092;
    public static int device_router_lg6815f_cellular_offline_real_250=0x7f080093;
    public static int device_router_lg6815f_cellular_online_real_250=0x7f080094;
    public static int device_router_lg6815f_wired_offline_real_250=0x7f080095;
    public static int device_router_lg6815f_wired_online_real_250=0x7f080096;
    public static int device_router_lg6851f_real=0x7f080097;
    public static int device_router_lg6851f_real_250=0x7f080098;
    public static int device_router_lg6851f_simulated=0x7f080099;
    public static int device_router_sr1021d_real=0x7f08009a;
    public static int device_router_sr1021d_real_250=0x7f08009b;
    public static int device_router_sr1021e_real=0x7f08009c;
    public static int device_router_sr1021e_real_250=0x7f08009d;
    public static int device_router_sr1021e_simulated=0x7f08009e;
    public static int device_router_sr1021ea_real=0x7f08009f;
    public static int device_router_sr1021ea_real_250=0x7f0800a0;
    public static int device_router_sr1041e_real=0x7f0800a1;
    public static int device_router_sr1041e_real_250=0x7f0800a2;
    public static int device_router_sr1041f_real=0x7f0800a3;
    public static int device_router_sr1041f_real_250=0x7f0800a4;
    public static int device_router_sr1041f_simulated=0x7f0800a5;
    public static int device_router_sr1041h_real=0x7f0800a6;
    public static int device_router_sr1041h_real_250=0x7f0800a7;
    public static int device_router_sr1041h_simulated=0x7f0800a8;
    public static int device_router_sr120c_real=0x7f0800a9;
    public static int device_router_sr120c_real_250=0x7f0800aa;
    public static int device_router_sr120c_simulated=0x7f0800ab;
    /**
     * device_router_sr3101fa_plus has _real_offline in place of the _real_250 form that most other
     * models use here. It is one of three sr3101fa_plus fields, at 0x7f0800ac through 0x7f0800ae.
     */
    public static int device_router_sr3101fa_plus_real=0x7f0800ac;
    public static int device_router_sr3101fa_plus_real_offline=0x7f0800ad;
    public static int device_router_sr3101fa_plus_simulated=0x7f0800ae;
    public static int device_router_sr4201sa_real=0x7f0800af;
    public static int device_router_sr4201sa_real_250=0x7f0800b0;
    public static int device_router_sr4201sa_simulated=0x7f0800b1;
    public static int device_router_xr2142t_real=0x7f0800b2;
    public static int device_router_xr2142t_simulated=0x7f0800b3;
    public static int device_router_xr2242t_real=0x7f0800b4;
    public static int device_search_icon=0x7f0800b5;
    /**
     * The five device_update_check_loading fields numbered 1 to 5 hold consecutive values,
     * 0x7f0800b6 through 0x7f0800ba. Code that selects one by index needs its own table of the
     * fields. For example, index 3 maps to device_update_check_loading_3, which is 0x7f0800b8.
     */
    public static int device_update_check_loading_1=0x7f0800b6;
    public static int device_update_check_loading_2=0x7f0800b7;
    public static int device_update_check_loading_3=0x7f0800b8;
    public static int device_update_check_loading_4=0x7f0800b9;
    public static int device_update_check_loading_5=0x7f0800ba;
    public static int device_update_new=0x7f0800bb;
    public static int device_update_operate_finish=0x7f0800bc;
    public static int edit_clear=0x7f0800bd;
    public static int edit_pwd_eye_close=0x7f0800be;
    public static int edit_pwd_eye_open=0x7f0800bf;
    /**
     * 0x7f0800c0 is unused: edit_pwd_eye_open ends at 0x7f0800bf, and the three et_cursor fields
     * take 0x7f0800c1 through 0x7f0800c3.
     */
    public static int et_cursor_ff4700=0x7f0800c1;
    public static int et_cursor_ff641b=0x7f0800c2;
    public static int et_cursor_ffffff=0x7f0800c3;
    public static int ic_20_eyeclose=0x7f0800c4;
    public static int ic_20_eyeopen=0x7f0800c5;
    public static int ic_clock_black_24dp=0x7f0800c6;
    public static int ic_dialog_loading=0x7f0800c7;
    public static int ic_dialog_loading_fail=0x7f0800c8;
    public static int ic_dialog_loading_success=0x7f0800c9;
    public static int ic_keyboard_black_24dp=0x7f0800ca;
    /**
     * After the four ic_mtrl fields end at 0x7f0800ce, three values go unused. The two ic_toast
     * fields take 0x7f0800d2 and 0x7f0800d3. Six more values are skipped before
     * icon_drawable_correct_check at 0x7f0800da.
     */
    public static int ic_mtrl_checked_circle=0x7f0800cb;
    public static int ic_mtrl_chip_checked_black=0x7f0800cc;
    public static int ic_mtrl_chip_checked_circle=0x7f0800cd;
    public static int ic_mtrl_chip_close_circle=0x7f0800ce;
    public static int ic_toast_fail=0x7f0800d2;
    public static int ic_toast_success=0x7f0800d3;
    public static int icon_drawable_correct_check=0x7f0800da;
    public static int icon_tick=0x7f0800db;
    /**
     * The lg6121f fields form an unbroken run of 31 values, from 0x7f0800dc to 0x7f0800fa. Some
     * names inside the run, such as lg6121f_device_update_lg6851f, contain another model string.
     * The lookup key is still the whole field name, so the run is grouped by its leading prefix
     * only.
     */
    public static int lg6121f_box_empty=0x7f0800dc;
    public static int lg6121f_cellular_traffic_flow_calibration=0x7f0800dd;
    public static int lg6121f_cellular_traffic_more_point=0x7f0800de;
    public static int lg6121f_cellular_traffic_progressbar_blue=0x7f0800df;
    public static int lg6121f_cellular_traffic_progressbar_blue_shape=0x7f0800e0;
    public static int lg6121f_cellular_traffic_progressbar_red=0x7f0800e1;
    public static int lg6121f_cellular_traffic_progressbar_red_shape=0x7f0800e2;
    public static int lg6121f_cellular_traffic_statistical_date=0x7f0800e3;
    public static int lg6121f_device_update_lg6121d=0x7f0800e4;
    public static int lg6121f_device_update_lg6121f=0x7f0800e5;
    public static int lg6121f_device_update_lg6851f=0x7f0800e6;
    public static int lg6121f_item_common_up_blue_arrow=0x7f0800e7;
    public static int lg6121f_item_flow_manage_bg=0x7f0800e8;
    public static int lg6121f_parental_controls_rule_duration_empty_iv_normal=0x7f0800e9;
    public static int lg6121f_parental_controls_rule_tag_bg=0x7f0800ea;
    public static int lg6121f_parental_controls_web_url=0x7f0800eb;
    public static int lg6121f_product_detail_access_type_bg_disable=0x7f0800ec;
    public static int lg6121f_product_detail_access_type_bg_normal=0x7f0800ed;
    /**
     * Initially each lg6121f_product_detail_access_type_cellular_level_n field equals 0x7f0800ee
     * plus n. For example, level 4 is 0x7f0800f2 and level 5 is 0x7f0800f3. An index outside 0 to
     * 5 has no field, and because the fields can be reassigned, the sum is not guaranteed to match
     * the field.
     */
    public static int lg6121f_product_detail_access_type_cellular_level_0=0x7f0800ee;
    public static int lg6121f_product_detail_access_type_cellular_level_1=0x7f0800ef;
    public static int lg6121f_product_detail_access_type_cellular_level_2=0x7f0800f0;
    public static int lg6121f_product_detail_access_type_cellular_level_3=0x7f0800f1;
    public static int lg6121f_product_detail_access_type_cellular_level_4=0x7f0800f2;
    public static int lg6121f_product_detail_access_type_cellular_level_5=0x7f0800f3;
    public static int lg6121f_product_detail_bandwidth_down_arrow=0x7f0800f4;
    public static int lg6121f_product_detail_bandwidth_up_arrow=0x7f0800f5;
    public static int lg6121f_sms_message_session_l_bubble2=0x7f0800f6;
    public static int lg6121f_sms_message_session_r_bubble2=0x7f0800f7;
    public static int lg6121f_title_bar_edit_iv_normal=0x7f0800f8;
    public static int lg6121f_title_bar_menu_iv_normal=0x7f0800f9;
    public static int lg6121f_warning_icon=0x7f0800fa;
    /**
     * The ten material_ fields run from 0x7f0800fb to 0x7f080104. The twenty-eight mf_ fields then
     * continue the run without a gap, up to 0x7f080120.
     */
    public static int material_cursor_drawable=0x7f0800fb;
    public static int material_ic_calendar_black_24dp=0x7f0800fc;
    public static int material_ic_clear_black_24dp=0x7f0800fd;
    public static int material_ic_edit_black_24dp=0x7f0800fe;
    public static int material_ic_keyboard_arrow_left_black_24dp=0x7f0800ff;
    public static int material_ic_keyboard_arrow_next_black_24dp=0x7f080100;
    public static int material_ic_keyboard_arrow_previous_black_24dp=0x7f080101;
    public static int material_ic_keyboard_arrow_right_black_24dp=0x7f080102;
    public static int material_ic_menu_arrow_down_black_24dp=0x7f080103;
    public static int material_ic_menu_arrow_up_black_24dp=0x7f080104;
    /**
     * The mf_bg checkbox fields come in threes, _checked, _normal and _selector, with consecutive
     * values. For example, the black set is 0x7f080105, 0x7f080106 and 0x7f080107. The delete set
     * orders its three as _disable, _normal and _selector, so the position within a trio does not
     * carry the same meaning from set to set.
     */
    public static int mf_bg_black_checkbox_checked=0x7f080105;
    public static int mf_bg_black_checkbox_normal=0x7f080106;
    public static int mf_bg_black_checkbox_selector=0x7f080107;
    public static int mf_bg_transparent_checkbox_checked=0x7f080108;
    public static int mf_bg_transparent_checkbox_normal=0x7f080109;
    public static int mf_bg_transparent_checkbox_selector=0x7f08010a;
    public static int mf_bg_transparent_delete_disable=0x7f08010b;
    public static int mf_bg_transparent_delete_normal=0x7f08010c;
    public static int mf_bg_transparent_delete_selector=0x7f08010d;
    public static int mf_bg_transparent_orange_30_plus=0x7f08010e;
    public static int mf_bg_transparent_orange_checked=0x7f08010f;
    public static int mf_bg_transparent_orange_plus=0x7f080110;
    public static int mf_bg_transparent_oval_checked=0x7f080111;
    public static int mf_bg_transparent_red_delete=0x7f080112;
    public static int mf_bg_transparent_white_menu=0x7f080113;
    public static int mf_bg_transparent_white_multiply=0x7f080114;
    public static int mf_bg_transparent_white_plush=0x7f080115;
    public static int mf_bg_transparent_white_refresh=0x7f080116;
    public static int mf_item_view_down_green_arrow=0x7f080117;
    public static int mf_item_view_right_gray_arrow=0x7f080118;
    public static int mf_item_view_right_orange_arrow=0x7f080119;
    public static int mf_item_view_right_white_arrow=0x7f08011a;
    public static int mf_loading_size_20=0x7f08011b;
    public static int mf_loading_size_24=0x7f08011c;
    public static int mf_search_icon=0x7f08011d;
    public static int mf_section_spinner_bg=0x7f08011e;
    public static int mf_section_spinner_down_arrow=0x7f08011f;
    public static int mf_white_selected_icon=0x7f080120;
    /**
     * The nine mtrl_ fields run from 0x7f080121 to 0x7f080129. navigation_empty_icon and the
     * notification and notify fields continue the run up to 0x7f080136.
     */
    public static int mtrl_dialog_background=0x7f080121;
    public static int mtrl_dropdown_arrow=0x7f080122;
    public static int mtrl_ic_arrow_drop_down=0x7f080123;
    public static int mtrl_ic_arrow_drop_up=0x7f080124;
    public static int mtrl_ic_cancel=0x7f080125;
    public static int mtrl_ic_error=0x7f080126;
    public static int mtrl_popupmenu_background=0x7f080127;
    public static int mtrl_popupmenu_background_dark=0x7f080128;
    public static int mtrl_tabs_default_indicator=0x7f080129;
    public static int navigation_empty_icon=0x7f08012a;
    public static int notification_action_background=0x7f08012b;
    public static int notification_bg=0x7f08012c;
    public static int notification_bg_low=0x7f08012d;
    public static int notification_bg_low_normal=0x7f08012e;
    public static int notification_bg_low_pressed=0x7f08012f;
    public static int notification_bg_normal=0x7f080130;
    public static int notification_bg_normal_pressed=0x7f080131;
    public static int notification_icon_background=0x7f080132;
    public static int notification_template_icon_bg=0x7f080133;
    public static int notification_template_icon_low_bg=0x7f080134;
    public static int notification_tile_bg=0x7f080135;
    public static int notify_panel_notification_icon_bg=0x7f080136;
    /**
     * The value jumps from 0x7f080136 to 0x7f080171 here, leaving 58 numbers that no field uses.
     * From here, the 95 product_lib fields run unbroken through 0x7f0801cf.
     */
    public static int product_lib_ambient_lighting_off_icon=0x7f080171;
    public static int product_lib_ambient_lighting_on_icon=0x7f080172;
    public static int product_lib_bg_gray_plus=0x7f080173;
    public static int product_lib_bg_gray_scan_code_icon=0x7f080174;
    public static int product_lib_bg_red_plus_icon=0x7f080175;
    public static int product_lib_box_empty=0x7f080176;
    public static int product_lib_check_wan_port_icon=0x7f080177;
    public static int product_lib_device_item_view_right_arrow=0x7f080178;
    public static int product_lib_edit_icon=0x7f080179;
    /**
     * Each of the fan modes h, l and m has three fields in a fixed order: _iv_normal,
     * _iv_selected, then _view_bg. For mode h these are 0x7f08017a, 0x7f08017b and 0x7f08017c. The
     * wifi_mode fields further down use the same three-part layout.
     */
    public static int product_lib_fan_mode_h_iv_normal=0x7f08017a;
    public static int product_lib_fan_mode_h_iv_selected=0x7f08017b;
    public static int product_lib_fan_mode_h_view_bg=0x7f08017c;
    public static int product_lib_fan_mode_l_iv_normal=0x7f08017d;
    public static int product_lib_fan_mode_l_iv_selected=0x7f08017e;
    public static int product_lib_fan_mode_l_view_bg=0x7f08017f;
    public static int product_lib_fan_mode_m_iv_normal=0x7f080180;
    public static int product_lib_fan_mode_m_iv_selected=0x7f080181;
    public static int product_lib_fan_mode_m_view_bg=0x7f080182;
    public static int product_lib_hand_wave_iv_normal=0x7f080183;
    /**
     * The four product_lib_home_state fields end in gray, green, orange and red and take
     * 0x7f080184 through 0x7f080187. Their order follows the names, not any ranking of states.
     */
    public static int product_lib_home_state_gray=0x7f080184;
    public static int product_lib_home_state_green=0x7f080185;
    public static int product_lib_home_state_orange=0x7f080186;
    public static int product_lib_home_state_red=0x7f080187;
    public static int product_lib_internet_icon=0x7f080188;
    public static int product_lib_item_loading_size_20=0x7f080189;
    public static int product_lib_item_red_checked_icon=0x7f08018a;
    public static int product_lib_item_red_normal_icon=0x7f08018b;
    public static int product_lib_item_white_selected_icon=0x7f08018c;
    public static int product_lib_link_icon=0x7f08018d;
    public static int product_lib_phone_connect_wifi_fuzzy_tip_icon=0x7f08018e;
    public static int product_lib_phone_connect_wifi_nameplate_tip_icon=0x7f08018f;
    public static int product_lib_product_offline_icon=0x7f080190;
    public static int product_lib_question_icon=0x7f080191;
    public static int product_lib_round_12_rectangle_green=0x7f080192;
    public static int product_lib_round_12_rectangle_orange=0x7f080193;
    public static int product_lib_round_12_rectangle_red=0x7f080194;
    public static int product_lib_search_icon=0x7f080195;
    public static int product_lib_search_state_gray_ring=0x7f080196;
    public static int product_lib_search_state_red_ring=0x7f080197;
    public static int product_lib_sim_lock_icon=0x7f080198;
    public static int product_lib_sim_pin_icon=0x7f080199;
    /**
     * The tab fields come in _active/_normal pairs. The home and toolbox names include _iv_ before
     * the state, but the settings pair does not. So product_lib_tab_product_settings_active
     * exists, while a product_lib_tab_product_settings_iv_active field does not.
     */
    public static int product_lib_tab_product_home_iv_active=0x7f08019a;
    public static int product_lib_tab_product_home_iv_normal=0x7f08019b;
    public static int product_lib_tab_product_settings_active=0x7f08019c;
    public static int product_lib_tab_product_settings_normal=0x7f08019d;
    public static int product_lib_tab_product_toolbox_iv_active=0x7f08019e;
    public static int product_lib_tab_product_toolbox_iv_normal=0x7f08019f;
    /**
     * The product_lib_toolbox fields span 37 values, from 0x7f0801a0 to 0x7f0801c4. Most names end
     * in _icon, but product_lib_toolbox_dmz, product_lib_toolbox_port_mapping and
     * product_lib_toolbox_wifi_backup do not. A name built by appending _icon to a feature string
     * would miss those three.
     */
    public static int product_lib_toolbox_add_device_icon=0x7f0801a0;
    public static int product_lib_toolbox_alg_icon=0x7f0801a1;
    public static int product_lib_toolbox_atmosphere_light_icon=0x7f0801a2;
    public static int product_lib_toolbox_cellular_icon=0x7f0801a3;
    public static int product_lib_toolbox_child_protection_icon=0x7f0801a4;
    public static int product_lib_toolbox_data_model_icon=0x7f0801a5;
    public static int product_lib_toolbox_devices_icon=0x7f0801a6;
    public static int product_lib_toolbox_dhcp_icon=0x7f0801a7;
    public static int product_lib_toolbox_dmz=0x7f0801a8;
    public static int product_lib_toolbox_examination_icon=0x7f0801a9;
    public static int product_lib_toolbox_fan_mode_icon=0x7f0801aa;
    public static int product_lib_toolbox_filink_icon=0x7f0801ab;
    public static int product_lib_toolbox_firewall_icon=0x7f0801ac;
    public static int product_lib_toolbox_game_accelerator_icon=0x7f0801ad;
    public static int product_lib_toolbox_indicator_light_icon=0x7f0801ae;
    public static int product_lib_toolbox_iot_assistant_icon=0x7f0801af;
    public static int product_lib_toolbox_lock_frequency_icon=0x7f0801b0;
    public static int product_lib_toolbox_mesh_icon=0x7f0801b1;
    public static int product_lib_toolbox_message_icon=0x7f0801b2;
    public static int product_lib_toolbox_mobile_network_icon=0x7f0801b3;
    public static int product_lib_toolbox_parent_control_icon=0x7f0801b4;
    public static int product_lib_toolbox_port_binding_icon=0x7f0801b5;
    public static int product_lib_toolbox_port_mapping=0x7f0801b6;
    public static int product_lib_toolbox_port_traffic_icon=0x7f0801b7;
    public static int product_lib_toolbox_qos_icon=0x7f0801b8;
    public static int product_lib_toolbox_restart_icon=0x7f0801b9;
    public static int product_lib_toolbox_speedtest_icon=0x7f0801ba;
    public static int product_lib_toolbox_upnp_icon=0x7f0801bb;
    public static int product_lib_toolbox_wan_config_icon=0x7f0801bc;
    public static int product_lib_toolbox_wan_icon=0x7f0801bd;
    public static int product_lib_toolbox_wifi_advanced_icon=0x7f0801be;
    public static int product_lib_toolbox_wifi_backup=0x7f0801bf;
    public static int product_lib_toolbox_wifi_guest_icon=0x7f0801c0;
    public static int product_lib_toolbox_wifi_mlo_icon=0x7f0801c1;
    public static int product_lib_toolbox_wifi_mode_icon=0x7f0801c2;
    public static int product_lib_toolbox_wifi_timed_icon=0x7f0801c3;
    public static int product_lib_toolbox_wps_icon=0x7f0801c4;
    public static int product_lib_warning_icon=0x7f0801c5;
    public static int product_lib_wifi_icon=0x7f0801c6;
    /**
     * product_lib_wifi_mode has three modes, sleep, standard and through_wall, each with the same
     * _iv_normal, _iv_selected and _view_bg trio. The IDs run from 0x7f0801c7 to 0x7f0801cf, which
     * ends the product_lib run.
     */
    public static int product_lib_wifi_mode_sleep_iv_normal=0x7f0801c7;
    public static int product_lib_wifi_mode_sleep_iv_selected=0x7f0801c8;
    public static int product_lib_wifi_mode_sleep_view_bg=0x7f0801c9;
    public static int product_lib_wifi_mode_standard_iv_normal=0x7f0801ca;
    public static int product_lib_wifi_mode_standard_iv_selected=0x7f0801cb;
    public static int product_lib_wifi_mode_standard_view_bg=0x7f0801cc;
    public static int product_lib_wifi_mode_through_wall_iv_normal=0x7f0801cd;
    public static int product_lib_wifi_mode_through_wall_iv_selected=0x7f0801ce;
    public static int product_lib_wifi_mode_through_wall_view_bg=0x7f0801cf;
    /**
     * The five router_device_type fields and the six router_topology_device_type fields are
     * separate sets with different name tails, such as pad_icon versus ipad. Only the
     * router_topology set has an _unknown entry, at 0x7f0801da.
     */
    public static int router_device_type_pad_icon=0x7f0801d0;
    public static int router_device_type_pc_icon=0x7f0801d1;
    public static int router_device_type_phone_icon=0x7f0801d2;
    public static int router_device_type_wired_icon=0x7f0801d3;
    public static int router_device_type_wireless_icon=0x7f0801d4;
    public static int router_topology_device_type_android=0x7f0801d5;
    public static int router_topology_device_type_ipad=0x7f0801d6;
    public static int router_topology_device_type_iphone=0x7f0801d7;
    public static int router_topology_device_type_pc=0x7f0801d8;
    public static int router_topology_device_type_phone=0x7f0801d9;
    public static int router_topology_device_type_unknown=0x7f0801da;
    /**
     * The eleven selector_ fields take 0x7f0801db through 0x7f0801e5. The 84 shape_ fields that
     * follow continue without a gap to 0x7f080239.
     */
    public static int selector_color_ffffff_alpha30p_ffffff=0x7f0801db;
    public static int selector_mf_progress_bar_round_12_rectangle_ff4700=0x7f0801dc;
    public static int selector_mf_progress_bar_round_9_rectangle_ff4700=0x7f0801dd;
    public static int selector_oval_color_ffffff_alpha30p_ffffff=0x7f0801de;
    public static int selector_round_12_color_47474d_alpha60p_47474d=0x7f0801df;
    public static int selector_round_12_color_ff4700_alpha60p_47474d=0x7f0801e0;
    public static int selector_round_32_color_47474d_alpha60p_47474d=0x7f0801e1;
    public static int selector_round_32_color_ff4700_alpha30p_ff4700=0x7f0801e2;
    public static int selector_round_32_color_ff4700_alpha60p_47474d=0x7f0801e3;
    public static int selector_round_32_color_ff4700_stroke_alpha20p_ffffff=0x7f0801e4;
    public static int selector_square_color_ff1a1a_alpha60p_47474d=0x7f0801e5;
    public static int shape_bouncing_tips_bottom_left_bg=0x7f0801e6;
    public static int shape_bouncing_tips_top_right_bg=0x7f0801e7;
    public static int shape_frame_stroke_color_ff4700=0x7f0801e8;
    public static int shape_gradient_linear_171717_0c0c0c_000000=0x7f0801e9;
    public static int shape_line_ff4700=0x7f0801ea;
    public static int shape_line_ffffff=0x7f0801eb;
    public static int shape_oval_1489e8=0x7f0801ec;
    public static int shape_oval_1d1d20=0x7f0801ed;
    public static int shape_oval_28bb00=0x7f0801ee;
    public static int shape_oval_2b2b30=0x7f0801ef;
    public static int shape_oval_50ce2d=0x7f0801f0;
    public static int shape_oval_alpha_10_ffffff=0x7f0801f1;
    public static int shape_oval_alpha_30_ffffff=0x7f0801f2;
    public static int shape_oval_alpha_60_47474d=0x7f0801f3;
    public static int shape_oval_alpha_75_47474d=0x7f0801f4;
    public static int shape_oval_ff1a1a=0x7f0801f5;
    public static int shape_oval_ff3a3a=0x7f0801f6;
    public static int shape_oval_ff4700=0x7f0801f7;
    public static int shape_oval_ff641b=0x7f0801f8;
    public static int shape_oval_ffffff=0x7f0801f9;
    public static int shape_rectangle_000000=0x7f0801fa;
    public static int shape_rectangle_alpha_60_47474d=0x7f0801fb;
    public static int shape_rectangle_alpha_75_47474d=0x7f0801fc;
    public static int shape_rectangle_alpha_ff_47474d=0x7f0801fd;
    public static int shape_rectangle_efefef=0x7f0801fe;
    public static int shape_rectangle_ff1a1a=0x7f0801ff;
    public static int shape_round_12_rectangle_000000=0x7f080200;
    public static int shape_round_12_rectangle_2b2b30=0x7f080201;
    public static int shape_round_12_rectangle_2e76ff=0x7f080202;
    public static int shape_round_12_rectangle_33717171=0x7f080203;
    public static int shape_round_12_rectangle_404043=0x7f080204;
    public static int shape_round_12_rectangle_47474d=0x7f080205;
    public static int shape_round_12_rectangle_alpha_00_ffffff=0x7f080206;
    public static int shape_round_12_rectangle_alpha_20_47474d=0x7f080207;
    public static int shape_round_12_rectangle_alpha_60_47474d=0x7f080208;
    public static int shape_round_12_rectangle_alpha_75_47474d=0x7f080209;
    public static int shape_round_12_rectangle_alpha_80_000000=0x7f08020a;
    public static int shape_round_12_rectangle_alpha_80_ff4700=0x7f08020b;
    public static int shape_round_12_rectangle_alpha_ff_47474d=0x7f08020c;
    public static int shape_round_12_rectangle_e1e1e2=0x7f08020d;
    public static int shape_round_12_rectangle_ff1a1a=0x7f08020e;
    public static int shape_round_12_rectangle_ff4700=0x7f08020f;
    public static int shape_round_16_rectangle_00c633=0x7f080210;
    public static int shape_round_16_rectangle_ff1a1a=0x7f080211;
    public static int shape_round_16_rectangle_ff4700=0x7f080212;
    public static int shape_round_16_rectangle_ffaa1b=0x7f080213;
    public static int shape_round_16_rectangle_stroke_alpha_20_ff=0x7f080214;
    public static int shape_round_20_rectangle_000000=0x7f080215;
    public static int shape_round_20_rectangle_alpha_30_ffffff=0x7f080216;
    public static int shape_round_20_rectangle_alpha_ff_ff4700=0x7f080217;
    public static int shape_round_24_rectangle_alpha_60_47474d=0x7f080218;
    public static int shape_round_24_rectangle_stroke_ffffff=0x7f080219;
    /**
     * shape_round_2_rectangle_alpha_30_ffffff comes after the shape_round_24 fields, and the
     * shape_round_32 fields come before shape_round_3_rectangle_00f990. Names are ordered
     * character by character, and '4' and '2' come before '_', so a numeric segment does not sort
     * by its value. Search for the full name rather than scanning by number.
     */
    public static int shape_round_2_rectangle_alpha_30_ffffff=0x7f08021a;
    public static int shape_round_32_rectangle_47474d=0x7f08021b;
    public static int shape_round_32_rectangle_alpha_30_ff4700=0x7f08021c;
    public static int shape_round_32_rectangle_alpha_60_47474d=0x7f08021d;
    public static int shape_round_32_rectangle_alpha_75_47474d=0x7f08021e;
    public static int shape_round_32_rectangle_alpha_80_ff4700=0x7f08021f;
    public static int shape_round_32_rectangle_ff4700=0x7f080220;
    public static int shape_round_32_rectangle_ff47474d=0x7f080221;
    public static int shape_round_32_rectangle_ffffff=0x7f080222;
    public static int shape_round_32_rectangle_stroke_alpha_20_ff=0x7f080223;
    public static int shape_round_32_rectangle_stroke_ff_solid_ff1d1d20=0x7f080224;
    public static int shape_round_3_rectangle_00f990=0x7f080225;
    public static int shape_round_4_rectangle_000000=0x7f080226;
    public static int shape_round_4_rectangle_353539=0x7f080227;
    public static int shape_round_4_rectangle_alpha_75_47474d=0x7f080228;
    public static int shape_round_6_rectangle_47474d=0x7f080229;
    public static int shape_round_6_rectangle_alpha_16_00=0x7f08022a;
    public static int shape_round_7_rectangle_stroke_ff_solid_00c633=0x7f08022b;
    public static int shape_round_7_rectangle_stroke_ff_solid_ffaa1b=0x7f08022c;
    public static int shape_round_8_rectangle_alpha_15_50ce2d=0x7f08022d;
    public static int shape_round_8_rectangle_stroke_alpha_60_ff1a1a_solid_alpha_15_ff1a1a=0x7f08022e;
    public static int shape_round_8_rectangle_stroke_alpha_60_ffb720_solid_alpha_15_ffb720=0x7f08022f;
    public static int shape_round_8_rectangle_stroke_alpha_80_2d96ff_solid_alpha_15_2d96ff=0x7f080230;
    public static int shape_round_bottom_12_rectangle_alpha_60_47474d=0x7f080231;
    public static int shape_round_bottom_12_rectangle_alpha_75_47474d=0x7f080232;
    public static int shape_round_left_12_rectangle_404043=0x7f080233;
    public static int shape_round_right_12_rectangle_404043=0x7f080234;
    public static int shape_round_top_12_rectangle_alpha_60_47474d=0x7f080235;
    public static int shape_round_top_12_rectangle_alpha_75_47474d=0x7f080236;
    public static int shape_round_top_24_rectangle_1d1d20=0x7f080237;
    public static int shape_round_top_24_rectangle_2b2b30=0x7f080238;
    public static int shape_round_top_24_rectangle_alpha_60_47474d=0x7f080239;
    /**
     * The value skips from 0x7f080239 to 0x7f08023c, leaving two numbers unused. The four sr1041h
     * fields then come before the sr120c fields because '4' comes before '2' at the character
     * where sr1041h and sr120c first differ.
     */
    public static int sr1041h_recycler_item_swipe_menu_delete=0x7f08023c;
    public static int sr1041h_router_child_protection_mask=0x7f08023d;
    public static int sr1041h_router_device_update_r1=0x7f08023e;
    public static int sr1041h_wifi_relay_spinner_bg=0x7f08023f;
    /**
     * The sr120c_child_protection delete fields are _disable, _normal and _selector, at 0x7f080240
     * through 0x7f080242. This trio order matches the mf_bg_transparent_delete set above.
     */
    public static int sr120c_child_protection_delete_device_disable=0x7f080240;
    public static int sr120c_child_protection_delete_device_normal=0x7f080241;
    public static int sr120c_child_protection_delete_selector=0x7f080242;
    public static int sr120c_child_protection_mask=0x7f080243;
    public static int sr120c_fi_link_router_recycler_item_bg_selected=0x7f080244;
    public static int sr120c_hand_wave_iv_normal=0x7f080245;
    public static int sr120c_recycler_item_swipe_menu_delete=0x7f080246;
    public static int sr120c_wifi_relay_spinner_bg=0x7f080247;
    public static int sr4201sa_mesh_tips_1=0x7f080248;
    public static int sr4201sa_mesh_tips_2=0x7f080249;
    public static int sr4201sa_mesh_topology_disable_default_iv_normal=0x7f08024a;
    public static int switch_off=0x7f08024b;
    public static int switch_on=0x7f08024c;
    public static int switch_view_bg=0x7f08024d;
    public static int test_custom_background=0x7f08024e;
    public static int test_level_drawable=0x7f08024f;
    /**
     * After the two third_app fields end at 0x7f080251, two values go unused. The title_bar field
     * takes 0x7f080254, and the two tooltip_frame fields follow at 0x7f080255 and 0x7f080256.
     */
    public static int third_app_about_app_version_loading_icon=0x7f080250;
    public static int third_app_about_wave_icon=0x7f080251;
    public static int title_bar_ic_arrow_white_left_iv_normal=0x7f080254;
    public static int tooltip_frame_dark=0x7f080255;
    public static int tooltip_frame_light=0x7f080256;
    /**
     * The value jumps from 0x7f080256 to 0x7f080273, leaving 28 numbers that no field uses. This
     * is the second-largest break in the class after the 58 before the product_lib run.
     */
    public static int wps_enable_preview=0x7f080273;
    /**
     * The 22 x1_ fields run unbroken from 0x7f080274 to 0x7f080289. The mesh_topology_net fields
     * are _connected_1, _connected_2 and _disconnect. There is no numbered disconnect field, so
     * code that picks a connected field by number has only 1 and 2.
     */
    public static int x1_device_update_x1=0x7f080274;
    public static int x1_game_accelerator_game_port_iv_normal=0x7f080275;
    public static int x1_game_accelerator_pc_icon_iv_normal=0x7f080276;
    public static int x1_game_accelerator_phone_icon_iv_normal=0x7f080277;
    public static int x1_game_accelerator_qiyou_icon_iv_normal=0x7f080278;
    public static int x1_game_accelerator_qos_icon_iv_normal=0x7f080279;
    public static int x1_game_accelerator_warn_icon_iv_normal=0x7f08027a;
    public static int x1_mesh_tips_game_key_iv_normal=0x7f08027b;
    public static int x1_mesh_topology_disable_default_iv_normal=0x7f08027c;
    public static int x1_mesh_topology_net_iv_connected_1=0x7f08027d;
    public static int x1_mesh_topology_net_iv_connected_2=0x7f08027e;
    public static int x1_mesh_topology_net_iv_disconnect=0x7f08027f;
    /**
     * The x1_network_speed_diagnosis fields split into instrument_panel, instrument_pointer and
     * instrument_wave, then iv_blue, iv_gray and iv_green. They take the six consecutive values
     * 0x7f080280 through 0x7f080285.
     */
    public static int x1_network_speed_diagnosis_instrument_panel=0x7f080280;
    public static int x1_network_speed_diagnosis_instrument_pointer=0x7f080281;
    public static int x1_network_speed_diagnosis_instrument_wave=0x7f080282;
    public static int x1_network_speed_diagnosis_iv_blue=0x7f080283;
    public static int x1_network_speed_diagnosis_iv_gray=0x7f080284;
    public static int x1_network_speed_diagnosis_iv_green=0x7f080285;
    public static int x1_progress_bar_round_12_rectangle_ff4700_selector=0x7f080286;
    public static int x1_progress_bar_round_12_rectangle_ff4700_text_selector=0x7f080287;
    public static int x1_update_operate_finish=0x7f080288;
    public static int x1_wifi_relay_spinner_bg=0x7f080289;
    /**
     * Each x2_plus_ambience_light colour and mode has an _off field one below its _on field. For
     * example, blue is 0x7f08028a and 0x7f08028b, and rhythm is 0x7f080294 and 0x7f080295. The
     * adjacency holds only for the initial values, so toggling by adding or subtracting one is not
     * guaranteed once a field has been reassigned.
     */
    public static int x2_plus_ambience_light_color_blue_off=0x7f08028a;
    public static int x2_plus_ambience_light_color_blue_on=0x7f08028b;
    public static int x2_plus_ambience_light_color_green_off=0x7f08028c;
    public static int x2_plus_ambience_light_color_green_on=0x7f08028d;
    public static int x2_plus_ambience_light_color_purple_off=0x7f08028e;
    public static int x2_plus_ambience_light_color_purple_on=0x7f08028f;
    public static int x2_plus_ambience_light_color_yellow_off=0x7f080290;
    public static int x2_plus_ambience_light_color_yellow_on=0x7f080291;
    public static int x2_plus_ambience_light_mode_lighting_off=0x7f080292;
    public static int x2_plus_ambience_light_mode_lighting_on=0x7f080293;
    public static int x2_plus_ambience_light_mode_rhythm_off=0x7f080294;
    public static int x2_plus_ambience_light_mode_rhythm_on=0x7f080295;
    public static int x2_plus_ambience_light_off_cover=0x7f080296;
    public static int x2_plus_device_update=0x7f080297;
    public static int x2_plus_mesh_tips_1=0x7f080298;
    public static int x2_plus_mesh_tips_2=0x7f080299;
    /**
     * Highest ID in the class, 0x7f08029a. It is 660 above the lowest value, 0x7f080006, and 560
     * fields are spread across that span.
     */
    public static int x2_plus_mesh_topology_disable_default_iv_normal=0x7f08029a;

    /**
     * With the constructor private, code outside cannot create an instance. Together with the
     * final modifier on the class, no subclass can be declared either, so the fields are reached
     * only through the class name.
     */
    private R$drawable() {
    }
}
