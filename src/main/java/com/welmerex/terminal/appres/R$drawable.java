/*
 * Collects named int values in one place so that other code can refer to each one by a static
 * field name rather than by a bare literal. The class is final and its only constructor is
 * private, so it serves purely as a holder for its fields and is never instantiated. All values
 * are distinct and rise strictly in the order listed. They fall into runs of consecutive numbers
 * separated by gaps, and each run matches a shared name prefix. The fields are static but not
 * final, so they form one shared, writable set of values for the whole process rather than
 * compile-time constants.
 */
package com.welmerex.terminal.appres;

/**
 * Declared final so no subclass can add fields or hide these ones. Every member is static, so
 * callers read values as R$drawable.name and never need an instance.
 */
public final class R$drawable {
    /**
     * The private constructor blocks instantiation from outside the class. No other constructor
     * exists, so no object of this type is created anywhere but inside the class itself, which
     * does not do so.
     */
    private R$drawable() {}

    /**
     * Because these fields are not final, the Java compiler does not inline their values into
     * other classes, and they cannot serve as switch case labels, which need constant expressions.
     * Callers must compare them with if and == instead. Any code can also reassign one at run
     * time, which changes the value for every later reader. The abc_ run starting here is
     * contiguous: its 79 fields take every value from 2131230726 up to 2131230804.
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
    /**
     * Ends the abc_ run at 2131230804. The next field takes the very next number, 2131230805, so
     * there is no gap between these two runs.
     */
    public static int abc_vector_test = 2131230804;
    /**
     * The two app_ fields hold 2131230805 and 2131230806. The next value, 2131230809, skips
     * 2131230807 and 2131230808, so those two numbers are unused by any field here.
     */
    public static int app_splash_icon = 2131230805;
    public static int app_user_offline_icon = 2131230806;
    /**
     * The btn_ run holds 8 consecutive values, 2131230809 through 2131230816. After it the
     * sequence jumps to 2131230841, leaving 24 numbers unassigned in this class.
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
     * The device_router_ run spans 60 fields and exactly 60 consecutive values, 2131230841 through
     * 2131230900, with no holes. Any new field inserted in this block needs a value that collides
     * with none of these, or a lookup by value would match two names.
     */
    public static int device_router_default_simulated = 2131230841;
    public static int device_router_hg3143f_real = 2131230842;
    public static int device_router_hg3143f_real_250 = 2131230843;
    public static int device_router_hg6145f3_real = 2131230844;
    public static int device_router_hg6145f3_real_250 = 2131230845;
    public static int device_router_hg6145f_real = 2131230846;
    public static int device_router_hg6145f_real_250 = 2131230847;
    public static int device_router_hg6145f_simulated = 2131230848;
    public static int device_router_lg6121d_real = 2131230849;
    public static int device_router_lg6121d_real_250 = 2131230850;
    public static int device_router_lg6121d_simulated = 2131230851;
    public static int device_router_lg6121f_real = 2131230852;
    public static int device_router_lg6121f_real_250 = 2131230853;
    public static int device_router_lg6121f_simulated = 2131230854;
    /**
     * From here several names differ only in their middle words, such as cellular or wired and
     * offline or online. Each still holds its own value, so code that picks among these variants
     * must choose the exact field and cannot derive one from another by arithmetic.
     */
    public static int device_router_lg6121h_cellular_offline_real_250 = 2131230855;
    public static int device_router_lg6121h_cellular_online_real_250 = 2131230856;
    public static int device_router_lg6121h_wired_offline_real_250 = 2131230857;
    public static int device_router_lg6121h_wired_online_real_250 = 2131230858;
    public static int device_router_lg6151m_cellular_offline_real_250 = 2131230859;
    public static int device_router_lg6151m_cellular_online_real_250 = 2131230860;
    public static int device_router_lg6151m_doublewan_cellular_online_real_250 = 2131230861;
    public static int device_router_lg6151m_doublewan_offline_real_250 = 2131230862;
    public static int device_router_lg6151m_doublewan_online_real_250 = 2131230863;
    public static int device_router_lg6151m_doublewan_wired_online_real_250 = 2131230864;
    public static int device_router_lg6151m_wired_offline_real_250 = 2131230865;
    public static int device_router_lg6151m_wired_online_real_250 = 2131230866;
    public static int device_router_lg6815f_cellular_offline_real_250 = 2131230867;
    public static int device_router_lg6815f_cellular_online_real_250 = 2131230868;
    public static int device_router_lg6815f_wired_offline_real_250 = 2131230869;
    public static int device_router_lg6815f_wired_online_real_250 = 2131230870;
    public static int device_router_lg6851f_real = 2131230871;
    public static int device_router_lg6851f_real_250 = 2131230872;
    public static int device_router_lg6851f_simulated = 2131230873;
    public static int device_router_sr1021d_real = 2131230874;
    public static int device_router_sr1021d_real_250 = 2131230875;
    public static int device_router_sr1021e_real = 2131230876;
    public static int device_router_sr1021e_real_250 = 2131230877;
    public static int device_router_sr1021e_simulated = 2131230878;
    public static int device_router_sr1021ea_real = 2131230879;
    public static int device_router_sr1021ea_real_250 = 2131230880;
    public static int device_router_sr1041e_real = 2131230881;
    public static int device_router_sr1041e_real_250 = 2131230882;
    public static int device_router_sr1041f_real = 2131230883;
    public static int device_router_sr1041f_real_250 = 2131230884;
    public static int device_router_sr1041f_simulated = 2131230885;
    public static int device_router_sr1041h_real = 2131230886;
    public static int device_router_sr1041h_real_250 = 2131230887;
    public static int device_router_sr1041h_simulated = 2131230888;
    public static int device_router_sr120c_real = 2131230889;
    public static int device_router_sr120c_real_250 = 2131230890;
    public static int device_router_sr120c_simulated = 2131230891;
    /**
     * These three fields follow the same pattern as their neighbours, but their names end
     * differently from most of the block. The values stay consecutive at 2131230892 to 2131230894.
     */
    public static int device_router_sr3101fa_plus_real = 2131230892;
    public static int device_router_sr3101fa_plus_real_offline = 2131230893;
    public static int device_router_sr3101fa_plus_simulated = 2131230894;
    public static int device_router_sr4201sa_real = 2131230895;
    public static int device_router_sr4201sa_real_250 = 2131230896;
    public static int device_router_sr4201sa_simulated = 2131230897;
    public static int device_router_xr2142t_real = 2131230898;
    public static int device_router_xr2142t_simulated = 2131230899;
    public static int device_router_xr2242t_real = 2131230900;
    /**
     * After 2131230900 the values jump to 2131230913, skipping 12 numbers. The three et_cursor_
     * fields then take 2131230913 to 2131230915.
     */
    public static int et_cursor_ff4700 = 2131230913;
    public static int et_cursor_ff641b = 2131230914;
    public static int et_cursor_ffffff = 2131230915;
    /**
     * The two icon_ fields hold 2131230938 and 2131230939, following a gap of 22 unused numbers
     * after the et_cursor_ run.
     */
    public static int icon_drawable_correct_check = 2131230938;
    public static int icon_tick = 2131230939;
    /**
     * The notification and notify_ run holds 12 fields at 2131231019 through 2131231030, with no
     * holes. It begins after a gap of 79 numbers.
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
     * The shape_ run is the largest contiguous block after the abc_ run: 84 fields take every
     * value from 2131231206 to 2131231289. Names here are long and similar, so a misspelled
     * reference fails at compile time rather than falling back to a nearby value.
     */
    public static int shape_bouncing_tips_bottom_left_bg = 2131231206;
    public static int shape_bouncing_tips_top_right_bg = 2131231207;
    public static int shape_frame_stroke_color_ff4700 = 2131231208;
    public static int shape_gradient_linear_171717_0c0c0c_000000 = 2131231209;
    public static int shape_line_ff4700 = 2131231210;
    public static int shape_line_ffffff = 2131231211;
    public static int shape_oval_1489e8 = 2131231212;
    public static int shape_oval_1d1d20 = 2131231213;
    public static int shape_oval_28bb00 = 2131231214;
    public static int shape_oval_2b2b30 = 2131231215;
    public static int shape_oval_50ce2d = 2131231216;
    public static int shape_oval_alpha_10_ffffff = 2131231217;
    public static int shape_oval_alpha_30_ffffff = 2131231218;
    public static int shape_oval_alpha_60_47474d = 2131231219;
    public static int shape_oval_alpha_75_47474d = 2131231220;
    public static int shape_oval_ff1a1a = 2131231221;
    public static int shape_oval_ff3a3a = 2131231222;
    public static int shape_oval_ff4700 = 2131231223;
    public static int shape_oval_ff641b = 2131231224;
    public static int shape_oval_ffffff = 2131231225;
    public static int shape_rectangle_000000 = 2131231226;
    public static int shape_rectangle_alpha_60_47474d = 2131231227;
    public static int shape_rectangle_alpha_75_47474d = 2131231228;
    public static int shape_rectangle_alpha_ff_47474d = 2131231229;
    public static int shape_rectangle_efefef = 2131231230;
    public static int shape_rectangle_ff1a1a = 2131231231;
    public static int shape_round_12_rectangle_000000 = 2131231232;
    public static int shape_round_12_rectangle_2b2b30 = 2131231233;
    public static int shape_round_12_rectangle_2e76ff = 2131231234;
    public static int shape_round_12_rectangle_33717171 = 2131231235;
    public static int shape_round_12_rectangle_404043 = 2131231236;
    public static int shape_round_12_rectangle_47474d = 2131231237;
    public static int shape_round_12_rectangle_alpha_00_ffffff = 2131231238;
    public static int shape_round_12_rectangle_alpha_20_47474d = 2131231239;
    public static int shape_round_12_rectangle_alpha_60_47474d = 2131231240;
    public static int shape_round_12_rectangle_alpha_75_47474d = 2131231241;
    public static int shape_round_12_rectangle_alpha_80_000000 = 2131231242;
    public static int shape_round_12_rectangle_alpha_80_ff4700 = 2131231243;
    public static int shape_round_12_rectangle_alpha_ff_47474d = 2131231244;
    public static int shape_round_12_rectangle_e1e1e2 = 2131231245;
    public static int shape_round_12_rectangle_ff1a1a = 2131231246;
    public static int shape_round_12_rectangle_ff4700 = 2131231247;
    public static int shape_round_16_rectangle_00c633 = 2131231248;
    public static int shape_round_16_rectangle_ff1a1a = 2131231249;
    public static int shape_round_16_rectangle_ff4700 = 2131231250;
    public static int shape_round_16_rectangle_ffaa1b = 2131231251;
    public static int shape_round_16_rectangle_stroke_alpha_20_ff = 2131231252;
    public static int shape_round_20_rectangle_000000 = 2131231253;
    public static int shape_round_20_rectangle_alpha_30_ffffff = 2131231254;
    public static int shape_round_20_rectangle_alpha_ff_ff4700 = 2131231255;
    public static int shape_round_24_rectangle_alpha_60_47474d = 2131231256;
    public static int shape_round_24_rectangle_stroke_ffffff = 2131231257;
    public static int shape_round_2_rectangle_alpha_30_ffffff = 2131231258;
    public static int shape_round_32_rectangle_47474d = 2131231259;
    public static int shape_round_32_rectangle_alpha_30_ff4700 = 2131231260;
    public static int shape_round_32_rectangle_alpha_60_47474d = 2131231261;
    public static int shape_round_32_rectangle_alpha_75_47474d = 2131231262;
    public static int shape_round_32_rectangle_alpha_80_ff4700 = 2131231263;
    public static int shape_round_32_rectangle_ff4700 = 2131231264;
    public static int shape_round_32_rectangle_ff47474d = 2131231265;
    public static int shape_round_32_rectangle_ffffff = 2131231266;
    public static int shape_round_32_rectangle_stroke_alpha_20_ff = 2131231267;
    public static int shape_round_32_rectangle_stroke_ff_solid_ff1d1d20 = 2131231268;
    public static int shape_round_3_rectangle_00f990 = 2131231269;
    public static int shape_round_4_rectangle_000000 = 2131231270;
    public static int shape_round_4_rectangle_353539 = 2131231271;
    public static int shape_round_4_rectangle_alpha_75_47474d = 2131231272;
    public static int shape_round_6_rectangle_47474d = 2131231273;
    public static int shape_round_6_rectangle_alpha_16_00 = 2131231274;
    public static int shape_round_7_rectangle_stroke_ff_solid_00c633 = 2131231275;
    public static int shape_round_7_rectangle_stroke_ff_solid_ffaa1b = 2131231276;
    public static int shape_round_8_rectangle_alpha_15_50ce2d = 2131231277;
    public static int shape_round_8_rectangle_stroke_alpha_60_ff1a1a_solid_alpha_15_ff1a1a = 2131231278;
    public static int shape_round_8_rectangle_stroke_alpha_60_ffb720_solid_alpha_15_ffb720 = 2131231279;
    public static int shape_round_8_rectangle_stroke_alpha_80_2d96ff_solid_alpha_15_2d96ff = 2131231280;
    public static int shape_round_bottom_12_rectangle_alpha_60_47474d = 2131231281;
    public static int shape_round_bottom_12_rectangle_alpha_75_47474d = 2131231282;
    public static int shape_round_left_12_rectangle_404043 = 2131231283;
    public static int shape_round_right_12_rectangle_404043 = 2131231284;
    public static int shape_round_top_12_rectangle_alpha_60_47474d = 2131231285;
    public static int shape_round_top_12_rectangle_alpha_75_47474d = 2131231286;
    public static int shape_round_top_24_rectangle_1d1d20 = 2131231287;
    public static int shape_round_top_24_rectangle_2b2b30 = 2131231288;
    public static int shape_round_top_24_rectangle_alpha_60_47474d = 2131231289;
    /**
     * After 2131231289 the sequence jumps to 2131231311 and then to 2131231317. The test_ and
     * tooltip_ fields therefore sit alone rather than in a long run.
     */
    public static int test_level_drawable = 2131231311;
    public static int tooltip_frame_dark = 2131231317;
    public static int tooltip_frame_light = 2131231318;
    /**
     * At 2131231347, this is the largest value in the class. It is still below Integer.MAX_VALUE
     * (2147483647) by 16252300, so every value fits in an int without overflow.
     */
    public static int wps_enable_preview = 2131231347;
}
