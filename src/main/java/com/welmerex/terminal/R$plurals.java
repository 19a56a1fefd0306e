/*
 * A single plurals resource ID, 0x7f0f0000, the first entry of type 0x0f.
 */
package com.welmerex.terminal;

public final class R$plurals {
  private R$plurals() {}

  public static int mtrl_badge_content_description = 0x7f0f0000;
}
