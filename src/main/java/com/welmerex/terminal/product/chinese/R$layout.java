/*
 * Maps each layout name to the int resource ID that Android uses to find the matching layout file.
 * Other code reads a field such as `R$layout.custom_dialog` and passes the int to calls that take
 * a layout resource, like `setContentView` or `LayoutInflater.inflate`, which use it to find and
 * inflate the layout. The class has only static int fields and a private constructor, so it is
 * never instantiated and holds no per-object state. The fields form one shared table, read by
 * name. In the shown list, names run in ASCII order and each value is larger than the one above
 * it.
 */
package com.welmerex.terminal.product.chinese;

/**
 * Declared `final` with only a private constructor, so the class can be neither subclassed nor
 * instantiated. Callers reach every entry as `R$layout.name`. Each ID is a plain `int`, so any
 * method that takes an `int` will accept it, even one that expects a string, drawable or view ID.
 * Nothing in the type stops a layout ID from being passed to the wrong kind of lookup, so callers
 * must keep each ID with the layout calls it belongs to.
 */
public final class R$layout {

    /**
     * Each value follows the well-known Android resource ID layout: the top byte is the package,
     * the next byte is the resource type, and the low 16 bits are the entry index. For 0x7f0d0000,
     * the package byte is 0x7f, the type byte is 0x0d and the entry is 0. Every field in this
     * class shares the 0x7f0d prefix, so only the low 16 bits tell two layouts apart.
     */
    public static int abc_action_bar_title_item=0x7f0d0000;
    /**
     * The fields are `static` but not `final`, so under Java's rules they are not constant
     * expressions. They cannot be used as `case` labels in a `switch`, and the compiler does not
     * copy their values into other classes. Each read goes to this field and returns whatever
     * value it holds at that moment. Compare layout IDs with `if`/`else`, not `switch`.
     */
    public static int abc_action_bar_up_container=0x7f0d0001;
    public static int abc_action_menu_item_layout=0x7f0d0002;
    public static int abc_action_menu_layout=0x7f0d0003;
    public static int abc_action_mode_bar=0x7f0d0004;
    public static int abc_action_mode_close_item_material=0x7f0d0005;
    public static int abc_activity_chooser_view=0x7f0d0006;
    public static int abc_activity_chooser_view_list_item=0x7f0d0007;
    public static int abc_alert_dialog_button_bar_material=0x7f0d0008;
    public static int abc_alert_dialog_material=0x7f0d0009;
    public static int abc_alert_dialog_title_material=0x7f0d000a;
    public static int abc_cascading_menu_item_layout=0x7f0d000b;
    public static int abc_dialog_title_material=0x7f0d000c;
    public static int abc_expanded_menu_layout=0x7f0d000d;
    public static int abc_list_menu_item_checkbox=0x7f0d000e;
    public static int abc_list_menu_item_icon=0x7f0d000f;
    public static int abc_list_menu_item_layout=0x7f0d0010;
    public static int abc_list_menu_item_radio=0x7f0d0011;
    public static int abc_popup_menu_header_item_layout=0x7f0d0012;
    public static int abc_popup_menu_item_layout=0x7f0d0013;
    public static int abc_screen_content_include=0x7f0d0014;
    public static int abc_screen_simple=0x7f0d0015;
    public static int abc_screen_simple_overlay_action_mode=0x7f0d0016;
    public static int abc_screen_toolbar=0x7f0d0017;
    public static int abc_search_dropdown_item_icons_2line=0x7f0d0018;
    public static int abc_search_view=0x7f0d0019;
    public static int abc_select_dialog_material=0x7f0d001a;
    /**
     * This entry is 0x7f0d001b, index 27, and the next one is 0x7f0d001d, index 29. Values are not
     * spaced one apart everywhere, so never get one layout's ID by adding to or subtracting from
     * another's. Read the named field each time.
     */
    public static int abc_tooltip=0x7f0d001b;
    public static int brvah_quick_view_load_more=0x7f0d001d;
    /**
     * Entries starting with `cross_` begin here at 0x7f0d002e. Subtracting the first value,
     * 0x7f0d0000, gives index 46. Several prefixes in this class, such as `cross_`, `lg6121f_`,
     * `sr1041h_`, `sr120c_`, `sr4201sa_` and `x1_`, have fields with the same suffix, like
     * `..._pppoe_activity` or `..._wifi_settings_activity`. Each of these is a separate ID with a
     * separate value.
     */
    public static int cross_connected_device_settings_dialog=0x7f0d002e;
    public static int cross_parental_controls_activity=0x7f0d002f;
    public static int cross_parental_controls_recycler_item=0x7f0d0030;
    public static int cross_parental_controls_rule_activity=0x7f0d0031;
    public static int cross_parental_controls_rule_device_activity=0x7f0d0032;
    public static int cross_parental_controls_rule_device_divider_recycler_item=0x7f0d0033;
    public static int cross_parental_controls_rule_device_recycler_item=0x7f0d0034;
    public static int cross_parental_controls_rule_device_section_recycler_item=0x7f0d0035;
    public static int cross_parental_controls_rule_duration_activity=0x7f0d0036;
    public static int cross_parental_controls_rule_duration_effective_day_activity=0x7f0d0037;
    public static int cross_parental_controls_rule_duration_effective_day_recycler_item=0x7f0d0038;
    public static int cross_parental_controls_rule_duration_period_activity=0x7f0d0039;
    public static int cross_parental_controls_rule_duration_recycler_item=0x7f0d003a;
    public static int cross_parental_controls_rule_preview_activity=0x7f0d003b;
    public static int cross_parental_controls_rule_preview_device_recycler_item=0x7f0d003c;
    public static int cross_parental_controls_rule_preview_duration_recycler_item=0x7f0d003d;
    public static int cross_parental_controls_rule_preview_section_recycler_item=0x7f0d003e;
    public static int cross_parental_controls_rule_preview_url_filter_recycler_item=0x7f0d003f;
    public static int cross_parental_controls_rule_url_filter_activity=0x7f0d0040;
    public static int cross_parental_controls_rule_url_filter_recycler_item=0x7f0d0041;
    /**
     * The `v2` entries have their own fields and values, apart from the entries without `v2`. For
     * example, `cross_parental_controls_activity` is 0x7f0d002f and
     * `cross_parental_controls_v2_activity` is 0x7f0d0042. Picking the wrong field still compiles
     * and still returns a valid layout ID, so the error shows up only at runtime, when the other
     * screen is inflated.
     */
    public static int cross_parental_controls_v2_activity=0x7f0d0042;
    public static int cross_parental_controls_v2_recycler_item=0x7f0d0043;
    public static int cross_parental_controls_v2_rule_activity=0x7f0d0044;
    public static int cross_parental_controls_v2_rule_device_activity=0x7f0d0045;
    public static int cross_parental_controls_v2_rule_device_recycler_item=0x7f0d0046;
    public static int cross_parental_controls_v2_rule_device_section_recycler_item=0x7f0d0047;
    public static int cross_parental_controls_v2_rule_duration_activity=0x7f0d0048;
    public static int cross_parental_controls_v2_rule_preview_activity=0x7f0d0049;
    public static int cross_parental_controls_v2_rule_url_filter_activity=0x7f0d004a;
    public static int cross_product_administrator_settings_activity=0x7f0d004b;
    public static int cross_product_atmosphere_light_activity=0x7f0d004c;
    public static int cross_product_devices_activity=0x7f0d004d;
    public static int cross_product_devices_routers_recycler_item=0x7f0d004e;
    public static int cross_product_devices_section_recycler_item=0x7f0d004f;
    public static int cross_product_devices_station_devices_fragment=0x7f0d0050;
    public static int cross_product_devices_stations_recycler_item=0x7f0d0051;
    public static int cross_product_devices_sub_routers_fragment=0x7f0d0052;
    public static int cross_product_effective_day_check_dialog=0x7f0d0053;
    public static int cross_product_examination_activity=0x7f0d0054;
    public static int cross_product_examination_fragment=0x7f0d0055;
    public static int cross_product_examination_result_fragment=0x7f0d0056;
    public static int cross_product_firewall_activity=0x7f0d0057;
    public static int cross_product_indicator_light_activity=0x7f0d0058;
    public static int cross_product_router_effective_day_recycler_item=0x7f0d0059;
    public static int cross_product_statistical_date_choose_dialog=0x7f0d005a;
    public static int cross_product_timed_wheel_dialog=0x7f0d005b;
    public static int cross_product_wan_state_detail_activity=0x7f0d005c;
    public static int cross_wifi_settings_bottom_tips=0x7f0d005d;
    public static int cross_wifi_settings_close_function_unavailable_warning=0x7f0d005e;
    public static int cross_wifi_settings_radio_close_warning=0x7f0d005f;
    public static int cross_wifi_time_calibration_tips=0x7f0d0060;
    /**
     * The ID goes into any call that takes a layout resource, such as
     * `setContentView(R$layout.custom_dialog)` or `inflater.inflate(R$layout.custom_dialog,
     * parent, false)`. Those calls inflate the layout stored under this int. They do not look at
     * the field's name.
     */
    public static int custom_dialog=0x7f0d0061;
    public static int design_bottom_navigation_item=0x7f0d0062;
    public static int design_bottom_sheet_dialog=0x7f0d0063;
    public static int design_layout_snackbar=0x7f0d0064;
    public static int design_layout_snackbar_include=0x7f0d0065;
    public static int design_layout_tab_icon=0x7f0d0066;
    public static int design_layout_tab_text=0x7f0d0067;
    public static int design_menu_item_action_area=0x7f0d0068;
    public static int design_navigation_item=0x7f0d0069;
    public static int design_navigation_item_header=0x7f0d006a;
    public static int design_navigation_item_separator=0x7f0d006b;
    public static int design_navigation_item_subheader=0x7f0d006c;
    public static int design_navigation_menu=0x7f0d006d;
    public static int design_navigation_menu_item=0x7f0d006e;
    public static int design_text_input_end_icon=0x7f0d006f;
    public static int design_text_input_start_icon=0x7f0d0070;
    public static int dialog_loading=0x7f0d0071;
    /**
     * Values jump here from 0x7f0d0071, index 113, to 0x7f0d007e, index 126. Steps larger than one
     * show up several more times below, which is another reason why no code may depend on IDs
     * being contiguous.
     */
    public static int layout_tab=0x7f0d007e;
    public static int layout_tab_bottom=0x7f0d007f;
    public static int layout_tab_left=0x7f0d0080;
    public static int layout_tab_right=0x7f0d0081;
    public static int layout_tab_segment=0x7f0d0082;
    public static int layout_tab_top=0x7f0d0083;
    /**
     * `lg6121d_` and `lg6121f_` differ by one letter and are separate prefixes. In ASCII order `d`
     * comes before `f`, so both `lg6121d_` entries come before every `lg6121f_` entry. Code must
     * name the exact field it needs. A near match compiles but inflates a different layout.
     */
    public static int lg6121d_cellular_internet_access_failure_activity=0x7f0d0084;
    public static int lg6121d_cellular_sim_failure_activity=0x7f0d0085;
    public static int lg6121f_carrier_aggregation_activity=0x7f0d0086;
    public static int lg6121f_carrier_aggregation_child_recycler_item=0x7f0d0087;
    public static int lg6121f_carrier_aggregation_divider_recycler_item=0x7f0d0088;
    public static int lg6121f_carrier_aggregation_recycler_item=0x7f0d0089;
    public static int lg6121f_carrier_aggregation_section_recycler_item=0x7f0d008a;
    public static int lg6121f_cellular_statistical_date_activity=0x7f0d008b;
    public static int lg6121f_cellular_traffic_calibration_activity=0x7f0d008c;
    public static int lg6121f_cellular_traffic_management_recycler_item=0x7f0d008d;
    public static int lg6121f_cellular_traffic_manager_activity=0x7f0d008e;
    public static int lg6121f_device_detail_activity=0x7f0d008f;
    public static int lg6121f_device_detail_speed_and_join_up_time_view=0x7f0d0090;
    public static int lg6121f_dhcp_server_activity=0x7f0d0091;
    public static int lg6121f_firmware_upgrade_activity=0x7f0d0092;
    public static int lg6121f_firmware_upgrade_notification_activity=0x7f0d0093;
    public static int lg6121f_guest_wifi_activity=0x7f0d0094;
    public static int lg6121f_guest_wifi_list_activity=0x7f0d0095;
    public static int lg6121f_guest_wifi_list_item=0x7f0d0096;
    /**
     * ASCII order puts `type2` before `type`, because the character '2' (0x32) sorts below '_'
     * (0x5f). That is why `lg6121f_internet_access_type2_activity` gets 0x7f0d0097 and
     * `lg6121f_internet_access_type_activity` gets 0x7f0d0098. Sorting by name does not always
     * follow the order a reader would expect.
     */
    public static int lg6121f_internet_access_type2_activity=0x7f0d0097;
    public static int lg6121f_internet_access_type_activity=0x7f0d0098;
    public static int lg6121f_lock_frequency_activity=0x7f0d0099;
    public static int lg6121f_lock_frequency_band_activity=0x7f0d009a;
    public static int lg6121f_lock_frequency_band_fragment=0x7f0d009b;
    public static int lg6121f_lock_frequency_band_rule_fragment=0x7f0d009c;
    public static int lg6121f_lock_frequency_band_rule_recycler_item=0x7f0d009d;
    public static int lg6121f_lock_frequency_community_activity=0x7f0d009e;
    public static int lg6121f_lock_frequency_community_fragment=0x7f0d009f;
    public static int lg6121f_lock_frequency_community_recycler_item=0x7f0d00a0;
    public static int lg6121f_lock_frequency_community_rule_fragment=0x7f0d00a1;
    /**
     * Field names must be used exactly as written, including their spelling. Code reads a field by
     * its exact name, and `Resources.getIdentifier`, a well-known Android call, looks a layout up
     * by the same name string. Renaming this field without changing every reader breaks
     * compilation for field reads and makes name-based lookups fail.
     */
    public static int lg6121f_mobile_netowrk_recycler_item=0x7f0d00a2;
    public static int lg6121f_mobile_network_activity=0x7f0d00a3;
    public static int lg6121f_mobile_network_settings_activity=0x7f0d00a4;
    public static int lg6121f_pppoe_activity=0x7f0d00a5;
    public static int lg6121f_product_detail_activity=0x7f0d00a6;
    public static int lg6121f_radio_frequency_signal_activity=0x7f0d00a7;
    public static int lg6121f_router_reboot_timed_fragment=0x7f0d00a8;
    public static int lg6121f_sim_card_info_activity=0x7f0d00a9;
    public static int lg6121f_sim_lock_activity=0x7f0d00aa;
    public static int lg6121f_sms_message_list_fragment=0x7f0d00ab;
    public static int lg6121f_sms_message_list_recycler_item=0x7f0d00ac;
    public static int lg6121f_sms_message_manager_activity=0x7f0d00ad;
    public static int lg6121f_sms_message_session_fragment=0x7f0d00ae;
    public static int lg6121f_sms_message_session_r_recycler_item=0x7f0d00af;
    public static int lg6121f_sms_message_session_s_recycler_item=0x7f0d00b0;
    public static int lg6121f_static_ip_activity=0x7f0d00b1;
    public static int lg6121f_wifi_open_view=0x7f0d00b2;
    public static int lg6121f_wifi_settings2_activity=0x7f0d00b3;
    public static int lg6121f_wifi_settings3_activity=0x7f0d00b4;
    public static int lg6121f_wifi_settings4_activity=0x7f0d00b5;
    public static int lg6121f_wifi_settings_activity=0x7f0d00b6;
    public static int lg6815f_fan_mode_activity=0x7f0d00b7;
    public static int lg6815f_indicator_light_activity=0x7f0d00b8;
    public static int lg6815f_mlo_home_activity=0x7f0d00b9;
    /**
     * As with every entry, the field name is the only key. A name spelled any other way refers to
     * no field here.
     */
    public static int lg6815f_mlo_home_recyler_empyt_view=0x7f0d00ba;
    public static int lg6815f_mlo_home_recyler_item=0x7f0d00bb;
    public static int lg6815f_mlo_settings_activity=0x7f0d00bc;
    public static int lg6815f_mlo_wifi_bind_dialog=0x7f0d00bd;
    public static int lg6815f_mlo_wifi_bind_recycler_item=0x7f0d00be;
    /**
     * The `material_` and `mtrl_` entries are different prefixes with separate values.
     * `material_chip_input_combo` is 0x7f0d00bf and `mtrl_alert_dialog` is 0x7f0d00e3. Code asking
     * for one group's layout must not be pointed at the other, even when the names look alike.
     */
    public static int material_chip_input_combo=0x7f0d00bf;
    public static int material_clock_display=0x7f0d00c0;
    public static int material_clock_display_divider=0x7f0d00c1;
    public static int material_clock_period_toggle=0x7f0d00c2;
    public static int material_clock_period_toggle_land=0x7f0d00c3;
    public static int material_clockface_textview=0x7f0d00c4;
    public static int material_clockface_view=0x7f0d00c5;
    public static int material_radial_view_group=0x7f0d00c6;
    public static int material_textinput_timepicker=0x7f0d00c7;
    public static int material_time_chip=0x7f0d00c8;
    public static int material_time_input=0x7f0d00c9;
    public static int material_timepicker=0x7f0d00ca;
    public static int material_timepicker_dialog=0x7f0d00cb;
    public static int material_timepicker_textinput_display=0x7f0d00cc;
    /**
     * The `mf_` entries run from 0x7f0d00cd to 0x7f0d00e2. They end just before `mtrl_`, because
     * `mf` sorts below `mt`. Adding or removing a field in this class may shift later values. Any
     * code that stored a raw int instead of reading the field would then refer to a different
     * layout.
     */
    public static int mf_alert_dialog=0x7f0d00cd;
    public static int mf_bottom_input_dialog=0x7f0d00ce;
    public static int mf_bottom_list_dialog=0x7f0d00cf;
    public static int mf_common_alert_dialog=0x7f0d00d0;
    public static int mf_common_bottom_delete_view=0x7f0d00d1;
    public static int mf_common_bottom_dialog=0x7f0d00d2;
    public static int mf_common_center_dialog=0x7f0d00d3;
    public static int mf_common_confirm_dialog=0x7f0d00d4;
    /**
     * The field is named `mf_common_duraton_picker_view`. Code that reads it must use that exact
     * name.
     */
    public static int mf_common_duraton_picker_view=0x7f0d00d5;
    public static int mf_common_item_view=0x7f0d00d6;
    public static int mf_common_title_bar_view=0x7f0d00d7;
    public static int mf_common_verification_code_view=0x7f0d00d8;
    public static int mf_confirm_dialog=0x7f0d00d9;
    public static int mf_disorder_text_view=0x7f0d00da;
    public static int mf_input_view=0x7f0d00db;
    public static int mf_key_value_selected_dialog=0x7f0d00dc;
    public static int mf_key_value_selected_recycler_item=0x7f0d00dd;
    public static int mf_progress_button_view=0x7f0d00de;
    public static int mf_progress_view=0x7f0d00df;
    public static int mf_section_input_view=0x7f0d00e0;
    public static int mf_section_recycler_view=0x7f0d00e1;
    public static int mf_section_spinner_view=0x7f0d00e2;
    public static int mtrl_alert_dialog=0x7f0d00e3;
    public static int mtrl_alert_dialog_actions=0x7f0d00e4;
    public static int mtrl_alert_dialog_title=0x7f0d00e5;
    public static int mtrl_alert_select_dialog_item=0x7f0d00e6;
    public static int mtrl_alert_select_dialog_multichoice=0x7f0d00e7;
    public static int mtrl_alert_select_dialog_singlechoice=0x7f0d00e8;
    public static int mtrl_calendar_day=0x7f0d00e9;
    public static int mtrl_calendar_day_of_week=0x7f0d00ea;
    public static int mtrl_calendar_days_of_week=0x7f0d00eb;
    public static int mtrl_calendar_horizontal=0x7f0d00ec;
    public static int mtrl_calendar_month=0x7f0d00ed;
    public static int mtrl_calendar_month_labeled=0x7f0d00ee;
    public static int mtrl_calendar_month_navigation=0x7f0d00ef;
    public static int mtrl_calendar_months=0x7f0d00f0;
    public static int mtrl_calendar_vertical=0x7f0d00f1;
    public static int mtrl_calendar_year=0x7f0d00f2;
    public static int mtrl_layout_snackbar=0x7f0d00f3;
    public static int mtrl_layout_snackbar_include=0x7f0d00f4;
    public static int mtrl_picker_actions=0x7f0d00f5;
    public static int mtrl_picker_dialog=0x7f0d00f6;
    public static int mtrl_picker_fullscreen=0x7f0d00f7;
    public static int mtrl_picker_header_dialog=0x7f0d00f8;
    public static int mtrl_picker_header_fullscreen=0x7f0d00f9;
    public static int mtrl_picker_header_selection_text=0x7f0d00fa;
    public static int mtrl_picker_header_title_text=0x7f0d00fb;
    public static int mtrl_picker_header_toggle=0x7f0d00fc;
    public static int mtrl_picker_text_input_date=0x7f0d00fd;
    public static int mtrl_picker_text_input_date_range=0x7f0d00fe;
    /**
     * The `notification_` entries are ordinary layout IDs, with the same type byte 0x0d as all the
     * others. Nothing in this class marks them apart from other layouts.
     */
    public static int notification_action=0x7f0d00ff;
    public static int notification_action_tombstone=0x7f0d0100;
    public static int notification_media_action=0x7f0d0101;
    public static int notification_media_cancel_action=0x7f0d0102;
    public static int notification_template_big_media=0x7f0d0103;
    public static int notification_template_big_media_custom=0x7f0d0104;
    public static int notification_template_big_media_narrow=0x7f0d0105;
    public static int notification_template_big_media_narrow_custom=0x7f0d0106;
    public static int notification_template_custom_big=0x7f0d0107;
    public static int notification_template_icon_group=0x7f0d0108;
    public static int notification_template_lines_media=0x7f0d0109;
    public static int notification_template_media=0x7f0d010a;
    public static int notification_template_media_custom=0x7f0d010b;
    public static int notification_template_part_chronometer=0x7f0d010c;
    public static int notification_template_part_time=0x7f0d010d;
    /**
     * After 0x7f0d010d, index 269, the next value is 0x7f0d016a, index 362. Then comes
     * `product_add_device_dialog` at 0x7f0d01ae, index 430. Large steps like these are normal in
     * this table, and no index range can be assumed to hold only one prefix's layouts.
     */
    public static int overseas_select_array_bottom_param_dialog=0x7f0d016a;
    public static int overseas_select_array_bottom_param_dialog_item=0x7f0d016b;
    /**
     * The `product_` entries run up to `product_wifi_open_view` at 0x7f0d01d2, with some one-index
     * steps skipped. For example, `product_internet_access_item_view` is 0x7f0d01c0 and the next
     * entry is 0x7f0d01c2.
     */
    public static int product_add_device_dialog=0x7f0d01ae;
    public static int product_administrator_main_view=0x7f0d01af;
    public static int product_administrator_view=0x7f0d01b0;
    public static int product_ambient_lighting_widget=0x7f0d01b1;
    public static int product_auto_discovery_dialog=0x7f0d01b2;
    public static int product_check_item_view=0x7f0d01b3;
    public static int product_connection_method_dialog=0x7f0d01b4;
    public static int product_default_product_home_fragment=0x7f0d01b5;
    public static int product_default_product_settings_fragment=0x7f0d01b6;
    public static int product_default_product_station_device_recycler_item=0x7f0d01b7;
    public static int product_default_product_sub_router_recycler_item=0x7f0d01b8;
    public static int product_default_product_toolbox_fragment=0x7f0d01b9;
    public static int product_default_product_toolbox_lr_recycler_item=0x7f0d01ba;
    public static int product_default_product_toolbox_tb_recycler_item=0x7f0d01bb;
    public static int product_device_item_view=0x7f0d01bc;
    public static int product_examination_item_view=0x7f0d01bd;
    public static int product_fan_mode_widget=0x7f0d01be;
    public static int product_internet_access_item2_view=0x7f0d01bf;
    public static int product_internet_access_item_view=0x7f0d01c0;
    /**
     * The field names `product_product_home_keynote_view` and
     * `product_product_home_legacy_keynote_view` have separate values, 0x7f0d01c2 and 0x7f0d01c3.
     * Choosing between the legacy and non-legacy layout means choosing the field. The two IDs are
     * never combined.
     */
    public static int product_product_home_keynote_view=0x7f0d01c2;
    public static int product_product_home_legacy_keynote_view=0x7f0d01c3;
    public static int product_product_home_network_rate_indicator_view=0x7f0d01c4;
    public static int product_product_home_tool_box_view=0x7f0d01c5;
    public static int product_product_network_rate_time_view=0x7f0d01c6;
    public static int product_product_remote_offline_view=0x7f0d01c7;
    public static int product_search_help_dialog=0x7f0d01c8;
    public static int product_search_state_view=0x7f0d01ca;
    public static int product_sms_send_view=0x7f0d01cb;
    public static int product_switch_rich_item_view=0x7f0d01cc;
    public static int product_warning_banner_view=0x7f0d01cd;
    public static int product_wifi_close_view=0x7f0d01ce;
    public static int product_wifi_light_view=0x7f0d01cf;
    public static int product_wifi_mlo_view=0x7f0d01d0;
    public static int product_wifi_mode_widget=0x7f0d01d1;
    public static int product_wifi_open_view=0x7f0d01d2;
    public static int protocol_update_dialog=0x7f0d01d3;
    public static int select_dialog_item_material=0x7f0d01d4;
    public static int select_dialog_multichoice_material=0x7f0d01d5;
    public static int select_dialog_singlechoice_material=0x7f0d01d6;
    /**
     * In ASCII order, `sr1041h_` comes before `sr120c_`, because after `sr1` the character '0'
     * sorts below '2'. So the `sr1041h_` block starts at 0x7f0d01d7, and the `sr120c_` block
     * starts later at 0x7f0d01fa, even though 120 is smaller than 1041 as a number.
     */
    public static int sr1041h_child_protection_activity=0x7f0d01d7;
    public static int sr1041h_child_protection_detail_activity=0x7f0d01d8;
    public static int sr1041h_child_protection_detail_recycler_item=0x7f0d01d9;
    public static int sr1041h_child_protection_detail_section_recycler_item=0x7f0d01da;
    public static int sr1041h_child_protection_device_list_activity=0x7f0d01db;
    public static int sr1041h_child_protection_device_list_recycler_item=0x7f0d01dc;
    public static int sr1041h_child_protection_empty_view=0x7f0d01dd;
    public static int sr1041h_child_protection_recycler_item=0x7f0d01de;
    public static int sr1041h_child_protection_repeat_times_activity=0x7f0d01df;
    public static int sr1041h_child_protection_repeat_times_recycler_item=0x7f0d01e0;
    public static int sr1041h_child_protection_ruler_activity=0x7f0d01e1;
    public static int sr1041h_detail_activity=0x7f0d01e2;
    public static int sr1041h_device_detail_activity=0x7f0d01e3;
    public static int sr1041h_firmware_upgrade_activity=0x7f0d01e4;
    public static int sr1041h_firmware_upgrade_recycler_item=0x7f0d01e5;
    public static int sr1041h_guest_wifi_activity=0x7f0d01e6;
    public static int sr1041h_internet_access_type_activity=0x7f0d01e7;
    public static int sr1041h_pppoe_activity=0x7f0d01e8;
    public static int sr1041h_router_reboot_activity=0x7f0d01e9;
    public static int sr1041h_router_reboot_effective_day_fragment=0x7f0d01ea;
    public static int sr1041h_router_reboot_effective_day_recycler_item=0x7f0d01eb;
    public static int sr1041h_router_reboot_fragment=0x7f0d01ec;
    public static int sr1041h_router_reboot_timed_fragment=0x7f0d01ed;
    /**
     * The names `sr1041h_sr1041ea_device_detail_activity` and
     * `sr1041h_sr1041z_wifi_settings_activity` join two prefixes. Each is still a single field
     * with its own value, 0x7f0d01ee and 0x7f0d01ef. Neither one shares its ID with
     * `sr1041h_device_detail_activity` or `sr1041h_wifi_settings_activity`.
     */
    public static int sr1041h_sr1041ea_device_detail_activity=0x7f0d01ee;
    public static int sr1041h_sr1041z_wifi_settings_activity=0x7f0d01ef;
    public static int sr1041h_static_activity=0x7f0d01f0;
    public static int sr1041h_wifi_mode_activity=0x7f0d01f1;
    public static int sr1041h_wifi_settings_activity=0x7f0d01f2;
    public static int sr1041h_wifi_timed_activity=0x7f0d01f3;
    public static int sr1041h_wifi_timed_effective_day_fragment=0x7f0d01f4;
    public static int sr1041h_wifi_timed_effective_day_recycler_item=0x7f0d01f5;
    public static int sr1041h_wifi_timed_fragment=0x7f0d01f6;
    public static int sr1041h_wifi_timed_period_fragment=0x7f0d01f7;
    public static int sr1041h_wifi_timed_recycler_item=0x7f0d01f8;
    public static int sr1041h_wifi_timed_section_recycler_item=0x7f0d01f9;
    /**
     * The `sr120c_` block runs from 0x7f0d01fa to 0x7f0d0219. It is 32 entries long, because 0x219
     * − 0x1fa = 31 and both ends are counted.
     */
    public static int sr120c_child_protection_activity=0x7f0d01fa;
    public static int sr120c_child_protection_detail_activity=0x7f0d01fb;
    public static int sr120c_child_protection_detail_recycler_item=0x7f0d01fc;
    public static int sr120c_child_protection_detail_section_recycler_item=0x7f0d01fd;
    public static int sr120c_child_protection_device_list_activity=0x7f0d01fe;
    public static int sr120c_child_protection_device_list_recycler_item=0x7f0d01ff;
    public static int sr120c_child_protection_empty_view=0x7f0d0200;
    public static int sr120c_child_protection_recycler_item=0x7f0d0201;
    public static int sr120c_child_protection_ruler_activity=0x7f0d0202;
    public static int sr120c_device_detail_activity=0x7f0d0203;
    public static int sr120c_fi_link_activity=0x7f0d0204;
    public static int sr120c_fi_link_device_recycler_item=0x7f0d0205;
    public static int sr120c_fi_link_device_section_recycler_item=0x7f0d0206;
    public static int sr120c_fi_link_router_recycler_item=0x7f0d0207;
    public static int sr120c_firmware_upgrade_activity=0x7f0d0208;
    public static int sr120c_firmware_upgrade_recycler_item=0x7f0d0209;
    public static int sr120c_guest_wifi_activity=0x7f0d020a;
    public static int sr120c_internet_access_type_activity=0x7f0d020b;
    public static int sr120c_pppoe_activity=0x7f0d020c;
    public static int sr120c_repeat_times_activity=0x7f0d020d;
    public static int sr120c_repeat_times_recycler_item=0x7f0d020e;
    public static int sr120c_router_detail_activity=0x7f0d020f;
    public static int sr120c_search_child_router_activity=0x7f0d0210;
    public static int sr120c_search_child_router_recycler_item=0x7f0d0211;
    public static int sr120c_static_activity=0x7f0d0212;
    public static int sr120c_wifi_mode_activity=0x7f0d0213;
    public static int sr120c_wifi_settings_activity=0x7f0d0214;
    public static int sr120c_wifi_timed_activity=0x7f0d0215;
    public static int sr120c_wifi_timer_empty_view=0x7f0d0216;
    public static int sr120c_wifi_timer_recycler_item=0x7f0d0217;
    public static int sr120c_wifi_timer_ruler_activity=0x7f0d0218;
    public static int sr120c_wifi_timer_section_recycler_item=0x7f0d0219;
    /**
     * The `sr4201sa_` block starts at 0x7f0d021a. Within it, `sr4201sa_wifi_settings_activity`
     * (0x7f0d0240) comes before `sr4201sa_wifi_settings_advanced` (0x7f0d0241), because 'c' sorts
     * below 'd'. That in turn comes before `sr4201sa_wifi_settings_advanced_frequency_choose`,
     * because a name that is a prefix of another sorts first.
     */
    public static int sr4201sa_device_detail_activity=0x7f0d021a;
    public static int sr4201sa_device_item_view=0x7f0d021b;
    public static int sr4201sa_firewall_activity=0x7f0d021c;
    public static int sr4201sa_guest_wifi_activity=0x7f0d021d;
    public static int sr4201sa_guest_wifi_list_activity=0x7f0d021e;
    public static int sr4201sa_guest_wifi_list_item=0x7f0d021f;
    public static int sr4201sa_indicator_light_activity=0x7f0d0220;
    public static int sr4201sa_layout_speed_limit=0x7f0d0221;
    public static int sr4201sa_mesh_search_activity=0x7f0d0222;
    public static int sr4201sa_mesh_search_recycler_item=0x7f0d0223;
    public static int sr4201sa_mesh_tips_activity=0x7f0d0224;
    public static int sr4201sa_mesh_topology_activity=0x7f0d0225;
    public static int sr4201sa_mesh_topology_view_tree=0x7f0d0226;
    public static int sr4201sa_parental_controls_activity=0x7f0d0227;
    public static int sr4201sa_parental_controls_recycler_item=0x7f0d0228;
    public static int sr4201sa_parental_controls_rule_activity=0x7f0d0229;
    public static int sr4201sa_parental_controls_rule_device_activity=0x7f0d022a;
    public static int sr4201sa_parental_controls_rule_device_divider_recycler_item=0x7f0d022b;
    public static int sr4201sa_parental_controls_rule_device_recycler_item=0x7f0d022c;
    public static int sr4201sa_parental_controls_rule_duration_activity=0x7f0d022d;
    public static int sr4201sa_parental_controls_rule_duration_period_activity=0x7f0d022e;
    public static int sr4201sa_parental_controls_rule_duration_recycler_item=0x7f0d022f;
    public static int sr4201sa_parental_controls_rule_preview_activity=0x7f0d0230;
    public static int sr4201sa_parental_controls_rule_preview_device_recycler_item=0x7f0d0231;
    public static int sr4201sa_parental_controls_rule_preview_duration_recycler_item=0x7f0d0232;
    public static int sr4201sa_parental_controls_rule_preview_section_recycler_item=0x7f0d0233;
    public static int sr4201sa_parental_controls_rule_preview_url_filter_recycler_item=0x7f0d0234;
    public static int sr4201sa_parental_controls_rule_url_filter_activity=0x7f0d0235;
    public static int sr4201sa_parental_controls_rule_url_filter_recycler_item=0x7f0d0236;
    public static int sr4201sa_qiyou_accelerator_activity=0x7f0d0237;
    public static int sr4201sa_router_reboot_timed_fragment=0x7f0d0238;
    public static int sr4201sa_topology_tree_node_layout=0x7f0d0239;
    public static int sr4201sa_topology_tree_root_node_layout=0x7f0d023a;
    public static int sr4201sa_wifi_advanced_channel_choose_activity=0x7f0d023b;
    public static int sr4201sa_wifi_advanced_channel_choose_recycler_item=0x7f0d023c;
    public static int sr4201sa_wifi_backup_activity=0x7f0d023d;
    public static int sr4201sa_wifi_close_view=0x7f0d023e;
    public static int sr4201sa_wifi_open_view=0x7f0d023f;
    public static int sr4201sa_wifi_settings_activity=0x7f0d0240;
    public static int sr4201sa_wifi_settings_advanced=0x7f0d0241;
    public static int sr4201sa_wifi_settings_advanced_frequency_choose=0x7f0d0242;
    public static int sr4201sa_wifi_settings_advanced_item=0x7f0d0243;
    public static int sr4201sa_wifi_timed_fragment=0x7f0d0244;
    public static int sr4201sa_wifi_timed_period_fragment=0x7f0d0245;
    /**
     * `support_simple_spinner_dropdown_item` sits right after the last `sr4201sa_` entry, because
     * `sr` sorts below `su`. Its value, 0x7f0d0246, follows straight on from 0x7f0d0245.
     */
    public static int support_simple_spinner_dropdown_item=0x7f0d0246;
    public static int tel_area_code_selector=0x7f0d0247;
    public static int tel_area_code_selector_recycle_item=0x7f0d0248;
    public static int tel_area_code_selector_section_recycle_item=0x7f0d0249;
    public static int tel_area_code_view=0x7f0d024a;
    /**
     * The `test_` entries are ordinary public fields like every other entry. Any code in the
     * program can read them, and nothing in this class limits where they are used.
     */
    public static int test_action_chip=0x7f0d024b;
    public static int test_chip_zero_corner_radius=0x7f0d024c;
    public static int test_design_checkbox=0x7f0d024d;
    public static int test_design_radiobutton=0x7f0d024e;
    public static int test_reflow_chipgroup=0x7f0d024f;
    public static int test_toolbar=0x7f0d0250;
    public static int test_toolbar_custom_background=0x7f0d0251;
    public static int test_toolbar_elevation=0x7f0d0252;
    public static int test_toolbar_surface=0x7f0d0253;
    public static int text_view_with_line_height_from_appearance=0x7f0d0254;
    public static int text_view_with_line_height_from_layout=0x7f0d0255;
    public static int text_view_with_line_height_from_style=0x7f0d0256;
    public static int text_view_with_theme_line_height=0x7f0d0257;
    public static int text_view_without_line_height=0x7f0d0258;
    /**
     * Values jump from 0x7f0d0258 to 0x7f0d025c here. They jump again below, from 0x7f0d0260
     * (index 608) to 0x7f0d029e (index 670).
     */
    public static int third_user_protocol_activity=0x7f0d025c;
    public static int toast_center_heavy_hints=0x7f0d025d;
    public static int toast_fail_view=0x7f0d025e;
    public static int toast_success_view=0x7f0d025f;
    public static int toast_view=0x7f0d0260;
    public static int view_input_account=0x7f0d029e;
    public static int view_input_password=0x7f0d029f;
    /**
     * The `x1_` entries run from 0x7f0d02a0 to 0x7f0d02bd, in order of their full names. For
     * example, `x1_router_reboot_activity` (0x7f0d02af) comes before
     * `x1_router_reboot_effective_day_fragment` (0x7f0d02b0), because `activity` sorts below
     * `effective`.
     */
    public static int x1_device_detail_activity=0x7f0d02a0;
    public static int x1_firmware_upgrade_activity=0x7f0d02a1;
    public static int x1_game_accelerator_activity=0x7f0d02a2;
    public static int x1_game_accelerator_lottie_screen_dialog_fragment=0x7f0d02a3;
    public static int x1_internet_access_type_activity=0x7f0d02a4;
    public static int x1_mesh_search_activity=0x7f0d02a5;
    public static int x1_mesh_search_recycler_item=0x7f0d02a6;
    public static int x1_mesh_tips_activity=0x7f0d02a7;
    public static int x1_mesh_topology_activity=0x7f0d02a8;
    public static int x1_mesh_topology_router_recycler_item=0x7f0d02a9;
    public static int x1_network_speed_diagnosis_activity=0x7f0d02aa;
    public static int x1_pppoe_activity=0x7f0d02ab;
    public static int x1_qiyou_accelerator_activity=0x7f0d02ac;
    public static int x1_router_detail_activity=0x7f0d02ad;
    public static int x1_router_detail_device_recycler_item=0x7f0d02ae;
    public static int x1_router_reboot_activity=0x7f0d02af;
    public static int x1_router_reboot_effective_day_fragment=0x7f0d02b0;
    public static int x1_router_reboot_effective_day_recycler_item=0x7f0d02b1;
    public static int x1_router_reboot_fragment=0x7f0d02b2;
    public static int x1_router_reboot_timed_fragment=0x7f0d02b3;
    public static int x1_static_activity=0x7f0d02b4;
    public static int x1_wifi_mode_activity=0x7f0d02b5;
    public static int x1_wifi_settings_activity=0x7f0d02b6;
    public static int x1_wifi_timed_activity=0x7f0d02b7;
    public static int x1_wifi_timed_effective_day_fragment=0x7f0d02b8;
    public static int x1_wifi_timed_effective_day_recycler_item=0x7f0d02b9;
    public static int x1_wifi_timed_fragment=0x7f0d02ba;
    public static int x1_wifi_timed_period_fragment=0x7f0d02bb;
    public static int x1_wifi_timed_recycler_item=0x7f0d02bc;
    public static int x1_wifi_timed_section_recycler_item=0x7f0d02bd;
    /**
     * The `x2_plus_` entries come after every `x1_` entry, because '1' sorts below '2'. The last
     * field, `x2_plus_game_wifi_setting_activity`, is 0x7f0d02c1, which is entry index 705 (0x2c1
     * = 512 + 192 + 1).
     */
    public static int x2_plus_ambience_light_activity=0x7f0d02be;
    public static int x2_plus_ambience_light_color_choise_view=0x7f0d02bf;
    public static int x2_plus_game_accelerator_activity=0x7f0d02c0;
    public static int x2_plus_game_wifi_setting_activity=0x7f0d02c1;

    /**
     * The private, empty constructor lets only this class create an instance, and nothing here
     * does. All access goes through the static fields.
     */
    private R$layout() {}
}
