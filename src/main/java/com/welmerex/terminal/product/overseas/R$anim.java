/*
 * Holds integer identifiers for animation resources, one public static field per animation, so
 * other code can name an animation by a field instead of a literal number. The class has no
 * behaviour: callers read a field and pass its value to whatever loads the animation. The fields
 * are not final, so they are not compile-time constants, and each read fetches the current value
 * at run time rather than having it copied into the caller.
 */
package com.welmerex.terminal.product.overseas;

public final class R$anim {
    /**
     * The private constructor stops any instance from being made; every member is static, so the
     * class is only used through its fields.
     */
    private R$anim() {
    }

    /**
     * Values rise by exactly one per field in alphabetical order of name, so no two fields here
     * share an identifier: abc_fade_in is 2130771968 and abc_fade_out is 2130771969.
     */
    public static int abc_fade_in = 2130771968;
    public static int abc_fade_out = 2130771969;
    public static int abc_grow_fade_in_from_bottom = 2130771970;
    public static int abc_popup_enter = 2130771971;
    public static int abc_popup_exit = 2130771972;
    public static int abc_shrink_fade_out_from_bottom = 2130771973;
    public static int abc_slide_in_bottom = 2130771974;
    public static int abc_slide_in_top = 2130771975;
    public static int abc_slide_out_bottom = 2130771976;
    public static int abc_slide_out_top = 2130771977;
    public static int abc_tooltip_enter = 2130771978;
    public static int abc_tooltip_exit = 2130771979;
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771980;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771981;
    public static int btn_checkbox_to_checked_icon_null_animation = 2130771982;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771983;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771984;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771985;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771986;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771987;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771988;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771989;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771990;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771991;
    public static int design_bottom_sheet_slide_in = 2130771992;
    public static int design_bottom_sheet_slide_out = 2130771993;
    public static int design_snackbar_in = 2130771994;
    public static int design_snackbar_out = 2130771995;
    public static int dialog_bottom_to_top_duration_200 = 2130771996;
    public static int dialog_top_to_bottom_duration_200 = 2130771997;
    public static int enter_from_bottom = 2130771998;
    public static int enter_from_left = 2130771999;
    public static int enter_from_left_duration_200 = 2130772000;
    public static int enter_from_right = 2130772001;
    public static int exit_from_top = 2130772002;
    public static int exit_to_left = 2130772003;
    public static int exit_to_right = 2130772004;
    public static int exit_to_right_duration_200 = 2130772005;
    public static int fragment_fast_out_extra_slow_in = 2130772006;
    public static int mtrl_bottom_sheet_slide_in = 2130772007;
    public static int mtrl_bottom_sheet_slide_out = 2130772008;
    public static int mtrl_card_lowers_interpolator = 2130772009;
    public static int push_bottom_out = 2130772010;
    /**
     * Closes the run of 44 fields, so this last value is 2130771968 plus 43.
     */
    public static int translate_from_bottom_to_top_500 = 2130772011;
}
