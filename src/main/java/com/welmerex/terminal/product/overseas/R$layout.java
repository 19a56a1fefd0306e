/*
 * Holds one integer resource ID per layout name, so that code handing a layout to the Android
 * framework (for example to inflate a view or set an activity's content) can refer to it by name
 * instead of by number. The class has only static fields and a private constructor, so it has no
 * behaviour, makes no calls and needs no order of use: callers just read a field through the class
 * name. Every value shares the upper half 0x7f0d. The fields are listed in byte order of their
 * names, and the values rise in that same order, so neighbouring names get nearby but not always
 * consecutive IDs.
 */
package com.welmerex.terminal.product.overseas;

/**
 * Final, and every member is static, so the class is neither subclassed nor given instance state.
 * The fields are plain public static int rather than static final, so Java does not treat them as
 * constants. A reader in another class fetches the value at run time instead of having it copied
 * in at compile time. The fields also cannot serve as case labels in a switch, so code that
 * branches on a layout ID has to compare with if/else.
 */
public final class R$layout {
    /**
     * An Android resource ID keeps the package in its top byte, the resource type in the next byte
     * and the entry index in the low 16 bits. So 0x7f0d0000 is entry 0 of type 0x0d in package
     * 0x7f, and every later field keeps the same 0x7f0d prefix and changes only the low half.
     */
    public static int abc_action_bar_title_item = 0x7f0d0000;
    public static int abc_action_bar_up_container = 0x7f0d0001;
    public static int abc_action_menu_item_layout = 0x7f0d0002;
    public static int abc_action_menu_layout = 0x7f0d0003;
    public static int abc_action_mode_bar = 0x7f0d0004;
    public static int abc_action_mode_close_item_material = 0x7f0d0005;
    public static int abc_activity_chooser_view = 0x7f0d0006;
    public static int abc_activity_chooser_view_list_item = 0x7f0d0007;
    public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;
    /**
     * The low half counts in hexadecimal, so the name after this one gets 0x7f0d000a, entry 10.
     * 0x7f0d0010 is entry 16, which belongs to abc_list_menu_item_layout further down. Reading a
     * value as decimal misplaces it.
     */
    public static int abc_alert_dialog_material = 0x7f0d0009;
    public static int abc_alert_dialog_title_material = 0x7f0d000a;
    public static int abc_cascading_menu_item_layout = 0x7f0d000b;
    public static int abc_dialog_title_material = 0x7f0d000c;
    public static int abc_expanded_menu_layout = 0x7f0d000d;
    public static int abc_list_menu_item_checkbox = 0x7f0d000e;
    public static int abc_list_menu_item_icon = 0x7f0d000f;
    public static int abc_list_menu_item_layout = 0x7f0d0010;
    public static int abc_list_menu_item_radio = 0x7f0d0011;
    public static int abc_popup_menu_header_item_layout = 0x7f0d0012;
    public static int abc_popup_menu_item_layout = 0x7f0d0013;
    public static int abc_screen_content_include = 0x7f0d0014;
    public static int abc_screen_simple = 0x7f0d0015;
    public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
    public static int abc_screen_toolbar = 0x7f0d0017;
    public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
    public static int abc_search_view = 0x7f0d0019;
    public static int abc_select_dialog_material = 0x7f0d001a;
    public static int abc_tooltip = 0x7f0d001b;
    /**
     * abc_tooltip holds 0x7f0d001b (entry 27) and this field holds 0x7f0d001d (entry 29). The
     * values rise but can skip, so one layout's ID must never be derived by adding an offset to
     * another's; always read the named field.
     */
    public static int brvah_quick_view_load_more = 0x7f0d001d;
    /**
     * Entry 0x2e = 2*16 + 14 = 46. This name comes before the cross_parental_controls_ names
     * because, after the shared cross_ prefix, the comparison is decided at c versus p.
     */
    public static int cross_connected_device_settings_dialog = 0x7f0d002e;
    public static int cross_parental_controls_activity = 0x7f0d002f;
    public static int cross_parental_controls_recycler_item = 0x7f0d0030;
    public static int cross_parental_controls_rule_activity = 0x7f0d0031;
    public static int cross_parental_controls_rule_device_activity = 0x7f0d0032;
    public static int cross_parental_controls_rule_device_divider_recycler_item = 0x7f0d0033;
    public static int cross_parental_controls_rule_device_recycler_item = 0x7f0d0034;
    public static int cross_parental_controls_rule_device_section_recycler_item = 0x7f0d0035;
    public static int cross_parental_controls_rule_duration_activity = 0x7f0d0036;
    public static int cross_parental_controls_rule_duration_effective_day_activity = 0x7f0d0037;
    public static int cross_parental_controls_rule_duration_effective_day_recycler_item = 0x7f0d0038;
    public static int cross_parental_controls_rule_duration_period_activity = 0x7f0d0039;
    /**
     * This name comes after ..._duration_period_activity (0x0039) because r follows p, while
     * ..._rule_duration_activity sits three entries earlier at 0x0036. Names of one screen family
     * can be split by unrelated-looking names, so position in the table says nothing about which
     * screens belong together.
     */
    public static int cross_parental_controls_rule_duration_recycler_item = 0x7f0d003a;
    public static int cross_parental_controls_rule_preview_activity = 0x7f0d003b;
    public static int cross_parental_controls_rule_preview_device_recycler_item = 0x7f0d003c;
    public static int cross_parental_controls_rule_preview_duration_recycler_item = 0x7f0d003d;
    public static int cross_parental_controls_rule_preview_section_recycler_item = 0x7f0d003e;
    public static int cross_parental_controls_rule_preview_url_filter_recycler_item = 0x7f0d003f;
    public static int cross_parental_controls_rule_url_filter_activity = 0x7f0d0040;
    public static int cross_parental_controls_rule_url_filter_recycler_item = 0x7f0d0041;
    /**
     * The v2 names form their own run, from 0x7f0d0042 to 0x7f0d004a, after every ..._rule_ name,
     * because v sorts after r. A v2 layout's ID is therefore not its earlier counterpart's ID plus
     * a fixed distance: cross_parental_controls_rule_activity is 0x0031 while
     * cross_parental_controls_v2_rule_activity is 0x0044, a difference of 19.
     */
    public static int cross_parental_controls_v2_activity = 0x7f0d0042;
    public static int cross_parental_controls_v2_recycler_item = 0x7f0d0043;
    public static int cross_parental_controls_v2_rule_activity = 0x7f0d0044;
    public static int cross_parental_controls_v2_rule_device_activity = 0x7f0d0045;
    public static int cross_parental_controls_v2_rule_device_recycler_item = 0x7f0d0046;
    public static int cross_parental_controls_v2_rule_device_section_recycler_item = 0x7f0d0047;
    public static int cross_parental_controls_v2_rule_duration_activity = 0x7f0d0048;
    public static int cross_parental_controls_v2_rule_preview_activity = 0x7f0d0049;
    public static int cross_parental_controls_v2_rule_url_filter_activity = 0x7f0d004a;
    /**
     * The cross_product_ names, from 0x7f0d004b to 0x7f0d005c, follow the parental control names
     * because a sorts before r after the shared "cross_p".
     */
    public static int cross_product_administrator_settings_activity = 0x7f0d004b;
    public static int cross_product_atmosphere_light_activity = 0x7f0d004c;
    public static int cross_product_devices_activity = 0x7f0d004d;
    public static int cross_product_devices_routers_recycler_item = 0x7f0d004e;
    public static int cross_product_devices_section_recycler_item = 0x7f0d004f;
    public static int cross_product_devices_station_devices_fragment = 0x7f0d0050;
    public static int cross_product_devices_stations_recycler_item = 0x7f0d0051;
    public static int cross_product_devices_sub_routers_fragment = 0x7f0d0052;
    public static int cross_product_effective_day_check_dialog = 0x7f0d0053;
    public static int cross_product_examination_activity = 0x7f0d0054;
    public static int cross_product_examination_fragment = 0x7f0d0055;
    public static int cross_product_examination_result_fragment = 0x7f0d0056;
    public static int cross_product_firewall_activity = 0x7f0d0057;
    public static int cross_product_indicator_light_activity = 0x7f0d0058;
    public static int cross_product_router_effective_day_recycler_item = 0x7f0d0059;
    public static int cross_product_statistical_date_choose_dialog = 0x7f0d005a;
    public static int cross_product_timed_wheel_dialog = 0x7f0d005b;
    public static int cross_product_wan_state_detail_activity = 0x7f0d005c;
    public static int cross_wifi_settings_bottom_tips = 0x7f0d005d;
    public static int cross_wifi_settings_close_function_unavailable_warning = 0x7f0d005e;
    public static int cross_wifi_settings_radio_close_warning = 0x7f0d005f;
    /**
     * This field holds 0x7f0d0060 and comes after the three cross_wifi_settings_ names because
     * comparing "settings" with "time" is decided at s versus t.
     */
    public static int cross_wifi_time_calibration_tips = 0x7f0d0060;
    /**
     * Entry 0x61 = 6*16 + 1 = 97. It follows the cross_ block because, after the shared c, r sorts
     * before u.
     */
    public static int custom_dialog = 0x7f0d0061;
    public static int design_bottom_navigation_item = 0x7f0d0062;
    public static int design_bottom_sheet_dialog = 0x7f0d0063;
    public static int design_layout_snackbar = 0x7f0d0064;
    public static int design_layout_snackbar_include = 0x7f0d0065;
    public static int design_layout_tab_icon = 0x7f0d0066;
    public static int design_layout_tab_text = 0x7f0d0067;
    public static int design_menu_item_action_area = 0x7f0d0068;
    public static int design_navigation_item = 0x7f0d0069;
    public static int design_navigation_item_header = 0x7f0d006a;
    public static int design_navigation_item_separator = 0x7f0d006b;
    public static int design_navigation_item_subheader = 0x7f0d006c;
    public static int design_navigation_menu = 0x7f0d006d;
    public static int design_navigation_menu_item = 0x7f0d006e;
    public static int design_text_input_end_icon = 0x7f0d006f;
    public static int design_text_input_start_icon = 0x7f0d0070;
    public static int dialog_loading = 0x7f0d0071;
    /**
     * dialog_loading ends at entry 0x71 = 113 and this field starts at 0x7e = 126, so the values
     * jump by 13 between adjacent fields.
     */
    public static int layout_tab = 0x7f0d007e;
    public static int layout_tab_bottom = 0x7f0d007f;
    public static int layout_tab_left = 0x7f0d0080;
    public static int layout_tab_right = 0x7f0d0081;
    public static int layout_tab_segment = 0x7f0d0082;
    public static int layout_tab_top = 0x7f0d0083;
    /**
     * Another jump: layout_tab_top holds entry 0x83 = 131 and this field holds 0xbf = 191. Code
     * must rely only on each field's own value.
     */
    public static int material_chip_input_combo = 0x7f0d00bf;
    public static int material_clock_display = 0x7f0d00c0;
    public static int material_clock_display_divider = 0x7f0d00c1;
    public static int material_clock_period_toggle = 0x7f0d00c2;
    public static int material_clock_period_toggle_land = 0x7f0d00c3;
    /**
     * clock_display and clock_period_toggle come before the clockface_ names because the
     * underscore (0x5f) sorts below f (0x66) at the character after "clock".
     */
    public static int material_clockface_textview = 0x7f0d00c4;
    public static int material_clockface_view = 0x7f0d00c5;
    public static int material_radial_view_group = 0x7f0d00c6;
    /**
     * This name sorts before material_time_chip (0x00c8) because comparing "textinput" with
     * "time_chip" is decided at the second letter, e before i. material_time_input and
     * material_timepicker then follow, since the underscore is lower than p.
     */
    public static int material_textinput_timepicker = 0x7f0d00c7;
    public static int material_time_chip = 0x7f0d00c8;
    public static int material_time_input = 0x7f0d00c9;
    public static int material_timepicker = 0x7f0d00ca;
    public static int material_timepicker_dialog = 0x7f0d00cb;
    public static int material_timepicker_textinput_display = 0x7f0d00cc;
    /**
     * The mf_ names (0x7f0d00cd to 0x7f0d00e2) sit between the material_ and mtrl_ names because
     * their second letter, f, falls between a and t.
     */
    public static int mf_alert_dialog = 0x7f0d00cd;
    public static int mf_bottom_input_dialog = 0x7f0d00ce;
    public static int mf_bottom_list_dialog = 0x7f0d00cf;
    public static int mf_common_alert_dialog = 0x7f0d00d0;
    public static int mf_common_bottom_delete_view = 0x7f0d00d1;
    public static int mf_common_bottom_dialog = 0x7f0d00d2;
    public static int mf_common_center_dialog = 0x7f0d00d3;
    public static int mf_common_confirm_dialog = 0x7f0d00d4;
    public static int mf_common_duraton_picker_view = 0x7f0d00d5;
    public static int mf_common_item_view = 0x7f0d00d6;
    public static int mf_common_title_bar_view = 0x7f0d00d7;
    public static int mf_common_verification_code_view = 0x7f0d00d8;
    public static int mf_confirm_dialog = 0x7f0d00d9;
    public static int mf_disorder_text_view = 0x7f0d00da;
    public static int mf_input_view = 0x7f0d00db;
    public static int mf_key_value_selected_dialog = 0x7f0d00dc;
    public static int mf_key_value_selected_recycler_item = 0x7f0d00dd;
    public static int mf_progress_button_view = 0x7f0d00de;
    public static int mf_progress_view = 0x7f0d00df;
    public static int mf_section_input_view = 0x7f0d00e0;
    public static int mf_section_recycler_view = 0x7f0d00e1;
    public static int mf_section_spinner_view = 0x7f0d00e2;
    /**
     * The mtrl_ names continue straight on from the mf_ block: mf_section_spinner_view holds
     * 0x00e2 and this field holds 0x00e3.
     */
    public static int mtrl_alert_dialog = 0x7f0d00e3;
    public static int mtrl_alert_dialog_actions = 0x7f0d00e4;
    public static int mtrl_alert_dialog_title = 0x7f0d00e5;
    public static int mtrl_alert_select_dialog_item = 0x7f0d00e6;
    public static int mtrl_alert_select_dialog_multichoice = 0x7f0d00e7;
    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d00e8;
    public static int mtrl_calendar_day = 0x7f0d00e9;
    public static int mtrl_calendar_day_of_week = 0x7f0d00ea;
    /**
     * mtrl_calendar_day_of_week (0x00ea) comes before this name because the underscore sorts below
     * s at the character after "day".
     */
    public static int mtrl_calendar_days_of_week = 0x7f0d00eb;
    public static int mtrl_calendar_horizontal = 0x7f0d00ec;
    public static int mtrl_calendar_month = 0x7f0d00ed;
    public static int mtrl_calendar_month_labeled = 0x7f0d00ee;
    public static int mtrl_calendar_month_navigation = 0x7f0d00ef;
    public static int mtrl_calendar_months = 0x7f0d00f0;
    public static int mtrl_calendar_vertical = 0x7f0d00f1;
    public static int mtrl_calendar_year = 0x7f0d00f2;
    public static int mtrl_layout_snackbar = 0x7f0d00f3;
    public static int mtrl_layout_snackbar_include = 0x7f0d00f4;
    public static int mtrl_picker_actions = 0x7f0d00f5;
    public static int mtrl_picker_dialog = 0x7f0d00f6;
    public static int mtrl_picker_fullscreen = 0x7f0d00f7;
    public static int mtrl_picker_header_dialog = 0x7f0d00f8;
    public static int mtrl_picker_header_fullscreen = 0x7f0d00f9;
    public static int mtrl_picker_header_selection_text = 0x7f0d00fa;
    public static int mtrl_picker_header_title_text = 0x7f0d00fb;
    public static int mtrl_picker_header_toggle = 0x7f0d00fc;
    public static int mtrl_picker_text_input_date = 0x7f0d00fd;
    public static int mtrl_picker_text_input_date_range = 0x7f0d00fe;
    /**
     * This field holds 0x7f0d00ff, entry 255, and the next holds 0x7f0d0100, entry 256. The low
     * half moves into its third hex digit while the upper 0x7f0d stays fixed, since the entry
     * index has 16 bits and the highest value in this table, 0x02c1, is far below 0xffff.
     */
    public static int notification_action = 0x7f0d00ff;
    public static int notification_action_tombstone = 0x7f0d0100;
    public static int notification_media_action = 0x7f0d0101;
    public static int notification_media_cancel_action = 0x7f0d0102;
    public static int notification_template_big_media = 0x7f0d0103;
    public static int notification_template_big_media_custom = 0x7f0d0104;
    public static int notification_template_big_media_narrow = 0x7f0d0105;
    public static int notification_template_big_media_narrow_custom = 0x7f0d0106;
    public static int notification_template_custom_big = 0x7f0d0107;
    public static int notification_template_icon_group = 0x7f0d0108;
    public static int notification_template_lines_media = 0x7f0d0109;
    public static int notification_template_media = 0x7f0d010a;
    public static int notification_template_media_custom = 0x7f0d010b;
    public static int notification_template_part_chronometer = 0x7f0d010c;
    public static int notification_template_part_time = 0x7f0d010d;
    /**
     * The overseas_ names start here at entry 0x10e = 270 and run without a gap to overseas_wps_v2
     * at 0x01ad.
     */
    public static int overseas_alg = 0x7f0d010e;
    public static int overseas_child_protection_activity = 0x7f0d010f;
    public static int overseas_child_protection_detail_activity = 0x7f0d0110;
    public static int overseas_child_protection_detail_recycler_item = 0x7f0d0111;
    public static int overseas_child_protection_detail_section_recycler_item = 0x7f0d0112;
    public static int overseas_child_protection_device_list_activity = 0x7f0d0113;
    public static int overseas_child_protection_device_list_recycler_item = 0x7f0d0114;
    public static int overseas_child_protection_empty_view = 0x7f0d0115;
    public static int overseas_child_protection_recycler_item = 0x7f0d0116;
    public static int overseas_child_protection_ruler_activity = 0x7f0d0117;
    public static int overseas_connected_router_list_section_recycler_item = 0x7f0d0118;
    public static int overseas_connected_router_recycler_item = 0x7f0d0119;
    public static int overseas_connection_method_helper_activity = 0x7f0d011a;
    public static int overseas_data_service = 0x7f0d011b;
    public static int overseas_data_service_datamode_item = 0x7f0d011c;
    /**
     * This name comes before the overseas_device_ names because "det" sorts before "dev".
     */
    public static int overseas_detail_speed_and_join_up_time_view = 0x7f0d011d;
    /**
     * The three numbered device detail layouts hold consecutive values (0x011e, 0x011f, 0x0120)
     * only because no other name sorts between them. The next value, 0x0121, already belongs to
     * overseas_device_detail_speed_and_join_up_time_view, so a version number cannot be turned
     * into an ID by arithmetic.
     */
    public static int overseas_device_detail_activity_v2 = 0x7f0d011e;
    public static int overseas_device_detail_activity_v3 = 0x7f0d011f;
    public static int overseas_device_detail_activity_v4 = 0x7f0d0120;
    public static int overseas_device_detail_speed_and_join_up_time_view = 0x7f0d0121;
    public static int overseas_device_item_view = 0x7f0d0122;
    /**
     * overseas_device_item_view (0x0122) comes before this name because the underscore (0x5f) is
     * lower than s (0x73) after "device".
     */
    public static int overseas_devices_activity = 0x7f0d0123;
    public static int overseas_devices_device_recycler_item = 0x7f0d0124;
    public static int overseas_devices_device_section_recycler_item = 0x7f0d0125;
    public static int overseas_devices_top_details_view = 0x7f0d0126;
    public static int overseas_dmz = 0x7f0d0127;
    public static int overseas_dmz_edit = 0x7f0d0128;
    public static int overseas_dmz_recycler_item = 0x7f0d0129;
    public static int overseas_ethernet_port_binding_activity = 0x7f0d012a;
    public static int overseas_ethernet_port_binding_dlg_recycler_item = 0x7f0d012b;
    public static int overseas_ethernet_port_binding_dlg_view = 0x7f0d012c;
    public static int overseas_ethernet_port_binding_recycler_item = 0x7f0d012d;
    public static int overseas_firmware_upgrade_activity = 0x7f0d012e;
    public static int overseas_firmware_upgrade_recycler_item = 0x7f0d012f;
    public static int overseas_guest_wifi_activity_v1 = 0x7f0d0130;
    public static int overseas_guest_wifi_activity_v2 = 0x7f0d0131;
    public static int overseas_guest_wifi_activity_v3 = 0x7f0d0132;
    public static int overseas_guest_wifi_frequency_choose = 0x7f0d0133;
    /**
     * The hg6145f3 names (0x0134 to 0x0136) come before the hg6145f_ names (from 0x0137) because,
     * in byte order, the digit 3 (0x33) is lower than the underscore (0x5f).
     */
    public static int overseas_hg6145f3_detail_activity = 0x7f0d0134;
    public static int overseas_hg6145f3_detail_item = 0x7f0d0135;
    public static int overseas_hg6145f3_sub = 0x7f0d0136;
    public static int overseas_hg6145f_detail_activity = 0x7f0d0137;
    public static int overseas_hg6145f_detail_item = 0x7f0d0138;
    public static int overseas_hg6145f_wan_status_activity = 0x7f0d0139;
    public static int overseas_hg6145f_wan_status_item_view = 0x7f0d013a;
    public static int overseas_home_router_recycler_item = 0x7f0d013b;
    public static int overseas_home_speed_indicator_view = 0x7f0d013c;
    public static int overseas_iot_assistant = 0x7f0d013d;
    public static int overseas_layout_speed_limit = 0x7f0d013e;
    /**
     * This name holds 0x013f, one below overseas_main_router_detail_activity at 0x0140, because a
     * name that is a prefix of another sorts first.
     */
    public static int overseas_main_router_detail = 0x7f0d013f;
    public static int overseas_main_router_detail_activity = 0x7f0d0140;
    public static int overseas_main_router_detail_subdevice_recycler_item = 0x7f0d0141;
    public static int overseas_main_router_detail_subdevice_recycler_section_item = 0x7f0d0142;
    public static int overseas_network_speed_choose_area_activity = 0x7f0d0143;
    public static int overseas_network_speed_choose_area_list_recycler_item = 0x7f0d0144;
    public static int overseas_network_speed_diagnosis_activity = 0x7f0d0145;
    public static int overseas_network_speed_server_view = 0x7f0d0146;
    public static int overseas_param_dialog = 0x7f0d0147;
    public static int overseas_param_dialog_item = 0x7f0d0148;
    public static int overseas_pon_devices_recycler_item = 0x7f0d0149;
    public static int overseas_pon_devices_section_recycler_item = 0x7f0d014a;
    public static int overseas_port_mapping = 0x7f0d014b;
    public static int overseas_port_mapping_edit = 0x7f0d014c;
    public static int overseas_port_mapping_recycler_item = 0x7f0d014d;
    /**
     * The overseas_qos_ names fill 0x014e to 0x0159 in a single run. The section variant of each
     * recycler item directly follows its plain form, for example 0x0154 and then 0x0155.
     */
    public static int overseas_qos_activity = 0x7f0d014e;
    public static int overseas_qos_app_info_item = 0x7f0d014f;
    public static int overseas_qos_bottom_input_ip_dialog = 0x7f0d0150;
    public static int overseas_qos_bottom_input_port_dialog = 0x7f0d0151;
    public static int overseas_qos_bottom_param_dialog = 0x7f0d0152;
    public static int overseas_qos_bottom_param_dialog_item = 0x7f0d0153;
    public static int overseas_qos_classification_recycler_item = 0x7f0d0154;
    public static int overseas_qos_classification_section_recycler_item = 0x7f0d0155;
    public static int overseas_qos_customize_activity = 0x7f0d0156;
    public static int overseas_qos_customize_classification_type_recycler_item = 0x7f0d0157;
    public static int overseas_qos_customize_classification_type_section_recycler_item = 0x7f0d0158;
    public static int overseas_qos_priority_bottom_dialog = 0x7f0d0159;
    public static int overseas_repeat_times_activity = 0x7f0d015a;
    public static int overseas_repeat_times_recycler_item = 0x7f0d015b;
    /**
     * The numbered router detail layouts hold 0x015c to 0x015e, one apart, but each should still
     * be read through its own field.
     */
    public static int overseas_router_detail_activity_v1 = 0x7f0d015c;
    public static int overseas_router_detail_activity_v2 = 0x7f0d015d;
    public static int overseas_router_detail_activity_v3 = 0x7f0d015e;
    public static int overseas_router_mesh_network_detail_activity = 0x7f0d015f;
    public static int overseas_router_mesh_network_detail_recycler_item = 0x7f0d0160;
    public static int overseas_router_mesh_network_detail_recycler_section_item = 0x7f0d0161;
    public static int overseas_search_child_help_tip_dialog = 0x7f0d0162;
    public static int overseas_search_child_router_activity = 0x7f0d0163;
    public static int overseas_search_child_router_recycler_item = 0x7f0d0164;
    public static int overseas_segment_recyclerview_item_footer = 0x7f0d0165;
    public static int overseas_segment_speed_show_item = 0x7f0d0166;
    public static int overseas_segment_speed_test_activity = 0x7f0d0167;
    public static int overseas_segment_speed_test_record_activity = 0x7f0d0168;
    public static int overseas_segment_speed_test_record_recycler_item = 0x7f0d0169;
    public static int overseas_select_array_bottom_param_dialog = 0x7f0d016a;
    public static int overseas_select_array_bottom_param_dialog_item = 0x7f0d016b;
    public static int overseas_ssid_item_view = 0x7f0d016c;
    public static int overseas_switch_recycler_item = 0x7f0d016d;
    public static int overseas_topology_access_type_view = 0x7f0d016e;
    /**
     * Inside the topology block the order is by full name, so tree_node_layout (0x0172) precedes
     * tree_root_node_layout (0x0173), which precedes tree_v1 (0x0174), because n < r < v.
     */
    public static int overseas_topology_grid_flat = 0x7f0d016f;
    public static int overseas_topology_grid_recycler_item = 0x7f0d0170;
    public static int overseas_topology_router_icon = 0x7f0d0171;
    public static int overseas_topology_tree_node_layout = 0x7f0d0172;
    public static int overseas_topology_tree_root_node_layout = 0x7f0d0173;
    public static int overseas_topology_tree_v1 = 0x7f0d0174;
    public static int overseas_topology_tree_v2 = 0x7f0d0175;
    public static int overseas_topology_triangle = 0x7f0d0176;
    public static int overseas_topology_view_grid_flat = 0x7f0d0177;
    public static int overseas_topology_view_pager_item_view = 0x7f0d0178;
    public static int overseas_topology_view_pager_view = 0x7f0d0179;
    public static int overseas_topology_view_tree = 0x7f0d017a;
    public static int overseas_topology_view_triangle = 0x7f0d017b;
    public static int overseas_traffic_statistics_activity = 0x7f0d017c;
    public static int overseas_traffic_statistics_group_recycler_item = 0x7f0d017d;
    public static int overseas_traffic_statistics_port_recycler_item = 0x7f0d017e;
    public static int overseas_traffic_statistics_stat_recycler_item = 0x7f0d017f;
    public static int overseas_upnp = 0x7f0d0180;
    /**
     * The overseas_wan_ names run from 0x0181 to 0x018a. Widgets and settings screens are
     * interleaved by name, for example pass_item_widget at 0x0183 before settings_inet at 0x0184.
     */
    public static int overseas_wan_ipmode_pppoe_widget = 0x7f0d0181;
    public static int overseas_wan_ipmode_static_widget = 0x7f0d0182;
    public static int overseas_wan_pass_item_widget = 0x7f0d0183;
    public static int overseas_wan_settings_inet = 0x7f0d0184;
    public static int overseas_wan_settings_main = 0x7f0d0185;
    public static int overseas_wan_settings_vlan = 0x7f0d0186;
    public static int overseas_wan_state_detail_activity = 0x7f0d0187;
    public static int overseas_wan_text_input_item_widget = 0x7f0d0188;
    public static int overseas_wan_text_item_widget = 0x7f0d0189;
    public static int overseas_wan_vlan_widget = 0x7f0d018a;
    public static int overseas_wifi_advanced_channel_choose_activity = 0x7f0d018b;
    public static int overseas_wifi_advanced_channel_choose_recycler_item = 0x7f0d018c;
    public static int overseas_wifi_mode_activity = 0x7f0d018d;
    /**
     * The wifi_set_item names v2 to v9 hold 0x018e to 0x0195 and come before every wifi_settings_
     * name, because at the fourth letter of "set_item" against "settings" the underscore (0x5f) is
     * lower than t (0x74).
     */
    public static int overseas_wifi_set_item_v2 = 0x7f0d018e;
    public static int overseas_wifi_set_item_v3 = 0x7f0d018f;
    public static int overseas_wifi_set_item_v4 = 0x7f0d0190;
    public static int overseas_wifi_set_item_v5 = 0x7f0d0191;
    public static int overseas_wifi_set_item_v6 = 0x7f0d0192;
    public static int overseas_wifi_set_item_v7 = 0x7f0d0193;
    public static int overseas_wifi_set_item_v8 = 0x7f0d0194;
    public static int overseas_wifi_set_item_v9 = 0x7f0d0195;
    /**
     * The settings activities v1 to v9 hold 0x0196 to 0x019e. For v2 the activity is 0x0197 and
     * the item is 0x018e, 9 apart, and that spacing holds up to v9 (0x019e and 0x0195). It follows
     * only from which names exist, so code should choose the field rather than compute the value.
     */
    public static int overseas_wifi_settings_activity_v1 = 0x7f0d0196;
    public static int overseas_wifi_settings_activity_v2 = 0x7f0d0197;
    public static int overseas_wifi_settings_activity_v3 = 0x7f0d0198;
    public static int overseas_wifi_settings_activity_v4 = 0x7f0d0199;
    public static int overseas_wifi_settings_activity_v5 = 0x7f0d019a;
    public static int overseas_wifi_settings_activity_v6 = 0x7f0d019b;
    public static int overseas_wifi_settings_activity_v7 = 0x7f0d019c;
    public static int overseas_wifi_settings_activity_v8 = 0x7f0d019d;
    public static int overseas_wifi_settings_activity_v9 = 0x7f0d019e;
    /**
     * This name comes before overseas_wifi_settings_advanced_frequency_choose (0x01a0) because it
     * is a prefix of it. advanced_item (0x01a1) comes before advanced_v1 (0x01a3) because i sorts
     * before v.
     */
    public static int overseas_wifi_settings_advanced = 0x7f0d019f;
    public static int overseas_wifi_settings_advanced_frequency_choose = 0x7f0d01a0;
    public static int overseas_wifi_settings_advanced_item = 0x7f0d01a1;
    public static int overseas_wifi_settings_advanced_item_v1 = 0x7f0d01a2;
    public static int overseas_wifi_settings_advanced_v1 = 0x7f0d01a3;
    public static int overseas_wifi_settings_bottom_tips = 0x7f0d01a4;
    public static int overseas_wifi_settings_fast_roaming = 0x7f0d01a5;
    public static int overseas_wifi_settings_layout_band_steering = 0x7f0d01a6;
    /**
     * The wifi_timer names (0x01a7 to 0x01ab) come after all wifi_settings_ names because t
     * follows s, so the settings block and the timer block do not interleave.
     */
    public static int overseas_wifi_timer_activity = 0x7f0d01a7;
    public static int overseas_wifi_timer_empty_view = 0x7f0d01a8;
    public static int overseas_wifi_timer_recycler_item = 0x7f0d01a9;
    public static int overseas_wifi_timer_ruler_activity = 0x7f0d01aa;
    public static int overseas_wifi_timer_section_recycler_item = 0x7f0d01ab;
    public static int overseas_wps = 0x7f0d01ac;
    public static int overseas_wps_v2 = 0x7f0d01ad;
    /**
     * The product_ names begin at 0x01ae, directly after overseas_wps_v2 at 0x01ad.
     */
    public static int product_add_device_dialog = 0x7f0d01ae;
    public static int product_administrator_main_view = 0x7f0d01af;
    public static int product_administrator_view = 0x7f0d01b0;
    public static int product_ambient_lighting_widget = 0x7f0d01b1;
    public static int product_auto_discovery_dialog = 0x7f0d01b2;
    public static int product_check_item_view = 0x7f0d01b3;
    public static int product_connection_method_dialog = 0x7f0d01b4;
    public static int product_default_product_home_fragment = 0x7f0d01b5;
    public static int product_default_product_settings_fragment = 0x7f0d01b6;
    public static int product_default_product_station_device_recycler_item = 0x7f0d01b7;
    public static int product_default_product_sub_router_recycler_item = 0x7f0d01b8;
    public static int product_default_product_toolbox_fragment = 0x7f0d01b9;
    public static int product_default_product_toolbox_lr_recycler_item = 0x7f0d01ba;
    public static int product_default_product_toolbox_tb_recycler_item = 0x7f0d01bb;
    public static int product_device_item_view = 0x7f0d01bc;
    public static int product_examination_item_view = 0x7f0d01bd;
    public static int product_fan_mode_widget = 0x7f0d01be;
    /**
     * This name holds 0x01bf, one below product_internet_access_item_view at 0x01c0, because the
     * digit 2 (0x32) sorts before the underscore (0x5f).
     */
    public static int product_internet_access_item2_view = 0x7f0d01bf;
    public static int product_internet_access_item_view = 0x7f0d01c0;
    /**
     * This field holds 0x01c2 while the field above holds 0x01c0, and product_search_state_view
     * (0x01ca) likewise follows product_search_help_dialog (0x01c8). Adjacent names can be two
     * apart.
     */
    public static int product_product_home_keynote_view = 0x7f0d01c2;
    public static int product_product_home_legacy_keynote_view = 0x7f0d01c3;
    public static int product_product_home_network_rate_indicator_view = 0x7f0d01c4;
    public static int product_product_home_tool_box_view = 0x7f0d01c5;
    public static int product_product_network_rate_time_view = 0x7f0d01c6;
    public static int product_product_remote_offline_view = 0x7f0d01c7;
    public static int product_search_help_dialog = 0x7f0d01c8;
    public static int product_search_state_view = 0x7f0d01ca;
    public static int product_sms_send_view = 0x7f0d01cb;
    public static int product_switch_rich_item_view = 0x7f0d01cc;
    public static int product_warning_banner_view = 0x7f0d01cd;
    public static int product_wifi_close_view = 0x7f0d01ce;
    public static int product_wifi_light_view = 0x7f0d01cf;
    /**
     * The wifi names in the product_ block run close, light, mlo, mode, open (0x01ce to 0x01d2).
     * mlo precedes mode because l sorts before o.
     */
    public static int product_wifi_mlo_view = 0x7f0d01d0;
    public static int product_wifi_mode_widget = 0x7f0d01d1;
    public static int product_wifi_open_view = 0x7f0d01d2;
    public static int protocol_update_dialog = 0x7f0d01d3;
    public static int select_dialog_item_material = 0x7f0d01d4;
    public static int select_dialog_multichoice_material = 0x7f0d01d5;
    public static int select_dialog_singlechoice_material = 0x7f0d01d6;
    /**
     * This field holds entry 0x246 = 582 while the field above holds 0x1d6 = 470, a jump of 112
     * between adjacent fields.
     */
    public static int support_simple_spinner_dropdown_item = 0x7f0d0246;
    public static int tel_area_code_selector = 0x7f0d0247;
    public static int tel_area_code_selector_recycle_item = 0x7f0d0248;
    public static int tel_area_code_selector_section_recycle_item = 0x7f0d0249;
    public static int tel_area_code_view = 0x7f0d024a;
    /**
     * The test_ names come before the text_ names because s sorts before x at the third letter,
     * and tel_ comes before both because l sorts before s.
     */
    public static int test_action_chip = 0x7f0d024b;
    public static int test_chip_zero_corner_radius = 0x7f0d024c;
    public static int test_design_checkbox = 0x7f0d024d;
    public static int test_design_radiobutton = 0x7f0d024e;
    public static int test_reflow_chipgroup = 0x7f0d024f;
    public static int test_toolbar = 0x7f0d0250;
    public static int test_toolbar_custom_background = 0x7f0d0251;
    public static int test_toolbar_elevation = 0x7f0d0252;
    public static int test_toolbar_surface = 0x7f0d0253;
    public static int text_view_with_line_height_from_appearance = 0x7f0d0254;
    public static int text_view_with_line_height_from_layout = 0x7f0d0255;
    public static int text_view_with_line_height_from_style = 0x7f0d0256;
    public static int text_view_with_theme_line_height = 0x7f0d0257;
    public static int text_view_without_line_height = 0x7f0d0258;
    /**
     * The values jump again here: text_view_without_line_height holds 0x0258 and this field holds
     * 0x025c.
     */
    public static int third_user_protocol_activity = 0x7f0d025c;
    public static int toast_center_heavy_hints = 0x7f0d025d;
    public static int toast_fail_view = 0x7f0d025e;
    public static int toast_success_view = 0x7f0d025f;
    public static int toast_view = 0x7f0d0260;
    /**
     * The view_input_ fields hold 0x029e and 0x029f, well above toast_view at 0x0260, and they
     * still follow the name order.
     */
    public static int view_input_account = 0x7f0d029e;
    public static int view_input_password = 0x7f0d029f;
    /**
     * The x1_ names fill 0x7f0d02a0 to 0x7f0d02bd with no skipped value, one per field in name
     * order.
     */
    public static int x1_device_detail_activity = 0x7f0d02a0;
    public static int x1_firmware_upgrade_activity = 0x7f0d02a1;
    public static int x1_game_accelerator_activity = 0x7f0d02a2;
    public static int x1_game_accelerator_lottie_screen_dialog_fragment = 0x7f0d02a3;
    public static int x1_internet_access_type_activity = 0x7f0d02a4;
    public static int x1_mesh_search_activity = 0x7f0d02a5;
    public static int x1_mesh_search_recycler_item = 0x7f0d02a6;
    public static int x1_mesh_tips_activity = 0x7f0d02a7;
    public static int x1_mesh_topology_activity = 0x7f0d02a8;
    public static int x1_mesh_topology_router_recycler_item = 0x7f0d02a9;
    public static int x1_network_speed_diagnosis_activity = 0x7f0d02aa;
    public static int x1_pppoe_activity = 0x7f0d02ab;
    public static int x1_qiyou_accelerator_activity = 0x7f0d02ac;
    public static int x1_router_detail_activity = 0x7f0d02ad;
    public static int x1_router_detail_device_recycler_item = 0x7f0d02ae;
    public static int x1_router_reboot_activity = 0x7f0d02af;
    /**
     * This name comes before x1_router_reboot_fragment (0x02b2) because e sorts before f.
     * x1_router_reboot_timed_fragment (0x02b3) follows because f sorts before t.
     */
    public static int x1_router_reboot_effective_day_fragment = 0x7f0d02b0;
    public static int x1_router_reboot_effective_day_recycler_item = 0x7f0d02b1;
    public static int x1_router_reboot_fragment = 0x7f0d02b2;
    public static int x1_router_reboot_timed_fragment = 0x7f0d02b3;
    public static int x1_static_activity = 0x7f0d02b4;
    public static int x1_wifi_mode_activity = 0x7f0d02b5;
    public static int x1_wifi_settings_activity = 0x7f0d02b6;
    public static int x1_wifi_timed_activity = 0x7f0d02b7;
    /**
     * x1_wifi_timed_effective_day_fragment (0x02b8) and its recycler item (0x02b9) come before
     * x1_wifi_timed_fragment (0x02ba) because e sorts before f. The period fragment, recycler item
     * and section item follow in that order because p < r < s.
     */
    public static int x1_wifi_timed_effective_day_fragment = 0x7f0d02b8;
    public static int x1_wifi_timed_effective_day_recycler_item = 0x7f0d02b9;
    public static int x1_wifi_timed_fragment = 0x7f0d02ba;
    public static int x1_wifi_timed_period_fragment = 0x7f0d02bb;
    public static int x1_wifi_timed_recycler_item = 0x7f0d02bc;
    public static int x1_wifi_timed_section_recycler_item = 0x7f0d02bd;
    /**
     * The x2_plus_ names continue directly after the last x1_ value, 0x02bd, starting at 0x02be.
     */
    public static int x2_plus_ambience_light_activity = 0x7f0d02be;
    public static int x2_plus_ambience_light_color_choise_view = 0x7f0d02bf;
    public static int x2_plus_game_accelerator_activity = 0x7f0d02c0;
    /**
     * This field holds the highest value in the table, 0x7f0d02c1, entry 2*256 + 12*16 + 1 = 705.
     */
    public static int x2_plus_game_wifi_setting_activity = 0x7f0d02c1;

    /**
     * Private and empty, so no code outside this class can create an instance. None is needed
     * because every field is static and is read through the class name.
     */
    private R$layout() {
    }
}
