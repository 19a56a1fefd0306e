/*
 * Maps names to Android integer resource IDs. Each ID packs the package byte 0x7f, the type byte
 * 0x0b and a 16-bit entry index, so 0x7f0b0000 is entry 0 and 0x7f0b0014 is entry 20. A field
 * holds an ID, not the configured number: pass it to Resources.getInteger to read the value.
 */
package com.welmerex.terminal.widget;

public final class R$integer {
    /**
     * Fields are static but not final, so they are not constant expressions and cannot be used as
     * switch case labels; compare them with if/else instead.
     */
    public static int abc_config_activityDefaultDur = 0x7f0b0000;
    public static int abc_config_activityShortDur = 0x7f0b0001;
    public static int app_bar_elevation_anim_duration = 0x7f0b0002;
    public static int bottom_sheet_slide_duration = 0x7f0b0003;
    public static int cancel_button_image_alpha = 0x7f0b0004;
    public static int config_tooltipAnimTime = 0x7f0b0005;
    public static int design_snackbar_text_max_lines = 0x7f0b0006;
    public static int design_tab_indicator_anim_duration_ms = 0x7f0b0007;
    public static int hide_password_duration = 0x7f0b0008;
    public static int mtrl_badge_max_character_count = 0x7f0b0009;
    public static int mtrl_btn_anim_delay_ms = 0x7f0b000a;
    public static int mtrl_btn_anim_duration_ms = 0x7f0b000b;
    public static int mtrl_calendar_header_orientation = 0x7f0b000c;
    public static int mtrl_calendar_selection_text_lines = 0x7f0b000d;
    public static int mtrl_calendar_year_selector_span = 0x7f0b000e;
    public static int mtrl_card_anim_delay_ms = 0x7f0b000f;
    public static int mtrl_card_anim_duration_ms = 0x7f0b0010;
    public static int mtrl_chip_anim_duration = 0x7f0b0011;
    public static int mtrl_tab_indicator_anim_duration_ms = 0x7f0b0012;
    public static int show_password_duration = 0x7f0b0013;
    public static int status_bar_notification_info_maxnum = 0x7f0b0014;

    private R$integer() {}
}
