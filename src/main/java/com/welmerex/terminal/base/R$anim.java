/*
 * Holds integer IDs for animation resources as static fields, so code can refer to an animation by
 * number. Each value keeps 0x7F01 in its upper 16 bits, and the lower 16 bits count up by one from
 * 0x0000 in the alphabetical order of the field names. For example, abc_fade_in is 0x7F010000 and
 * abc_fade_out is 0x7F010001. The fields are not final, so Java reads each one at run time instead
 * of copying the number into calling code as a compile-time constant.
 */
package com.welmerex.terminal.base;

public final class R$anim {
  public static int abc_fade_in=0x7F010000;
  public static int abc_fade_out=0x7F010001;
  public static int abc_grow_fade_in_from_bottom=0x7F010002;
  public static int abc_popup_enter=0x7F010003;
  public static int abc_popup_exit=0x7F010004;
  public static int abc_shrink_fade_out_from_bottom=0x7F010005;
  public static int abc_slide_in_bottom=0x7F010006;
  public static int abc_slide_in_top=0x7F010007;
  public static int abc_slide_out_bottom=0x7F010008;
  public static int abc_slide_out_top=0x7F010009;
  public static int abc_tooltip_enter=0x7F01000A;
  public static int abc_tooltip_exit=0x7F01000B;
  public static int btn_checkbox_to_checked_box_inner_merged_animation=0x7F01000C;
  public static int btn_checkbox_to_checked_box_outer_merged_animation=0x7F01000D;
  public static int btn_checkbox_to_checked_icon_null_animation=0x7F01000E;
  public static int btn_checkbox_to_unchecked_box_inner_merged_animation=0x7F01000F;
  public static int btn_checkbox_to_unchecked_check_path_merged_animation=0x7F010010;
  public static int btn_checkbox_to_unchecked_icon_null_animation=0x7F010011;
  public static int btn_radio_to_off_mtrl_dot_group_animation=0x7F010012;
  public static int btn_radio_to_off_mtrl_ring_outer_animation=0x7F010013;
  public static int btn_radio_to_off_mtrl_ring_outer_path_animation=0x7F010014;
  public static int btn_radio_to_on_mtrl_dot_group_animation=0x7F010015;
  public static int btn_radio_to_on_mtrl_ring_outer_animation=0x7F010016;
  public static int btn_radio_to_on_mtrl_ring_outer_path_animation=0x7F010017;
  public static int design_bottom_sheet_slide_in=0x7F010018;
  public static int design_bottom_sheet_slide_out=0x7F010019;
  public static int design_snackbar_in=0x7F01001A;
  public static int design_snackbar_out=0x7F01001B;
  public static int dialog_bottom_to_top_duration_200=0x7F01001C;
  public static int dialog_top_to_bottom_duration_200=0x7F01001D;
  public static int enter_from_bottom=0x7F01001E;
  public static int enter_from_left=0x7F01001F;
  public static int enter_from_left_duration_200=0x7F010020;
  public static int enter_from_right=0x7F010021;
  public static int exit_from_top=0x7F010022;
  public static int exit_to_left=0x7F010023;
  public static int exit_to_right=0x7F010024;
  public static int exit_to_right_duration_200=0x7F010025;
  public static int fragment_fast_out_extra_slow_in=0x7F010026;
  public static int mtrl_bottom_sheet_slide_in=0x7F010027;
  public static int mtrl_bottom_sheet_slide_out=0x7F010028;
  public static int mtrl_card_lowers_interpolator=0x7F010029;
  public static int push_bottom_out=0x7F01002A;
  /**
   * This is the last of 44 fields, so its low half is 0x002B, which is 43, the index of the final
   * entry counted from zero.
   */
  public static int translate_from_bottom_to_top_500=0x7F01002B;
  /**
   * The private constructor stops other code from creating instances, because the class serves
   * only as a holder of static IDs.
   */
  private R$anim() {}
}
