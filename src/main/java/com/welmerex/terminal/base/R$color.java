/*
 * Holds a fixed table of named integer color identifiers as public static fields on a class that
 * cannot be instantiated. No method runs here. Callers read a field by name and get its int, and
 * the fields are the only state. The 346 values form one gap-free run from 2131099648 to
 * 2131099993, handed out in the plain character order of the field names, so each value belongs to
 * exactly one name. The fields are not final, so every read happens at run time, and any code that
 * can see the class can also assign them.
 */
package com.welmerex.terminal.base;

/**
 * Being final and holding only static members, the class cannot be subclassed and works purely as
 * a namespace for the fields below. A field's name is the only label a color has here, so searches
 * and renames go by that name.
 */
public final class R$color {
    /**
     * Only this class could call the private constructor, and nothing here does, so no instance is
     * ever made. All access goes through the class name, for example R$color.white.
     */
    private R$color() {
    }

    /**
     * Values start here and rise by one per field in name order. This first entry is 2131099648,
     * the next is 2131099649, and the 346th and last (white_alpha_96) is 2131099993. Any entry's
     * value is 2131099648 plus its zero-based position in that order.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099648;

    public static int abc_background_cache_hint_selector_material_light = 2131099649;

    public static int abc_btn_colored_borderless_text_material = 2131099650;

    public static int abc_btn_colored_text_material = 2131099651;

    /**
     * Order is by character code, not by word. So abc_color_highlight_material (2131099652) comes
     * before abc_decor_view_status_guard (2131099653) because 'c' precedes 'd', and the abc_ group
     * ends before accent_ because 'b' precedes 'c'.
     */
    public static int abc_color_highlight_material = 2131099652;

    public static int abc_decor_view_status_guard = 2131099653;

    public static int abc_decor_view_status_guard_light = 2131099654;

    public static int abc_hint_foreground_material_dark = 2131099655;

    public static int abc_hint_foreground_material_light = 2131099656;

    public static int abc_primary_text_disable_only_material_dark = 2131099657;

    public static int abc_primary_text_disable_only_material_light = 2131099658;

    public static int abc_primary_text_material_dark = 2131099659;

    public static int abc_primary_text_material_light = 2131099660;

    public static int abc_search_url_text = 2131099661;

    public static int abc_search_url_text_normal = 2131099662;

    public static int abc_search_url_text_pressed = 2131099663;

    public static int abc_search_url_text_selected = 2131099664;

    public static int abc_secondary_text_material_dark = 2131099665;

    public static int abc_secondary_text_material_light = 2131099666;

    public static int abc_tint_btn_checkable = 2131099667;

    public static int abc_tint_default = 2131099668;

    public static int abc_tint_edittext = 2131099669;

    public static int abc_tint_seek_thumb = 2131099670;

    public static int abc_tint_spinner = 2131099671;

    public static int abc_tint_switch_track = 2131099672;

    public static int accent_material_dark = 2131099673;

    public static int accent_material_light = 2131099674;

    public static int androidx_core_ripple_material_light = 2131099675;

    public static int androidx_core_secondary_text_default_material_light = 2131099676;

    /**
     * The app_color_ run starts here at 2131099677. Its name suffixes are kept exactly as written
     * and carry no meaning this class checks. Two names differing only in case or suffix order are
     * separate fields with separate values.
     */
    public static int app_color_00_FFFFFF = 2131099677;

    public static int app_color_08_000000 = 2131099678;

    public static int app_color_08_FFFFFF = 2131099679;

    public static int app_color_10_FFFFFF = 2131099680;

    public static int app_color_15_2D96FF = 2131099681;

    public static int app_color_15_50CE2D = 2131099682;

    public static int app_color_15_FF1A1A = 2131099683;

    public static int app_color_15_FFB720 = 2131099684;

    public static int app_color_16_000000 = 2131099685;

    public static int app_color_20_000000 = 2131099686;

    public static int app_color_20_FFFFFF = 2131099687;

    /**
     * This entry shows digit-before-letter ordering. app_color_20_FFFFFF (2131099687) precedes
     * app_color_2E76FF (2131099688) because '0' sorts before 'E', and app_color_30_000000
     * (2131099689) follows because '2' sorts before '3'.
     */
    public static int app_color_2E76FF = 2131099688;

    public static int app_color_30_000000 = 2131099689;

    public static int app_color_30_FF4700 = 2131099690;

    public static int app_color_30_FFFFFF = 2131099691;

    public static int app_color_404043 = 2131099692;

    public static int app_color_50_000000 = 2131099693;

    public static int app_color_50_FFFFFF = 2131099694;

    public static int app_color_60_000000 = 2131099695;

    public static int app_color_60_47474D = 2131099696;

    public static int app_color_60_FF1A1A = 2131099697;

    public static int app_color_60_FFB720 = 2131099698;

    public static int app_color_60_FFFFFF = 2131099699;

    public static int app_color_70_FFFFFF = 2131099700;

    public static int app_color_75_47474D = 2131099701;

    public static int app_color_75_FF1A1A = 2131099702;

    public static int app_color_80_000000 = 2131099703;

    public static int app_color_80_2D96FF = 2131099704;

    public static int app_color_80_FF4700 = 2131099705;

    public static int app_color_80_FFFFFF = 2131099706;

    public static int app_color_90_FFFFFF = 2131099707;

    public static int app_color_DDDDDD = 2131099708;

    public static int app_color_E1E1E2 = 2131099709;

    public static int app_color_EFEFEF = 2131099710;

    public static int app_color_EFEFF4 = 2131099711;

    public static int app_color_FF3A3A = 2131099712;

    public static int app_color_FF641B = 2131099713;

    /**
     * The underscore sorts after capital letters (95 against 65 for 'A'). So app_color_FFAA1B
     * (2131099714) comes just before app_color_FF_000000 (2131099715), even though the latter
     * looks shorter.
     */
    public static int app_color_FFAA1B = 2131099714;

    /**
     * The FF_ group runs from here at 2131099715 through app_color_FF_FFFFFF at 2131099750, 36
     * fields in a row. Adding a name inside it while keeping the run gap-free would move every
     * later value up by one.
     */
    public static int app_color_FF_000000 = 2131099715;

    public static int app_color_FF_00C633 = 2131099716;

    public static int app_color_FF_00F990 = 2131099717;

    public static int app_color_FF_0C0C0C = 2131099718;

    public static int app_color_FF_0EC000 = 2131099719;

    public static int app_color_FF_1489E8 = 2131099720;

    public static int app_color_FF_161617 = 2131099721;

    public static int app_color_FF_171717 = 2131099722;

    public static int app_color_FF_18C304 = 2131099723;

    public static int app_color_FF_1D1C21 = 2131099724;

    public static int app_color_FF_1D1D20 = 2131099725;

    public static int app_color_FF_202025 = 2131099726;

    public static int app_color_FF_28B800 = 2131099727;

    public static int app_color_FF_2A2A2A = 2131099728;

    public static int app_color_FF_2B2B30 = 2131099729;

    public static int app_color_FF_32FF00 = 2131099730;

    public static int app_color_FF_44A2F9 = 2131099731;

    public static int app_color_FF_47474D = 2131099732;

    public static int app_color_FF_666666 = 2131099733;

    public static int app_color_FF_999999 = 2131099734;

    public static int app_color_FF_A8E703 = 2131099735;

    public static int app_color_FF_AFEB52 = 2131099736;

    public static int app_color_FF_DA63F0 = 2131099737;

    public static int app_color_FF_FF0000 = 2131099738;

    public static int app_color_FF_FF1A1A = 2131099739;

    public static int app_color_FF_FF4131 = 2131099740;

    public static int app_color_FF_FF4332 = 2131099741;

    public static int app_color_FF_FF4444 = 2131099742;

    public static int app_color_FF_FF4700 = 2131099743;

    public static int app_color_FF_FF7146 = 2131099744;

    public static int app_color_FF_FFAA1B = 2131099745;

    public static int app_color_FF_FFB218 = 2131099746;

    public static int app_color_FF_FFB31A = 2131099747;

    public static int app_color_FF_FFC92B = 2131099748;

    public static int app_color_FF_FFD044 = 2131099749;

    public static int app_color_FF_FFFFFF = 2131099750;

    /**
     * A dark-default field and its _light partner are two independent ints with adjacent values,
     * 2131099751 and 2131099752. Nothing here ties them together, so changing or removing one
     * leaves the other as it was.
     */
    public static int app_root_view_background = 2131099751;

    public static int app_root_view_background_light = 2131099752;

    /**
     * The app_txt_color_ group sorts after app_root_view_background_light because 'r' precedes
     * 't'. It holds 16 fields, 2131099753 through 2131099768, kept apart from the app_color_ group
     * even where suffixes match: app_txt_color_FF_FFFFFF (2131099768) is a different value from
     * app_color_FF_FFFFFF (2131099750).
     */
    public static int app_txt_color_30_FFFFFF = 2131099753;

    public static int app_txt_color_50_FFFFFF = 2131099754;

    public static int app_txt_color_60_000000 = 2131099755;

    public static int app_txt_color_60_FFFFFF = 2131099756;

    public static int app_txt_color_80_50CE2D = 2131099757;

    public static int app_txt_color_80_FFFFFF = 2131099758;

    public static int app_txt_color_CC_000000 = 2131099759;

    public static int app_txt_color_FF_000000 = 2131099760;

    public static int app_txt_color_FF_00C633 = 2131099761;

    public static int app_txt_color_FF_00F990 = 2131099762;

    public static int app_txt_color_FF_888888 = 2131099763;

    public static int app_txt_color_FF_FF1A1A = 2131099764;

    public static int app_txt_color_FF_FF2F2F = 2131099765;

    public static int app_txt_color_FF_FF4700 = 2131099766;

    public static int app_txt_color_FF_FF6B2D = 2131099767;

    public static int app_txt_color_FF_FFFFFF = 2131099768;

    public static int background_floating_material_dark = 2131099769;

    public static int background_floating_material_light = 2131099770;

    public static int background_material_dark = 2131099771;

    public static int background_material_light = 2131099772;

    /**
     * A bare name such as black is its own field (2131099773), distinct from every black_alpha_
     * entry after it. Code that needs one of those cannot reach it from black by arithmetic, only
     * by the exact field name.
     */
    public static int black = 2131099773;

    public static int black_alpha_112 = 2131099774;

    public static int black_alpha_128 = 2131099775;

    public static int black_alpha_144 = 2131099776;

    /**
     * Numeric suffixes sort as text, not as numbers. black_alpha_16 (2131099777) sits between
     * black_alpha_144 (2131099776) and black_alpha_160 (2131099778), and black_alpha_32 comes only
     * after black_alpha_240. Walking values in order therefore does not step through the suffixes
     * in numeric order.
     */
    public static int black_alpha_16 = 2131099777;

    public static int black_alpha_160 = 2131099778;

    public static int black_alpha_176 = 2131099779;

    public static int black_alpha_192 = 2131099780;

    public static int black_alpha_208 = 2131099781;

    public static int black_alpha_224 = 2131099782;

    public static int black_alpha_240 = 2131099783;

    public static int black_alpha_32 = 2131099784;

    public static int black_alpha_48 = 2131099785;

    public static int black_alpha_64 = 2131099786;

    public static int black_alpha_80 = 2131099787;

    /**
     * The black_alpha_ group holds 15 fields, 2131099774 through 2131099788. Its suffixes are 16
     * to 240 in steps of 16, listed in text order. None of them is 76 or 153, so those two
     * white_alpha_ entries further down have no black counterpart here.
     */
    public static int black_alpha_96 = 2131099788;

    public static int bright_foreground_disabled_material_dark = 2131099789;

    public static int bright_foreground_disabled_material_light = 2131099790;

    public static int bright_foreground_inverse_material_dark = 2131099791;

    public static int bright_foreground_inverse_material_light = 2131099792;

    public static int bright_foreground_material_dark = 2131099793;

    public static int bright_foreground_material_light = 2131099794;

    public static int button_material_dark = 2131099795;

    public static int button_material_light = 2131099796;

    public static int cardview_dark_background = 2131099797;

    public static int cardview_light_background = 2131099798;

    public static int cardview_shadow_end_color = 2131099799;

    public static int cardview_shadow_start_color = 2131099800;

    public static int checkbox_themeable_attribute_color = 2131099801;

    public static int debug_container_color = 2131099802;

    /**
     * The design_ group sorts after debug_container_color because 'b' precedes 's' at the third
     * character. It spans 2131099803 to 2131099840, with every design_dark_ name ahead of
     * design_default_ because 'a' precedes 'e'.
     */
    public static int design_bottom_navigation_shadow_color = 2131099803;

    public static int design_box_stroke_color = 2131099804;

    public static int design_dark_default_color_background = 2131099805;

    public static int design_dark_default_color_error = 2131099806;

    public static int design_dark_default_color_on_background = 2131099807;

    public static int design_dark_default_color_on_error = 2131099808;

    public static int design_dark_default_color_on_primary = 2131099809;

    public static int design_dark_default_color_on_secondary = 2131099810;

    public static int design_dark_default_color_on_surface = 2131099811;

    public static int design_dark_default_color_primary = 2131099812;

    public static int design_dark_default_color_primary_dark = 2131099813;

    public static int design_dark_default_color_primary_variant = 2131099814;

    public static int design_dark_default_color_secondary = 2131099815;

    public static int design_dark_default_color_secondary_variant = 2131099816;

    public static int design_dark_default_color_surface = 2131099817;

    public static int design_default_color_background = 2131099818;

    public static int design_default_color_error = 2131099819;

    public static int design_default_color_on_background = 2131099820;

    public static int design_default_color_on_error = 2131099821;

    public static int design_default_color_on_primary = 2131099822;

    public static int design_default_color_on_secondary = 2131099823;

    public static int design_default_color_on_surface = 2131099824;

    public static int design_default_color_primary = 2131099825;

    public static int design_default_color_primary_dark = 2131099826;

    public static int design_default_color_primary_variant = 2131099827;

    public static int design_default_color_secondary = 2131099828;

    public static int design_default_color_secondary_variant = 2131099829;

    public static int design_default_color_surface = 2131099830;

    public static int design_error = 2131099831;

    public static int design_fab_shadow_end_color = 2131099832;

    public static int design_fab_shadow_mid_color = 2131099833;

    public static int design_fab_shadow_start_color = 2131099834;

    public static int design_fab_stroke_end_inner_color = 2131099835;

    public static int design_fab_stroke_end_outer_color = 2131099836;

    public static int design_fab_stroke_top_inner_color = 2131099837;

    public static int design_fab_stroke_top_outer_color = 2131099838;

    public static int design_icon_tint = 2131099839;

    public static int design_snackbar_background_color = 2131099840;

    public static int dim_foreground_disabled_material_dark = 2131099841;

    public static int dim_foreground_disabled_material_light = 2131099842;

    public static int dim_foreground_material_dark = 2131099843;

    public static int dim_foreground_material_light = 2131099844;

    public static int error_color_material_dark = 2131099845;

    public static int error_color_material_light = 2131099846;

    public static int foreground_material_dark = 2131099847;

    public static int foreground_material_light = 2131099848;

    /**
     * The grey_ group holds ten fields, 2131099849 through 2131099858, and is ordered as text like
     * the other groups.
     */
    public static int grey_100 = 2131099849;

    public static int grey_200 = 2131099850;

    public static int grey_300 = 2131099851;

    public static int grey_400 = 2131099852;

    /**
     * grey_50 lands between grey_400 (2131099852) and grey_500 (2131099854) as 2131099853, because
     * its name is a prefix of grey_500 and sorts before it while '5' follows '4'.
     */
    public static int grey_50 = 2131099853;

    public static int grey_500 = 2131099854;

    public static int grey_600 = 2131099855;

    public static int grey_700 = 2131099856;

    public static int grey_800 = 2131099857;

    public static int grey_900 = 2131099858;

    public static int highlighted_text_material_dark = 2131099859;

    public static int highlighted_text_material_light = 2131099860;

    public static int ic_launcher_background = 2131099861;

    /**
     * The material_ group begins here at 2131099862 and ends with
     * material_timepicker_modebutton_tint at 2131099895. Blue-grey, deep-teal and grey names
     * interleave only by character order, with no numeric grouping.
     */
    public static int material_blue_grey_800 = 2131099862;

    public static int material_blue_grey_900 = 2131099863;

    public static int material_blue_grey_950 = 2131099864;

    public static int material_cursor_color = 2131099865;

    public static int material_deep_teal_200 = 2131099866;

    public static int material_deep_teal_500 = 2131099867;

    public static int material_grey_100 = 2131099868;

    public static int material_grey_300 = 2131099869;

    public static int material_grey_50 = 2131099870;

    public static int material_grey_600 = 2131099871;

    public static int material_grey_800 = 2131099872;

    public static int material_grey_850 = 2131099873;

    public static int material_grey_900 = 2131099874;

    public static int material_on_background_disabled = 2131099875;

    public static int material_on_background_emphasis_high_type = 2131099876;

    public static int material_on_background_emphasis_medium = 2131099877;

    public static int material_on_primary_disabled = 2131099878;

    public static int material_on_primary_emphasis_high_type = 2131099879;

    public static int material_on_primary_emphasis_medium = 2131099880;

    public static int material_on_surface_disabled = 2131099881;

    public static int material_on_surface_emphasis_high_type = 2131099882;

    public static int material_on_surface_emphasis_medium = 2131099883;

    public static int material_on_surface_stroke = 2131099884;

    public static int material_slider_active_tick_marks_color = 2131099885;

    public static int material_slider_active_track_color = 2131099886;

    public static int material_slider_halo_color = 2131099887;

    public static int material_slider_inactive_tick_marks_color = 2131099888;

    public static int material_slider_inactive_track_color = 2131099889;

    public static int material_slider_thumb_color = 2131099890;

    public static int material_timepicker_button_background = 2131099891;

    public static int material_timepicker_button_stroke = 2131099892;

    public static int material_timepicker_clock_text_color = 2131099893;

    public static int material_timepicker_clockface = 2131099894;

    public static int material_timepicker_modebutton_tint = 2131099895;

    /**
     * The mtrl_ group spans 2131099896 to 2131099946 as one unbroken run. Names ending in
     * selector, ripple, tint and stroke are all plain ints here, so nothing in this class tells
     * one kind from another.
     */
    public static int mtrl_bottom_nav_colored_item_tint = 2131099896;

    public static int mtrl_bottom_nav_colored_ripple_color = 2131099897;

    public static int mtrl_bottom_nav_item_tint = 2131099898;

    public static int mtrl_bottom_nav_ripple_color = 2131099899;

    public static int mtrl_btn_bg_color_selector = 2131099900;

    public static int mtrl_btn_ripple_color = 2131099901;

    public static int mtrl_btn_stroke_color_selector = 2131099902;

    public static int mtrl_btn_text_btn_bg_color_selector = 2131099903;

    public static int mtrl_btn_text_btn_ripple_color = 2131099904;

    public static int mtrl_btn_text_color_disabled = 2131099905;

    public static int mtrl_btn_text_color_selector = 2131099906;

    public static int mtrl_btn_transparent_bg_color = 2131099907;

    public static int mtrl_calendar_item_stroke_color = 2131099908;

    public static int mtrl_calendar_selected_range = 2131099909;

    public static int mtrl_card_view_foreground = 2131099910;

    public static int mtrl_card_view_ripple = 2131099911;

    public static int mtrl_chip_background_color = 2131099912;

    public static int mtrl_chip_close_icon_tint = 2131099913;

    public static int mtrl_chip_surface_color = 2131099914;

    public static int mtrl_chip_text_color = 2131099915;

    public static int mtrl_choice_chip_background_color = 2131099916;

    public static int mtrl_choice_chip_ripple_color = 2131099917;

    public static int mtrl_choice_chip_text_color = 2131099918;

    public static int mtrl_error = 2131099919;

    public static int mtrl_fab_bg_color_selector = 2131099920;

    public static int mtrl_fab_icon_text_color_selector = 2131099921;

    public static int mtrl_fab_ripple_color = 2131099922;

    public static int mtrl_filled_background_color = 2131099923;

    public static int mtrl_filled_icon_tint = 2131099924;

    public static int mtrl_filled_stroke_color = 2131099925;

    public static int mtrl_indicator_text_color = 2131099926;

    public static int mtrl_navigation_item_background_color = 2131099927;

    public static int mtrl_navigation_item_icon_tint = 2131099928;

    public static int mtrl_navigation_item_text_color = 2131099929;

    public static int mtrl_on_primary_text_btn_text_color_selector = 2131099930;

    public static int mtrl_on_surface_ripple_color = 2131099931;

    public static int mtrl_outlined_icon_tint = 2131099932;

    public static int mtrl_outlined_stroke_color = 2131099933;

    public static int mtrl_popupmenu_overlay_color = 2131099934;

    public static int mtrl_scrim_color = 2131099935;

    public static int mtrl_tabs_colored_ripple_color = 2131099936;

    public static int mtrl_tabs_icon_color_selector = 2131099937;

    public static int mtrl_tabs_icon_color_selector_colored = 2131099938;

    public static int mtrl_tabs_legacy_text_color_selector = 2131099939;

    public static int mtrl_tabs_ripple_color = 2131099940;

    public static int mtrl_text_btn_text_color_selector = 2131099941;

    public static int mtrl_textinput_default_box_stroke_color = 2131099942;

    public static int mtrl_textinput_disabled_color = 2131099943;

    public static int mtrl_textinput_filled_box_default_background_color = 2131099944;

    public static int mtrl_textinput_focused_box_stroke_color = 2131099945;

    public static int mtrl_textinput_hovered_box_stroke_color = 2131099946;

    /**
     * The notification_ entries (2131099947 to 2131099949) fall between the mtrl_ run and
     * primary_, since 'n' lies between 'm' and 'p'. Inserting a field here would shift every later
     * entry, including all the white_alpha_ ones.
     */
    public static int notification_action_color_filter = 2131099947;

    public static int notification_icon_bg_color = 2131099948;

    public static int notification_material_background_media_default_color = 2131099949;

    public static int primary_dark_material_dark = 2131099950;

    public static int primary_dark_material_light = 2131099951;

    public static int primary_material_dark = 2131099952;

    public static int primary_material_light = 2131099953;

    public static int primary_text_default_material_dark = 2131099954;

    public static int primary_text_default_material_light = 2131099955;

    public static int primary_text_disabled_material_dark = 2131099956;

    public static int primary_text_disabled_material_light = 2131099957;

    public static int radiobutton_themeable_attribute_color = 2131099958;

    public static int ripple_material_dark = 2131099959;

    public static int ripple_material_light = 2131099960;

    public static int secondary_text_default_material_dark = 2131099961;

    public static int secondary_text_default_material_light = 2131099962;

    public static int secondary_text_disabled_material_dark = 2131099963;

    public static int secondary_text_disabled_material_light = 2131099964;

    public static int switch_thumb_disabled_material_dark = 2131099965;

    public static int switch_thumb_disabled_material_light = 2131099966;

    public static int switch_thumb_material_dark = 2131099967;

    public static int switch_thumb_material_light = 2131099968;

    public static int switch_thumb_normal_material_dark = 2131099969;

    public static int switch_thumb_normal_material_light = 2131099970;

    /**
     * Fields whose names start with test_ are ordinary public fields with values in the same run,
     * 2131099971 and 2131099972. The class does nothing to keep them out of normal use.
     */
    public static int test_mtrl_calendar_day = 2131099971;

    public static int test_mtrl_calendar_day_selected = 2131099972;

    public static int tooltip_background_dark = 2131099973;

    public static int tooltip_background_light = 2131099974;

    /**
     * trans takes 2131099975, between tooltip_background_light (2131099974) and white
     * (2131099976), because 'r' follows 'o' and precedes 'w'.
     */
    public static int trans = 2131099975;

    /**
     * The white_alpha_ group after this field holds 17 entries, 2131099977 through 2131099993, and
     * follows the same text ordering as black_alpha_. For example, white_alpha_16 (2131099981)
     * sits after white_alpha_153 (2131099980), because '3' sorts before the end of a shorter name
     * only when the shorter name is a prefix.
     */
    public static int white = 2131099976;

    public static int white_alpha_112 = 2131099977;

    public static int white_alpha_128 = 2131099978;

    public static int white_alpha_144 = 2131099979;

    /**
     * The white_alpha_ group has two suffixes, 153 and 76, that the black_alpha_ group lacks. That
     * is why its values run two longer: 17 fields against 15.
     */
    public static int white_alpha_153 = 2131099980;

    public static int white_alpha_16 = 2131099981;

    public static int white_alpha_160 = 2131099982;

    public static int white_alpha_176 = 2131099983;

    public static int white_alpha_192 = 2131099984;

    public static int white_alpha_208 = 2131099985;

    public static int white_alpha_224 = 2131099986;

    public static int white_alpha_240 = 2131099987;

    public static int white_alpha_32 = 2131099988;

    public static int white_alpha_48 = 2131099989;

    public static int white_alpha_64 = 2131099990;

    /**
     * white_alpha_76 (2131099991) sits between white_alpha_64 and white_alpha_80 because '6' < '7'
     * < '8' at the first suffix character.
     */
    public static int white_alpha_76 = 2131099991;

    public static int white_alpha_80 = 2131099992;

    /**
     * This last value, 2131099993, is 16383654 below Integer.MAX_VALUE. So every value here is a
     * positive int, and signed comparisons keep the same order as the names. Since all values lie
     * between 2131099648 and 2131099993, zero, negatives and any int outside that range match no
     * field in this class. Because the values strictly increase, mapping an int back to its name
     * is unambiguous.
     */
    public static int white_alpha_96 = 2131099993;
}
