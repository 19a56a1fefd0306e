/*
 * Maps layout names to int resource IDs, so code names a layout by field instead of by a literal
 * number. There is no logic here: a caller reads a field and passes its value to an Android API
 * that takes a layout resource ID, such as Activity.setContentView or LayoutInflater.inflate,
 * which looks it up in the packaged resources. Every field is public static and not final, so its
 * value is read at run time rather than copied into callers, and reading any field first
 * initializes the class. Values rise down the list in the same order as the names sort, with some
 * gaps.
 */
package com.welmerex.terminal.product.cross;

/**
 * Declared final so it cannot be subclassed; together with the private constructor below, it acts
 * only as a namespace of static fields.
 */
public final class R$layout {
    /**
     * This is the only constructor and it is private, so no instance can be made outside the
     * class, and fields are always reached as R$layout.name.
     */
    private R$layout() {
    }

    /**
     * Each value is a plain int, so the Java compiler cannot tell a layout ID from any other int,
     * and passing it where a string or drawable ID is expected is not a type error. This first
     * field holds the smallest value in the class, 2131558400.
     */
    public static int abc_action_bar_title_item = 2131558400;

    public static int abc_action_bar_up_container = 2131558401;

    public static int abc_action_menu_item_layout = 2131558402;

    public static int abc_action_menu_layout = 2131558403;

    public static int abc_action_mode_bar = 2131558404;

    public static int abc_action_mode_close_item_material = 2131558405;

    /**
     * Because the fields are not final, none is a constant expression, so a field cannot serve as
     * a case label in a switch statement; code that branches on a layout ID has to compare with if
     * and else instead.
     */
    public static int abc_activity_chooser_view = 2131558406;

    public static int abc_activity_chooser_view_list_item = 2131558407;

    public static int abc_alert_dialog_button_bar_material = 2131558408;

    public static int abc_alert_dialog_material = 2131558409;

    public static int abc_alert_dialog_title_material = 2131558410;

    /**
     * Consecutive fields here differ by exactly 1: abc_alert_dialog_title_material is 2131558410
     * and this one is 2131558411. That holds only inside unbroken runs, as the gaps below show.
     */
    public static int abc_cascading_menu_item_layout = 2131558411;

    public static int abc_dialog_title_material = 2131558412;

    public static int abc_expanded_menu_layout = 2131558413;

    public static int abc_list_menu_item_checkbox = 2131558414;

    public static int abc_list_menu_item_icon = 2131558415;

    public static int abc_list_menu_item_layout = 2131558416;

    public static int abc_list_menu_item_radio = 2131558417;

    public static int abc_popup_menu_header_item_layout = 2131558418;

    public static int abc_popup_menu_item_layout = 2131558419;

    public static int abc_screen_content_include = 2131558420;

    public static int abc_screen_simple = 2131558421;

    public static int abc_screen_simple_overlay_action_mode = 2131558422;

    public static int abc_screen_toolbar = 2131558423;

    public static int abc_search_dropdown_item_icons_2line = 2131558424;

    public static int abc_search_view = 2131558425;

    public static int abc_select_dialog_material = 2131558426;

    /**
     * abc_tooltip is 2131558427 and the next field, brvah_quick_view_load_more, is 2131558429, so
     * 2131558428 is the value of no field in this class; code must never reach one layout by
     * adding 1 to another's ID.
     */
    public static int abc_tooltip = 2131558427;

    public static int brvah_quick_view_load_more = 2131558429;

    /**
     * From this field to dialog_loading the values run without a break, from 2131558446 to
     * 2131558513, which is 68 values for 68 fields.
     */
    public static int cross_connected_device_settings_dialog = 2131558446;

    public static int cross_parental_controls_activity = 2131558447;

    public static int cross_parental_controls_recycler_item = 2131558448;

    public static int cross_parental_controls_rule_activity = 2131558449;

    public static int cross_parental_controls_rule_device_activity = 2131558450;

    public static int cross_parental_controls_rule_device_divider_recycler_item = 2131558451;

    public static int cross_parental_controls_rule_device_recycler_item = 2131558452;

    public static int cross_parental_controls_rule_device_section_recycler_item = 2131558453;

    public static int cross_parental_controls_rule_duration_activity = 2131558454;

    public static int cross_parental_controls_rule_duration_effective_day_activity = 2131558455;

    public static int cross_parental_controls_rule_duration_effective_day_recycler_item = 2131558456;

    public static int cross_parental_controls_rule_duration_period_activity = 2131558457;

    public static int cross_parental_controls_rule_duration_recycler_item = 2131558458;

    public static int cross_parental_controls_rule_preview_activity = 2131558459;

    public static int cross_parental_controls_rule_preview_device_recycler_item = 2131558460;

    public static int cross_parental_controls_rule_preview_duration_recycler_item = 2131558461;

    public static int cross_parental_controls_rule_preview_section_recycler_item = 2131558462;

    public static int cross_parental_controls_rule_preview_url_filter_recycler_item = 2131558463;

    public static int cross_parental_controls_rule_url_filter_activity = 2131558464;

    public static int cross_parental_controls_rule_url_filter_recycler_item = 2131558465;

    /**
     * The v2 entries hold different IDs from the unsuffixed ones: for example,
     * cross_parental_controls_activity is 2131558447 and cross_parental_controls_v2_activity is
     * 2131558466. Choosing between the two screens means reading a different field, and neither
     * value is derived from the other.
     */
    public static int cross_parental_controls_v2_activity = 2131558466;

    public static int cross_parental_controls_v2_recycler_item = 2131558467;

    public static int cross_parental_controls_v2_rule_activity = 2131558468;

    public static int cross_parental_controls_v2_rule_device_activity = 2131558469;

    public static int cross_parental_controls_v2_rule_device_recycler_item = 2131558470;

    public static int cross_parental_controls_v2_rule_device_section_recycler_item = 2131558471;

    public static int cross_parental_controls_v2_rule_duration_activity = 2131558472;

    public static int cross_parental_controls_v2_rule_preview_activity = 2131558473;

    public static int cross_parental_controls_v2_rule_url_filter_activity = 2131558474;

    /**
     * This value, 2131558475, follows the last v2 entry at 2131558474 directly, so the change of
     * name group does not break the run.
     */
    public static int cross_product_administrator_settings_activity = 2131558475;

    public static int cross_product_atmosphere_light_activity = 2131558476;

    public static int cross_product_devices_activity = 2131558477;

    public static int cross_product_devices_routers_recycler_item = 2131558478;

    public static int cross_product_devices_section_recycler_item = 2131558479;

    public static int cross_product_devices_station_devices_fragment = 2131558480;

    public static int cross_product_devices_stations_recycler_item = 2131558481;

    public static int cross_product_devices_sub_routers_fragment = 2131558482;

    public static int cross_product_effective_day_check_dialog = 2131558483;

    public static int cross_product_examination_activity = 2131558484;

    public static int cross_product_examination_fragment = 2131558485;

    public static int cross_product_examination_result_fragment = 2131558486;

    public static int cross_product_firewall_activity = 2131558487;

    public static int cross_product_indicator_light_activity = 2131558488;

    public static int cross_product_router_effective_day_recycler_item = 2131558489;

    public static int cross_product_statistical_date_choose_dialog = 2131558490;

    public static int cross_product_timed_wheel_dialog = 2131558491;

    public static int cross_product_wan_state_detail_activity = 2131558492;

    public static int cross_wifi_settings_bottom_tips = 2131558493;

    public static int cross_wifi_settings_close_function_unavailable_warning = 2131558494;

    public static int cross_wifi_settings_radio_close_warning = 2131558495;

    public static int cross_wifi_time_calibration_tips = 2131558496;

    public static int custom_dialog = 2131558497;

    public static int design_bottom_navigation_item = 2131558498;

    public static int design_bottom_sheet_dialog = 2131558499;

    public static int design_layout_snackbar = 2131558500;

    public static int design_layout_snackbar_include = 2131558501;

    public static int design_layout_tab_icon = 2131558502;

    public static int design_layout_tab_text = 2131558503;

    public static int design_menu_item_action_area = 2131558504;

    public static int design_navigation_item = 2131558505;

    public static int design_navigation_item_header = 2131558506;

    public static int design_navigation_item_separator = 2131558507;

    public static int design_navigation_item_subheader = 2131558508;

    public static int design_navigation_menu = 2131558509;

    public static int design_navigation_menu_item = 2131558510;

    public static int design_text_input_end_icon = 2131558511;

    public static int design_text_input_start_icon = 2131558512;

    public static int dialog_loading = 2131558513;

    /**
     * dialog_loading ends the previous run at 2131558513 and layout_tab starts at 2131558526, a
     * jump of 13; the six layout_tab fields then run from 2131558526 to 2131558531.
     */
    public static int layout_tab = 2131558526;

    public static int layout_tab_bottom = 2131558527;

    public static int layout_tab_left = 2131558528;

    public static int layout_tab_right = 2131558529;

    public static int layout_tab_segment = 2131558530;

    public static int layout_tab_top = 2131558531;

    /**
     * Here the values jump by 60, from layout_tab_top at 2131558531 to 2131558591. They then run
     * unbroken through notification_template_part_time at 2131558669: 79 values for 79 fields.
     */
    public static int material_chip_input_combo = 2131558591;

    public static int material_clock_display = 2131558592;

    public static int material_clock_display_divider = 2131558593;

    public static int material_clock_period_toggle = 2131558594;

    public static int material_clock_period_toggle_land = 2131558595;

    public static int material_clockface_textview = 2131558596;

    public static int material_clockface_view = 2131558597;

    public static int material_radial_view_group = 2131558598;

    public static int material_textinput_timepicker = 2131558599;

    public static int material_time_chip = 2131558600;

    public static int material_time_input = 2131558601;

    public static int material_timepicker = 2131558602;

    public static int material_timepicker_dialog = 2131558603;

    public static int material_timepicker_textinput_display = 2131558604;

    /**
     * Several mf_ dialog layouts sit side by side, such as mf_alert_dialog at 2131558605 and
     * mf_common_alert_dialog at 2131558608; they are distinct IDs, so choosing one over the other
     * picks a different layout resource.
     */
    public static int mf_alert_dialog = 2131558605;

    public static int mf_bottom_input_dialog = 2131558606;

    public static int mf_bottom_list_dialog = 2131558607;

    public static int mf_common_alert_dialog = 2131558608;

    public static int mf_common_bottom_delete_view = 2131558609;

    public static int mf_common_bottom_dialog = 2131558610;

    public static int mf_common_center_dialog = 2131558611;

    public static int mf_common_confirm_dialog = 2131558612;

    public static int mf_common_duraton_picker_view = 2131558613;

    public static int mf_common_item_view = 2131558614;

    public static int mf_common_title_bar_view = 2131558615;

    public static int mf_common_verification_code_view = 2131558616;

    public static int mf_confirm_dialog = 2131558617;

    public static int mf_disorder_text_view = 2131558618;

    public static int mf_input_view = 2131558619;

    public static int mf_key_value_selected_dialog = 2131558620;

    public static int mf_key_value_selected_recycler_item = 2131558621;

    public static int mf_progress_button_view = 2131558622;

    public static int mf_progress_view = 2131558623;

    public static int mf_section_input_view = 2131558624;

    public static int mf_section_recycler_view = 2131558625;

    public static int mf_section_spinner_view = 2131558626;

    /**
     * The mtrl_ fields continue straight on from mf_section_spinner_view at 2131558626, so this
     * one is 2131558627. An alert dialog layout exists under several names in this class
     * (mf_alert_dialog, mtrl_alert_dialog, abc_alert_dialog_material), each with its own ID.
     */
    public static int mtrl_alert_dialog = 2131558627;

    public static int mtrl_alert_dialog_actions = 2131558628;

    public static int mtrl_alert_dialog_title = 2131558629;

    public static int mtrl_alert_select_dialog_item = 2131558630;

    public static int mtrl_alert_select_dialog_multichoice = 2131558631;

    public static int mtrl_alert_select_dialog_singlechoice = 2131558632;

    public static int mtrl_calendar_day = 2131558633;

    public static int mtrl_calendar_day_of_week = 2131558634;

    public static int mtrl_calendar_days_of_week = 2131558635;

    public static int mtrl_calendar_horizontal = 2131558636;

    public static int mtrl_calendar_month = 2131558637;

    public static int mtrl_calendar_month_labeled = 2131558638;

    public static int mtrl_calendar_month_navigation = 2131558639;

    public static int mtrl_calendar_months = 2131558640;

    public static int mtrl_calendar_vertical = 2131558641;

    public static int mtrl_calendar_year = 2131558642;

    public static int mtrl_layout_snackbar = 2131558643;

    public static int mtrl_layout_snackbar_include = 2131558644;

    public static int mtrl_picker_actions = 2131558645;

    public static int mtrl_picker_dialog = 2131558646;

    public static int mtrl_picker_fullscreen = 2131558647;

    public static int mtrl_picker_header_dialog = 2131558648;

    public static int mtrl_picker_header_fullscreen = 2131558649;

    public static int mtrl_picker_header_selection_text = 2131558650;

    public static int mtrl_picker_header_title_text = 2131558651;

    public static int mtrl_picker_header_toggle = 2131558652;

    public static int mtrl_picker_text_input_date = 2131558653;

    public static int mtrl_picker_text_input_date_range = 2131558654;

    public static int notification_action = 2131558655;

    public static int notification_action_tombstone = 2131558656;

    public static int notification_media_action = 2131558657;

    public static int notification_media_cancel_action = 2131558658;

    public static int notification_template_big_media = 2131558659;

    public static int notification_template_big_media_custom = 2131558660;

    public static int notification_template_big_media_narrow = 2131558661;

    public static int notification_template_big_media_narrow_custom = 2131558662;

    public static int notification_template_custom_big = 2131558663;

    public static int notification_template_icon_group = 2131558664;

    public static int notification_template_lines_media = 2131558665;

    public static int notification_template_media = 2131558666;

    public static int notification_template_media_custom = 2131558667;

    public static int notification_template_part_chronometer = 2131558668;

    public static int notification_template_part_time = 2131558669;

    /**
     * After notification_template_part_time at 2131558669 the next value is 2131558762, a jump of
     * 93; the two overseas fields take 2131558762 and 2131558763.
     */
    public static int overseas_select_array_bottom_param_dialog = 2131558762;

    public static int overseas_select_array_bottom_param_dialog_item = 2131558763;

    /**
     * Another jump, of 67, brings the product fields to 2131558830; they run one apart until the
     * break after product_internet_access_item_view.
     */
    public static int product_add_device_dialog = 2131558830;

    public static int product_administrator_main_view = 2131558831;

    public static int product_administrator_view = 2131558832;

    public static int product_ambient_lighting_widget = 2131558833;

    public static int product_auto_discovery_dialog = 2131558834;

    public static int product_check_item_view = 2131558835;

    public static int product_connection_method_dialog = 2131558836;

    public static int product_default_product_home_fragment = 2131558837;

    public static int product_default_product_settings_fragment = 2131558838;

    public static int product_default_product_station_device_recycler_item = 2131558839;

    public static int product_default_product_sub_router_recycler_item = 2131558840;

    public static int product_default_product_toolbox_fragment = 2131558841;

    public static int product_default_product_toolbox_lr_recycler_item = 2131558842;

    public static int product_default_product_toolbox_tb_recycler_item = 2131558843;

    public static int product_device_item_view = 2131558844;

    public static int product_examination_item_view = 2131558845;

    public static int product_fan_mode_widget = 2131558846;

    /**
     * The values show that names sort by character code: product_internet_access_item2_view
     * (2131558847) comes before product_internet_access_item_view (2131558848), because the digit
     * 2 orders before the underscore.
     */
    public static int product_internet_access_item2_view = 2131558847;

    public static int product_internet_access_item_view = 2131558848;

    /**
     * 2131558849 is skipped: product_internet_access_item_view is 2131558848 and this field is
     * 2131558850.
     */
    public static int product_product_home_keynote_view = 2131558850;

    public static int product_product_home_legacy_keynote_view = 2131558851;

    public static int product_product_home_network_rate_indicator_view = 2131558852;

    public static int product_product_home_tool_box_view = 2131558853;

    public static int product_product_network_rate_time_view = 2131558854;

    public static int product_product_remote_offline_view = 2131558855;

    public static int product_search_help_dialog = 2131558856;

    /**
     * 2131558857 is skipped likewise, between product_search_help_dialog at 2131558856 and this
     * field at 2131558858.
     */
    public static int product_search_state_view = 2131558858;

    public static int product_sms_send_view = 2131558859;

    public static int product_switch_rich_item_view = 2131558860;

    public static int product_warning_banner_view = 2131558861;

    public static int product_wifi_close_view = 2131558862;

    public static int product_wifi_light_view = 2131558863;

    public static int product_wifi_mlo_view = 2131558864;

    public static int product_wifi_mode_widget = 2131558865;

    public static int product_wifi_open_view = 2131558866;

    public static int protocol_update_dialog = 2131558867;

    public static int select_dialog_item_material = 2131558868;

    public static int select_dialog_multichoice_material = 2131558869;

    public static int select_dialog_singlechoice_material = 2131558870;

    /**
     * The values jump by 112, from select_dialog_singlechoice_material at 2131558870 to
     * 2131558982. The run then continues one apart to text_view_without_line_height at 2131559000:
     * 19 values for 19 fields.
     */
    public static int support_simple_spinner_dropdown_item = 2131558982;

    public static int tel_area_code_selector = 2131558983;

    public static int tel_area_code_selector_recycle_item = 2131558984;

    public static int tel_area_code_selector_section_recycle_item = 2131558985;

    public static int tel_area_code_view = 2131558986;

    public static int test_action_chip = 2131558987;

    public static int test_chip_zero_corner_radius = 2131558988;

    public static int test_design_checkbox = 2131558989;

    public static int test_design_radiobutton = 2131558990;

    public static int test_reflow_chipgroup = 2131558991;

    public static int test_toolbar = 2131558992;

    public static int test_toolbar_custom_background = 2131558993;

    public static int test_toolbar_elevation = 2131558994;

    public static int test_toolbar_surface = 2131558995;

    public static int text_view_with_line_height_from_appearance = 2131558996;

    public static int text_view_with_line_height_from_layout = 2131558997;

    public static int text_view_with_line_height_from_style = 2131558998;

    public static int text_view_with_theme_line_height = 2131558999;

    public static int text_view_without_line_height = 2131559000;

    /**
     * This field is 2131559004 and follows text_view_without_line_height at 2131559000, skipping
     * three values; the toast fields run on from it to 2131559008.
     */
    public static int third_user_protocol_activity = 2131559004;

    public static int toast_center_heavy_hints = 2131559005;

    public static int toast_fail_view = 2131559006;

    public static int toast_success_view = 2131559007;

    public static int toast_view = 2131559008;

    /**
     * The values jump by 62, from toast_view at 2131559008 to 2131559070. From here they run
     * unbroken to the last field: 36 values, from 2131559070 to 2131559105, for 36 fields.
     */
    public static int view_input_account = 2131559070;

    public static int view_input_password = 2131559071;

    /**
     * The x1_ and x2_plus_ prefixes are part of the name only; these fields are read like any
     * other, and in this class they sit after view_input_password and hold the largest values.
     */
    public static int x1_device_detail_activity = 2131559072;

    public static int x1_firmware_upgrade_activity = 2131559073;

    public static int x1_game_accelerator_activity = 2131559074;

    public static int x1_game_accelerator_lottie_screen_dialog_fragment = 2131559075;

    public static int x1_internet_access_type_activity = 2131559076;

    public static int x1_mesh_search_activity = 2131559077;

    public static int x1_mesh_search_recycler_item = 2131559078;

    public static int x1_mesh_tips_activity = 2131559079;

    public static int x1_mesh_topology_activity = 2131559080;

    public static int x1_mesh_topology_router_recycler_item = 2131559081;

    public static int x1_network_speed_diagnosis_activity = 2131559082;

    public static int x1_pppoe_activity = 2131559083;

    public static int x1_qiyou_accelerator_activity = 2131559084;

    public static int x1_router_detail_activity = 2131559085;

    public static int x1_router_detail_device_recycler_item = 2131559086;

    public static int x1_router_reboot_activity = 2131559087;

    public static int x1_router_reboot_effective_day_fragment = 2131559088;

    public static int x1_router_reboot_effective_day_recycler_item = 2131559089;

    /**
     * The three x1_router_reboot fragments hold 2131559088, 2131559090 and 2131559091, while the
     * effective-day recycler item at 2131559089 sorts between them. Fields that share a prefix
     * therefore need not hold adjacent values.
     */
    public static int x1_router_reboot_fragment = 2131559090;

    public static int x1_router_reboot_timed_fragment = 2131559091;

    public static int x1_static_activity = 2131559092;

    public static int x1_wifi_mode_activity = 2131559093;

    public static int x1_wifi_settings_activity = 2131559094;

    public static int x1_wifi_timed_activity = 2131559095;

    public static int x1_wifi_timed_effective_day_fragment = 2131559096;

    public static int x1_wifi_timed_effective_day_recycler_item = 2131559097;

    public static int x1_wifi_timed_fragment = 2131559098;

    public static int x1_wifi_timed_period_fragment = 2131559099;

    public static int x1_wifi_timed_recycler_item = 2131559100;

    public static int x1_wifi_timed_section_recycler_item = 2131559101;

    public static int x2_plus_ambience_light_activity = 2131559102;

    public static int x2_plus_ambience_light_color_choise_view = 2131559103;

    public static int x2_plus_game_accelerator_activity = 2131559104;

    /**
     * This last field holds the largest value, 2131559105, so every layout ID in the class lies
     * between 2131558400 and 2131559105, below the first mipmap ID, 2131623936. Not every int in
     * that span is a field's value, given the gaps above.
     */
    public static int x2_plus_game_wifi_setting_activity = 2131559105;
}
