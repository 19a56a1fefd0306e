/*
 * Maps drawable names to integer resource identifiers, one public static int per drawable, so
 * other code can pass a named constant wherever a drawable id is expected instead of a raw number.
 * The class holds no behaviour and no instance state: the static fields are its only data, and
 * every reader shares them. Because the fields are not final, the Java compiler does not inline
 * their values into callers, so each use reads the field at run time and sees whatever value it
 * currently holds.
 */
package com.eltetor.imagecrop;

/**
 * Declared final so it cannot be subclassed; it serves purely as a holder of static values.
 */
public final class R$drawable {
    /**
     * Ids from here through abc_vector_test rise by exactly one per line, from 2131230726 to
     * 2131230804, a run of 79 consecutive values in declaration order.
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
    public static int abc_vector_test = 2131230804;
    /**
     * The two password-animation ids are listed out of numeric order: avd_show_password holds
     * 2131230808 and avd_hide_password holds 2131230807. No field in the class takes 2131230805 or
     * 2131230806, so code must not walk a numeric range or rely on declaration order to reach
     * neighbouring drawables.
     */
    public static int avd_show_password = 2131230808;
    public static int avd_hide_password = 2131230807;
    /**
     * Eight checkbox and radio ids run in step from 2131230809 to 2131230816, continuing directly
     * from avd_show_password.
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
     * design_fab_background (2131230835) and design_snackbar_background (2131230839) leave a gap
     * of three. The design_ic_visibility, design_ic_visibility_off and design_password_eye fields
     * further down fill it with 2131230836 to 2131230838.
     */
    public static int design_fab_background = 2131230835;
    public static int design_snackbar_background = 2131230839;
    public static int material_cursor_drawable = 2131230971;
    public static int navigation_empty_icon = 2131231018;
    /**
     * The tooltip frames at 2131231317 and 2131231318 come before the test entries at 2131231310
     * and 2131231311, another place where file order and numeric order differ.
     */
    public static int tooltip_frame_dark = 2131231317;
    public static int tooltip_frame_light = 2131231318;
    public static int test_custom_background = 2131231310;
    public static int test_level_drawable = 2131231311;
    public static int design_ic_visibility = 2131230836;
    public static int design_ic_visibility_off = 2131230837;
    public static int design_password_eye = 2131230838;
    /**
     * ic_clock_black_24dp (2131230918) and ic_keyboard_black_24dp (2131230922) are four apart, and
     * the four chip and checked-circle ids after them fill 2131230923 to 2131230926 in order.
     */
    public static int ic_clock_black_24dp = 2131230918;
    public static int ic_keyboard_black_24dp = 2131230922;
    public static int ic_mtrl_checked_circle = 2131230923;
    public static int ic_mtrl_chip_checked_black = 2131230924;
    public static int ic_mtrl_chip_checked_circle = 2131230925;
    public static int ic_mtrl_chip_close_circle = 2131230926;
    /**
     * Nine material_ic ids run from 2131230972 to 2131230980, directly after the 2131230971 held
     * by material_cursor_drawable above.
     */
    public static int material_ic_calendar_black_24dp = 2131230972;
    public static int material_ic_clear_black_24dp = 2131230973;
    public static int material_ic_edit_black_24dp = 2131230974;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131230975;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131230976;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131230977;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131230978;
    public static int material_ic_menu_arrow_down_black_24dp = 2131230979;
    public static int material_ic_menu_arrow_up_black_24dp = 2131230980;
    public static int mtrl_dropdown_arrow = 2131231010;
    public static int mtrl_ic_arrow_drop_down = 2131231011;
    public static int mtrl_ic_arrow_drop_up = 2131231012;
    public static int mtrl_ic_cancel = 2131231013;
    public static int mtrl_ic_error = 2131231014;
    public static int mtrl_popupmenu_background = 2131231015;
    /**
     * mtrl_dialog_background holds 2131231009, one below the 2131231010 of mtrl_dropdown_arrow
     * even though it is declared later. mtrl_tabs_default_indicator then takes 2131231017, next to
     * the 2131231018 of navigation_empty_icon.
     */
    public static int mtrl_dialog_background = 2131231009;
    public static int mtrl_tabs_default_indicator = 2131231017;
    /**
     * Twelve notification ids run in step from 2131231019 to 2131231030. Across the whole class no
     * two fields share a value, so any id here maps back to at most one name.
     */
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
     * It has an empty body, and no other constructor exists. Code outside the class cannot create
     * an instance, and nothing inside it does, so all access goes through the static fields.
     */
    private R$drawable() {}
}
