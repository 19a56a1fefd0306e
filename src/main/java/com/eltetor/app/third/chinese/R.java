package com.eltetor.app.third.chinese;

public final class R {
    private R() {}

    public static final class integer {
        private integer() {}
        public static int abc_config_activityDefaultDur = 2131427328;
        public static int abc_config_activityShortDur = 2131427329;
        public static int app_bar_elevation_anim_duration = 2131427330;
        public static int bottom_sheet_slide_duration = 2131427331;
        public static int cancel_button_image_alpha = 2131427332;
        public static int config_tooltipAnimTime = 2131427333;
        public static int design_snackbar_text_max_lines = 2131427334;
        public static int design_tab_indicator_anim_duration_ms = 2131427335;
        public static int hide_password_duration = 2131427336;
        public static int mtrl_badge_max_character_count = 2131427337;
        public static int mtrl_btn_anim_delay_ms = 2131427338;
        public static int mtrl_btn_anim_duration_ms = 2131427339;
        public static int mtrl_calendar_header_orientation = 2131427340;
        public static int mtrl_calendar_selection_text_lines = 2131427341;
        public static int mtrl_calendar_year_selector_span = 2131427342;
        public static int mtrl_card_anim_delay_ms = 2131427343;
        public static int mtrl_card_anim_duration_ms = 2131427344;
        public static int mtrl_chip_anim_duration = 2131427345;
        public static int mtrl_tab_indicator_anim_duration_ms = 2131427346;
        public static int show_password_duration = 2131427347;
        public static int status_bar_notification_info_maxnum = 2131427348;
    }

    public static final class interpolator {
        private interpolator() {}
        public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131492864;
        public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131492865;
        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131492866;
        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131492867;
        public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131492868;
        public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131492869;
        public static int fast_out_slow_in = 2131492870;
        public static int mtrl_fast_out_linear_in = 2131492871;
        public static int mtrl_fast_out_slow_in = 2131492872;
        public static int mtrl_linear = 2131492873;
        public static int mtrl_linear_out_slow_in = 2131492874;
    }

    public static final class layout {
        private layout() {}
        public static int abc_action_bar_title_item = 2131558400;
        public static int abc_action_bar_up_container = 2131558401;
        public static int abc_action_menu_item_layout = 2131558402;
        public static int abc_action_menu_layout = 2131558403;
        public static int abc_action_mode_bar = 2131558404;
        public static int abc_action_mode_close_item_material = 2131558405;
        public static int abc_activity_chooser_view = 2131558406;
        public static int abc_activity_chooser_view_list_item = 2131558407;
        public static int abc_alert_dialog_button_bar_material = 2131558408;
        public static int abc_alert_dialog_material = 2131558409;
        public static int abc_alert_dialog_title_material = 2131558410;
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
        public static int abc_tooltip = 2131558427;
        public static int brvah_quick_view_load_more = 2131558429;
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
        public static int layout_tab = 2131558526;
        public static int layout_tab_bottom = 2131558527;
        public static int layout_tab_left = 2131558528;
        public static int layout_tab_right = 2131558529;
        public static int layout_tab_segment = 2131558530;
        public static int layout_tab_top = 2131558531;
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
        public static int protocol_update_dialog = 2131558867;
        public static int select_dialog_item_material = 2131558868;
        public static int select_dialog_multichoice_material = 2131558869;
        public static int select_dialog_singlechoice_material = 2131558870;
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
        public static int third_chinese_app_about_activity = 2131559001;
        public static int third_chinese_app_update_dialog = 2131559002;
        public static int third_chinese_app_update_progress_dialog = 2131559003;
        public static int third_user_protocol_activity = 2131559004;
        public static int toast_center_heavy_hints = 2131559005;
        public static int toast_fail_view = 2131559006;
        public static int toast_success_view = 2131559007;
        public static int toast_view = 2131559008;
        public static int view_input_account = 2131559070;
        public static int view_input_password = 2131559071;
        public static int x2_plus_ambience_light_color_choise_view = 2131559103;
        public static int xupdate_dialog_update = 2131559106;
        public static int xupdate_layout_update_prompter = 2131559107;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int about_welmerex_logo = 2131623936;
        public static int ic_launcher = 2131623937;
        public static int ic_launcher_foreground = 2131623938;
        public static int ic_launcher_round = 2131623939;
        public static int push_notification_small_icon = 2131623940;
    }

    public static final class plurals {
        private plurals() {}
        public static int mtrl_badge_content_description = 2131689472;
    }

    public static final class raw {
        private raw() {}
        public static int keep = 2131755008;
    }

    public static final class xml {
        private xml() {}
        public static int standalone_badge = 2132017153;
        public static int standalone_badge_gravity_bottom_end = 2132017154;
        public static int standalone_badge_gravity_bottom_start = 2132017155;
        public static int standalone_badge_gravity_top_start = 2132017156;
        public static int standalone_badge_offset = 2132017157;
        public static int update_file_paths = 2132017158;
    }
}
