/*
 * Holds 352 public static int fields, each naming a color entry and giving it an integer
 * identifier, plus a private constructor so the class is only a holder of static values. Fields
 * are ordered by a plain character-by-character sort of their names, and their values rise by one
 * in that same order, from 0x7f060000 up to 0x7f06015f. Callers read a field by name and pass the
 * int on; nothing here computes, validates or looks anything up. The fields are not final, so they
 * are not compile-time constants: each use reads the field at run time instead of having the
 * number inlined, and any code can reassign one.
 */
package com.eltetor.app.third.chinese;

/**
 * Declared final, so it cannot be subclassed, and its only constructor is private, so no instance
 * can be made from outside; every member used from outside is a static field. The dollar sign is
 * legal in a Java identifier, so R$color is an ordinary top-level class name here.
 */
public final class R$color {
  /**
   * This first field holds the base value 0x7f060000, and every later field adds its zero-based
   * position in the list, so the field at position n holds 0x7f060000 + n. Because all values
   * share the upper bits 0x7f06, two fields from this class can be told apart only by the low 16
   * bits.
   */
  public static int abc_background_cache_hint_selector_material_dark = 0x7f060000;
  public static int abc_background_cache_hint_selector_material_light = 0x7f060001;
  public static int abc_btn_colored_borderless_text_material = 0x7f060002;
  public static int abc_btn_colored_text_material = 0x7f060003;
  public static int abc_color_highlight_material = 0x7f060004;
  public static int abc_decor_view_status_guard = 0x7f060005;
  public static int abc_decor_view_status_guard_light = 0x7f060006;
  public static int abc_hint_foreground_material_dark = 0x7f060007;
  public static int abc_hint_foreground_material_light = 0x7f060008;
  public static int abc_primary_text_disable_only_material_dark = 0x7f060009;
  public static int abc_primary_text_disable_only_material_light = 0x7f06000a;
  public static int abc_primary_text_material_dark = 0x7f06000b;
  public static int abc_primary_text_material_light = 0x7f06000c;
  public static int abc_search_url_text = 0x7f06000d;
  public static int abc_search_url_text_normal = 0x7f06000e;
  public static int abc_search_url_text_pressed = 0x7f06000f;
  public static int abc_search_url_text_selected = 0x7f060010;
  public static int abc_secondary_text_material_dark = 0x7f060011;
  public static int abc_secondary_text_material_light = 0x7f060012;
  public static int abc_tint_btn_checkable = 0x7f060013;
  public static int abc_tint_default = 0x7f060014;
  public static int abc_tint_edittext = 0x7f060015;
  public static int abc_tint_seek_thumb = 0x7f060016;
  public static int abc_tint_spinner = 0x7f060017;
  public static int abc_tint_switch_track = 0x7f060018;
  /**
   * The sort is by character codes, in which digits come before uppercase letters, uppercase
   * before underscore, and underscore before lowercase. So every abc_ name (b is below c) comes
   * before accent_, and androidx_ follows accent_ because n sorts after c.
   */
  public static int accent_material_dark = 0x7f060019;
  public static int accent_material_light = 0x7f06001a;
  public static int androidx_core_ripple_material_light = 0x7f06001b;
  public static int androidx_core_secondary_text_default_material_light = 0x7f06001c;
  /**
   * The app_color_ block starts at position 0x1d = 29, so this field is 0x7f060000 + 29 =
   * 0x7f06001d. Within the block, names with a digit after app_color_ all come before names with a
   * letter there.
   */
  public static int app_color_00_FFFFFF = 0x7f06001d;
  public static int app_color_08_000000 = 0x7f06001e;
  public static int app_color_08_FFFFFF = 0x7f06001f;
  public static int app_color_10_FFFFFF = 0x7f060020;
  public static int app_color_15_2D96FF = 0x7f060021;
  public static int app_color_15_50CE2D = 0x7f060022;
  public static int app_color_15_FF1A1A = 0x7f060023;
  public static int app_color_15_FFB720 = 0x7f060024;
  public static int app_color_16_000000 = 0x7f060025;
  public static int app_color_20_000000 = 0x7f060026;
  public static int app_color_20_FFFFFF = 0x7f060027;
  /**
   * app_color_2E76FF sits between app_color_20_FFFFFF and app_color_30_000000: against the first,
   * the characters after "2" are '0' and 'E', and '0' is lower; against the second, '2' is lower
   * than '3'. Its position is 0x28 = 40.
   */
  public static int app_color_2E76FF = 0x7f060028;
  public static int app_color_30_000000 = 0x7f060029;
  public static int app_color_30_FF4700 = 0x7f06002a;
  public static int app_color_30_FFFFFF = 0x7f06002b;
  public static int app_color_404043 = 0x7f06002c;
  public static int app_color_50_000000 = 0x7f06002d;
  public static int app_color_50_FFFFFF = 0x7f06002e;
  public static int app_color_60_000000 = 0x7f06002f;
  public static int app_color_60_47474D = 0x7f060030;
  public static int app_color_60_FF1A1A = 0x7f060031;
  public static int app_color_60_FFB720 = 0x7f060032;
  public static int app_color_60_FFFFFF = 0x7f060033;
  public static int app_color_70_FFFFFF = 0x7f060034;
  public static int app_color_75_47474D = 0x7f060035;
  public static int app_color_75_FF1A1A = 0x7f060036;
  public static int app_color_80_000000 = 0x7f060037;
  public static int app_color_80_2D96FF = 0x7f060038;
  public static int app_color_80_FF4700 = 0x7f060039;
  public static int app_color_80_FFFFFF = 0x7f06003a;
  public static int app_color_90_FFFFFF = 0x7f06003b;
  /**
   * From here the names continue with letters after app_color_, so they follow every digit-led
   * name, starting at position 0x3c = 60.
   */
  public static int app_color_DDDDDD = 0x7f06003c;
  public static int app_color_E1E1E2 = 0x7f06003d;
  public static int app_color_EFEFEF = 0x7f06003e;
  public static int app_color_EFEFF4 = 0x7f06003f;
  /**
   * app_color_FF3A3A, app_color_FF641B and app_color_FFAA1B all come before app_color_FF_000000
   * because '3', '6' and 'A' all have lower character codes than '_'. That places
   * app_color_FF_000000 at position 0x43 = 67.
   */
  public static int app_color_FF3A3A = 0x7f060040;
  public static int app_color_FF641B = 0x7f060041;
  public static int app_color_FFAA1B = 0x7f060042;
  public static int app_color_FF_000000 = 0x7f060043;
  public static int app_color_FF_00C633 = 0x7f060044;
  public static int app_color_FF_00F990 = 0x7f060045;
  public static int app_color_FF_0C0C0C = 0x7f060046;
  public static int app_color_FF_0EC000 = 0x7f060047;
  public static int app_color_FF_1489E8 = 0x7f060048;
  public static int app_color_FF_161617 = 0x7f060049;
  public static int app_color_FF_171717 = 0x7f06004a;
  public static int app_color_FF_18C304 = 0x7f06004b;
  public static int app_color_FF_1D1C21 = 0x7f06004c;
  public static int app_color_FF_1D1D20 = 0x7f06004d;
  public static int app_color_FF_202025 = 0x7f06004e;
  public static int app_color_FF_28B800 = 0x7f06004f;
  public static int app_color_FF_2A2A2A = 0x7f060050;
  public static int app_color_FF_2B2B30 = 0x7f060051;
  public static int app_color_FF_32FF00 = 0x7f060052;
  public static int app_color_FF_44A2F9 = 0x7f060053;
  public static int app_color_FF_47474D = 0x7f060054;
  public static int app_color_FF_666666 = 0x7f060055;
  public static int app_color_FF_999999 = 0x7f060056;
  public static int app_color_FF_A8E703 = 0x7f060057;
  public static int app_color_FF_AFEB52 = 0x7f060058;
  public static int app_color_FF_DA63F0 = 0x7f060059;
  public static int app_color_FF_FF0000 = 0x7f06005a;
  public static int app_color_FF_FF1A1A = 0x7f06005b;
  public static int app_color_FF_FF4131 = 0x7f06005c;
  public static int app_color_FF_FF4332 = 0x7f06005d;
  public static int app_color_FF_FF4444 = 0x7f06005e;
  public static int app_color_FF_FF4700 = 0x7f06005f;
  public static int app_color_FF_FF7146 = 0x7f060060;
  public static int app_color_FF_FFAA1B = 0x7f060061;
  public static int app_color_FF_FFB218 = 0x7f060062;
  public static int app_color_FF_FFB31A = 0x7f060063;
  public static int app_color_FF_FFC92B = 0x7f060064;
  public static int app_color_FF_FFD044 = 0x7f060065;
  public static int app_color_FF_FFFFFF = 0x7f060066;
  /**
   * app_root_view_background comes after every app_color_ name because 'r' sorts after 'c'. Its
   * position is 0x67 = 103, which gives 0x7f060067.
   */
  public static int app_root_view_background = 0x7f060067;
  public static int app_root_view_background_light = 0x7f060068;
  /**
   * The app_txt_color_ block follows because 't' sorts after 'r'. It runs from position 0x69 = 105
   * to 0x78 = 120, and inside it the same digit-before-letter rule applies, so
   * app_txt_color_CC_000000 comes after app_txt_color_80_FFFFFF.
   */
  public static int app_txt_color_30_FFFFFF = 0x7f060069;
  public static int app_txt_color_50_FFFFFF = 0x7f06006a;
  public static int app_txt_color_60_000000 = 0x7f06006b;
  public static int app_txt_color_60_FFFFFF = 0x7f06006c;
  public static int app_txt_color_80_50CE2D = 0x7f06006d;
  public static int app_txt_color_80_FFFFFF = 0x7f06006e;
  public static int app_txt_color_CC_000000 = 0x7f06006f;
  public static int app_txt_color_FF_000000 = 0x7f060070;
  public static int app_txt_color_FF_00C633 = 0x7f060071;
  public static int app_txt_color_FF_00F990 = 0x7f060072;
  public static int app_txt_color_FF_888888 = 0x7f060073;
  public static int app_txt_color_FF_FF1A1A = 0x7f060074;
  public static int app_txt_color_FF_FF2F2F = 0x7f060075;
  public static int app_txt_color_FF_FF4700 = 0x7f060076;
  public static int app_txt_color_FF_FF6B2D = 0x7f060077;
  public static int app_txt_color_FF_FFFFFF = 0x7f060078;
  public static int background_floating_material_dark = 0x7f060079;
  public static int background_floating_material_light = 0x7f06007a;
  public static int background_material_dark = 0x7f06007b;
  public static int background_material_light = 0x7f06007c;
  /**
   * The bare name black sorts before black_alpha_112 because a name that is a prefix of another
   * always comes first. That puts black at position 0x7d = 125 and starts the black_alpha_ run at
   * 0x7e.
   */
  public static int black = 0x7f06007d;
  public static int black_alpha_112 = 0x7f06007e;
  public static int black_alpha_128 = 0x7f06007f;
  public static int black_alpha_144 = 0x7f060080;
  /**
   * black_alpha_16 comes after black_alpha_144 because the two names first differ at the character
   * after "1", and '4' is lower than '6'. The comparison never treats the digits as numbers.
   */
  public static int black_alpha_16 = 0x7f060081;
  public static int black_alpha_160 = 0x7f060082;
  public static int black_alpha_176 = 0x7f060083;
  public static int black_alpha_192 = 0x7f060084;
  public static int black_alpha_208 = 0x7f060085;
  public static int black_alpha_224 = 0x7f060086;
  public static int black_alpha_240 = 0x7f060087;
  /**
   * black_alpha_32 comes after black_alpha_240 for the same reason ('2' is lower than '3'), so the
   * black_alpha_ values do not rise with the digits in the names.
   */
  public static int black_alpha_32 = 0x7f060088;
  public static int black_alpha_48 = 0x7f060089;
  public static int black_alpha_64 = 0x7f06008a;
  public static int black_alpha_80 = 0x7f06008b;
  public static int black_alpha_96 = 0x7f06008c;
  public static int bright_foreground_disabled_material_dark = 0x7f06008d;
  public static int bright_foreground_disabled_material_light = 0x7f06008e;
  public static int bright_foreground_inverse_material_dark = 0x7f06008f;
  public static int bright_foreground_inverse_material_light = 0x7f060090;
  public static int bright_foreground_material_dark = 0x7f060091;
  public static int bright_foreground_material_light = 0x7f060092;
  public static int button_material_dark = 0x7f060093;
  public static int button_material_light = 0x7f060094;
  public static int cardview_dark_background = 0x7f060095;
  public static int cardview_light_background = 0x7f060096;
  public static int cardview_shadow_end_color = 0x7f060097;
  public static int cardview_shadow_start_color = 0x7f060098;
  public static int checkbox_themeable_attribute_color = 0x7f060099;
  public static int debug_container_color = 0x7f06009a;
  public static int design_bottom_navigation_shadow_color = 0x7f06009b;
  public static int design_box_stroke_color = 0x7f06009c;
  public static int design_dark_default_color_background = 0x7f06009d;
  public static int design_dark_default_color_error = 0x7f06009e;
  public static int design_dark_default_color_on_background = 0x7f06009f;
  public static int design_dark_default_color_on_error = 0x7f0600a0;
  public static int design_dark_default_color_on_primary = 0x7f0600a1;
  public static int design_dark_default_color_on_secondary = 0x7f0600a2;
  public static int design_dark_default_color_on_surface = 0x7f0600a3;
  public static int design_dark_default_color_primary = 0x7f0600a4;
  public static int design_dark_default_color_primary_dark = 0x7f0600a5;
  public static int design_dark_default_color_primary_variant = 0x7f0600a6;
  public static int design_dark_default_color_secondary = 0x7f0600a7;
  public static int design_dark_default_color_secondary_variant = 0x7f0600a8;
  public static int design_dark_default_color_surface = 0x7f0600a9;
  /**
   * Each design_dark_default_color_ name comes before the matching design_default_color_ name
   * because 'd' in "dark" sorts before 'e' in "default". The block that starts here therefore
   * begins at position 0xaa = 170.
   */
  public static int design_default_color_background = 0x7f0600aa;
  public static int design_default_color_error = 0x7f0600ab;
  public static int design_default_color_on_background = 0x7f0600ac;
  public static int design_default_color_on_error = 0x7f0600ad;
  public static int design_default_color_on_primary = 0x7f0600ae;
  public static int design_default_color_on_secondary = 0x7f0600af;
  public static int design_default_color_on_surface = 0x7f0600b0;
  public static int design_default_color_primary = 0x7f0600b1;
  public static int design_default_color_primary_dark = 0x7f0600b2;
  public static int design_default_color_primary_variant = 0x7f0600b3;
  public static int design_default_color_secondary = 0x7f0600b4;
  public static int design_default_color_secondary_variant = 0x7f0600b5;
  public static int design_default_color_surface = 0x7f0600b6;
  public static int design_error = 0x7f0600b7;
  public static int design_fab_shadow_end_color = 0x7f0600b8;
  public static int design_fab_shadow_mid_color = 0x7f0600b9;
  public static int design_fab_shadow_start_color = 0x7f0600ba;
  public static int design_fab_stroke_end_inner_color = 0x7f0600bb;
  public static int design_fab_stroke_end_outer_color = 0x7f0600bc;
  public static int design_fab_stroke_top_inner_color = 0x7f0600bd;
  public static int design_fab_stroke_top_outer_color = 0x7f0600be;
  public static int design_icon_tint = 0x7f0600bf;
  public static int design_snackbar_background_color = 0x7f0600c0;
  public static int dim_foreground_disabled_material_dark = 0x7f0600c1;
  public static int dim_foreground_disabled_material_light = 0x7f0600c2;
  public static int dim_foreground_material_dark = 0x7f0600c3;
  public static int dim_foreground_material_light = 0x7f0600c4;
  public static int error_color_material_dark = 0x7f0600c5;
  public static int error_color_material_light = 0x7f0600c6;
  public static int foreground_material_dark = 0x7f0600c7;
  public static int foreground_material_light = 0x7f0600c8;
  /**
   * The grey_ run covers positions 0xc9 through 0xd2, which is 201 through 210. grey_50 lands
   * between grey_400 and grey_500: against grey_400, '4' is lower than '5', and against grey_500,
   * grey_50 is a prefix and so comes first.
   */
  public static int grey_100 = 0x7f0600c9;
  public static int grey_200 = 0x7f0600ca;
  public static int grey_300 = 0x7f0600cb;
  public static int grey_400 = 0x7f0600cc;
  public static int grey_50 = 0x7f0600cd;
  public static int grey_500 = 0x7f0600ce;
  public static int grey_600 = 0x7f0600cf;
  public static int grey_700 = 0x7f0600d0;
  public static int grey_800 = 0x7f0600d1;
  public static int grey_900 = 0x7f0600d2;
  public static int highlighted_text_material_dark = 0x7f0600d3;
  public static int highlighted_text_material_light = 0x7f0600d4;
  public static int ic_launcher_background = 0x7f0600d5;
  /**
   * The material_ block starts at 0xd6 = 214. material_grey_50 falls after material_grey_300 and
   * before material_grey_600 by the same prefix and character rules as the grey_ run.
   */
  public static int material_blue_grey_800 = 0x7f0600d6;
  public static int material_blue_grey_900 = 0x7f0600d7;
  public static int material_blue_grey_950 = 0x7f0600d8;
  public static int material_cursor_color = 0x7f0600d9;
  public static int material_deep_teal_200 = 0x7f0600da;
  public static int material_deep_teal_500 = 0x7f0600db;
  public static int material_grey_100 = 0x7f0600dc;
  public static int material_grey_300 = 0x7f0600dd;
  public static int material_grey_50 = 0x7f0600de;
  public static int material_grey_600 = 0x7f0600df;
  public static int material_grey_800 = 0x7f0600e0;
  public static int material_grey_850 = 0x7f0600e1;
  public static int material_grey_900 = 0x7f0600e2;
  public static int material_on_background_disabled = 0x7f0600e3;
  public static int material_on_background_emphasis_high_type = 0x7f0600e4;
  public static int material_on_background_emphasis_medium = 0x7f0600e5;
  public static int material_on_primary_disabled = 0x7f0600e6;
  public static int material_on_primary_emphasis_high_type = 0x7f0600e7;
  public static int material_on_primary_emphasis_medium = 0x7f0600e8;
  public static int material_on_surface_disabled = 0x7f0600e9;
  public static int material_on_surface_emphasis_high_type = 0x7f0600ea;
  public static int material_on_surface_emphasis_medium = 0x7f0600eb;
  public static int material_on_surface_stroke = 0x7f0600ec;
  public static int material_slider_active_tick_marks_color = 0x7f0600ed;
  public static int material_slider_active_track_color = 0x7f0600ee;
  public static int material_slider_halo_color = 0x7f0600ef;
  public static int material_slider_inactive_tick_marks_color = 0x7f0600f0;
  public static int material_slider_inactive_track_color = 0x7f0600f1;
  public static int material_slider_thumb_color = 0x7f0600f2;
  public static int material_timepicker_button_background = 0x7f0600f3;
  public static int material_timepicker_button_stroke = 0x7f0600f4;
  public static int material_timepicker_clock_text_color = 0x7f0600f5;
  public static int material_timepicker_clockface = 0x7f0600f6;
  public static int material_timepicker_modebutton_tint = 0x7f0600f7;
  /**
   * The mtrl_ block follows the material_ block because 't' sorts after 'a' at the second
   * character. It runs from 0xf8 = 248 to 0x12a = 298.
   */
  public static int mtrl_bottom_nav_colored_item_tint = 0x7f0600f8;
  public static int mtrl_bottom_nav_colored_ripple_color = 0x7f0600f9;
  public static int mtrl_bottom_nav_item_tint = 0x7f0600fa;
  public static int mtrl_bottom_nav_ripple_color = 0x7f0600fb;
  public static int mtrl_btn_bg_color_selector = 0x7f0600fc;
  public static int mtrl_btn_ripple_color = 0x7f0600fd;
  public static int mtrl_btn_stroke_color_selector = 0x7f0600fe;
  public static int mtrl_btn_text_btn_bg_color_selector = 0x7f0600ff;
  public static int mtrl_btn_text_btn_ripple_color = 0x7f060100;
  public static int mtrl_btn_text_color_disabled = 0x7f060101;
  public static int mtrl_btn_text_color_selector = 0x7f060102;
  public static int mtrl_btn_transparent_bg_color = 0x7f060103;
  public static int mtrl_calendar_item_stroke_color = 0x7f060104;
  public static int mtrl_calendar_selected_range = 0x7f060105;
  public static int mtrl_card_view_foreground = 0x7f060106;
  public static int mtrl_card_view_ripple = 0x7f060107;
  public static int mtrl_chip_background_color = 0x7f060108;
  public static int mtrl_chip_close_icon_tint = 0x7f060109;
  public static int mtrl_chip_surface_color = 0x7f06010a;
  public static int mtrl_chip_text_color = 0x7f06010b;
  public static int mtrl_choice_chip_background_color = 0x7f06010c;
  public static int mtrl_choice_chip_ripple_color = 0x7f06010d;
  public static int mtrl_choice_chip_text_color = 0x7f06010e;
  public static int mtrl_error = 0x7f06010f;
  public static int mtrl_fab_bg_color_selector = 0x7f060110;
  public static int mtrl_fab_icon_text_color_selector = 0x7f060111;
  public static int mtrl_fab_ripple_color = 0x7f060112;
  public static int mtrl_filled_background_color = 0x7f060113;
  public static int mtrl_filled_icon_tint = 0x7f060114;
  public static int mtrl_filled_stroke_color = 0x7f060115;
  public static int mtrl_indicator_text_color = 0x7f060116;
  public static int mtrl_navigation_item_background_color = 0x7f060117;
  public static int mtrl_navigation_item_icon_tint = 0x7f060118;
  public static int mtrl_navigation_item_text_color = 0x7f060119;
  public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f06011a;
  public static int mtrl_on_surface_ripple_color = 0x7f06011b;
  public static int mtrl_outlined_icon_tint = 0x7f06011c;
  public static int mtrl_outlined_stroke_color = 0x7f06011d;
  public static int mtrl_popupmenu_overlay_color = 0x7f06011e;
  public static int mtrl_scrim_color = 0x7f06011f;
  public static int mtrl_tabs_colored_ripple_color = 0x7f060120;
  public static int mtrl_tabs_icon_color_selector = 0x7f060121;
  public static int mtrl_tabs_icon_color_selector_colored = 0x7f060122;
  public static int mtrl_tabs_legacy_text_color_selector = 0x7f060123;
  public static int mtrl_tabs_ripple_color = 0x7f060124;
  public static int mtrl_text_btn_text_color_selector = 0x7f060125;
  public static int mtrl_textinput_default_box_stroke_color = 0x7f060126;
  public static int mtrl_textinput_disabled_color = 0x7f060127;
  public static int mtrl_textinput_filled_box_default_background_color = 0x7f060128;
  public static int mtrl_textinput_focused_box_stroke_color = 0x7f060129;
  public static int mtrl_textinput_hovered_box_stroke_color = 0x7f06012a;
  /**
   * The notification_ entries start at position 0x12b = 299. After them, the primary_,
   * radiobutton_, ripple_, secondary_ and switch_ names follow in strict character order.
   */
  public static int notification_action_color_filter = 0x7f06012b;
  public static int notification_icon_bg_color = 0x7f06012c;
  public static int notification_material_background_media_default_color = 0x7f06012d;
  public static int primary_dark_material_dark = 0x7f06012e;
  public static int primary_dark_material_light = 0x7f06012f;
  public static int primary_material_dark = 0x7f060130;
  public static int primary_material_light = 0x7f060131;
  public static int primary_text_default_material_dark = 0x7f060132;
  public static int primary_text_default_material_light = 0x7f060133;
  public static int primary_text_disabled_material_dark = 0x7f060134;
  public static int primary_text_disabled_material_light = 0x7f060135;
  public static int radiobutton_themeable_attribute_color = 0x7f060136;
  public static int ripple_material_dark = 0x7f060137;
  public static int ripple_material_light = 0x7f060138;
  public static int secondary_text_default_material_dark = 0x7f060139;
  public static int secondary_text_default_material_light = 0x7f06013a;
  public static int secondary_text_disabled_material_dark = 0x7f06013b;
  public static int secondary_text_disabled_material_light = 0x7f06013c;
  public static int switch_thumb_disabled_material_dark = 0x7f06013d;
  public static int switch_thumb_disabled_material_light = 0x7f06013e;
  public static int switch_thumb_material_dark = 0x7f06013f;
  public static int switch_thumb_material_light = 0x7f060140;
  public static int switch_thumb_normal_material_dark = 0x7f060141;
  public static int switch_thumb_normal_material_light = 0x7f060142;
  public static int test_mtrl_calendar_day = 0x7f060143;
  public static int test_mtrl_calendar_day_selected = 0x7f060144;
  public static int tooltip_background_dark = 0x7f060145;
  public static int tooltip_background_light = 0x7f060146;
  /**
   * trans is at position 0x147 = 327, and white follows at 0x148 = 328. Like black, the bare name
   * white sorts before every white_alpha_ name.
   */
  public static int trans = 0x7f060147;
  public static int white = 0x7f060148;
  public static int white_alpha_112 = 0x7f060149;
  public static int white_alpha_128 = 0x7f06014a;
  public static int white_alpha_144 = 0x7f06014b;
  /**
   * white_alpha_153 sits between white_alpha_144 and white_alpha_16, and white_alpha_76 between
   * white_alpha_64 and white_alpha_80. These entries have no matching black_alpha_ names, so the
   * white_alpha_ run is two entries longer than the black_alpha_ run.
   */
  public static int white_alpha_153 = 0x7f06014c;
  public static int white_alpha_16 = 0x7f06014d;
  public static int white_alpha_160 = 0x7f06014e;
  public static int white_alpha_176 = 0x7f06014f;
  public static int white_alpha_192 = 0x7f060150;
  public static int white_alpha_208 = 0x7f060151;
  public static int white_alpha_224 = 0x7f060152;
  public static int white_alpha_240 = 0x7f060153;
  public static int white_alpha_32 = 0x7f060154;
  public static int white_alpha_48 = 0x7f060155;
  public static int white_alpha_64 = 0x7f060156;
  public static int white_alpha_76 = 0x7f060157;
  public static int white_alpha_80 = 0x7f060158;
  public static int white_alpha_96 = 0x7f060159;
  /**
   * The xupdate_ block closes the list. Its last field, xupdate_title_text_color, is 0x7f06015f =
   * 0x7f060000 + 351, which confirms 352 fields at positions 0 through 351 with no gaps or
   * repeated values. Because each value follows its position, adding a field in the middle while
   * keeping this pattern would shift every later value by one. Any int already read from one of
   * those fields would then match a different name.
   */
  public static int xupdate_button_text_color = 0x7f06015a;
  public static int xupdate_close_line_color = 0x7f06015b;
  public static int xupdate_content_text_color = 0x7f06015c;
  public static int xupdate_default_bg_color = 0x7f06015d;
  public static int xupdate_default_theme_color = 0x7f06015e;
  public static int xupdate_title_text_color = 0x7f06015f;

  /**
   * The private constructor stops outside code from creating instances, and the class is final, so
   * there are no subclasses either. Only the static fields above are meant to be used.
   */
  private R$color() {}
}
