/*
 * Holds 21 named int handles for integer entries, numbered one apart from 2131427328 to 2131427348
 * in listed order, inside a final class that cannot be instantiated. Each value is a sequential
 * handle and not the duration or count that appears in its name.
 */
package com.welmerex.terminal.product.config;

public final class R$integer
{
  private R$integer()
  {
  }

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
  /**
   * The last field is 2131427328 + 20. This range overlaps none of the color, font or interpolator
   * ranges, so an int from here never equals one from those classes.
   */
  public static int status_bar_notification_info_maxnum = 2131427348;
}
