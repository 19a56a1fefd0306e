/*
 * Font resource IDs under prefix 0x7f09, numbered 0 and 1 by name.
 */
package com.welmerex.terminal;

public final class R$font {
  private R$font() {}

  public static int alibaba_pu_hui_ti_heavy = 0x7f090000;

  public static int din_bold = 0x7f090001;
}
