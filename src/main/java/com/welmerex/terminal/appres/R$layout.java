/*
 * Holds layout resource identifiers in the 0x7f0d block, one static int field per layout. The
 * fields are sorted by name and their values rise in the same order, so the place a name takes in
 * the sort fixes where its value falls. The 28 abc_ entries run without gaps from 0x0000 to
 * 0x001b, and the entries after them are spread out.
 */
package com.welmerex.terminal.appres;

public final class R$layout {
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
   * custom_dialog jumps to 0x0061; the values between 0x001b and 0x0061 have no field here, so no
   * name in this class reaches them.
   */
  public static int custom_dialog = 0x7f0d0061;

  public static int notification_action = 0x7f0d00ff;

  public static int notification_action_tombstone = 0x7f0d0100;

  /**
   * After the tombstone entry at 0x0100, this value skips 0x0101 through 0x0106 and lands on
   * 0x0107.
   */
  public static int notification_template_custom_big = 0x7f0d0107;

  public static int notification_template_icon_group = 0x7f0d0108;

  public static int notification_template_part_chronometer = 0x7f0d010c;

  public static int notification_template_part_time = 0x7f0d010d;

  public static int select_dialog_item_material = 0x7f0d01d4;

  public static int select_dialog_multichoice_material = 0x7f0d01d5;

  public static int select_dialog_singlechoice_material = 0x7f0d01d6;

  /**
   * Highest value in the class, 0x0246, and also last by name.
   */
  public static int support_simple_spinner_dropdown_item = 0x7f0d0246;

  /**
   * Private and empty, so the class serves only as a holder for its static fields.
   */
  private R$layout() {
  }
}
