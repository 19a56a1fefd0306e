/*
 * Holds the single plurals resource ID, which is resolved with Resources.getQuantityString.
 */
package com.welmerex.terminal.product.overseas;

public final class R$plurals {
  public static int mtrl_badge_content_description = 0x7f0f0000;

  private R$plurals() {}
}
