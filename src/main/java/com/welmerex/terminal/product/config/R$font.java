/*
 * Holds two int handles for fonts, 2131296256 and 2131296257, in a holder class with no instances.
 */
package com.welmerex.terminal.product.config;

public final class R$font
{
  private R$font()
  {
  }

  public static int alibaba_pu_hui_ti_heavy = 2131296256;
  public static int din_bold = 2131296257;
}
