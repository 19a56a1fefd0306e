/*
 * Holds integer identifiers for string resources as public static int fields, one field per named
 * string, listed in alphabetical order by name with values that rise along with the names. Callers
 * read a field to get an identifier; nothing in the class holds or looks up the text itself, and
 * it has no methods. Its private constructor blocks instances, so the fields are only reached
 * statically. The fields are not final, so a read fetches whatever value the field holds at that
 * moment, and an assignment anywhere changes the value seen by all later readers.
 */
package com.welmerex.terminal.product.config;

/** @noinspection all*/
public final class R$string {

    /**
     * Because the field is not final, a use does not inline the number as a compile-time constant,
     * and the field cannot serve as a case label in a switch statement; compare it with if/else
     * instead.
     */
    public static int abc_action_bar_home_description = 0x7f110000;

    public static int abc_action_bar_up_description = 0x7f110001;

    public static int abc_action_menu_overflow_description = 0x7f110002;

    public static int abc_action_mode_done = 0x7f110003;

    public static int abc_activity_chooser_view_see_all = 0x7f110004;

    public static int abc_activitychooserview_choose_application = 0x7f110005;

    public static int abc_capital_off = 0x7f110006;

    public static int abc_capital_on = 0x7f110007;

    public static int abc_menu_alt_shortcut_label = 0x7f110008;

    public static int abc_menu_ctrl_shortcut_label = 0x7f110009;

    public static int abc_menu_delete_shortcut_label = 0x7f11000a;

    public static int abc_menu_enter_shortcut_label = 0x7f11000b;

    public static int abc_menu_function_shortcut_label = 0x7f11000c;

    public static int abc_menu_meta_shortcut_label = 0x7f11000d;

    public static int abc_menu_shift_shortcut_label = 0x7f11000e;

    public static int abc_menu_space_shortcut_label = 0x7f11000f;

    public static int abc_menu_sym_shortcut_label = 0x7f110010;

    public static int abc_prepend_shortcut_label = 0x7f110011;

    public static int abc_search_hint = 0x7f110012;

    public static int abc_searchview_description_clear = 0x7f110013;

    public static int abc_searchview_description_query = 0x7f110014;

    public static int abc_searchview_description_search = 0x7f110015;

    public static int abc_searchview_description_submit = 0x7f110016;

    public static int abc_searchview_description_voice = 0x7f110017;

    public static int abc_shareactionprovider_share_with = 0x7f110018;

    public static int abc_shareactionprovider_share_with_application = 0x7f110019;

    /**
     * This value is followed by a jump of two at the next field, so the values in this class do
     * not form an unbroken run.
     */
    public static int abc_toolbar_collapse_description = 0x7f11001a;

    /**
     * This value is two above the previous field's, so one value in between belongs to no field
     * here; code that walks values by adding one, or that works out a field's position from its
     * value, will go wrong at this point.
     */
    public static int app_feedback_question_app = 0x7f11001c;

    public static int app_feedback_question_device = 0x7f11001d;

    public static int app_feedback_question_other = 0x7f11001e;

    public static int app_loading_click_more = 0x7f11001f;

    public static int app_loading_dot = 0x7f110020;

    public static int app_loading_failed_click_try_again = 0x7f110021;

    public static int app_loading_no_more_data = 0x7f110022;

    public static int app_name = 0x7f110023;

    public static int app_quit_application_tip = 0x7f110024;

    public static int app_terminated_unexpectedly_tip = 0x7f110025;

    public static int app_view_model_name_mask = 0x7f110026;

    public static int appbar_scrolling_view_behavior = 0x7f110027;

    public static int bottom_sheet_behavior = 0x7f110028;

    public static int bottomsheet_action_expand_halfway = 0x7f110029;

    public static int brvah_load_complete = 0x7f11002a;

    public static int brvah_load_end = 0x7f11002b;

    public static int brvah_load_failed = 0x7f11002c;

    public static int brvah_loading = 0x7f11002d;

    public static int character_counter_content_description = 0x7f11002e;

    public static int character_counter_overflowed_content_description = 0x7f11002f;

    public static int character_counter_pattern = 0x7f110030;

    public static int chip_text = 0x7f110031;

    public static int clear_text_end_icon_content_description = 0x7f110032;

    public static int data_growing_advance_settings = 0x7f110033;

    public static int data_growing_connected_device = 0x7f110034;

    public static int data_growing_device_home_page = 0x7f110035;

    public static int data_growing_examination = 0x7f110036;

    public static int data_growing_guest_wifi = 0x7f110037;

    public static int data_growing_network_mode = 0x7f110038;

    public static int data_growing_parent_control = 0x7f110039;

    public static int data_growing_wifi_mode = 0x7f11003a;

    public static int data_growing_wifi_settings = 0x7f11003b;

    public static int data_growing_wifi_timed = 0x7f11003c;

    /**
     * The numbers in these field names do not follow one another, while the field values do. For
     * example, error_10016 holds 0x7f11004d and error_10019 holds 0x7f11004e. So a name's number
     * cannot be worked out from its value, or a value from the number.
     */
    public static int error_10000 = 0x7f11003d;

    public static int error_10001 = 0x7f11003e;

    public static int error_10002 = 0x7f11003f;

    public static int error_10003 = 0x7f110040;

    public static int error_10004 = 0x7f110041;

    public static int error_10005 = 0x7f110042;

    public static int error_10006 = 0x7f110043;

    public static int error_10007 = 0x7f110044;

    public static int error_10008 = 0x7f110045;

    public static int error_10009 = 0x7f110046;

    public static int error_10010 = 0x7f110047;

    public static int error_10011 = 0x7f110048;

    public static int error_10012 = 0x7f110049;

    public static int error_10013 = 0x7f11004a;

    public static int error_10014 = 0x7f11004b;

    public static int error_10015 = 0x7f11004c;

    public static int error_10016 = 0x7f11004d;

    /**
     * The name skips from 10016 to 10019 here, but the value still goes up by only one from the
     * previous field.
     */
    public static int error_10019 = 0x7f11004e;

    public static int error_10024 = 0x7f11004f;

    public static int error_10025 = 0x7f110050;

    public static int error_10026 = 0x7f110051;

    public static int error_10029 = 0x7f110052;

    public static int error_10035 = 0x7f110053;

    public static int error_10036 = 0x7f110054;

    public static int error_10043 = 0x7f110055;

    public static int error_10044 = 0x7f110056;

    public static int error_10045 = 0x7f110057;

    public static int error_10046 = 0x7f110058;

    public static int error_10049 = 0x7f110059;

    public static int error_10050 = 0x7f11005a;

    public static int error_20001 = 0x7f11005b;

    public static int error_20002 = 0x7f11005c;

    public static int error_20004 = 0x7f11005d;

    public static int error_20005 = 0x7f11005e;

    public static int error_20006 = 0x7f11005f;

    public static int error_20007 = 0x7f110060;

    public static int error_20008 = 0x7f110061;

    public static int error_20009 = 0x7f110062;

    public static int error_20010 = 0x7f110063;

    public static int error_20011 = 0x7f110064;

    public static int error_20012 = 0x7f110065;

    public static int error_20013 = 0x7f110066;

    public static int error_20023 = 0x7f110067;

    public static int error_20024 = 0x7f110068;

    public static int error_20025 = 0x7f110069;

    public static int error_20026 = 0x7f11006a;

    public static int error_20027 = 0x7f11006b;

    public static int error_20028 = 0x7f11006c;

    public static int error_20029 = 0x7f11006d;

    public static int error_20030 = 0x7f11006e;

    /**
     * error_20099 is followed directly by error_30001, and their values differ by one. Only the
     * order of the names, not their numeric spacing, sets the next value.
     */
    public static int error_20099 = 0x7f11006f;

    public static int error_30001 = 0x7f110070;

    public static int error_30002 = 0x7f110071;

    public static int error_30003 = 0x7f110072;

    public static int error_30010 = 0x7f110073;

    public static int error_30011 = 0x7f110074;

    public static int error_30012 = 0x7f110075;

    public static int error_30013 = 0x7f110076;

    public static int error_30015 = 0x7f110077;

    public static int error_30016 = 0x7f110078;

    public static int error_30017 = 0x7f110079;

    public static int error_30018 = 0x7f11007a;

    public static int error_30019 = 0x7f11007b;

    public static int error_30020 = 0x7f11007c;

    public static int error_30021 = 0x7f11007d;

    public static int error_30022 = 0x7f11007e;

    public static int error_30023 = 0x7f11007f;

    public static int error_30024 = 0x7f110080;

    public static int error_30025 = 0x7f110081;

    public static int error_30026 = 0x7f110082;

    public static int error_30027 = 0x7f110083;

    public static int error_30028 = 0x7f110084;

    public static int error_30029 = 0x7f110085;

    public static int error_30032 = 0x7f110086;

    public static int error_30033 = 0x7f110087;

    public static int error_30054 = 0x7f110088;

    public static int error_30055 = 0x7f110089;

    public static int error_30056 = 0x7f11008a;

    public static int error_30057 = 0x7f11008b;

    public static int error_30058 = 0x7f11008c;

    public static int error_30073 = 0x7f11008d;

    /**
     * The only name in this group that starts with 5 comes right after the last 3xxxx name, and
     * its value is again one higher.
     */
    public static int error_50013 = 0x7f11008e;

    public static int error_icon_content_description = 0x7f11008f;

    public static int exposed_dropdown_menu_content_description = 0x7f110090;

    public static int fab_transformation_scrim_behavior = 0x7f110091;

    public static int fab_transformation_sheet_behavior = 0x7f110092;

    public static int hide_bottom_view_on_scroll_behavior = 0x7f110093;

    public static int icon_content_description = 0x7f110094;

    public static int item_view_role_description = 0x7f110095;

    public static int material_clock_display_divider = 0x7f110096;

    public static int material_clock_toggle_content_description = 0x7f110097;

    public static int material_hour_selection = 0x7f110098;

    public static int material_hour_suffix = 0x7f110099;

    public static int material_minute_selection = 0x7f11009a;

    public static int material_minute_suffix = 0x7f11009b;

    public static int material_slider_range_end = 0x7f11009c;

    public static int material_slider_range_start = 0x7f11009d;

    public static int material_timepicker_am = 0x7f11009e;

    public static int material_timepicker_clock_mode_description = 0x7f11009f;

    public static int material_timepicker_hour = 0x7f1100a0;

    public static int material_timepicker_minute = 0x7f1100a1;

    public static int material_timepicker_pm = 0x7f1100a2;

    public static int material_timepicker_select_time = 0x7f1100a3;

    public static int material_timepicker_text_input_mode_description = 0x7f1100a4;

    public static int mtrl_badge_numberless_content_description = 0x7f1100a5;

    public static int mtrl_chip_close_icon_content_description = 0x7f1100a6;

    public static int mtrl_exceed_max_badge_number_content_description = 0x7f1100a7;

    public static int mtrl_exceed_max_badge_number_suffix = 0x7f1100a8;

    public static int mtrl_picker_a11y_next_month = 0x7f1100a9;

    public static int mtrl_picker_a11y_prev_month = 0x7f1100aa;

    public static int mtrl_picker_announce_current_selection = 0x7f1100ab;

    public static int mtrl_picker_cancel = 0x7f1100ac;

    public static int mtrl_picker_confirm = 0x7f1100ad;

    public static int mtrl_picker_date_header_selected = 0x7f1100ae;

    public static int mtrl_picker_date_header_title = 0x7f1100af;

    public static int mtrl_picker_date_header_unselected = 0x7f1100b0;

    public static int mtrl_picker_day_of_week_column_header = 0x7f1100b1;

    public static int mtrl_picker_invalid_format = 0x7f1100b2;

    public static int mtrl_picker_invalid_format_example = 0x7f1100b3;

    public static int mtrl_picker_invalid_format_use = 0x7f1100b4;

    public static int mtrl_picker_invalid_range = 0x7f1100b5;

    public static int mtrl_picker_navigate_to_year_description = 0x7f1100b6;

    public static int mtrl_picker_out_of_range = 0x7f1100b7;

    public static int mtrl_picker_range_header_only_end_selected = 0x7f1100b8;

    public static int mtrl_picker_range_header_only_start_selected = 0x7f1100b9;

    public static int mtrl_picker_range_header_selected = 0x7f1100ba;

    public static int mtrl_picker_range_header_title = 0x7f1100bb;

    public static int mtrl_picker_range_header_unselected = 0x7f1100bc;

    public static int mtrl_picker_save = 0x7f1100bd;

    public static int mtrl_picker_text_input_date_hint = 0x7f1100be;

    public static int mtrl_picker_text_input_date_range_end_hint = 0x7f1100bf;

    public static int mtrl_picker_text_input_date_range_start_hint = 0x7f1100c0;

    public static int mtrl_picker_text_input_day_abbr = 0x7f1100c1;

    public static int mtrl_picker_text_input_month_abbr = 0x7f1100c2;

    public static int mtrl_picker_text_input_year_abbr = 0x7f1100c3;

    public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1100c4;

    public static int mtrl_picker_toggle_to_day_selection = 0x7f1100c5;

    public static int mtrl_picker_toggle_to_text_input_mode = 0x7f1100c6;

    public static int mtrl_picker_toggle_to_year_selection = 0x7f1100c7;

    public static int overseas_1_to_65535 = 0x7f1100c8;

    public static int overseas_1_to_65535_brace = 0x7f1100c9;

    public static int overseas_advanced_setting_wps_turn_off = 0x7f1100ca;

    public static int overseas_advanced_settings_wps = 0x7f1100cb;

    public static int overseas_advanced_settings_wps_disable_tips = 0x7f1100cc;

    public static int overseas_advanced_settings_wps_enable = 0x7f1100cd;

    public static int overseas_advanced_settings_wps_v2 = 0x7f1100ce;

    public static int overseas_child_protection_save_tip = 0x7f1100cf;

    public static int overseas_data_mode_data_mode_tip = 0x7f1100d0;

    public static int overseas_data_mode_data_mode_title = 0x7f1100d1;

    public static int overseas_data_mode_data_service = 0x7f1100d2;

    public static int overseas_data_mode_operation_mode_change_tip = 0x7f1100d3;

    public static int overseas_data_mode_triple_play_mode_tip = 0x7f1100d4;

    public static int overseas_data_mode_triple_play_mode_title = 0x7f1100d5;

    public static int overseas_delete_dmz_rule = 0x7f1100d6;

    public static int overseas_delete_port_mapping_rule = 0x7f1100d7;

    public static int overseas_deleted_content_cannot_be_recovered = 0x7f1100d8;

    public static int overseas_dmz = 0x7f1100d9;

    public static int overseas_dmz_host_ip = 0x7f1100da;

    public static int overseas_dmz_host_ip_colon = 0x7f1100db;

    public static int overseas_dmz_rule = 0x7f1100dc;

    public static int overseas_dmz_rule_count = 0x7f1100dd;

    public static int overseas_enter_a_valid_private_ip_address = 0x7f1100de;

    public static int overseas_enter_a_valid_public_ip_address = 0x7f1100df;

    public static int overseas_enter_valid_private_port = 0x7f1100e0;

    public static int overseas_enter_valid_public_ports = 0x7f1100e1;

    public static int overseas_guest_duration = 0x7f1100e2;

    public static int overseas_guest_duration_disabled = 0x7f1100e3;

    public static int overseas_guest_wifi_24g = 0x7f1100e4;

    public static int overseas_guest_wifi_5g = 0x7f1100e5;

    public static int overseas_guest_wifi_remaining = 0x7f1100e6;

    public static int overseas_guest_wifi_save_duration_tip = 0x7f1100e7;

    public static int overseas_guest_wifi_save_ssid_tip = 0x7f1100e8;

    public static int overseas_hg6145f3_ax3000_gpon_ont = 0x7f1100e9;

    public static int overseas_home_topology_title = 0x7f1100ea;

    public static int overseas_iot_assistant = 0x7f1100eb;

    public static int overseas_iot_assistant_enable_tip = 0x7f1100ec;

    public static int overseas_iot_assistant_enable_tip_title = 0x7f1100ed;

    public static int overseas_iot_assistant_tip = 0x7f1100ee;

    public static int overseas_iot_assistant_tip_can_not_enable = 0x7f1100ef;

    public static int overseas_iot_assistant_tip_can_not_enable_tip = 0x7f1100f0;

    public static int overseas_ip_address_all_zero = 0x7f1100f1;

    public static int overseas_ip_address_all_zero_optional = 0x7f1100f2;

    public static int overseas_left_port_value_less_than_right = 0x7f1100f3;

    public static int overseas_maximum_size_is = 0x7f1100f4;

    public static int overseas_please_set_protocol = 0x7f1100f5;

    public static int overseas_please_set_wan_name = 0x7f1100f6;

    public static int overseas_pon_detail_bias_current = 0x7f1100f7;

    public static int overseas_pon_detail_device_info = 0x7f1100f8;

    public static int overseas_pon_detail_onu_state = 0x7f1100f9;

    public static int overseas_pon_detail_operating_temperature = 0x7f1100fa;

    public static int overseas_pon_detail_optical_info = 0x7f1100fb;

    public static int overseas_pon_detail_pon = 0x7f1100fc;

    public static int overseas_pon_detail_received_power = 0x7f1100fd;

    public static int overseas_pon_detail_supply_voltage = 0x7f1100fe;

    public static int overseas_pon_detail_transmitted_power = 0x7f1100ff;

    public static int overseas_pon_wan_state_title = 0x7f110100;

    public static int overseas_port_ethernet_binding = 0x7f110101;

    public static int overseas_port_ethernet_business_binding = 0x7f110102;

    public static int overseas_port_ethernet_business_binding_select_wan_port = 0x7f110103;

    public static int overseas_port_ethernet_business_binding_select_wan_tip = 0x7f110104;

    public static int overseas_port_ethernet_business_binding_wan_empty_tip = 0x7f110105;

    public static int overseas_port_mapping = 0x7f110106;

    public static int overseas_port_mapping_rule = 0x7f110107;

    public static int overseas_port_mapping_rule_count = 0x7f110108;

    public static int overseas_port_traffic_statistics = 0x7f110109;

    public static int overseas_priavte_ip_is_required = 0x7f11010a;

    public static int overseas_private_ip = 0x7f11010b;

    public static int overseas_private_port = 0x7f11010c;

    public static int overseas_private_port_is_required = 0x7f11010d;

    public static int overseas_private_settings = 0x7f11010e;

    public static int overseas_protocol = 0x7f11010f;

    public static int overseas_public_ip = 0x7f110110;

    public static int overseas_public_ip_is_required = 0x7f110111;

    public static int overseas_public_port = 0x7f110112;

    public static int overseas_public_port_range_is_required = 0x7f110113;

    public static int overseas_pulic_settings = 0x7f110114;

    public static int overseas_qos_customize_add = 0x7f110115;

    public static int overseas_qos_customize_delete = 0x7f110116;

    public static int overseas_qos_customize_delete_tip = 0x7f110117;

    public static int overseas_qos_customize_ip_dialog_tip = 0x7f110118;

    public static int overseas_qos_customize_local_ip = 0x7f110119;

    public static int overseas_qos_customize_local_port = 0x7f11011a;

    public static int overseas_qos_customize_name_tip = 0x7f11011b;

    public static int overseas_qos_customize_name_tip2 = 0x7f11011c;

    public static int overseas_qos_customize_port_dialog_tip = 0x7f11011d;

    public static int overseas_qos_customize_port_dialog_tip2 = 0x7f11011e;

    public static int overseas_qos_customize_qos_priority_title = 0x7f11011f;

    public static int overseas_qos_customize_remote_ip = 0x7f110120;

    public static int overseas_qos_customize_remote_port = 0x7f110121;

    public static int overseas_qos_customize_save_tip = 0x7f110122;

    public static int overseas_qos_customize_service_configuration = 0x7f110123;

    public static int overseas_qos_customize_service_name_hint = 0x7f110124;

    public static int overseas_qos_customize_service_name_title = 0x7f110125;

    public static int overseas_qos_customize_title1 = 0x7f110126;

    public static int overseas_qos_customize_title2 = 0x7f110127;

    public static int overseas_qos_customize_type_title = 0x7f110128;

    public static int overseas_qos_customized_service_add_tip = 0x7f110129;

    public static int overseas_qos_customized_service_add_tip2 = 0x7f11012a;

    public static int overseas_qos_customized_service_title = 0x7f11012b;

    public static int overseas_qos_enable = 0x7f11012c;

    public static int overseas_qos_enable_tip = 0x7f11012d;

    public static int overseas_qos_general_service_title = 0x7f11012e;

    public static int overseas_qos_priority = 0x7f11012f;

    public static int overseas_qos_title = 0x7f110130;

    public static int overseas_router_detail_mesh_router_title = 0x7f110131;

    public static int overseas_router_detail_online_device_title = 0x7f110132;

    public static int overseas_router_detail_router_title = 0x7f110133;

    public static int overseas_router_detail_router_title_2 = 0x7f110134;

    public static int overseas_router_detail_title_refactory = 0x7f110135;

    public static int overseas_router_detail_title_restart = 0x7f110136;

    public static int overseas_router_detail_title_signal_strength = 0x7f110137;

    public static int overseas_set_host_ip = 0x7f110138;

    public static int overseas_topology_excellent_signal = 0x7f110139;

    public static int overseas_topology_no_connection = 0x7f11013a;

    public static int overseas_topology_strong_signal = 0x7f11013b;

    public static int overseas_topology_title = 0x7f11013c;

    public static int overseas_topology_weak_signal = 0x7f11013d;

    public static int overseas_topology_wire_connection = 0x7f11013e;

    public static int overseas_topology_wireless_connection = 0x7f11013f;

    public static int overseas_upnp_description = 0x7f110140;

    public static int overseas_wan_name = 0x7f110141;

    public static int overseas_wan_setings_default_gateway = 0x7f110142;

    public static int overseas_wan_setings_default_ipv6_gateway = 0x7f110143;

    public static int overseas_wan_setings_end_address = 0x7f110144;

    public static int overseas_wan_setings_ip_address = 0x7f110145;

    public static int overseas_wan_setings_ipv4 = 0x7f110146;

    public static int overseas_wan_setings_ipv6 = 0x7f110147;

    public static int overseas_wan_setings_ipv6_address = 0x7f110148;

    public static int overseas_wan_setings_ipv6_prefix = 0x7f110149;

    public static int overseas_wan_setings_password = 0x7f11014a;

    public static int overseas_wan_setings_primary_dns_sesrver = 0x7f11014b;

    public static int overseas_wan_setings_secondary_dns_server = 0x7f11014c;

    public static int overseas_wan_setings_start_address = 0x7f11014d;

    public static int overseas_wan_setings_subnet_mask = 0x7f11014e;

    public static int overseas_wan_setings_use_static_ip_address = 0x7f11014f;

    public static int overseas_wan_setings_username = 0x7f110150;

    public static int overseas_wan_setting_basic_information = 0x7f110151;

    public static int overseas_wan_setting_ip_version = 0x7f110152;

    public static int overseas_wan_setting_mtu_value_title = 0x7f110153;

    public static int overseas_wan_setting_network_information = 0x7f110154;

    public static int overseas_wan_setting_title = 0x7f110155;

    public static int overseas_wan_setting_vlan_8021p = 0x7f110156;

    public static int overseas_wan_setting_vlan_8021p_v1 = 0x7f110157;

    public static int overseas_wan_setting_vlan_id = 0x7f110158;

    public static int overseas_wan_setting_vlan_title = 0x7f110159;

    public static int overseas_wan_settings_bingding_port = 0x7f11015a;

    public static int overseas_wan_settings_ip_mode = 0x7f11015b;

    public static int overseas_wan_settings_mode = 0x7f11015c;

    public static int overseas_wan_settings_nat = 0x7f11015d;

    public static int overseas_wan_settings_password_is_required = 0x7f11015e;

    public static int overseas_wan_settings_plz_input_password = 0x7f11015f;

    public static int overseas_wan_settings_plz_input_username = 0x7f110160;

    public static int overseas_wan_settings_service = 0x7f110161;

    public static int overseas_wan_settings_username_is_required = 0x7f110162;

    public static int overseas_wifi_advanced_24g_band_title = 0x7f110163;

    public static int overseas_wifi_advanced_5g_band_title = 0x7f110164;

    public static int overseas_wifi_advanced_airtime_fairness = 0x7f110165;

    public static int overseas_wifi_advanced_auto = 0x7f110166;

    public static int overseas_wifi_advanced_bandwidth = 0x7f110167;

    public static int overseas_wifi_advanced_channel = 0x7f110168;

    public static int overseas_wifi_advanced_mode = 0x7f110169;

    public static int overseas_wifi_advanced_mu_mimo = 0x7f11016a;

    public static int overseas_wifi_advanced_ofdma = 0x7f11016b;

    public static int overseas_wifi_advanced_twt = 0x7f11016c;

    public static int overseas_wifi_settings_24g_authentication = 0x7f11016d;

    public static int overseas_wifi_settings_24g_encryption_mode = 0x7f11016e;

    public static int overseas_wifi_settings_24g_wifi = 0x7f11016f;

    public static int overseas_wifi_settings_5g_authentication = 0x7f110170;

    public static int overseas_wifi_settings_5g_encryption_mode = 0x7f110171;

    public static int overseas_wifi_settings_5g_wifi = 0x7f110172;

    public static int overseas_wifi_settings_admin_pass_tip = 0x7f110173;

    public static int overseas_wifi_settings_admin_pass_tip2 = 0x7f110174;

    public static int overseas_wifi_settings_authentication = 0x7f110175;

    public static int overseas_wifi_settings_beam_forming_title = 0x7f110176;

    public static int overseas_wifi_settings_beam_forming_title_24G = 0x7f110177;

    public static int overseas_wifi_settings_beam_forming_title_5G = 0x7f110178;

    public static int overseas_wifi_settings_bottom_tips = 0x7f110179;

    public static int overseas_wifi_settings_encryption_mode = 0x7f11017a;

    public static int overseas_wifi_settings_fast_roaming_title = 0x7f11017b;

    public static int overseas_wifi_settings_hide_title_24G = 0x7f11017c;

    public static int overseas_wifi_settings_hide_title_5G = 0x7f11017d;

    public static int overseas_wifi_settings_password_input_ruler_1 = 0x7f11017e;

    public static int overseas_wifi_settings_password_input_ruler_2 = 0x7f11017f;

    public static int overseas_wifi_settings_save_admin_password_tip = 0x7f110180;

    public static int overseas_wifi_settings_save_password_tip = 0x7f110181;

    public static int overseas_wifi_settings_wifi = 0x7f110182;

    public static int overseas_words_cancel = 0x7f110183;

    public static int overseas_words_common_alg = 0x7f110184;

    public static int overseas_words_common_day = 0x7f110185;

    public static int overseas_words_common_hour = 0x7f110186;

    public static int overseas_words_common_permanent = 0x7f110187;

    public static int overseas_words_common_upnp = 0x7f110188;

    public static int overseas_words_dbm = 0x7f110189;

    public static int overseas_words_done = 0x7f11018a;

    public static int overseas_words_high = 0x7f11018b;

    public static int overseas_words_low = 0x7f11018c;

    public static int overseas_words_medium = 0x7f11018d;

    public static int overseas_words_placeholder = 0x7f11018e;

    public static int overseas_words_placeholder2 = 0x7f11018f;

    public static int overseas_wps_description = 0x7f110190;

    public static int overseas_wps_enable_wps_first = 0x7f110191;

    public static int password_toggle_content_description = 0x7f110192;

    public static int path_password_eye = 0x7f110193;

    public static int path_password_eye_mask_strike_through = 0x7f110194;

    public static int path_password_eye_mask_visible = 0x7f110195;

    public static int path_password_strike_through = 0x7f110196;

    public static int permission_camera_check_tips_denied = 0x7f110197;

    public static int permission_camera_denied_dlg_msg = 0x7f110198;

    public static int permission_camera_denied_dlg_title = 0x7f110199;

    public static int permission_camera_prepare_dlg_msg = 0x7f11019a;

    public static int permission_camera_prepare_dlg_title = 0x7f11019b;

    public static int permission_location_check_tips_denied = 0x7f11019c;

    public static int permission_location_denied_dlg_msg = 0x7f11019d;

    public static int permission_location_denied_dlg_title = 0x7f11019e;

    public static int permission_location_open_service_dlg_title = 0x7f11019f;

    public static int permission_notification_check_tips_denied = 0x7f1101a0;

    public static int permission_notification_denied_dlg_msg = 0x7f1101a1;

    public static int permission_notification_denied_dlg_title = 0x7f1101a2;

    public static int permission_settings_denied_dlg_granted_button = 0x7f1101a3;

    public static int permission_settings_dlg_cancel_button = 0x7f1101a4;

    public static int permission_settings_dlg_known_button = 0x7f1101a5;

    public static int permission_settings_dlg_set_button = 0x7f1101a6;

    public static int permission_settings_dlg_sure_button = 0x7f1101a7;

    public static int permission_settings_dlg_title = 0x7f1101a8;

    public static int permission_storage_check_tips_denied = 0x7f1101a9;

    public static int permission_storage_denied_dlg_msg = 0x7f1101aa;

    public static int permission_storage_denied_dlg_title = 0x7f1101ab;

    public static int permission_storage_prepare_dlg_msg = 0x7f1101ac;

    public static int permission_storage_prepare_dlg_title = 0x7f1101ad;

    public static int product_device_add_device = 0x7f1101ae;

    public static int product_device_add_device_tip = 0x7f1101af;

    public static int product_device_bridging_forbidden_function = 0x7f1101b0;

    public static int product_device_category_main_gateway = 0x7f1101b1;

    public static int product_device_category_router = 0x7f1101b2;

    public static int product_device_device_config_net_success = 0x7f1101b3;

    public static int product_device_device_config_net_success_name = 0x7f1101b4;

    public static int product_device_device_e_sport_router = 0x7f1101b5;

    public static int product_device_device_smart_router = 0x7f1101b6;

    public static int product_device_device_unknown_name = 0x7f1101b7;

    public static int product_device_found_product_5g_cpe_dlg_title = 0x7f1101b8;

    public static int product_device_found_product_5g_cpe_plus_dlg_title = 0x7f1101b9;

    public static int product_device_found_product_5g_cpe_pro_dlg_title = 0x7f1101ba;

    public static int product_device_found_product_mifon_game_router_dlg_title = 0x7f1101bb;

    public static int product_device_found_product_router_dlg_title = 0x7f1101bc;

    public static int product_device_home_placeholder_configure_help = 0x7f1101bd;

    public static int product_device_home_placeholder_welmerex_store = 0x7f1101be;

    public static int product_device_home_slogan = 0x7f1101bf;

    public static int product_device_quick_manager = 0x7f1101c0;

    public static int product_device_quick_manager_tip = 0x7f1101c1;

    public static int product_device_remote_access_forbidden_function = 0x7f1101c2;

    public static int product_device_remote_access_op_disconnect_network = 0x7f1101c3;

    public static int product_device_smart_game_router_name = 0x7f1101c4;

    public static int product_device_smart_gateway_name = 0x7f1101c5;

    public static int product_device_smart_router_name = 0x7f1101c6;

    public static int product_device_state_binding = 0x7f1101c7;

    public static int product_device_state_have_been_offline = 0x7f1101c8;

    public static int product_device_state_offline = 0x7f1101c9;

    public static int product_device_state_online = 0x7f1101ca;

    public static int product_device_tab_home = 0x7f1101cb;

    public static int product_device_tab_router_settings = 0x7f1101cc;

    public static int product_device_tab_toolbox = 0x7f1101cd;

    public static int product_device_version_info_title = 0x7f1101ce;

    public static int product_device_wifi_child_mesh_forbidden_function = 0x7f1101cf;

    public static int product_device_wifi_relay_forbidden_function = 0x7f1101d0;

    /**
     * The numbers in these four names jump from 10001 to 20000 and then to 90000, while the values
     * rise by one each, from 0x7f1101d1 to 0x7f1101d4.
     */
    public static int product_oss_service_error_10000 = 0x7f1101d1;

    public static int product_oss_service_error_10001 = 0x7f1101d2;

    public static int product_oss_service_error_20000 = 0x7f1101d3;

    public static int product_oss_service_error_90000 = 0x7f1101d4;

    public static int product_router_access_time = 0x7f1101d5;

    public static int product_router_add_router = 0x7f1101d6;

    public static int product_router_add_sub_router = 0x7f1101d7;

    public static int product_router_add_sub_router_tips = 0x7f1101d8;

    public static int product_router_admin_pwd_cannot_be_empty = 0x7f1101d9;

    public static int product_router_admin_pwd_find = 0x7f1101da;

    public static int product_router_admin_pwd_input_hint = 0x7f1101db;

    public static int product_router_admin_pwd_input_hint_new = 0x7f1101dc;

    public static int product_router_admin_pwd_loading_login = 0x7f1101dd;

    public static int product_router_admin_pwd_loading_pwd_error_failed = 0x7f1101de;

    public static int product_router_admin_pwd_loading_set_admin_failed = 0x7f1101df;

    public static int product_router_admin_pwd_loading_verification_failed = 0x7f1101e0;

    public static int product_router_admin_pwd_loading_verify_to_set = 0x7f1101e1;

    public static int product_router_admin_pwd_loading_verifying = 0x7f1101e2;

    public static int product_router_admin_pwd_set = 0x7f1101e3;

    public static int product_router_admin_pwd_set_action_button = 0x7f1101e4;

    public static int product_router_admin_pwd_verify = 0x7f1101e5;

    public static int product_router_admin_pwd_verify_action_button = 0x7f1101e6;

    public static int product_router_admin_pwd_verify_error = 0x7f1101e7;

    public static int product_router_advanced_settings_device_dhcp = 0x7f1101e8;

    public static int product_router_advanced_settings_device_dhcp_close_tips = 0x7f1101e9;

    public static int product_router_advanced_settings_device_dhcp_ipv4 = 0x7f1101ea;

    public static int product_router_advanced_settings_device_dhcp_ipv6 = 0x7f1101eb;

    public static int product_router_advanced_settings_device_name = 0x7f1101ec;

    public static int product_router_advanced_settings_firmware_latest_version = 0x7f1101ed;

    public static int product_router_advanced_settings_firmware_update = 0x7f1101ee;

    public static int product_router_advanced_settings_item = 0x7f1101ef;

    public static int product_router_advanced_settings_reboot = 0x7f1101f0;

    public static int product_router_advanced_settings_reboot_now = 0x7f1101f1;

    public static int product_router_advanced_settings_reboot_timed = 0x7f1101f2;

    public static int product_router_advanced_settings_reboot_timed_time = 0x7f1101f3;

    public static int product_router_advanced_settings_reboot_timed_tips = 0x7f1101f4;

    public static int product_router_advanced_settings_recovery = 0x7f1101f5;

    public static int product_router_advanced_settings_recovery_settings = 0x7f1101f6;

    public static int product_router_advanced_settings_title = 0x7f1101f7;

    public static int product_router_advanced_settings_unbind = 0x7f1101f8;

    public static int product_router_advanced_settings_unbind_device = 0x7f1101f9;

    public static int product_router_advanced_settings_unbind_device_tip = 0x7f1101fa;

    public static int product_router_advanced_settings_unbind_router = 0x7f1101fb;

    public static int product_router_ambient_light = 0x7f1101fc;

    public static int product_router_ambient_light_brightness_adjustment = 0x7f1101fd;

    public static int product_router_ambient_light_color_adjustment = 0x7f1101fe;

    public static int product_router_ambient_light_ginkgo_yellow = 0x7f1101ff;

    public static int product_router_ambient_light_grape_purple = 0x7f110200;

    public static int product_router_ambient_light_lively_green = 0x7f110201;

    public static int product_router_ambient_light_mode_adjustment = 0x7f110202;

    public static int product_router_ambient_light_mode_lighting = 0x7f110203;

    public static int product_router_ambient_light_mode_rhythm = 0x7f110204;

    public static int product_router_ambient_light_rhythm_adjustment = 0x7f110205;

    public static int product_router_ambient_light_rhythm_fast = 0x7f110206;

    public static int product_router_ambient_light_rhythm_flash = 0x7f110207;

    public static int product_router_ambient_light_rhythm_peace = 0x7f110208;

    public static int product_router_ambient_light_rhythm_swift = 0x7f110209;

    public static int product_router_ambient_light_sky_blue = 0x7f11020a;

    public static int product_router_ambient_light_switch = 0x7f11020b;

    public static int product_router_backup_wifi = 0x7f11020c;

    public static int product_router_backup_wifi_name_24g = 0x7f11020d;

    public static int product_router_backup_wifi_name_5g = 0x7f11020e;

    public static int product_router_backup_wifi_open_tips = 0x7f11020f;

    public static int product_router_backup_wifi_password_tips = 0x7f110210;

    public static int product_router_backup_wifi_settings = 0x7f110211;

    public static int product_router_backup_wifi_title = 0x7f110212;

    public static int product_router_bar_cancel = 0x7f110213;

    public static int product_router_bar_done = 0x7f110214;

    public static int product_router_bar_edit = 0x7f110215;

    public static int product_router_bar_next_step = 0x7f110216;

    public static int product_router_bar_no = 0x7f110217;

    public static int product_router_bar_save = 0x7f110218;

    public static int product_router_bar_select_all = 0x7f110219;

    public static int product_router_bar_sure = 0x7f11021a;

    public static int product_router_bar_unselect_all = 0x7f11021b;

    public static int product_router_bar_yes = 0x7f11021c;

    public static int product_router_big_case_or = 0x7f11021d;

    public static int product_router_binding_bind_now_button = 0x7f11021e;

    public static int product_router_binding_bound_phone2 = 0x7f11021f;

    public static int product_router_binding_bound_self = 0x7f110220;

    public static int product_router_binding_exception_dlg_bottom_of_hotline = 0x7f110221;

    public static int product_router_binding_feedback_button = 0x7f110222;

    public static int product_router_binding_loading_fail = 0x7f110223;

    public static int product_router_binding_loading_success = 0x7f110224;

    public static int product_router_binding_loading_unbinding = 0x7f110225;

    public static int product_router_binding_loading_unbinding_fail = 0x7f110226;

    public static int product_router_binding_loading_unbinding_success = 0x7f110227;

    public static int product_router_binding_needs_connect_current_router_wifi = 0x7f110228;

    public static int product_router_binding_needs_connect_new_router_wifi2 = 0x7f110229;

    public static int product_router_binding_needs_recover = 0x7f11022a;

    public static int product_router_binding_not_bound_button = 0x7f11022b;

    public static int product_router_binding_result_e01_center = 0x7f11022c;

    public static int product_router_binding_result_e01_title = 0x7f11022d;

    public static int product_router_binding_result_e02_center = 0x7f11022e;

    public static int product_router_binding_result_e02_title = 0x7f11022f;

    public static int product_router_binding_result_e03_center = 0x7f110230;

    public static int product_router_binding_result_e03_title = 0x7f110231;

    public static int product_router_binding_result_e20006_center = 0x7f110232;

    public static int product_router_binding_result_e_title = 0x7f110233;

    public static int product_router_binding_result_enet_center = 0x7f110234;

    public static int product_router_binding_result_enet_wait_center = 0x7f110235;

    public static int product_router_binding_result_feedback_center = 0x7f110236;

    public static int product_router_binding_state_bound = 0x7f110237;

    public static int product_router_binding_state_query_fail = 0x7f110238;

    public static int product_router_binding_state_unbound = 0x7f110239;

    public static int product_router_bracket_main = 0x7f11023a;

    public static int product_router_bracket_sub = 0x7f11023b;

    public static int product_router_bracket_yourself = 0x7f11023c;

    public static int product_router_bridge_game_accelerator_wifi_setting_tips = 0x7f11023d;

    public static int product_router_cellular_traffic_clear_correction = 0x7f11023e;

    public static int product_router_cellular_traffic_clear_zero = 0x7f11023f;

    public static int product_router_cellular_traffic_clear_zero_tip = 0x7f110240;

    public static int product_router_cellular_traffic_day_download = 0x7f110241;

    public static int product_router_cellular_traffic_day_info = 0x7f110242;

    public static int product_router_cellular_traffic_day_limit = 0x7f110243;

    public static int product_router_cellular_traffic_day_limit_max = 0x7f110244;

    public static int product_router_cellular_traffic_day_total_consume = 0x7f110245;

    public static int product_router_cellular_traffic_day_upload = 0x7f110246;

    public static int product_router_cellular_traffic_exceed_rule_tip = 0x7f110247;

    public static int product_router_cellular_traffic_manager = 0x7f110248;

    public static int product_router_cellular_traffic_manager_statistics_tip = 0x7f110249;

    public static int product_router_cellular_traffic_month_clear_correction = 0x7f11024a;

    public static int product_router_cellular_traffic_month_clear_correction_tip = 0x7f11024b;

    public static int product_router_cellular_traffic_month_consume = 0x7f11024c;

    public static int product_router_cellular_traffic_month_consume_not_empty = 0x7f11024d;

    public static int product_router_cellular_traffic_month_download = 0x7f11024e;

    public static int product_router_cellular_traffic_month_info = 0x7f11024f;

    public static int product_router_cellular_traffic_month_limit = 0x7f110250;

    public static int product_router_cellular_traffic_month_limit_max = 0x7f110251;

    public static int product_router_cellular_traffic_month_total_consume = 0x7f110252;

    public static int product_router_cellular_traffic_month_upload = 0x7f110253;

    public static int product_router_cellular_traffic_start_date = 0x7f110254;

    public static int product_router_cellular_traffic_statistical_date = 0x7f110255;

    public static int product_router_cellular_traffic_statistical_date_day = 0x7f110256;

    /**
     * The day1, day2 and day3 fields are separate entries with consecutive values. Picking the
     * wrong suffix gives a different string identifier, not a compile error.
     */
    public static int product_router_cellular_traffic_statistical_date_day1 = 0x7f110257;

    public static int product_router_cellular_traffic_statistical_date_day2 = 0x7f110258;

    public static int product_router_cellular_traffic_statistical_date_day3 = 0x7f110259;

    public static int product_router_cellular_traffic_statistical_date_every_month = 0x7f11025a;

    public static int product_router_cellular_traffic_statistical_date_tips = 0x7f11025b;

    public static int product_router_check_dlg_recovery_title = 0x7f11025c;

    public static int product_router_check_dlg_recovery_title_2 = 0x7f11025d;

    public static int product_router_check_dlg_unbind_title = 0x7f11025e;

    public static int product_router_check_network_banner = 0x7f11025f;

    public static int product_router_check_network_title = 0x7f110260;

    public static int product_router_check_network_try = 0x7f110261;

    public static int product_router_check_network_try_1 = 0x7f110262;

    public static int product_router_check_network_try_2 = 0x7f110263;

    public static int product_router_check_network_try_3 = 0x7f110264;

    public static int product_router_check_network_try_4 = 0x7f110265;

    public static int product_router_check_tips_bridging_forbidden_devices_function = 0x7f110266;

    public static int product_router_check_tips_bridging_forbidden_firewall = 0x7f110267;

    public static int product_router_check_tips_bridging_forbidden_game_vpn = 0x7f110268;

    public static int product_router_check_tips_bridging_forbidden_lock_function = 0x7f110269;

    public static int product_router_check_tips_bridging_forbidden_mobile_network_function = 0x7f11026a;

    public static int product_router_check_tips_bridging_forbidden_network_function = 0x7f11026b;

    public static int product_router_check_tips_bridging_forbidden_traffic_function = 0x7f11026c;

    public static int product_router_check_tips_list_is_scrolling = 0x7f11026d;

    public static int product_router_check_tips_network_outage_forbidden_lock_function = 0x7f11026e;

    public static int product_router_check_tips_wifi_relay_forbidden_devices_function = 0x7f11026f;

    public static int product_router_check_tips_wifi_relay_forbidden_firewall = 0x7f110270;

    public static int product_router_check_tips_wifi_relay_forbidden_game_vpn = 0x7f110271;

    public static int product_router_check_tips_wifi_relay_forbidden_lock_function = 0x7f110272;

    public static int product_router_check_tips_wifi_relay_forbidden_mobile_network_function = 0x7f110273;

    public static int product_router_check_tips_wifi_relay_forbidden_network_function = 0x7f110274;

    public static int product_router_check_tips_wifi_relay_forbidden_traffic_function = 0x7f110275;

    public static int product_router_check_tips_wired_forbidden_lock_function = 0x7f110276;

    public static int product_router_check_tips_wired_forbidden_mobile_network_function = 0x7f110277;

    public static int product_router_check_tips_wired_forbidden_traffic_function = 0x7f110278;

    public static int product_router_child_gateway = 0x7f110279;

    public static int product_router_child_gateway_v2 = 0x7f11027a;

    public static int product_router_child_protection = 0x7f11027b;

    public static int product_router_child_protection_add_button = 0x7f11027c;

    public static int product_router_child_protection_add_device_button = 0x7f11027d;

    public static int product_router_child_protection_add_period_button = 0x7f11027e;

    public static int product_router_child_protection_add_period_device_tips = 0x7f11027f;

    public static int product_router_child_protection_add_period_title = 0x7f110280;

    public static int product_router_child_protection_add_temp_network = 0x7f110281;

    public static int product_router_child_protection_cancel_temp_network = 0x7f110282;

    public static int product_router_child_protection_delete_device_tip = 0x7f110283;

    public static int product_router_child_protection_disconnected_time = 0x7f110284;

    public static int product_router_child_protection_do_not_set_same_time = 0x7f110285;

    public static int product_router_child_protection_function_introduce = 0x7f110286;

    public static int product_router_child_protection_network_period_count = 0x7f110287;

    public static int product_router_child_protection_network_period_max_dlg_title = 0x7f110288;

    public static int product_router_child_protection_online_notification = 0x7f110289;

    public static int product_router_child_protection_plus_one_day = 0x7f11028a;

    public static int product_router_child_protection_recovery_time = 0x7f11028b;

    public static int product_router_child_protection_repetition = 0x7f11028c;

    public static int product_router_child_protection_select_device_title = 0x7f11028d;

    public static int product_router_child_router = 0x7f11028e;

    public static int product_router_child_router_colon = 0x7f11028f;

    public static int product_router_click_refresh_search_device = 0x7f110290;

    public static int product_router_close = 0x7f110291;

    public static int product_router_config_complete = 0x7f110292;

    public static int product_router_config_connection = 0x7f110293;

    public static int product_router_config_connection_network = 0x7f110294;

    public static int product_router_config_detect_sim_card_failed = 0x7f110295;

    public static int product_router_config_device_bridge_cannot_binding = 0x7f110296;

    public static int product_router_config_device_can_binding = 0x7f110297;

    public static int product_router_config_device_not_support_binding = 0x7f110298;

    public static int product_router_config_device_not_support_visitor = 0x7f110299;

    public static int product_router_config_device_reset_to_binding = 0x7f11029a;

    public static int product_router_config_device_wifi_relay_cannot_binding = 0x7f11029b;

    public static int product_router_config_discovery_device = 0x7f11029c;

    public static int product_router_config_discovery_ignore = 0x7f11029d;

    public static int product_router_config_discovery_start = 0x7f11029e;

    public static int product_router_config_found_a_device = 0x7f11029f;

    public static int product_router_config_found_connect_new_wifi = 0x7f1102a0;

    public static int product_router_config_found_manual_add = 0x7f1102a1;

    public static int product_router_config_found_not_device = 0x7f1102a2;

    public static int product_router_config_found_rediscover = 0x7f1102a3;

    public static int product_router_config_found_scan_device = 0x7f1102a4;

    public static int product_router_config_how_to_insert_cable = 0x7f1102a5;

    public static int product_router_config_insert_cable_colon = 0x7f1102a6;

    public static int product_router_config_insert_cable_description = 0x7f1102a7;

    public static int product_router_config_insert_cable_tips2 = 0x7f1102a8;

    public static int product_router_config_insert_cable_title = 0x7f1102a9;

    public static int product_router_config_insert_cable_try_1 = 0x7f1102aa;

    public static int product_router_config_insert_cable_try_2 = 0x7f1102ab;

    public static int product_router_config_internet_access_configuring = 0x7f1102ac;

    public static int product_router_config_internet_access_failed = 0x7f1102ad;

    public static int product_router_config_internet_access_failed_help_tip = 0x7f1102ae;

    public static int product_router_config_internet_access_failed_lg6121f_help_tips_cellular = 0x7f1102af;

    public static int product_router_config_internet_access_failed_lg6121f_help_tips_only_cellular = 0x7f1102b0;

    public static int product_router_config_internet_access_failed_lg6121f_help_tips_wired = 0x7f1102b1;

    public static int product_router_config_internet_access_loading_configured_to_connect_success = 0x7f1102b2;

    public static int product_router_config_internet_access_loading_configured_to_connect_try = 0x7f1102b3;

    public static int product_router_config_internet_access_loading_connecting = 0x7f1102b4;

    public static int product_router_config_internet_access_loading_failed_to_connect_try = 0x7f1102b5;

    public static int product_router_config_internet_access_others_button = 0x7f1102b6;

    public static int product_router_config_internet_access_retry_button = 0x7f1102b7;

    public static int product_router_config_is_lg6121d = 0x7f1102b8;

    public static int product_router_config_is_lg6121f = 0x7f1102b9;

    public static int product_router_config_is_lg6121h = 0x7f1102ba;

    public static int product_router_config_is_lg6151m = 0x7f1102bb;

    public static int product_router_config_is_lg6851f = 0x7f1102bc;

    public static int product_router_config_lg6121f_network_tip = 0x7f1102bd;

    public static int product_router_config_lg6121f_network_tip_reset = 0x7f1102be;

    public static int product_router_config_no_network_cable_connect = 0x7f1102bf;

    public static int product_router_config_phone_network_abnormality = 0x7f1102c0;

    public static int product_router_config_phone_to_router_wifi_go_button = 0x7f1102c1;

    public static int product_router_config_phone_to_router_wifi_tips = 0x7f1102c2;

    public static int product_router_config_phone_to_router_wifi_tips_new_1_3 = 0x7f1102c3;

    public static int product_router_config_phone_to_router_wifi_tips_new_4 = 0x7f1102c4;

    public static int product_router_config_phone_to_router_wifi_tips_new_restore_the_factory = 0x7f1102c5;

    public static int product_router_config_phone_to_wifi = 0x7f1102c6;

    public static int product_router_config_phone_to_wifi_look_tip = 0x7f1102c7;

    public static int product_router_config_phone_to_wifi_look_tip_help = 0x7f1102c8;

    public static int product_router_config_phone_to_wifi_title = 0x7f1102c9;

    public static int product_router_config_phone_turn_on_network_tip = 0x7f1102ca;

    public static int product_router_config_recommend_quick_manager = 0x7f1102cb;

    public static int product_router_config_router_disconnected_always = 0x7f1102cc;

    public static int product_router_config_router_disconnected_always_title = 0x7f1102cd;

    public static int product_router_config_router_disconnected_always_try_1 = 0x7f1102ce;

    public static int product_router_config_router_disconnected_always_try_2 = 0x7f1102cf;

    public static int product_router_config_router_disconnected_always_try_3 = 0x7f1102d0;

    public static int product_router_config_router_disconnected_title1 = 0x7f1102d1;

    public static int product_router_config_router_disconnected_title2 = 0x7f1102d2;

    public static int product_router_config_router_disconnected_title3 = 0x7f1102d3;

    public static int product_router_config_router_disconnected_title4 = 0x7f1102d4;

    public static int product_router_config_router_disconnected_title5 = 0x7f1102d5;

    public static int product_router_config_router_disconnected_title6 = 0x7f1102d6;

    public static int product_router_config_router_method_cellular_network_button = 0x7f1102d7;

    public static int product_router_config_router_method_wired_connected_button2 = 0x7f1102d8;

    public static int product_router_config_router_method_wired_connected_button3 = 0x7f1102d9;

    public static int product_router_config_security_settings_default_wifi_info = 0x7f1102da;

    public static int product_router_config_skip_to_wifi_settings = 0x7f1102db;

    public static int product_router_config_start_configuration_button = 0x7f1102dc;

    public static int product_router_config_state_binding = 0x7f1102dd;

    public static int product_router_config_to_wifi_look_tip = 0x7f1102de;

    public static int product_router_config_welcome = 0x7f1102df;

    public static int product_router_connected_devices = 0x7f1102e0;

    public static int product_router_cpu_usage_rate = 0x7f1102e1;

    public static int product_router_delete_button = 0x7f1102e2;

    public static int product_router_details_access_method = 0x7f1102e3;

    public static int product_router_details_access_method_bridging = 0x7f1102e4;

    public static int product_router_details_access_method_bridging2 = 0x7f1102e5;

    public static int product_router_details_access_method_dhcp = 0x7f1102e6;

    public static int product_router_details_access_method_game_port = 0x7f1102e7;

    public static int product_router_details_access_method_game_wifi = 0x7f1102e8;

    public static int product_router_details_access_method_guest_wifi = 0x7f1102e9;

    public static int product_router_details_access_method_mesh = 0x7f1102ea;

    public static int product_router_details_access_method_mlo = 0x7f1102eb;

    public static int product_router_details_access_method_pppoe = 0x7f1102ec;

    public static int product_router_details_access_method_static_ip = 0x7f1102ed;

    public static int product_router_details_access_method_unknown = 0x7f1102ee;

    public static int product_router_details_access_method_wifi_24g = 0x7f1102ef;

    public static int product_router_details_access_method_wifi_5g = 0x7f1102f0;

    public static int product_router_details_access_method_wifi_relay = 0x7f1102f1;

    public static int product_router_details_access_method_wired = 0x7f1102f2;

    public static int product_router_details_access_method_wired2 = 0x7f1102f3;

    public static int product_router_details_basic_info = 0x7f1102f4;

    public static int product_router_details_connect_type = 0x7f1102f5;

    public static int product_router_details_copy = 0x7f1102f6;

    public static int product_router_details_copy_success = 0x7f1102f7;

    public static int product_router_details_default_gateway = 0x7f1102f8;

    public static int product_router_details_delete_device_dlg_title = 0x7f1102f9;

    public static int product_router_details_delete_device_record_button = 0x7f1102fa;

    public static int product_router_details_device_blacklist = 0x7f1102fb;

    public static int product_router_details_device_info = 0x7f1102fc;

    public static int product_router_details_device_mesh = 0x7f1102fd;

    public static int product_router_details_device_name = 0x7f1102fe;

    public static int product_router_details_device_offline = 0x7f1102ff;

    public static int product_router_details_device_type = 0x7f110300;

    public static int product_router_details_first_dns = 0x7f110301;

    public static int product_router_details_hardware_version = 0x7f110302;

    public static int product_router_details_ip_address = 0x7f110303;

    public static int product_router_details_ip_mac_binding = 0x7f110304;

    public static int product_router_details_ip_mac_binding_button = 0x7f110305;

    public static int product_router_details_ip_mac_binding_tip = 0x7f110306;

    public static int product_router_details_ipv6_address = 0x7f110307;

    public static int product_router_details_ipv6_first_dns = 0x7f110308;

    public static int product_router_details_ipv6_second_dns = 0x7f110309;

    public static int product_router_details_join_up_day = 0x7f11030a;

    public static int product_router_details_join_up_hour = 0x7f11030b;

    public static int product_router_details_join_up_minute = 0x7f11030c;

    public static int product_router_details_join_up_placeholder_day = 0x7f11030d;

    public static int product_router_details_join_up_placeholder_hour = 0x7f11030e;

    public static int product_router_details_join_up_placeholder_minute = 0x7f11030f;

    public static int product_router_details_join_up_placeholder_second = 0x7f110310;

    public static int product_router_details_join_up_second = 0x7f110311;

    public static int product_router_details_lan_ip_address = 0x7f110312;

    public static int product_router_details_mac_address = 0x7f110313;

    public static int product_router_details_mac_address2 = 0x7f110314;

    public static int product_router_details_main_router_info = 0x7f110315;

    public static int product_router_details_mask_information = 0x7f110316;

    public static int product_router_details_net_speed_limit = 0x7f110317;

    public static int product_router_details_net_speed_limit_tip = 0x7f110318;

    public static int product_router_details_network_info = 0x7f110319;

    public static int product_router_details_network_state = 0x7f11031a;

    public static int product_router_details_network_time = 0x7f11031b;

    public static int product_router_details_not_connected = 0x7f11031c;

    public static int product_router_details_router_info = 0x7f11031d;

    public static int product_router_details_run_day = 0x7f11031e;

    public static int product_router_details_run_hour = 0x7f11031f;

    public static int product_router_details_second_dns = 0x7f110320;

    public static int product_router_details_sn_number = 0x7f110321;

    public static int product_router_details_software_version = 0x7f110322;

    public static int product_router_details_sub_router_info = 0x7f110323;

    public static int product_router_details_sub_router_name = 0x7f110324;

    public static int product_router_details_subnet_mask = 0x7f110325;

    public static int product_router_details_system_time = 0x7f110326;

    public static int product_router_details_wan_ip_address = 0x7f110327;

    public static int product_router_devices_access_sub_router = 0x7f110328;

    public static int product_router_devices_access_sub_router_number = 0x7f110329;

    public static int product_router_devices_access_time = 0x7f11032a;

    public static int product_router_devices_all_count_unit = 0x7f11032b;

    public static int product_router_devices_all_desc = 0x7f11032c;

    public static int product_router_devices_blacklist_device = 0x7f11032d;

    public static int product_router_devices_blacklist_section = 0x7f11032e;

    public static int product_router_devices_check_tips_name_blank = 0x7f11032f;

    public static int product_router_devices_check_tips_name_empty = 0x7f110330;

    public static int product_router_devices_check_tips_name_length_limit = 0x7f110331;

    public static int product_router_devices_check_tips_name_null = 0x7f110332;

    public static int product_router_devices_check_tips_name_same = 0x7f110333;

    public static int product_router_devices_check_tips_name_unknown = 0x7f110334;

    public static int product_router_devices_ip_mac_bound = 0x7f110335;

    public static int product_router_devices_main_router_unit = 0x7f110336;

    public static int product_router_devices_max_display_desc = 0x7f110337;

    public static int product_router_devices_net_speed_download_limit = 0x7f110338;

    public static int product_router_devices_net_speed_limit_device_count = 0x7f110339;

    public static int product_router_devices_net_speed_limit_dlg_hint = 0x7f11033a;

    public static int product_router_devices_net_speed_limit_dlg_hint_2 = 0x7f11033b;

    public static int product_router_devices_net_speed_limit_dlg_hint_3 = 0x7f11033c;

    public static int product_router_devices_net_speed_limit_dlg_title = 0x7f11033d;

    public static int product_router_devices_net_speed_not_limit = 0x7f11033e;

    public static int product_router_devices_net_speed_port_max_speed = 0x7f11033f;

    public static int product_router_devices_net_speed_port_max_speed_unit = 0x7f110340;

    public static int product_router_devices_net_speed_upload_limit = 0x7f110341;

    public static int product_router_devices_offline_device = 0x7f110342;

    public static int product_router_devices_offline_device_off = 0x7f110343;

    public static int product_router_devices_offline_device_on = 0x7f110344;

    public static int product_router_devices_offline_device_setting = 0x7f110345;

    public static int product_router_devices_offline_device_switch_off = 0x7f110346;

    public static int product_router_devices_offline_device_tip = 0x7f110347;

    public static int product_router_devices_offline_section = 0x7f110348;

    public static int product_router_devices_online_section = 0x7f110349;

    public static int product_router_devices_router_desc = 0x7f11034a;

    public static int product_router_devices_signal_bad = 0x7f11034b;

    public static int product_router_devices_signal_desc = 0x7f11034c;

    public static int product_router_devices_signal_excellent = 0x7f11034d;

    public static int product_router_devices_signal_good = 0x7f11034e;

    public static int product_router_devices_sub_router_unit = 0x7f11034f;

    public static int product_router_devices_title = 0x7f110350;

    public static int product_router_devices_user_define = 0x7f110351;

    public static int product_router_devices_weak_signal_router_count = 0x7f110352;

    public static int product_router_devices_yourself = 0x7f110353;

    public static int product_router_diagnosis_network_again_test_button = 0x7f110354;

    public static int product_router_diagnosis_network_choose_area = 0x7f110355;

    public static int product_router_diagnosis_network_choose_server_title = 0x7f110356;

    public static int product_router_diagnosis_network_loading_test_fail = 0x7f110357;

    public static int product_router_diagnosis_network_speed_delay = 0x7f110358;

    public static int product_router_diagnosis_network_speed_download = 0x7f110359;

    public static int product_router_diagnosis_network_speed_equals = 0x7f11035a;

    public static int product_router_diagnosis_network_speed_jitter = 0x7f11035b;

    public static int product_router_diagnosis_network_speed_upload = 0x7f11035c;

    public static int product_router_diagnosis_network_start_test_button = 0x7f11035d;

    public static int product_router_diagnosis_network_start_testing = 0x7f11035e;

    public static int product_router_diagnosis_network_test_finish_good_tips = 0x7f11035f;

    public static int product_router_diagnosis_network_test_tips = 0x7f110360;

    public static int product_router_diagnosis_network_testing_good_tips = 0x7f110361;

    public static int product_router_diagnosis_network_title = 0x7f110362;

    public static int product_router_dlg_cancel = 0x7f110363;

    public static int product_router_dlg_go_on = 0x7f110364;

    public static int product_router_dlg_got_it = 0x7f110365;

    public static int product_router_dlg_permit = 0x7f110366;

    public static int product_router_dlg_prompt = 0x7f110367;

    public static int product_router_dlg_sure = 0x7f110368;

    public static int product_router_done_button = 0x7f110369;

    public static int product_router_downlink_parameters = 0x7f11036a;

    public static int product_router_download_rate = 0x7f11036b;

    public static int product_router_effective_day_title = 0x7f11036c;

    public static int product_router_error_state = 0x7f11036d;

    public static int product_router_examination_back_dlg_title = 0x7f11036e;

    public static int product_router_examination_check_firmware_latest = 0x7f11036f;

    public static int product_router_examination_check_firmware_old = 0x7f110370;

    public static int product_router_examination_check_firmware_upgrade = 0x7f110371;

    public static int product_router_examination_check_firmware_version = 0x7f110372;

    public static int product_router_examination_connect = 0x7f110373;

    public static int product_router_examination_connected_state = 0x7f110374;

    public static int product_router_examination_details = 0x7f110375;

    public static int product_router_examination_do_not_leave = 0x7f110376;

    public static int product_router_examination_firewall = 0x7f110377;

    public static int product_router_examination_firewall_tips = 0x7f110378;

    public static int product_router_examination_good_condition = 0x7f110379;

    public static int product_router_examination_interfered = 0x7f11037a;

    public static int product_router_examination_need_optimize = 0x7f11037b;

    public static int product_router_examination_network_environment_detection = 0x7f11037c;

    public static int product_router_examination_network_safety_detection = 0x7f11037d;

    public static int product_router_examination_network_state = 0x7f11037e;

    public static int product_router_examination_not_connect_state = 0x7f11037f;

    public static int product_router_examination_opened = 0x7f110380;

    public static int product_router_examination_optimize = 0x7f110381;

    public static int product_router_examination_optimize_now_button = 0x7f110382;

    public static int product_router_examination_optimizing = 0x7f110383;

    public static int product_router_examination_optimizing_the_firewall = 0x7f110384;

    public static int product_router_examination_optimizing_the_wifi_environment = 0x7f110385;

    public static int product_router_examination_optimizing_the_wifi_signal = 0x7f110386;

    public static int product_router_examination_optimizing_wifi_mode_dlg_title = 0x7f110387;

    public static int product_router_examination_unblocked = 0x7f110388;

    public static int product_router_examination_unopened = 0x7f110389;

    public static int product_router_examination_version_network_detection = 0x7f11038a;

    public static int product_router_examination_view_reason = 0x7f11038b;

    public static int product_router_examination_wan_state = 0x7f11038c;

    public static int product_router_examination_wifi_pwd_high = 0x7f11038d;

    public static int product_router_examination_wifi_pwd_low = 0x7f11038e;

    public static int product_router_examination_wifi_pwd_middle = 0x7f11038f;

    public static int product_router_examination_wifi_pwd_set = 0x7f110390;

    public static int product_router_examination_wifi_pwd_strength = 0x7f110391;

    public static int product_router_examination_wifi_signal_high = 0x7f110392;

    public static int product_router_examination_wifi_signal_low = 0x7f110393;

    public static int product_router_examination_wifi_signal_not_switch = 0x7f110394;

    public static int product_router_examination_wifi_signal_strength = 0x7f110395;

    public static int product_router_examination_wifi_signal_switch = 0x7f110396;

    public static int product_router_examination_wifi_surrounding_environment = 0x7f110397;

    public static int product_router_exception_state = 0x7f110398;

    public static int product_router_fan_mode_performance = 0x7f110399;

    public static int product_router_fan_mode_performance_desc = 0x7f11039a;

    public static int product_router_fan_mode_silence = 0x7f11039b;

    public static int product_router_fan_mode_silence_desc = 0x7f11039c;

    public static int product_router_fan_mode_standard = 0x7f11039d;

    public static int product_router_fan_mode_standard_desc = 0x7f11039e;

    public static int product_router_fan_mode_title = 0x7f11039f;

    public static int product_router_fi_link_cable = 0x7f1103a0;

    public static int product_router_fi_link_click_device_tips = 0x7f1103a1;

    public static int product_router_fi_link_download = 0x7f1103a2;

    public static int product_router_fi_link_title = 0x7f1103a3;

    public static int product_router_fi_link_title2 = 0x7f1103a4;

    public static int product_router_fi_link_upload = 0x7f1103a5;

    public static int product_router_firewall = 0x7f1103a6;

    public static int product_router_firewall_close_dlg_close_button = 0x7f1103a7;

    public static int product_router_firewall_close_dlg_title = 0x7f1103a8;

    public static int product_router_firewall_dos = 0x7f1103a9;

    public static int product_router_firewall_ipv6 = 0x7f1103aa;

    public static int product_router_firewall_ipv6_close = 0x7f1103ab;

    public static int product_router_firewall_ipv6_close_tips = 0x7f1103ac;

    public static int product_router_firewall_ipv6_tips = 0x7f1103ad;

    public static int product_router_firewall_level = 0x7f1103ae;

    public static int product_router_firewall_level_high = 0x7f1103af;

    public static int product_router_firewall_level_low = 0x7f1103b0;

    public static int product_router_firewall_level_medium = 0x7f1103b1;

    public static int product_router_firewall_port = 0x7f1103b2;

    public static int product_router_firmware_upgrade_back_dlg_title = 0x7f1103b3;

    public static int product_router_firmware_upgrade_check_tips_latest = 0x7f1103b4;

    public static int product_router_firmware_upgrade_current_version = 0x7f1103b5;

    public static int product_router_firmware_upgrade_detect_fail = 0x7f1103b6;

    public static int product_router_firmware_upgrade_detect_success = 0x7f1103b7;

    public static int product_router_firmware_upgrade_detecting = 0x7f1103b8;

    public static int product_router_firmware_upgrade_device_firmware = 0x7f1103b9;

    public static int product_router_firmware_upgrade_device_list = 0x7f1103ba;

    public static int product_router_firmware_upgrade_device_list_bracket = 0x7f1103bb;

    public static int product_router_firmware_upgrade_find_newest_version = 0x7f1103bc;

    public static int product_router_firmware_upgrade_find_newest_version_content = 0x7f1103bd;

    public static int product_router_firmware_upgrade_latest = 0x7f1103be;

    public static int product_router_firmware_upgrade_loading_upgrade_fail = 0x7f1103bf;

    public static int product_router_firmware_upgrade_notification = 0x7f1103c0;

    public static int product_router_firmware_upgrade_one_key_upgrade_button = 0x7f1103c1;

    public static int product_router_firmware_upgrade_op_done = 0x7f1103c2;

    public static int product_router_firmware_upgrade_op_done2 = 0x7f1103c3;

    public static int product_router_firmware_upgrade_op_done_tips = 0x7f1103c4;

    public static int product_router_firmware_upgrade_op_done_tips2 = 0x7f1103c5;

    public static int product_router_firmware_upgrade_settings = 0x7f1103c6;

    public static int product_router_firmware_upgrade_state_0 = 0x7f1103c7;

    public static int product_router_firmware_upgrade_state_1 = 0x7f1103c8;

    public static int product_router_firmware_upgrade_state_other = 0x7f1103c9;

    public static int product_router_firmware_upgrade_switch_setting = 0x7f1103ca;

    public static int product_router_firmware_upgrade_title = 0x7f1103cb;

    public static int product_router_game_accelerator_loading_download_wechat = 0x7f1103cc;

    public static int product_router_game_accelerator_name = 0x7f1103cd;

    public static int product_router_game_accelerator_open_game_vpn_app_dlg_title = 0x7f1103ce;

    public static int product_router_game_accelerator_open_wechat_app_dlg_title = 0x7f1103cf;

    public static int product_router_game_accelerator_pc_game = 0x7f1103d0;

    public static int product_router_game_accelerator_pc_game_connect_game_port = 0x7f1103d1;

    public static int product_router_game_accelerator_phone_game_connect_game_wifi = 0x7f1103d2;

    public static int product_router_game_accelerator_phone_game_connect_game_wifi_x2_plus = 0x7f1103d3;

    public static int product_router_game_accelerator_pwd = 0x7f1103d4;

    public static int product_router_game_accelerator_qos = 0x7f1103d5;

    public static int product_router_game_accelerator_qos_close = 0x7f1103d6;

    public static int product_router_game_accelerator_qos_close_cancel_button = 0x7f1103d7;

    public static int product_router_game_accelerator_qos_close_tip = 0x7f1103d8;

    public static int product_router_game_accelerator_qos_still_close_button = 0x7f1103d9;

    public static int product_router_game_accelerator_qos_tip = 0x7f1103da;

    public static int product_router_game_accelerator_settings_title = 0x7f1103db;

    public static int product_router_game_accelerator_title = 0x7f1103dc;

    public static int product_router_game_accelerator_title2 = 0x7f1103dd;

    public static int product_router_game_accelerator_vpn = 0x7f1103de;

    public static int product_router_game_accelerator_vpn_app_part1 = 0x7f1103df;

    public static int product_router_game_exclusive_accelerator = 0x7f1103e0;

    public static int product_router_go_to_login = 0x7f1103e1;

    public static int product_router_got_it_button = 0x7f1103e2;

    public static int product_router_guest_wifi = 0x7f1103e3;

    public static int product_router_guest_wifi_check_tips_ssid_empty = 0x7f1103e4;

    public static int product_router_guest_wifi_check_tips_ssid_empty2 = 0x7f1103e5;

    public static int product_router_guest_wifi_check_tips_ssid_empty3 = 0x7f1103e6;

    public static int product_router_guest_wifi_check_tips_ssid_length = 0x7f1103e7;

    public static int product_router_guest_wifi_close = 0x7f1103e8;

    public static int product_router_guest_wifi_close_isolation = 0x7f1103e9;

    public static int product_router_guest_wifi_isolation = 0x7f1103ea;

    public static int product_router_guest_wifi_item = 0x7f1103eb;

    public static int product_router_guest_wifi_loading_close = 0x7f1103ec;

    public static int product_router_guest_wifi_loading_open = 0x7f1103ed;

    public static int product_router_guest_wifi_not_saved_and_leave_dlg_msg = 0x7f1103ee;

    public static int product_router_guest_wifi_open = 0x7f1103ef;

    public static int product_router_guest_wifi_open_time = 0x7f1103f0;

    public static int product_router_guest_wifi_open_time_unit = 0x7f1103f1;

    public static int product_router_guest_wifi_password_title = 0x7f1103f2;

    public static int product_router_guest_wifi_ssid = 0x7f1103f3;

    public static int product_router_guest_wifi_ssid_title = 0x7f1103f4;

    public static int product_router_guest_wifi_tips = 0x7f1103f5;

    public static int product_router_guest_wifi_title = 0x7f1103f6;

    public static int product_router_indicator_light = 0x7f1103f7;

    public static int product_router_indicator_light_tips = 0x7f1103f8;

    public static int product_router_internet_environment = 0x7f1103f9;

    public static int product_router_internet_method = 0x7f1103fa;

    public static int product_router_internet_method_cellular_type = 0x7f1103fb;

    public static int product_router_internet_method_double_wan = 0x7f1103fc;

    public static int product_router_internet_method_double_wan_type = 0x7f1103fd;

    public static int product_router_internet_method_tips = 0x7f1103fe;

    public static int product_router_internet_method_wired_type = 0x7f1103ff;

    public static int product_router_loading = 0x7f110400;

    public static int product_router_loading_ambient_light_set_fail = 0x7f110401;

    public static int product_router_loading_ambient_light_set_success = 0x7f110402;

    public static int product_router_loading_ambient_light_set_up = 0x7f110403;

    public static int product_router_loading_close_fail = 0x7f110404;

    public static int product_router_loading_closing = 0x7f110405;

    public static int product_router_loading_data = 0x7f110406;

    public static int product_router_loading_data_fail = 0x7f110407;

    public static int product_router_loading_data_success = 0x7f110408;

    public static int product_router_loading_delete_fail = 0x7f110409;

    public static int product_router_loading_delete_success = 0x7f11040a;

    public static int product_router_loading_deleting = 0x7f11040b;

    public static int product_router_loading_detect_fail = 0x7f11040c;

    public static int product_router_loading_detect_success = 0x7f11040d;

    public static int product_router_loading_detecting = 0x7f11040e;

    public static int product_router_loading_detecting_internet_access_method = 0x7f11040f;

    public static int product_router_loading_detecting_network_connection = 0x7f110410;

    public static int product_router_loading_device_had_reboot = 0x7f110411;

    public static int product_router_loading_device_reboot_fail = 0x7f110412;

    public static int product_router_loading_device_rebooting = 0x7f110413;

    public static int product_router_loading_device_rebooting_error = 0x7f110414;

    public static int product_router_loading_device_recover_fail = 0x7f110415;

    public static int product_router_loading_device_recover_success = 0x7f110416;

    public static int product_router_loading_device_recovering = 0x7f110417;

    public static int product_router_loading_device_recovering_error = 0x7f110418;

    public static int product_router_loading_device_sub_connection_error = 0x7f110419;

    public static int product_router_loading_device_unknown_error = 0x7f11041a;

    public static int product_router_loading_dot = 0x7f11041b;

    public static int product_router_loading_fail = 0x7f11041c;

    public static int product_router_loading_firewall_close_fail = 0x7f11041d;

    public static int product_router_loading_firewall_close_success = 0x7f11041e;

    public static int product_router_loading_firewall_closing = 0x7f11041f;

    public static int product_router_loading_firewall_open_fail = 0x7f110420;

    public static int product_router_loading_firewall_open_success = 0x7f110421;

    public static int product_router_loading_firewall_opening = 0x7f110422;

    public static int product_router_loading_get_router_info = 0x7f110423;

    public static int product_router_loading_get_router_info_fail = 0x7f110424;

    public static int product_router_loading_jump_to_settings_connected_wifi = 0x7f110425;

    public static int product_router_loading_network_abnormality_retry = 0x7f110426;

    public static int product_router_loading_open_fail = 0x7f110427;

    public static int product_router_loading_opening = 0x7f110428;

    public static int product_router_loading_phone_connected_wifi = 0x7f110429;

    public static int product_router_loading_query_fail = 0x7f11042a;

    public static int product_router_loading_query_success = 0x7f11042b;

    public static int product_router_loading_querying = 0x7f11042c;

    public static int product_router_loading_save_fail = 0x7f11042d;

    public static int product_router_loading_save_success = 0x7f11042e;

    public static int product_router_loading_saving = 0x7f11042f;

    public static int product_router_loading_search_device = 0x7f110430;

    public static int product_router_loading_search_router = 0x7f110431;

    public static int product_router_loading_set_up_fail = 0x7f110432;

    public static int product_router_loading_set_up_success = 0x7f110433;

    public static int product_router_loading_setting_up = 0x7f110434;

    public static int product_router_loading_success = 0x7f110435;

    public static int product_router_lock_4g_frequency = 0x7f110436;

    public static int product_router_lock_5g_frequency = 0x7f110437;

    public static int product_router_lock_frequency_band = 0x7f110438;

    public static int product_router_lock_frequency_band_open_tip = 0x7f110439;

    public static int product_router_lock_frequency_band_tip = 0x7f11043a;

    public static int product_router_lock_frequency_community = 0x7f11043b;

    public static int product_router_lock_frequency_community_add = 0x7f11043c;

    public static int product_router_lock_frequency_community_delete_tip = 0x7f11043d;

    public static int product_router_lock_frequency_community_open_tip = 0x7f11043e;

    public static int product_router_lock_frequency_community_placeholder = 0x7f11043f;

    public static int product_router_lock_frequency_community_tip = 0x7f110440;

    public static int product_router_lock_frequency_frequency_point = 0x7f110441;

    public static int product_router_lock_frequency_frequency_point_empty = 0x7f110442;

    public static int product_router_lock_frequency_frequency_point_placeholder = 0x7f110443;

    public static int product_router_lock_frequency_frequency_point_rule = 0x7f110444;

    public static int product_router_lock_frequency_manager = 0x7f110445;

    public static int product_router_lock_frequency_pci_optional = 0x7f110446;

    public static int product_router_lock_frequency_pci_placeholder = 0x7f110447;

    public static int product_router_lock_frequency_pci_rule = 0x7f110448;

    public static int product_router_lock_frequency_standard = 0x7f110449;

    public static int product_router_lock_frequency_standard_placeholder = 0x7f11044a;

    public static int product_router_look_all = 0x7f11044b;

    public static int product_router_mesh_back_dlg_title = 0x7f11044c;

    public static int product_router_mesh_check_tips_mesh_complete = 0x7f11044d;

    public static int product_router_mesh_device_is_connecting = 0x7f11044e;

    public static int product_router_mesh_ethernet_tip1 = 0x7f11044f;

    public static int product_router_mesh_ethernet_tip2 = 0x7f110450;

    public static int product_router_mesh_ethernet_tip3 = 0x7f110451;

    public static int product_router_mesh_fail_dlg_not_found_sub_router = 0x7f110452;

    public static int product_router_mesh_fail_dlg_not_found_sub_router_help = 0x7f110453;

    public static int product_router_mesh_fail_dlg_not_found_sub_router_help_r3 = 0x7f110454;

    public static int product_router_mesh_fail_not_found_sub_router = 0x7f110455;

    public static int product_router_mesh_failure_no_device_connected = 0x7f110456;

    public static int product_router_mesh_failure_no_device_connected_tips = 0x7f110457;

    public static int product_router_mesh_failure_no_device_connected_tips_v2 = 0x7f110458;

    public static int product_router_mesh_function_introduce = 0x7f110459;

    public static int product_router_mesh_function_introduce_r3 = 0x7f11045a;

    public static int product_router_mesh_function_introduce_x2_plus = 0x7f11045b;

    public static int product_router_mesh_help_tip = 0x7f11045c;

    public static int product_router_mesh_help_wireless_tip1 = 0x7f11045d;

    public static int product_router_mesh_help_wireless_tip2 = 0x7f11045e;

    public static int product_router_mesh_insure_sub_router_dlg_cancel_button = 0x7f11045f;

    public static int product_router_mesh_insure_sub_router_dlg_sure_button = 0x7f110460;

    public static int product_router_mesh_insure_sub_router_dlg_title = 0x7f110461;

    public static int product_router_mesh_loading_mesh_closing_error = 0x7f110462;

    public static int product_router_mesh_loading_mesh_opening_error = 0x7f110463;

    public static int product_router_mesh_loading_router_nonsupport_error = 0x7f110464;

    public static int product_router_mesh_mode = 0x7f110465;

    public static int product_router_mesh_mode_sub_router = 0x7f110466;

    public static int product_router_mesh_pair_fail_dlg_msg = 0x7f110467;

    public static int product_router_mesh_pair_fail_dlg_title = 0x7f110468;

    public static int product_router_mesh_reconnect_button = 0x7f110469;

    public static int product_router_mesh_require_condition = 0x7f11046a;

    public static int product_router_mesh_require_conditionV2 = 0x7f11046b;

    public static int product_router_mesh_require_conditionV3 = 0x7f11046c;

    public static int product_router_mesh_search_sub_router = 0x7f11046d;

    public static int product_router_mesh_search_sub_router2 = 0x7f11046e;

    public static int product_router_mesh_start_mesh = 0x7f11046f;

    public static int product_router_mesh_sub_router_join_in_count_tips = 0x7f110470;

    public static int product_router_mesh_sub_router_join_in_count_tips2 = 0x7f110471;

    public static int product_router_mesh_sub_router_method_1_content = 0x7f110472;

    public static int product_router_mesh_sub_router_method_1_title = 0x7f110473;

    public static int product_router_mesh_sub_router_method_2_content = 0x7f110474;

    public static int product_router_mesh_sub_router_method_2_title = 0x7f110475;

    public static int product_router_mesh_switch_main_router = 0x7f110476;

    public static int product_router_mesh_switch_main_router_close_dlg_title = 0x7f110477;

    public static int product_router_mesh_switch_main_router_dlg_msg = 0x7f110478;

    public static int product_router_mesh_switch_main_router_open_dlg_title = 0x7f110479;

    public static int product_router_mesh_switch_main_router_tips = 0x7f11047a;

    public static int product_router_mesh_switching_main_router = 0x7f11047b;

    public static int product_router_mesh_switching_main_router_tips = 0x7f11047c;

    public static int product_router_mesh_tips_main_router_tips = 0x7f11047d;

    public static int product_router_mesh_tips_sub_router_150s_op = 0x7f11047e;

    public static int product_router_mesh_tips_sub_router_tips = 0x7f11047f;

    public static int product_router_mesh_tips_sub_router_tips1_x2_plus = 0x7f110480;

    public static int product_router_mesh_tips_sub_router_tips2_r3 = 0x7f110481;

    public static int product_router_mesh_tips_sub_router_tips2_x2_plus = 0x7f110482;

    public static int product_router_mesh_tips_title = 0x7f110483;

    public static int product_router_mesh_title = 0x7f110484;

    public static int product_router_mlo_bind_ssid = 0x7f110485;

    public static int product_router_mlo_bind_ssid_please = 0x7f110486;

    public static int product_router_mlo_bind_ssid_tips = 0x7f110487;

    public static int product_router_mlo_bind_ssid_warn = 0x7f110488;

    public static int product_router_mlo_delete_mlo_tips = 0x7f110489;

    public static int product_router_mlo_delete_mlo_title = 0x7f11048a;

    public static int product_router_mlo_edit_mlo_title = 0x7f11048b;

    public static int product_router_mlo_function = 0x7f11048c;

    public static int product_router_mlo_function_introduce = 0x7f11048d;

    public static int product_router_mlo_mlo_name = 0x7f11048e;

    public static int product_router_mlo_mlo_password = 0x7f11048f;

    public static int product_router_mlo_new_mlo = 0x7f110490;

    public static int product_router_mlo_new_mlo_title = 0x7f110491;

    public static int product_router_mlo_wifi_ssid_bound = 0x7f110492;

    public static int product_router_mlo_wifi_ssid_bound_goto_set = 0x7f110493;

    public static int product_router_mobile_network_airplane_mode = 0x7f110494;

    public static int product_router_mobile_network_airplane_mode_or_data_roaming = 0x7f110495;

    public static int product_router_mobile_network_carrier_aggregation = 0x7f110496;

    public static int product_router_mobile_network_carrier_aggregation_state = 0x7f110497;

    public static int product_router_mobile_network_child_carrier_placeholder = 0x7f110498;

    public static int product_router_mobile_network_data_network = 0x7f110499;

    public static int product_router_mobile_network_data_network_close = 0x7f11049a;

    public static int product_router_mobile_network_data_roaming = 0x7f11049b;

    public static int product_router_mobile_network_main_carrier_colon = 0x7f11049c;

    public static int product_router_mobile_network_manager = 0x7f11049d;

    public static int product_router_mobile_network_network_mode = 0x7f11049e;

    public static int product_router_mobile_network_networking_mode = 0x7f11049f;

    public static int product_router_mobile_network_radio_frequency_signal = 0x7f1104a0;

    public static int product_router_mobile_network_settings = 0x7f1104a1;

    public static int product_router_mobile_network_sim_info = 0x7f1104a2;

    public static int product_router_mobile_network_sim_operator = 0x7f1104a3;

    public static int product_router_mobile_network_sim_operator_cb = 0x7f1104a4;

    public static int product_router_mobile_network_sim_operator_cmcc = 0x7f1104a5;

    public static int product_router_mobile_network_sim_operator_ct = 0x7f1104a6;

    public static int product_router_mobile_network_sim_operator_unicom = 0x7f1104a7;

    public static int product_router_mobile_network_sim_state = 0x7f1104a8;

    public static int product_router_mobile_network_sim_tel_num = 0x7f1104a9;

    public static int product_router_more_game_accelerator = 0x7f1104aa;

    public static int product_router_network_parameters = 0x7f1104ab;

    public static int product_router_network_state_abnormal = 0x7f1104ac;

    public static int product_router_network_state_game_acceleration = 0x7f1104ad;

    public static int product_router_network_state_normal = 0x7f1104ae;

    public static int product_router_network_state_wifi_go_button = 0x7f1104af;

    public static int product_router_network_topology_diagram = 0x7f1104b0;

    public static int product_router_networking_configure = 0x7f1104b1;

    public static int product_router_networking_method = 0x7f1104b2;

    public static int product_router_networking_method_auto_cellular = 0x7f1104b3;

    public static int product_router_networking_method_auto_cellular_switch = 0x7f1104b4;

    public static int product_router_networking_method_auto_cellular_switch2 = 0x7f1104b5;

    public static int product_router_networking_method_auto_dhcp = 0x7f1104b6;

    public static int product_router_networking_method_auto_dhcp_switch = 0x7f1104b7;

    public static int product_router_networking_method_auto_dhcp_switch2 = 0x7f1104b8;

    public static int product_router_networking_method_auto_switch = 0x7f1104b9;

    public static int product_router_networking_method_bridging = 0x7f1104ba;

    public static int product_router_networking_method_bridging_dlg_title = 0x7f1104bb;

    public static int product_router_networking_method_cellular_dhcp = 0x7f1104bc;

    public static int product_router_networking_method_change_tips = 0x7f1104bd;

    public static int product_router_networking_method_connect_type = 0x7f1104be;

    public static int product_router_networking_method_connect_type_title = 0x7f1104bf;

    public static int product_router_networking_method_current_is = 0x7f1104c0;

    public static int product_router_networking_method_dhcp = 0x7f1104c1;

    public static int product_router_networking_method_double_wan_switch = 0x7f1104c2;

    public static int product_router_networking_method_network_type = 0x7f1104c3;

    public static int product_router_networking_method_please_select_one = 0x7f1104c4;

    public static int product_router_networking_method_pppoe = 0x7f1104c5;

    public static int product_router_networking_method_pppoe_ratio = 0x7f1104c6;

    public static int product_router_networking_method_priority = 0x7f1104c7;

    public static int product_router_networking_method_priority_title = 0x7f1104c8;

    public static int product_router_networking_method_remote_change_dlg_title = 0x7f1104c9;

    public static int product_router_networking_method_static_ip = 0x7f1104ca;

    public static int product_router_networking_method_title = 0x7f1104cb;

    public static int product_router_networking_method_wifi_relay = 0x7f1104cc;

    public static int product_router_new_version_dlg_title = 0x7f1104cd;

    public static int product_router_next_step_button = 0x7f1104ce;

    public static int product_router_none = 0x7f1104cf;

    public static int product_router_normal_state = 0x7f1104d0;

    public static int product_router_not_insert_state = 0x7f1104d1;

    public static int product_router_not_saved_and_leave_dlg_title = 0x7f1104d2;

    public static int product_router_offline_count = 0x7f1104d3;

    public static int product_router_offline_router = 0x7f1104d4;

    public static int product_router_one_click_network_diagnosis = 0x7f1104d5;

    public static int product_router_online_count = 0x7f1104d6;

    public static int product_router_online_device = 0x7f1104d7;

    public static int product_router_online_device_count = 0x7f1104d8;

    public static int product_router_online_devices = 0x7f1104d9;

    public static int product_router_online_router = 0x7f1104da;

    public static int product_router_open = 0x7f1104db;

    public static int product_router_or = 0x7f1104dc;

    public static int product_router_other_user_bound_dlg_msg = 0x7f1104dd;

    public static int product_router_parameters_placeholder = 0x7f1104de;

    public static int product_router_parent_control_add_control_rule = 0x7f1104df;

    public static int product_router_parent_control_manager = 0x7f1104e0;

    public static int product_router_parent_control_manager_introduce = 0x7f1104e1;

    public static int product_router_parent_control_manager_rule = 0x7f1104e2;

    public static int product_router_parent_control_open_tip = 0x7f1104e3;

    public static int product_router_parent_control_rule_add_duration = 0x7f1104e4;

    public static int product_router_parent_control_rule_add_url = 0x7f1104e5;

    public static int product_router_parent_control_rule_applied_rule = 0x7f1104e6;

    public static int product_router_parent_control_rule_apply_device = 0x7f1104e7;

    public static int product_router_parent_control_rule_apply_device_count = 0x7f1104e8;

    public static int product_router_parent_control_rule_apply_device_max_count = 0x7f1104e9;

    public static int product_router_parent_control_rule_apply_device_rule_cover = 0x7f1104ea;

    public static int product_router_parent_control_rule_blacklist = 0x7f1104eb;

    public static int product_router_parent_control_rule_check_rule_content_settings = 0x7f1104ec;

    public static int product_router_parent_control_rule_check_rule_info_settings = 0x7f1104ed;

    public static int product_router_parent_control_rule_check_rule_settings = 0x7f1104ee;

    public static int product_router_parent_control_rule_chooose_all = 0x7f1104ef;

    public static int product_router_parent_control_rule_close = 0x7f1104f0;

    public static int product_router_parent_control_rule_content = 0x7f1104f1;

    public static int product_router_parent_control_rule_content_max_length = 0x7f1104f2;

    public static int product_router_parent_control_rule_device_blacklist_tip = 0x7f1104f3;

    public static int product_router_parent_control_rule_device_filtering = 0x7f1104f4;

    public static int product_router_parent_control_rule_device_whitelist_tip = 0x7f1104f5;

    public static int product_router_parent_control_rule_duration_placeholder = 0x7f1104f6;

    public static int product_router_parent_control_rule_empty_tip = 0x7f1104f7;

    public static int product_router_parent_control_rule_enable_at_least_one_rule_tip = 0x7f1104f8;

    public static int product_router_parent_control_rule_end_precedes_beginning = 0x7f1104f9;

    public static int product_router_parent_control_rule_flag_black_url_filter = 0x7f1104fa;

    public static int product_router_parent_control_rule_flag_black_url_filter_has = 0x7f1104fb;

    public static int product_router_parent_control_rule_flag_black_url_filter_tip = 0x7f1104fc;

    public static int product_router_parent_control_rule_flag_duration = 0x7f1104fd;

    public static int product_router_parent_control_rule_flag_duration_tip = 0x7f1104fe;

    public static int product_router_parent_control_rule_flag_url_filter = 0x7f1104ff;

    public static int product_router_parent_control_rule_flag_white_url_filter = 0x7f110500;

    public static int product_router_parent_control_rule_flag_white_url_filter_has = 0x7f110501;

    public static int product_router_parent_control_rule_flag_white_url_filter_tip = 0x7f110502;

    public static int product_router_parent_control_rule_info = 0x7f110503;

    public static int product_router_parent_control_rule_name = 0x7f110504;

    public static int product_router_parent_control_rule_name_not_same = 0x7f110505;

    public static int product_router_parent_control_rule_no_settings = 0x7f110506;

    public static int product_router_parent_control_rule_open = 0x7f110507;

    public static int product_router_parent_control_rule_parent_control = 0x7f110508;

    public static int product_router_parent_control_rule_please_input_url = 0x7f110509;

    public static int product_router_parent_control_rule_please_repeat_time = 0x7f11050a;

    public static int product_router_parent_control_rule_section_count = 0x7f11050b;

    public static int product_router_parent_control_rule_section_count2 = 0x7f11050c;

    public static int product_router_parent_control_rule_select_apply_device = 0x7f11050d;

    public static int product_router_parent_control_rule_selected_placeholder = 0x7f11050e;

    public static int product_router_parent_control_rule_set = 0x7f11050f;

    public static int product_router_parent_control_rule_set_the_available_url = 0x7f110510;

    public static int product_router_parent_control_rule_the_url_batch_delete = 0x7f110511;

    public static int product_router_parent_control_rule_the_url_batch_delete_device_filtering = 0x7f110512;

    public static int product_router_parent_control_rule_the_url_batch_delete_url_filtering = 0x7f110513;

    public static int product_router_parent_control_rule_the_url_exist = 0x7f110514;

    public static int product_router_parent_control_rule_the_url_format_error = 0x7f110515;

    public static int product_router_parent_control_rule_time_rule = 0x7f110516;

    public static int product_router_parent_control_rule_url_filter_strategy = 0x7f110517;

    public static int product_router_parent_control_rule_url_filter_strategy2 = 0x7f110518;

    public static int product_router_parent_control_rule_whitelist = 0x7f110519;

    public static int product_router_pppoe_account = 0x7f11051a;

    public static int product_router_pppoe_check_account_tips_chinese = 0x7f11051b;

    public static int product_router_pppoe_check_account_tips_empty = 0x7f11051c;

    public static int product_router_pppoe_check_pwd_tips_chinese = 0x7f11051d;

    public static int product_router_pppoe_check_pwd_tips_empty = 0x7f11051e;

    public static int product_router_pppoe_check_tips_account_length = 0x7f11051f;

    public static int product_router_pppoe_check_tips_pwd_length = 0x7f110520;

    public static int product_router_pppoe_pwd = 0x7f110521;

    public static int product_router_pppoe_tips = 0x7f110522;

    public static int product_router_pppoe_title = 0x7f110523;

    public static int product_router_pppoe_title2 = 0x7f110524;

    public static int product_router_qiyou_game_accelerator = 0x7f110525;

    public static int product_router_qiyou_game_accelerator_cancel = 0x7f110526;

    public static int product_router_qiyou_game_accelerator_install = 0x7f110527;

    public static int product_router_qiyou_game_accelerator_install_msg = 0x7f110528;

    public static int product_router_qiyou_game_accelerator_install_net_error_msg = 0x7f110529;

    public static int product_router_qiyou_game_accelerator_install_success = 0x7f11052a;

    public static int product_router_qiyou_game_accelerator_install_sure_text = 0x7f11052b;

    public static int product_router_qiyou_game_accelerator_install_title = 0x7f11052c;

    public static int product_router_qiyou_game_accelerator_more_game_accelerator = 0x7f11052d;

    public static int product_router_qiyou_game_accelerator_net = 0x7f11052e;

    public static int product_router_qiyou_game_accelerator_net_error = 0x7f11052f;

    public static int product_router_qiyou_game_accelerator_page_to_qiyou = 0x7f110530;

    public static int product_router_qiyou_game_accelerator_plug_in = 0x7f110531;

    public static int product_router_qiyou_game_accelerator_tips1 = 0x7f110532;

    public static int product_router_qiyou_game_accelerator_tips2 = 0x7f110533;

    public static int product_router_qiyou_game_accelerator_tips3 = 0x7f110534;

    public static int product_router_qiyou_game_accelerator_unload = 0x7f110535;

    public static int product_router_qiyou_game_accelerator_unload_msg = 0x7f110536;

    public static int product_router_qiyou_game_accelerator_unload_net_error_msg = 0x7f110537;

    public static int product_router_qiyou_game_accelerator_unload_success = 0x7f110538;

    public static int product_router_qiyou_game_accelerator_unload_sure_text = 0x7f110539;

    public static int product_router_qiyou_game_accelerator_unload_title = 0x7f11053a;

    public static int product_router_reboot_on_mesh_tip = 0x7f11053b;

    public static int product_router_reboot_on_mesh_tip_2 = 0x7f11053c;

    public static int product_router_reboot_tip = 0x7f11053d;

    public static int product_router_reboot_tip_2 = 0x7f11053e;

    public static int product_router_reboot_tip_3 = 0x7f11053f;

    public static int product_router_recovery_on_mesh_tip = 0x7f110540;

    public static int product_router_recovery_on_mesh_tip_2 = 0x7f110541;

    public static int product_router_recovery_tip = 0x7f110542;

    public static int product_router_recovery_tip_2 = 0x7f110543;

    public static int product_router_recovery_tip_3 = 0x7f110544;

    public static int product_router_refresh_and_return_button = 0x7f110545;

    public static int product_router_register_not_register_state = 0x7f110546;

    public static int product_router_register_refused_state = 0x7f110547;

    public static int product_router_register_state = 0x7f110548;

    public static int product_router_register_success_state = 0x7f110549;

    public static int product_router_relay_game_accelerator_wifi_setting_tips = 0x7f11054a;

    public static int product_router_repeat_times_title = 0x7f11054b;

    public static int product_router_restricted_count = 0x7f11054c;

    public static int product_router_security_config_complete = 0x7f11054d;

    public static int product_router_security_config_wifi_reboot_tip = 0x7f11054e;

    public static int product_router_security_settings = 0x7f11054f;

    public static int product_router_segment_speed_test_again_test_button = 0x7f110550;

    public static int product_router_segment_speed_test_child_router = 0x7f110551;

    public static int product_router_segment_speed_test_child_router_to_main_router = 0x7f110552;

    public static int product_router_segment_speed_test_download = 0x7f110553;

    public static int product_router_segment_speed_test_exit_tips = 0x7f110554;

    public static int product_router_segment_speed_test_loading_mo_data = 0x7f110555;

    public static int product_router_segment_speed_test_loading_more = 0x7f110556;

    public static int product_router_segment_speed_test_loading_tips = 0x7f110557;

    public static int product_router_segment_speed_test_main_router = 0x7f110558;

    public static int product_router_segment_speed_test_main_router_to_internet = 0x7f110559;

    public static int product_router_segment_speed_test_phone_to_child_router = 0x7f11055a;

    public static int product_router_segment_speed_test_phone_to_main_router = 0x7f11055b;

    public static int product_router_segment_speed_test_record = 0x7f11055c;

    public static int product_router_segment_speed_test_start_button = 0x7f11055d;

    public static int product_router_segment_speed_test_stop_speed_test = 0x7f11055e;

    public static int product_router_segment_speed_test_tips = 0x7f11055f;

    public static int product_router_segment_speed_test_title = 0x7f110560;

    public static int product_router_segment_speed_test_upload = 0x7f110561;

    public static int product_router_segment_speed_test_upload_delay = 0x7f110562;

    public static int product_router_segment_speed_test_waiting_tips = 0x7f110563;

    public static int product_router_segment_speed_testing_good_tips = 0x7f110564;

    public static int product_router_self_bound_dlg_msg = 0x7f110565;

    public static int product_router_set_wifi_mode = 0x7f110566;

    public static int product_router_set_wifi_name_and_pwd = 0x7f110567;

    public static int product_router_set_wifi_timed_off_period = 0x7f110568;

    public static int product_router_settings_adminstrator_password = 0x7f110569;

    public static int product_router_settings_device_binding = 0x7f11056a;

    public static int product_router_settings_device_upgrade = 0x7f11056b;

    public static int product_router_settings_help_tip = 0x7f11056c;

    public static int product_router_settings_help_tip_V2 = 0x7f11056d;

    public static int product_router_settings_unbind_reset_tip = 0x7f11056e;

    public static int product_router_settings_unbind_tip = 0x7f11056f;

    public static int product_router_sim_call_operator_get_puk = 0x7f110570;

    public static int product_router_sim_checking_empty_config_network = 0x7f110571;

    public static int product_router_sim_checking_empty_please_insert_sim = 0x7f110572;

    public static int product_router_sim_checking_invalid_config_network = 0x7f110573;

    public static int product_router_sim_checking_locked_needs_unlock = 0x7f110574;

    public static int product_router_sim_checking_sim_pin_code = 0x7f110575;

    public static int product_router_sim_checking_sim_pin_code_failed = 0x7f110576;

    public static int product_router_sim_input_sim_code_3_count_needs_puk = 0x7f110577;

    public static int product_router_sim_input_sim_code_remain_count = 0x7f110578;

    public static int product_router_sim_input_sim_code_remain_count_and_unlock = 0x7f110579;

    public static int product_router_sim_input_sim_puk_code_remain_count = 0x7f11057a;

    public static int product_router_sim_invalid_state_change = 0x7f11057b;

    public static int product_router_sim_lock_input_pin_code = 0x7f11057c;

    public static int product_router_sim_lock_input_puk_code = 0x7f11057d;

    public static int product_router_sim_lock_pin_code_unlock = 0x7f11057e;

    public static int product_router_sim_lock_unlock_network = 0x7f11057f;

    public static int product_router_sim_reset_input_new_pin_code = 0x7f110580;

    public static int product_router_sim_reset_input_pin_code = 0x7f110581;

    public static int product_router_sim_reset_input_pin_code_not_same = 0x7f110582;

    public static int product_router_sim_reset_input_sure_new_pin_code = 0x7f110583;

    public static int product_router_sim_reset_input_sure_pin_code = 0x7f110584;

    public static int product_router_sim_reset_pin_code = 0x7f110585;

    public static int product_router_sim_unlocking_sim = 0x7f110586;

    public static int product_router_sim_unlocking_sim_failed = 0x7f110587;

    public static int product_router_sim_verify_pin_code = 0x7f110588;

    public static int product_router_slide_menu_device_list = 0x7f110589;

    public static int product_router_slide_menu_more_function = 0x7f11058a;

    public static int product_router_sms_all_read = 0x7f11058b;

    public static int product_router_sms_content_dont_empty = 0x7f11058c;

    public static int product_router_sms_day_1 = 0x7f11058d;

    public static int product_router_sms_day_2 = 0x7f11058e;

    public static int product_router_sms_day_3 = 0x7f11058f;

    public static int product_router_sms_delete_dont_recove = 0x7f110590;

    public static int product_router_sms_dont_operate = 0x7f110591;

    public static int product_router_sms_input_msg = 0x7f110592;

    public static int product_router_sms_input_valid_receiver = 0x7f110593;

    public static int product_router_sms_manager = 0x7f110594;

    public static int product_router_sms_receiver = 0x7f110595;

    public static int product_router_sms_send_empty_msg = 0x7f110596;

    public static int product_router_sms_send_msg = 0x7f110597;

    public static int product_router_sms_send_msg_failed = 0x7f110598;

    public static int product_router_sms_send_msg_sending = 0x7f110599;

    public static int product_router_sms_send_msg_success = 0x7f11059a;

    public static int product_router_sms_send_sms = 0x7f11059b;

    public static int product_router_sms_wired_dont_operate = 0x7f11059c;

    public static int product_router_sms_wired_dont_send_sms = 0x7f11059d;

    public static int product_router_static_ip_check_tips_first_dns_input_error = 0x7f11059e;

    public static int product_router_static_ip_check_tips_gateway_input_error = 0x7f11059f;

    public static int product_router_static_ip_check_tips_ip_input_error = 0x7f1105a0;

    public static int product_router_static_ip_check_tips_mask_input_error = 0x7f1105a1;

    public static int product_router_static_ip_check_tips_second_dns_input_error = 0x7f1105a2;

    public static int product_router_static_ip_first_dns = 0x7f1105a3;

    public static int product_router_static_ip_gateway = 0x7f1105a4;

    public static int product_router_static_ip_ip_address = 0x7f1105a5;

    public static int product_router_static_ip_mask = 0x7f1105a6;

    public static int product_router_static_ip_second_dns = 0x7f1105a7;

    public static int product_router_static_ip_tips = 0x7f1105a8;

    public static int product_router_static_ip_title = 0x7f1105a9;

    public static int product_router_sure_button = 0x7f1105aa;

    public static int product_router_switch_wifi_mode = 0x7f1105ab;

    public static int product_router_sys_run_hour = 0x7f1105ac;

    public static int product_router_terminal_equipment_count = 0x7f1105ad;

    public static int product_router_the_current_router_is_offline = 0x7f1105ae;

    public static int product_router_the_current_router_is_offline_2 = 0x7f1105af;

    public static int product_router_traffic_day_exceed_traffic_tip = 0x7f1105b0;

    public static int product_router_traffic_day_limit_placeholder = 0x7f1105b1;

    public static int product_router_traffic_day_max_value = 0x7f1105b2;

    public static int product_router_traffic_day_to_limit_needs_settings = 0x7f1105b3;

    public static int product_router_traffic_month_exceed_traffic_tip = 0x7f1105b4;

    public static int product_router_traffic_month_limit_placeholder = 0x7f1105b5;

    public static int product_router_traffic_month_max_value = 0x7f1105b6;

    public static int product_router_traffic_month_to_limit_needs_settings = 0x7f1105b7;

    public static int product_router_unbind_button = 0x7f1105b8;

    public static int product_router_unbind_tips = 0x7f1105b9;

    public static int product_router_unread_sms = 0x7f1105ba;

    public static int product_router_uplink_parameters = 0x7f1105bb;

    public static int product_router_upload_rate = 0x7f1105bc;

    public static int product_router_view_details = 0x7f1105bd;

    public static int product_router_view_help = 0x7f1105be;

    public static int product_router_view_help_tips = 0x7f1105bf;

    public static int product_router_view_network_structure = 0x7f1105c0;

    public static int product_router_visitor_mode_network_break_reconnect_wifi = 0x7f1105c1;

    public static int product_router_wan_state_title = 0x7f1105c2;

    public static int product_router_weak_signal = 0x7f1105c3;

    public static int product_router_wifi_advanced_24g_band_title = 0x7f1105c4;

    public static int product_router_wifi_advanced_5g_band_title = 0x7f1105c5;

    public static int product_router_wifi_advanced_auto = 0x7f1105c6;

    public static int product_router_wifi_advanced_bandwidth = 0x7f1105c7;

    public static int product_router_wifi_advanced_channel = 0x7f1105c8;

    public static int product_router_wifi_advanced_mode = 0x7f1105c9;

    public static int product_router_wifi_advanced_settings = 0x7f1105ca;

    public static int product_router_wifi_advanced_settings_current_channel = 0x7f1105cb;

    public static int product_router_wifi_advanced_settings_current_channel_number = 0x7f1105cc;

    public static int product_router_wifi_mode_sleep = 0x7f1105cd;

    public static int product_router_wifi_mode_sleep_tips = 0x7f1105ce;

    public static int product_router_wifi_mode_standard = 0x7f1105cf;

    public static int product_router_wifi_mode_standard_tips = 0x7f1105d0;

    public static int product_router_wifi_mode_through_the_wall = 0x7f1105d1;

    public static int product_router_wifi_mode_through_wall_change_dlg_change_button = 0x7f1105d2;

    public static int product_router_wifi_mode_through_wall_change_dlg_title = 0x7f1105d3;

    public static int product_router_wifi_mode_through_wall_tips = 0x7f1105d4;

    public static int product_router_wifi_mode_title = 0x7f1105d5;

    public static int product_router_wifi_relay_config_band = 0x7f1105d6;

    public static int product_router_wifi_relay_config_encrypt_title = 0x7f1105d7;

    public static int product_router_wifi_relay_config_encryption_algorithm = 0x7f1105d8;

    public static int product_router_wifi_relay_config_encryption_mode = 0x7f1105d9;

    public static int product_router_wifi_relay_config_encryption_open = 0x7f1105da;

    public static int product_router_wifi_relay_config_encryption_wpa_wpa2_psk = 0x7f1105db;

    public static int product_router_wifi_relay_config_encryption_wpa_wpa3_psk = 0x7f1105dc;

    public static int product_router_wifi_relay_config_manual_title = 0x7f1105dd;

    public static int product_router_wifi_relay_config_password = 0x7f1105de;

    public static int product_router_wifi_relay_config_password_hint = 0x7f1105df;

    public static int product_router_wifi_relay_config_ssid = 0x7f1105e0;

    public static int product_router_wifi_relay_config_ssid_hint = 0x7f1105e1;

    public static int product_router_wifi_relay_config_tips = 0x7f1105e2;

    public static int product_router_wifi_relay_connect_fail_dlg_close = 0x7f1105e3;

    public static int product_router_wifi_relay_connect_fail_dlg_title = 0x7f1105e4;

    public static int product_router_wifi_relay_finish_attentions = 0x7f1105e5;

    public static int product_router_wifi_relay_finish_attentions_content = 0x7f1105e6;

    public static int product_router_wifi_relay_finish_attentions_content2 = 0x7f1105e7;

    public static int product_router_wifi_relay_finish_i_see_button = 0x7f1105e8;

    public static int product_router_wifi_relay_finish_loading_detect_fail = 0x7f1105e9;

    public static int product_router_wifi_relay_finish_loading_detect_success = 0x7f1105ea;

    public static int product_router_wifi_relay_finish_loading_detecting = 0x7f1105eb;

    public static int product_router_wifi_relay_finish_retry_button = 0x7f1105ec;

    public static int product_router_wifi_relay_finish_tips = 0x7f1105ed;

    public static int product_router_wifi_relay_finish_tips2 = 0x7f1105ee;

    public static int product_router_wifi_relay_finish_tips3 = 0x7f1105ef;

    public static int product_router_wifi_relay_finish_tips_ruler1 = 0x7f1105f0;

    public static int product_router_wifi_relay_finish_tips_ruler2 = 0x7f1105f1;

    public static int product_router_wifi_relay_finish_title = 0x7f1105f2;

    public static int product_router_wifi_relay_select_fail_retry = 0x7f1105f3;

    public static int product_router_wifi_relay_select_manual_input = 0x7f1105f4;

    public static int product_router_wifi_relay_select_not_found_retry = 0x7f1105f5;

    public static int product_router_wifi_relay_select_tips = 0x7f1105f6;

    public static int product_router_wifi_relay_select_title = 0x7f1105f7;

    public static int product_router_wifi_settings = 0x7f1105f8;

    public static int product_router_wifi_settings_24g_and_5g_ssid = 0x7f1105f9;

    public static int product_router_wifi_settings_24g_close_function_unavailable_warning = 0x7f1105fa;

    public static int product_router_wifi_settings_24g_hide = 0x7f1105fb;

    public static int product_router_wifi_settings_24g_ssid = 0x7f1105fc;

    public static int product_router_wifi_settings_24g_ssid2 = 0x7f1105fd;

    public static int product_router_wifi_settings_24g_ssid3 = 0x7f1105fe;

    public static int product_router_wifi_settings_5g_close_function_unavailable_warning = 0x7f1105ff;

    public static int product_router_wifi_settings_5g_hide = 0x7f110600;

    public static int product_router_wifi_settings_5g_ssid = 0x7f110601;

    public static int product_router_wifi_settings_5g_ssid2 = 0x7f110602;

    public static int product_router_wifi_settings_5g_ssid3 = 0x7f110603;

    public static int product_router_wifi_settings_5g_ssid4 = 0x7f110604;

    public static int product_router_wifi_settings_admin_empty = 0x7f110605;

    public static int product_router_wifi_settings_admin_input_hint = 0x7f110606;

    public static int product_router_wifi_settings_admin_input_ruler = 0x7f110607;

    public static int product_router_wifi_settings_check_tips_ssid_length = 0x7f110608;

    public static int product_router_wifi_settings_check_tips_ssid_length2 = 0x7f110609;

    public static int product_router_wifi_settings_check_tips_ssid_length3 = 0x7f11060a;

    public static int product_router_wifi_settings_close_function_unavailable_warning = 0x7f11060b;

    public static int product_router_wifi_settings_double_band = 0x7f11060c;

    public static int product_router_wifi_settings_double_band_enable_tips = 0x7f11060d;

    public static int product_router_wifi_settings_double_band_enable_tips2 = 0x7f11060e;

    public static int product_router_wifi_settings_especial_char_tips = 0x7f11060f;

    public static int product_router_wifi_settings_especial_char_tips2 = 0x7f110610;

    public static int product_router_wifi_settings_especial_char_tips3 = 0x7f110611;

    public static int product_router_wifi_settings_force_setup = 0x7f110612;

    public static int product_router_wifi_settings_game_hide = 0x7f110613;

    public static int product_router_wifi_settings_game_wifi_ssid = 0x7f110614;

    public static int product_router_wifi_settings_game_wifi_ssid2 = 0x7f110615;

    public static int product_router_wifi_settings_hide = 0x7f110616;

    public static int product_router_wifi_settings_mlo = 0x7f110617;

    public static int product_router_wifi_settings_mlo_open_tips = 0x7f110618;

    public static int product_router_wifi_settings_mlo_open_tips2 = 0x7f110619;

    public static int product_router_wifi_settings_mlo_tips = 0x7f11061a;

    public static int product_router_wifi_settings_mlo_tips2 = 0x7f11061b;

    public static int product_router_wifi_settings_open_mlo = 0x7f11061c;

    public static int product_router_wifi_settings_password = 0x7f11061d;

    public static int product_router_wifi_settings_password2 = 0x7f11061e;

    public static int product_router_wifi_settings_password3 = 0x7f11061f;

    public static int product_router_wifi_settings_password_input_5gcpe = 0x7f110620;

    public static int product_router_wifi_settings_password_input_empty = 0x7f110621;

    public static int product_router_wifi_settings_password_input_hint = 0x7f110622;

    public static int product_router_wifi_settings_password_input_ruler = 0x7f110623;

    public static int product_router_wifi_settings_password_strength_h = 0x7f110624;

    public static int product_router_wifi_settings_password_strength_l = 0x7f110625;

    public static int product_router_wifi_settings_password_strength_m = 0x7f110626;

    public static int product_router_wifi_settings_pwd_input_hint = 0x7f110627;

    public static int product_router_wifi_settings_radio_close_warning = 0x7f110628;

    public static int product_router_wifi_settings_ssid = 0x7f110629;

    public static int product_router_wifi_settings_ssid_hint = 0x7f11062a;

    public static int product_router_wifi_settings_ssid_input_empty = 0x7f11062b;

    public static int product_router_wifi_settings_ssid_input_hint = 0x7f11062c;

    public static int product_router_wifi_settings_ssid_input_ruler = 0x7f11062d;

    public static int product_router_wifi_settings_standard_open_mlo = 0x7f11062e;

    public static int product_router_wifi_settings_tips = 0x7f11062f;

    public static int product_router_wifi_settings_tips2 = 0x7f110630;

    public static int product_router_wifi_settings_tips_content = 0x7f110631;

    public static int product_router_wifi_settings_tips_content2 = 0x7f110632;

    public static int product_router_wifi_settings_tips_content3 = 0x7f110633;

    public static int product_router_wifi_settings_title = 0x7f110634;

    public static int product_router_wifi_settings_web_password = 0x7f110635;

    public static int product_router_wifi_settings_web_password_input_ruler_tip = 0x7f110636;

    public static int product_router_wifi_settings_web_password_input_ruler_tip_v1 = 0x7f110637;

    public static int product_router_wifi_settings_web_password_input_ruler_tip_v2 = 0x7f110638;

    public static int product_router_wifi_settings_web_password_input_ruler_tip_v3 = 0x7f110639;

    public static int product_router_wifi_settings_web_password_input_ruler_tip_v4 = 0x7f11063a;

    public static int product_router_wifi_settings_web_password_same_button = 0x7f11063b;

    public static int product_router_wifi_settings_web_password_same_button2 = 0x7f11063c;

    public static int product_router_wifi_settings_web_password_same_switch1 = 0x7f11063d;

    public static int product_router_wifi_settings_web_password_same_switch2 = 0x7f11063e;

    public static int product_router_wifi_settings_web_password_separately_button = 0x7f11063f;

    public static int product_router_wifi_settings_web_password_tips = 0x7f110640;

    public static int product_router_wifi_settings_wifi_24g = 0x7f110641;

    public static int product_router_wifi_settings_wifi_24g_tips = 0x7f110642;

    public static int product_router_wifi_settings_wifi_modify_dlg_title = 0x7f110643;

    public static int product_router_wifi_settings_wifi_pwd_security = 0x7f110644;

    public static int product_router_wifi_settings_wifi_ssid_no_space_at_end_start = 0x7f110645;

    public static int product_router_wifi_settings_wifi_ssid_not_blank_char = 0x7f110646;

    public static int product_router_wifi_settings_wifi_ssid_security = 0x7f110647;

    public static int product_router_wifi_ssid = 0x7f110648;

    public static int product_router_wifi_time_calibration_tips = 0x7f110649;

    public static int product_router_wifi_timed_off = 0x7f11064a;

    public static int product_router_wifi_timed_off_add_button = 0x7f11064b;

    public static int product_router_wifi_timed_off_add_period_button = 0x7f11064c;

    public static int product_router_wifi_timed_off_no_close_period_added_yet = 0x7f11064d;

    public static int product_router_wifi_timed_off_no_close_period_added_yet_2 = 0x7f11064e;

    public static int product_router_wifi_timed_off_period_count_desc = 0x7f11064f;

    public static int product_router_wifi_timed_off_period_count_tips = 0x7f110650;

    public static int product_router_wifi_timed_off_ruler_add_title = 0x7f110651;

    public static int product_router_wifi_timed_off_ruler_add_title2 = 0x7f110652;

    public static int product_router_wifi_timed_off_ruler_check_tips_time_same = 0x7f110653;

    public static int product_router_wifi_timed_off_ruler_check_tips_time_same2 = 0x7f110654;

    public static int product_router_wifi_timed_off_ruler_edit_title = 0x7f110655;

    public static int product_router_wifi_timed_off_ruler_effective_day = 0x7f110656;

    public static int product_router_wifi_timed_off_ruler_end_time = 0x7f110657;

    public static int product_router_wifi_timed_off_ruler_everyday = 0x7f110658;

    public static int product_router_wifi_timed_off_ruler_friday = 0x7f110659;

    public static int product_router_wifi_timed_off_ruler_monday = 0x7f11065a;

    public static int product_router_wifi_timed_off_ruler_no_repetition = 0x7f11065b;

    public static int product_router_wifi_timed_off_ruler_none = 0x7f11065c;

    public static int product_router_wifi_timed_off_ruler_once = 0x7f11065d;

    public static int product_router_wifi_timed_off_ruler_plus_one_day = 0x7f11065e;

    public static int product_router_wifi_timed_off_ruler_plus_one_day2 = 0x7f11065f;

    public static int product_router_wifi_timed_off_ruler_repetition = 0x7f110660;

    public static int product_router_wifi_timed_off_ruler_saturday = 0x7f110661;

    public static int product_router_wifi_timed_off_ruler_select_effective_day = 0x7f110662;

    public static int product_router_wifi_timed_off_ruler_start_time = 0x7f110663;

    public static int product_router_wifi_timed_off_ruler_sunday = 0x7f110664;

    public static int product_router_wifi_timed_off_ruler_thursday = 0x7f110665;

    public static int product_router_wifi_timed_off_ruler_tuesday = 0x7f110666;

    public static int product_router_wifi_timed_off_ruler_wednesday = 0x7f110667;

    public static int product_router_wifi_timed_off_ruler_weekend = 0x7f110668;

    public static int product_router_wifi_timed_off_ruler_workday = 0x7f110669;

    public static int product_router_wifi_timed_off_title = 0x7f11066a;

    public static int product_router_wifi_wifi_backup = 0x7f11066b;

    /**
     * The suffixes here run 0000 through 0010 and then jump to 0100 and 1000, yet the values stay
     * consecutive from 0x7f11066c to 0x7f110678. A value therefore cannot be derived from a suffix
     * by arithmetic.
     */
    public static int product_service_error_1000_0000 = 0x7f11066c;

    public static int product_service_error_1000_0001 = 0x7f11066d;

    public static int product_service_error_1000_0002 = 0x7f11066e;

    public static int product_service_error_1000_0003 = 0x7f11066f;

    public static int product_service_error_1000_0004 = 0x7f110670;

    public static int product_service_error_1000_0005 = 0x7f110671;

    public static int product_service_error_1000_0006 = 0x7f110672;

    public static int product_service_error_1000_0007 = 0x7f110673;

    public static int product_service_error_1000_0008 = 0x7f110674;

    public static int product_service_error_1000_0009 = 0x7f110675;

    public static int product_service_error_1000_0010 = 0x7f110676;

    public static int product_service_error_1000_0100 = 0x7f110677;

    public static int product_service_error_1000_1000 = 0x7f110678;

    public static int product_service_error_code = 0x7f110679;

    /**
     * The minus in this name is part of the identifier text only; the field holds an ordinary
     * positive-range value like its neighbours.
     */
    public static int product_service_error_minus_1000 = 0x7f11067a;

    public static int product_service_error_unknown = 0x7f11067b;

    public static int product_service_login_again_title = 0x7f11067c;

    public static int qi_you_game_accelerator_mn = 0x7f11067d;

    public static int search_menu_title = 0x7f11067e;

    public static int srl_component_falsify = 0x7f11067f;

    public static int srl_content_empty = 0x7f110680;

    public static int status_bar_notification_info_overflow = 0x7f110681;

    public static int third_scan_code_network_connect_wifi_tips = 0x7f110682;

    public static int third_scan_code_network_flashlight_off = 0x7f110683;

    public static int third_scan_code_network_flashlight_on = 0x7f110684;

    public static int third_scan_code_network_loading_connecting_wifi = 0x7f110685;

    public static int third_scan_code_network_result_give_up_network_button = 0x7f110686;

    public static int third_scan_code_network_result_scan_code_fail_title = 0x7f110687;

    public static int third_scan_code_network_result_wifi_connected_fail_default_wifi_info = 0x7f110688;

    public static int third_scan_code_network_result_wifi_connected_fail_tips = 0x7f110689;

    public static int third_scan_code_network_result_wifi_connected_fail_title = 0x7f11068a;

    public static int third_scan_code_network_result_wifi_connected_success_default_wifi_info = 0x7f11068b;

    public static int third_scan_code_network_result_wifi_connected_success_title = 0x7f11068c;

    public static int third_scan_code_network_scan_photo = 0x7f11068d;

    public static int third_scan_code_network_title = 0x7f11068e;

    public static int user_about_app_internet_content_provider = 0x7f11068f;

    public static int user_about_app_version_latest_version = 0x7f110690;

    public static int user_about_app_version_title = 0x7f110691;

    public static int user_about_privacy_policy = 0x7f110692;

    public static int user_about_user_agreement = 0x7f110693;

    public static int user_account_change_account = 0x7f110694;

    public static int user_account_change_account_replacement_fail = 0x7f110695;

    public static int user_account_change_account_sending_verification_code = 0x7f110696;

    public static int user_account_change_account_sent_verification_code = 0x7f110697;

    public static int user_account_change_account_submitting = 0x7f110698;

    public static int user_account_change_account_verification_code_error = 0x7f110699;

    public static int user_account_change_input_your_new_email = 0x7f11069a;

    public static int user_account_change_input_your_new_phone = 0x7f11069b;

    public static int user_account_change_next_step_button = 0x7f11069c;

    public static int user_account_change_password_error_message = 0x7f11069d;

    public static int user_account_change_password_error_tip = 0x7f11069e;

    public static int user_account_change_password_input_hint = 0x7f11069f;

    public static int user_account_change_password_title = 0x7f1106a0;

    public static int user_account_change_phone_enter_verification_code = 0x7f1106a1;

    public static int user_account_change_phone_get_verification_code = 0x7f1106a2;

    public static int user_account_change_phone_get_verification_code_again = 0x7f1106a3;

    public static int user_account_change_phone_submit_button = 0x7f1106a4;

    public static int user_account_change_your_account_is = 0x7f1106a5;

    public static int user_account_change_your_account_tip = 0x7f1106a6;

    public static int user_account_change_your_email = 0x7f1106a7;

    public static int user_account_change_your_phone = 0x7f1106a8;

    public static int user_account_click_to_login = 0x7f1106a9;

    public static int user_account_input_invalid = 0x7f1106aa;

    public static int user_account_input_tip = 0x7f1106ab;

    /**
     * Java field names are case-sensitive, so this mixed-case name is a different identifier from
     * an all-lowercase spelling, and any reference must match it exactly.
     */
    public static int user_account_login_Register = 0x7f1106ac;

    public static int user_account_login_agree_and = 0x7f1106ad;

    public static int user_account_login_agree_privacy_policy = 0x7f1106ae;

    public static int user_account_login_agree_read = 0x7f1106af;

    public static int user_account_login_agree_user_agreement = 0x7f1106b0;

    public static int user_account_login_button = 0x7f1106b1;

    public static int user_account_login_check_tips_read_agreement = 0x7f1106b2;

    public static int user_account_login_current_account_login = 0x7f1106b3;

    public static int user_account_login_enter_password = 0x7f1106b4;

    public static int user_account_login_forgot_password = 0x7f1106b5;

    public static int user_account_login_loading_login = 0x7f1106b6;

    public static int user_account_login_loading_login_and_check_network = 0x7f1106b7;

    public static int user_account_login_loading_login_fail = 0x7f1106b8;

    public static int user_account_login_other_account_login = 0x7f1106b9;

    public static int user_account_login_tick_agree = 0x7f1106ba;

    public static int user_account_login_title = 0x7f1106bb;

    public static int user_account_login_your_account_is = 0x7f1106bc;

    public static int user_account_manage = 0x7f1106bd;

    public static int user_account_modify_check_tips_enter_current_user_account = 0x7f1106be;

    public static int user_account_modify_enter_verification_code = 0x7f1106bf;

    public static int user_account_modify_get_verification_code = 0x7f1106c0;

    public static int user_account_modify_get_verification_code_again = 0x7f1106c1;

    public static int user_account_modify_loading_sending_verification_code = 0x7f1106c2;

    public static int user_account_modify_loading_sent_verification_code = 0x7f1106c3;

    public static int user_account_modify_loading_verification_code_error = 0x7f1106c4;

    public static int user_account_modify_next_step_button = 0x7f1106c5;

    public static int user_account_modify_pwd_check_tips_pwd_inconsistent = 0x7f1106c6;

    public static int user_account_modify_pwd_enter_pwd = 0x7f1106c7;

    public static int user_account_modify_pwd_loading_set_pwd_fail = 0x7f1106c8;

    public static int user_account_modify_pwd_loading_submitting = 0x7f1106c9;

    public static int user_account_modify_pwd_re_enter_pwd = 0x7f1106ca;

    public static int user_account_modify_pwd_submit_button = 0x7f1106cb;

    public static int user_account_modify_pwd_title = 0x7f1106cc;

    public static int user_account_modify_title = 0x7f1106cd;

    public static int user_account_pwd_enter_limit_1 = 0x7f1106ce;

    public static int user_account_pwd_enter_limit_2 = 0x7f1106cf;

    public static int user_account_register_agree_and = 0x7f1106d0;

    public static int user_account_register_agree_privacy_policy = 0x7f1106d1;

    public static int user_account_register_agree_read = 0x7f1106d2;

    public static int user_account_register_agree_user_agreement = 0x7f1106d3;

    public static int user_account_register_enter_verification_code = 0x7f1106d4;

    public static int user_account_register_get_verification_code = 0x7f1106d5;

    public static int user_account_register_get_verification_code_again = 0x7f1106d6;

    public static int user_account_register_loading_sending_verification_code = 0x7f1106d7;

    public static int user_account_register_loading_sent_verification_code = 0x7f1106d8;

    public static int user_account_register_loading_verification_code_error = 0x7f1106d9;

    public static int user_account_register_next_step_button = 0x7f1106da;

    public static int user_account_register_pwd_check_tips_pwd_inconsistent = 0x7f1106db;

    public static int user_account_register_pwd_enter_pwd = 0x7f1106dc;

    public static int user_account_register_pwd_loading_set_pwd_fail = 0x7f1106dd;

    public static int user_account_register_pwd_loading_submitting = 0x7f1106de;

    public static int user_account_register_pwd_re_enter_pwd = 0x7f1106df;

    public static int user_account_register_pwd_submit_button = 0x7f1106e0;

    public static int user_account_register_pwd_title = 0x7f1106e1;

    public static int user_account_register_result_back_to_login = 0x7f1106e2;

    public static int user_account_register_result_pwd_set_success = 0x7f1106e3;

    public static int user_account_register_success = 0x7f1106e4;

    public static int user_account_register_tip = 0x7f1106e5;

    public static int user_account_register_title = 0x7f1106e6;

    public static int user_account_reset_check_tips_area_error = 0x7f1106e7;

    public static int user_account_reset_enter_verification_code = 0x7f1106e8;

    public static int user_account_reset_get_verification_code = 0x7f1106e9;

    public static int user_account_reset_get_verification_code_again = 0x7f1106ea;

    public static int user_account_reset_loading_sending_verification_code = 0x7f1106eb;

    public static int user_account_reset_loading_sent_verification_code = 0x7f1106ec;

    public static int user_account_reset_loading_verification_code_error = 0x7f1106ed;

    public static int user_account_reset_next_step_button = 0x7f1106ee;

    public static int user_account_reset_pwd_check_tips_pwd_inconsistent = 0x7f1106ef;

    public static int user_account_reset_pwd_enter_pwd = 0x7f1106f0;

    public static int user_account_reset_pwd_loading_set_pwd_fail = 0x7f1106f1;

    public static int user_account_reset_pwd_loading_submitting = 0x7f1106f2;

    public static int user_account_reset_pwd_re_enter_pwd = 0x7f1106f3;

    public static int user_account_reset_pwd_submit_button = 0x7f1106f4;

    public static int user_account_reset_pwd_title = 0x7f1106f5;

    public static int user_account_reset_result_back_to_login = 0x7f1106f6;

    public static int user_account_reset_result_pwd_set_success = 0x7f1106f7;

    public static int user_account_reset_title = 0x7f1106f8;

    public static int user_account_switch = 0x7f1106f9;

    public static int user_account_written_off_button = 0x7f1106fa;

    public static int user_account_written_off_check_tips_enter_current_user_phone = 0x7f1106fb;

    public static int user_account_written_off_dlg_cancel_button = 0x7f1106fc;

    public static int user_account_written_off_dlg_sure_button = 0x7f1106fd;

    public static int user_account_written_off_dlg_title = 0x7f1106fe;

    public static int user_account_written_off_enter_verification_code = 0x7f1106ff;

    public static int user_account_written_off_get_verification_code = 0x7f110700;

    public static int user_account_written_off_get_verification_code_again = 0x7f110701;

    public static int user_account_written_off_loading_check_network = 0x7f110702;

    public static int user_account_written_off_loading_check_verification_code = 0x7f110703;

    public static int user_account_written_off_loading_fail = 0x7f110704;

    public static int user_account_written_off_loading_sending_verification_code = 0x7f110705;

    public static int user_account_written_off_loading_sent_verification_code = 0x7f110706;

    public static int user_account_written_off_loading_verification_code_error = 0x7f110707;

    public static int user_account_written_off_loading_written_off = 0x7f110708;

    public static int user_account_written_off_title = 0x7f110709;

    public static int user_accout_offline = 0x7f11070a;

    public static int user_app_scan_qr_code_download_app_tip = 0x7f11070b;

    public static int user_app_shared_download_qr_code_button = 0x7f11070c;

    public static int user_app_shared_loading_fail = 0x7f11070d;

    public static int user_app_shared_loading_success = 0x7f11070e;

    public static int user_app_shared_save_description = 0x7f11070f;

    public static int user_app_tel_area_code_bar_cancel = 0x7f110710;

    public static int user_app_tel_area_code_bar_search = 0x7f110711;

    public static int user_app_tel_area_code_no_search_result = 0x7f110712;

    public static int user_app_tel_area_code_title = 0x7f110713;

    public static int user_app_tel_area_select_region = 0x7f110714;

    public static int user_app_update_apk_size = 0x7f110715;

    public static int user_app_update_immediately_button = 0x7f110716;

    public static int user_app_update_progress_dlg_check_tips_update_fail = 0x7f110717;

    public static int user_app_update_progress_dlg_downloading = 0x7f110718;

    public static int user_app_update_progress_dlg_surprises = 0x7f110719;

    public static int user_app_update_title = 0x7f11071a;

    public static int user_device_add_to_favorites = 0x7f11071b;

    public static int user_device_clear_history_record = 0x7f11071c;

    public static int user_device_favorite_device = 0x7f11071d;

    public static int user_device_favorites_full = 0x7f11071e;

    public static int user_device_input_mac_last_6_sn = 0x7f11071f;

    public static int user_device_long_press_set_favorite_device = 0x7f110720;

    public static int user_device_no_results_found = 0x7f110721;

    public static int user_device_search_history = 0x7f110722;

    public static int user_device_search_result = 0x7f110723;

    public static int user_feedback_check_tips_description_limit = 0x7f110724;

    public static int user_feedback_customer_reply_dlg_cancel = 0x7f110725;

    public static int user_feedback_customer_reply_dlg_sure = 0x7f110726;

    public static int user_feedback_customer_reply_dlg_title = 0x7f110727;

    public static int user_feedback_details_customer_feedback = 0x7f110728;

    public static int user_feedback_details_reply_button = 0x7f110729;

    public static int user_feedback_details_title = 0x7f11072a;

    public static int user_feedback_details_wait = 0x7f11072b;

    public static int user_feedback_loading_img_deleted = 0x7f11072c;

    public static int user_feedback_loading_img_upload_fail = 0x7f11072d;

    public static int user_feedback_loading_query_fail = 0x7f11072e;

    public static int user_feedback_loading_querying = 0x7f11072f;

    public static int user_feedback_problem_customer_service = 0x7f110730;

    public static int user_feedback_problem_description_hint = 0x7f110731;

    public static int user_feedback_record_check_tips_select_record = 0x7f110732;

    public static int user_feedback_record_done = 0x7f110733;

    public static int user_feedback_record_edit = 0x7f110734;

    public static int user_feedback_record_empty_tips = 0x7f110735;

    public static int user_feedback_record_loading_deleting = 0x7f110736;

    public static int user_feedback_record_loading_failed_to_delete = 0x7f110737;

    public static int user_feedback_record_loading_successful_to_delete = 0x7f110738;

    public static int user_feedback_record_select_all = 0x7f110739;

    public static int user_feedback_record_title = 0x7f11073a;

    public static int user_feedback_record_unselect_all = 0x7f11073b;

    public static int user_feedback_reply_cancel = 0x7f11073c;

    public static int user_feedback_reply_failed_to_send = 0x7f11073d;

    public static int user_feedback_reply_send = 0x7f11073e;

    public static int user_feedback_reply_sending = 0x7f11073f;

    public static int user_feedback_thanks_for_the_feedback = 0x7f110740;

    public static int user_feedback_topic_loading_submission_fail = 0x7f110741;

    public static int user_feedback_topic_loading_submitting = 0x7f110742;

    public static int user_feedback_topic_problem_contact = 0x7f110743;

    public static int user_feedback_topic_problem_contact_hint = 0x7f110744;

    public static int user_feedback_topic_problem_contact_reason = 0x7f110745;

    public static int user_feedback_topic_problem_description = 0x7f110746;

    public static int user_feedback_topic_problem_device = 0x7f110747;

    public static int user_feedback_topic_problem_device_fh_5g_cpe = 0x7f110748;

    public static int user_feedback_topic_problem_device_fh_5g_cpe_b5 = 0x7f110749;

    public static int user_feedback_topic_problem_device_fh_5g_cpe_outdoor = 0x7f11074a;

    public static int user_feedback_topic_problem_device_fh_5g_cpe_plus = 0x7f11074b;

    public static int user_feedback_topic_problem_device_fh_5g_cpe_pro = 0x7f11074c;

    public static int user_feedback_topic_problem_device_fh_r1_r1S = 0x7f11074d;

    public static int user_feedback_topic_problem_device_fh_r3 = 0x7f11074e;

    public static int user_feedback_topic_problem_device_fh_u1500 = 0x7f11074f;

    public static int user_feedback_topic_problem_device_fh_ur1 = 0x7f110750;

    public static int user_feedback_topic_problem_device_fh_x2_plus = 0x7f110751;

    public static int user_feedback_topic_problem_device_mf_f1_f1c = 0x7f110752;

    public static int user_feedback_topic_problem_device_mf_r1_r1S = 0x7f110753;

    public static int user_feedback_topic_problem_device_mf_x1_air = 0x7f110754;

    public static int user_feedback_topic_problem_device_mf_x1_x1s = 0x7f110755;

    public static int user_feedback_topic_problem_frequency = 0x7f110756;

    public static int user_feedback_topic_problem_frequency_always = 0x7f110757;

    public static int user_feedback_topic_problem_frequency_often = 0x7f110758;

    public static int user_feedback_topic_problem_frequency_once = 0x7f110759;

    public static int user_feedback_topic_problem_frequency_rarely = 0x7f11075a;

    public static int user_feedback_topic_problem_submit_button = 0x7f11075b;

    public static int user_feedback_topic_problem_type = 0x7f11075c;

    public static int user_feedback_topic_problem_type_device = 0x7f11075d;

    public static int user_feedback_topic_problem_type_other = 0x7f11075e;

    public static int user_feedback_topic_title = 0x7f11075f;

    public static int user_help_manual_applicable_products = 0x7f110760;

    /**
     * The capital letters in this name are part of the field name; a reference must use the same
     * case.
     */
    public static int user_help_manual_device_MLO_instruction = 0x7f110761;

    public static int user_help_manual_device_ambient_light_instruction = 0x7f110762;

    public static int user_help_manual_device_configure_lg6121f_cellular = 0x7f110763;

    public static int user_help_manual_device_configure_lg6121f_wired = 0x7f110764;

    public static int user_help_manual_device_configure_router = 0x7f110765;

    public static int user_help_manual_device_cpe_pro_unconnected = 0x7f110766;

    public static int user_help_manual_device_device_unconnected = 0x7f110767;

    public static int user_help_manual_device_fh_lg6121d_name = 0x7f110768;

    public static int user_help_manual_device_fh_lg6121d_page_title = 0x7f110769;

    public static int user_help_manual_device_fh_lg6121f_name = 0x7f11076a;

    public static int user_help_manual_device_fh_lg6121f_page_title = 0x7f11076b;

    public static int user_help_manual_device_fh_lg6121h_name = 0x7f11076c;

    public static int user_help_manual_device_fh_lg6121h_page_title = 0x7f11076d;

    public static int user_help_manual_device_fh_lg6151m_name = 0x7f11076e;

    public static int user_help_manual_device_fh_lg6151m_page_title = 0x7f11076f;

    public static int user_help_manual_device_fh_lg6851f_name = 0x7f110770;

    public static int user_help_manual_device_fh_lg6851f_page_title = 0x7f110771;

    public static int user_help_manual_device_fh_r1_page_title = 0x7f110772;

    public static int user_help_manual_device_fh_u1500_page_title = 0x7f110773;

    public static int user_help_manual_device_fh_ur1_page_title = 0x7f110774;

    public static int user_help_manual_device_game_acceleration = 0x7f110775;

    public static int user_help_manual_device_game_acceleration_instruction = 0x7f110776;

    public static int user_help_manual_device_how_to_network = 0x7f110777;

    public static int user_help_manual_device_lg6121f_unconnected = 0x7f110778;

    public static int user_help_manual_device_light_instruction = 0x7f110779;

    public static int user_help_manual_device_mesh_networking_description = 0x7f11077a;

    public static int user_help_manual_device_mf_r1_page_title = 0x7f11077b;

    public static int user_help_manual_device_mf_r3_page_title = 0x7f11077c;

    public static int user_help_manual_device_mf_x1_page_title = 0x7f11077d;

    public static int user_help_manual_device_mf_x2_plus_page_title = 0x7f11077e;

    public static int user_help_manual_device_nfc_operation_instructions = 0x7f11077f;

    public static int user_help_manual_device_router_unconnected = 0x7f110780;

    public static int user_help_manual_device_wifi_band_steering = 0x7f110781;

    public static int user_help_manual_feedback_question_button = 0x7f110782;

    public static int user_help_manual_title = 0x7f110783;

    public static int user_image_album_title = 0x7f110784;

    public static int user_image_all_photos_title = 0x7f110785;

    public static int user_image_bar_album = 0x7f110786;

    public static int user_image_bar_cancel = 0x7f110787;

    public static int user_image_bar_done = 0x7f110788;

    public static int user_image_bar_preview = 0x7f110789;

    public static int user_image_check_tips_cropping_fail = 0x7f11078a;

    public static int user_image_check_tips_max_selected_count = 0x7f11078b;

    public static int user_image_simple_photos_title = 0x7f11078c;

    public static int user_me_about = 0x7f11078d;

    public static int user_me_dlg_cancel = 0x7f11078e;

    public static int user_me_dlg_sure = 0x7f11078f;

    public static int user_me_feedback = 0x7f110790;

    public static int user_me_welmerex_store = 0x7f110791;

    public static int user_me_help = 0x7f110792;

    public static int user_me_settings = 0x7f110793;

    public static int user_me_share = 0x7f110794;

    public static int user_me_tab_name = 0x7f110795;

    public static int user_me_visitor = 0x7f110796;

    public static int user_me_visitor_dlg_title = 0x7f110797;

    public static int user_message_center = 0x7f110798;

    public static int user_message_center_batch_delete = 0x7f110799;

    public static int user_message_center_before_yesterday = 0x7f11079a;

    public static int user_message_center_cancel = 0x7f11079b;

    public static int user_message_center_day_traffic_limit = 0x7f11079c;

    public static int user_message_center_empty_tip = 0x7f11079d;

    public static int user_message_center_manager = 0x7f11079e;

    public static int user_message_center_month_traffic_limit = 0x7f11079f;

    public static int user_message_center_new_sms_from = 0x7f1107a0;

    public static int user_message_center_new_sms_tip = 0x7f1107a1;

    public static int user_message_center_traffic_limit = 0x7f1107a2;

    public static int user_message_center_unknown_message = 0x7f1107a3;

    public static int user_message_center_yesterday = 0x7f1107a4;

    public static int user_notification_5gcpe_day_traffic_limit = 0x7f1107a5;

    public static int user_notification_5gcpe_month_traffic_limit = 0x7f1107a6;

    public static int user_notification_5gcpe_traffic_limit = 0x7f1107a7;

    public static int user_notification_cellular_traffic_title = 0x7f1107a8;

    public static int user_notification_customer_service_reply_title = 0x7f1107a9;

    public static int user_notification_device_offline = 0x7f1107aa;

    public static int user_notification_device_offline_reminder = 0x7f1107ab;

    public static int user_notification_device_online = 0x7f1107ac;

    public static int user_notification_device_online_reminder = 0x7f1107ad;

    public static int user_notification_feedback_content = 0x7f1107ae;

    public static int user_notification_online_reminder = 0x7f1107af;

    public static int user_notification_sms_receive = 0x7f1107b0;

    public static int user_notification_sms_title = 0x7f1107b1;

    public static int user_protocol_app_info_content = 0x7f1107b2;

    public static int user_protocol_app_info_title = 0x7f1107b3;

    public static int user_protocol_dlg_cancel_button = 0x7f1107b4;

    public static int user_protocol_dlg_rule_1 = 0x7f1107b5;

    public static int user_protocol_dlg_rule_2 = 0x7f1107b6;

    public static int user_protocol_dlg_rule_3 = 0x7f1107b7;

    public static int user_protocol_dlg_rule_4 = 0x7f1107b8;

    public static int user_protocol_dlg_rule_4_2 = 0x7f1107b9;

    public static int user_protocol_dlg_sure_button = 0x7f1107ba;

    public static int user_protocol_dlg_title = 0x7f1107bb;

    public static int user_protocol_privacy_policy = 0x7f1107bc;

    public static int user_protocol_privacy_policy_title = 0x7f1107bd;

    public static int user_protocol_update_dlg_msg = 0x7f1107be;

    public static int user_protocol_update_dlg_title = 0x7f1107bf;

    public static int user_protocol_user_agreement = 0x7f1107c0;

    public static int user_protocol_user_agreement_title = 0x7f1107c1;

    public static int user_settings_account = 0x7f1107c2;

    public static int user_settings_check_tips_account_change = 0x7f1107c3;

    public static int user_settings_check_tips_pwd_change = 0x7f1107c4;

    public static int user_settings_clean_cancel = 0x7f1107c5;

    public static int user_settings_clean_success = 0x7f1107c6;

    public static int user_settings_clean_sure = 0x7f1107c7;

    public static int user_settings_clean_tips = 0x7f1107c8;

    public static int user_settings_cleaning = 0x7f1107c9;

    public static int user_settings_device = 0x7f1107ca;

    public static int user_settings_device_clean = 0x7f1107cb;

    public static int user_settings_device_notification = 0x7f1107cc;

    public static int user_settings_logout = 0x7f1107cd;

    public static int user_settings_logout_cancel = 0x7f1107ce;

    public static int user_settings_logout_sure = 0x7f1107cf;

    public static int user_settings_logout_tips = 0x7f1107d0;

    public static int user_settings_safety = 0x7f1107d1;

    public static int user_settings_safety_pwd = 0x7f1107d2;

    public static int user_settings_safety_written_off = 0x7f1107d3;

    public static int user_settings_title = 0x7f1107d4;

    public static int user_system_permission = 0x7f1107d5;

    public static int user_system_permission_camera = 0x7f1107d6;

    public static int user_system_permission_camera_tips = 0x7f1107d7;

    public static int user_system_permission_local_network = 0x7f1107d8;

    public static int user_system_permission_local_network_tips = 0x7f1107d9;

    public static int user_system_permission_location = 0x7f1107da;

    public static int user_system_permission_location_tips = 0x7f1107db;

    public static int user_system_permission_not_allowed = 0x7f1107dc;

    public static int user_system_permission_photos = 0x7f1107dd;

    public static int user_system_permission_photos_tips = 0x7f1107de;

    public static int user_system_permission_settings = 0x7f1107df;

    public static int user_system_permission_tips = 0x7f1107e0;

    public static int user_user_info_gender = 0x7f1107e1;

    public static int user_user_info_gender_female = 0x7f1107e2;

    public static int user_user_info_gender_male = 0x7f1107e3;

    public static int user_user_info_gender_modify = 0x7f1107e4;

    public static int user_user_info_modifying_gender = 0x7f1107e5;

    public static int user_user_info_modifying_gender_cancel = 0x7f1107e6;

    public static int user_user_info_modifying_gender_fail = 0x7f1107e7;

    public static int user_user_info_modifying_gender_success = 0x7f1107e8;

    public static int user_user_info_modifying_nickname = 0x7f1107e9;

    public static int user_user_info_modifying_nickname_cancel = 0x7f1107ea;

    public static int user_user_info_modifying_nickname_fail = 0x7f1107eb;

    public static int user_user_info_modifying_nickname_limit = 0x7f1107ec;

    public static int user_user_info_modifying_nickname_success = 0x7f1107ed;

    public static int user_user_info_modifying_nickname_sure = 0x7f1107ee;

    public static int user_user_info_modifying_nickname_tips = 0x7f1107ef;

    public static int user_user_info_modifying_profile_picture = 0x7f1107f0;

    public static int user_user_info_modifying_profile_picture_fail = 0x7f1107f1;

    public static int user_user_info_modifying_profile_picture_img_deleted = 0x7f1107f2;

    public static int user_user_info_modifying_profile_picture_success = 0x7f1107f3;

    public static int user_user_info_nickname = 0x7f1107f4;

    public static int user_user_info_portrait = 0x7f1107f5;

    public static int user_user_info_title = 0x7f1107f6;

    public static int wifi_advanced_settings_bottom_tips = 0x7f1107f7;

    /**
     * This is the final field and holds the highest value in the class, 0x7f1107f8.
     */
    public static int wifi_backup_settings_bottom_tips = 0x7f1107f8;

    private R$string() {}
}
