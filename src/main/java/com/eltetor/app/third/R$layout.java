/*
 * Lists layout resource IDs as non-final public static ints that all share the high 16 bits
 * 0x7f0d, with an entry index in the low 16 bits. Values ascend in step with the alphabetical
 * order of the names but skip ranges, so an ID cannot be derived from its neighbour by adding one.
 * Because the fields are not final, callers read them at run time and cannot use them as switch
 * case labels. The private constructor keeps the class purely static.
 */
package com.eltetor.app.third;

public final class R$layout {
  /**
   * The first entry, 0x7f0d0000, equals 2131558400 in decimal, which is the form an int ID takes
   * when printed with String.valueOf; every later ID here is this base plus its low 16 bits.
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
   * The index jumps from 0x001b to 0x001d, so walking IDs as a contiguous range from 0x7f0d0000
   * would reach 0x7f0d001c, a value that no field here holds.
   */
  public static int brvah_quick_view_load_more = 0x7f0d001d;
  /**
   * From brvah_quick_view_load_more at 0x001d to custom_dialog at 0x0061 the index rises by 0x44,
   * or 68, with no field in between.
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
  /**
   * dialog_loading at 0x0071 is followed by layout_tab at 0x007e, a step of 13.
   */
  public static int dialog_loading = 0x7f0d0071;
  /**
   * The six layout_tab fields run consecutively from 0x007e to 0x0083, one per suffix in
   * alphabetical order: none, bottom, left, right, segment, top.
   */
  public static int layout_tab = 0x7f0d007e;
  public static int layout_tab_bottom = 0x7f0d007f;
  public static int layout_tab_left = 0x7f0d0080;
  public static int layout_tab_right = 0x7f0d0081;
  public static int layout_tab_segment = 0x7f0d0082;
  public static int layout_tab_top = 0x7f0d0083;
  /**
   * The index resumes at 0x00bf after 0x0083, a step of 60 (0xbf minus 0x83 is 0x3c).
   */
  public static int material_chip_input_combo = 0x7f0d00bf;
  public static int material_clock_display = 0x7f0d00c0;
  public static int material_clock_display_divider = 0x7f0d00c1;
  public static int material_clock_period_toggle = 0x7f0d00c2;
  public static int material_clock_period_toggle_land = 0x7f0d00c3;
  public static int material_clockface_textview = 0x7f0d00c4;
  public static int material_clockface_view = 0x7f0d00c5;
  public static int material_radial_view_group = 0x7f0d00c6;
  public static int material_textinput_timepicker = 0x7f0d00c7;
  public static int material_time_chip = 0x7f0d00c8;
  public static int material_time_input = 0x7f0d00c9;
  public static int material_timepicker = 0x7f0d00ca;
  public static int material_timepicker_dialog = 0x7f0d00cb;
  public static int material_timepicker_textinput_display = 0x7f0d00cc;
  /**
   * The mf_ fields form an unbroken run of 22 IDs from 0x00cd to 0x00e2, continuing directly into
   * the mtrl_ fields at 0x00e3.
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
  public static int mtrl_alert_dialog = 0x7f0d00e3;
  public static int mtrl_alert_dialog_actions = 0x7f0d00e4;
  public static int mtrl_alert_dialog_title = 0x7f0d00e5;
  public static int mtrl_alert_select_dialog_item = 0x7f0d00e6;
  public static int mtrl_alert_select_dialog_multichoice = 0x7f0d00e7;
  public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d00e8;
  public static int mtrl_calendar_day = 0x7f0d00e9;
  public static int mtrl_calendar_day_of_week = 0x7f0d00ea;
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
   * The notification_ fields run consecutively from 0x00ff through 0x010d, crossing from a
   * two-digit to a three-digit hex index without a gap.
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
   * protocol_update_dialog jumps to 0x01d3 from 0x010d, a step of 198 (0x1d3 minus 0x10d is 0xc6).
   */
  public static int protocol_update_dialog = 0x7f0d01d3;
  public static int select_dialog_item_material = 0x7f0d01d4;
  public static int select_dialog_multichoice_material = 0x7f0d01d5;
  public static int select_dialog_singlechoice_material = 0x7f0d01d6;
  /**
   * After select_dialog_singlechoice_material at 0x01d6, the index jumps to 0x0246, a step of 112.
   */
  public static int support_simple_spinner_dropdown_item = 0x7f0d0246;
  public static int tel_area_code_selector = 0x7f0d0247;
  public static int tel_area_code_selector_recycle_item = 0x7f0d0248;
  public static int tel_area_code_selector_section_recycle_item = 0x7f0d0249;
  public static int tel_area_code_view = 0x7f0d024a;
  public static int test_action_chip = 0x7f0d024b;
  public static int test_chip_zero_corner_radius = 0x7f0d024c;
  public static int test_design_checkbox = 0x7f0d024d;
  public static int test_design_radiobutton = 0x7f0d024e;
  public static int test_reflow_chipgroup = 0x7f0d024f;
  public static int test_toolbar = 0x7f0d0250;
  public static int test_toolbar_custom_background = 0x7f0d0251;
  public static int test_toolbar_elevation = 0x7f0d0252;
  public static int test_toolbar_surface = 0x7f0d0253;
  /**
   * The five text_view fields run consecutively from 0x0254 to 0x0258, ordered by name.
   */
  public static int text_view_with_line_height_from_appearance = 0x7f0d0254;
  public static int text_view_with_line_height_from_layout = 0x7f0d0255;
  public static int text_view_with_line_height_from_style = 0x7f0d0256;
  public static int text_view_with_theme_line_height = 0x7f0d0257;
  public static int text_view_without_line_height = 0x7f0d0258;
  /**
   * third_user_protocol_activity sits at 0x025c, four above text_view_without_line_height at
   * 0x0258.
   */
  public static int third_user_protocol_activity = 0x7f0d025c;
  public static int toast_center_heavy_hints = 0x7f0d025d;
  public static int toast_fail_view = 0x7f0d025e;
  public static int toast_success_view = 0x7f0d025f;
  public static int toast_view = 0x7f0d0260;
  /**
   * view_input_account at 0x029e follows toast_view at 0x0260 by 62.
   */
  public static int view_input_account = 0x7f0d029e;
  public static int view_input_password = 0x7f0d029f;
  /**
   * The highest ID here, 0x7f0d02bf, is 2131559103 in decimal, and it stays positive because the
   * top byte 0x7f leaves the sign bit of the 32-bit int clear.
   */
  public static int x2_plus_ambience_light_color_choise_view = 0x7f0d02bf;

  /**
   * The constructor is private and empty, so no instance can be created, and every field is
   * reached through the class itself.
   */
  private R$layout() {
  }
}
