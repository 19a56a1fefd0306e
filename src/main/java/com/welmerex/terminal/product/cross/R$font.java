/*
 * Holds two font resource IDs under prefix 0x7f09, at indexes 0 and 1.
 */
package com.welmerex.terminal.product.cross;

public final class R$font {
  public static int alibaba_pu_hui_ti_heavy = 0x7f090000;
  public static int din_bold = 0x7f090001;

  private R$font() {}
}
