/*
 * Maps animator resource names to integer IDs held in non-final static fields, numbered in
 * alphabetical order of name. All values share 0x7F02 in the upper 16 bits, apart from the 0x7F01
 * block used for animations, so no animator ID here equals an animation ID. The low half runs from
 * 0x0000 for the first field to 0x0019 for the twenty-sixth and last.
 */
package com.welmerex.terminal.base;

public final class R$animator {
  public static int design_appbar_state_list_animator=0x7F020000;
  public static int design_fab_hide_motion_spec=0x7F020001;
  public static int design_fab_show_motion_spec=0x7F020002;
  public static int fragment_close_enter=0x7F020003;
  public static int fragment_close_exit=0x7F020004;
  public static int fragment_fade_enter=0x7F020005;
  public static int fragment_fade_exit=0x7F020006;
  public static int fragment_open_enter=0x7F020007;
  public static int fragment_open_exit=0x7F020008;
  public static int linear_indeterminate_line1_head_interpolator=0x7F020009;
  public static int linear_indeterminate_line1_tail_interpolator=0x7F02000A;
  public static int linear_indeterminate_line2_head_interpolator=0x7F02000B;
  public static int linear_indeterminate_line2_tail_interpolator=0x7F02000C;
  public static int mtrl_btn_state_list_anim=0x7F02000D;
  public static int mtrl_btn_unelevated_state_list_anim=0x7F02000E;
  public static int mtrl_card_state_list_anim=0x7F02000F;
  public static int mtrl_chip_state_list_anim=0x7F020010;
  public static int mtrl_extended_fab_change_size_collapse_motion_spec=0x7F020011;
  public static int mtrl_extended_fab_change_size_expand_motion_spec=0x7F020012;
  public static int mtrl_extended_fab_hide_motion_spec=0x7F020013;
  public static int mtrl_extended_fab_show_motion_spec=0x7F020014;
  public static int mtrl_extended_fab_state_list_animator=0x7F020015;
  public static int mtrl_fab_hide_motion_spec=0x7F020016;
  public static int mtrl_fab_show_motion_spec=0x7F020017;
  public static int mtrl_fab_transformation_sheet_collapse_spec=0x7F020018;
  public static int mtrl_fab_transformation_sheet_expand_spec=0x7F020019;
  /**
   * A private constructor means the class cannot be instantiated and is used only through its
   * static fields.
   */
  private R$animator() {}
}
