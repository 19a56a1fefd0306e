/*
 * Holds two font identifiers as non-final static ints sharing high bits 0x7f09.
 */
package com.welmerex.terminal.base;

public final class R$font {
  public static int alibaba_pu_hui_ti_heavy = 0x7f090000;
  
  public static int din_bold = 0x7f090001;
  
  private R$font() {}
}
