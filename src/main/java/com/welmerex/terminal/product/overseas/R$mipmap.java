/*
 * Holds five mipmap resource IDs, type byte 0x0e, at indices 0 through 4. They are passed to
 * drawable lookups rather than used as values.
 */
package com.welmerex.terminal.product.overseas;

public final class R$mipmap {
  public static int about_welmerex_logo = 0x7f0e0000;

  public static int ic_launcher = 0x7f0e0001;

  public static int ic_launcher_foreground = 0x7f0e0002;

  public static int ic_launcher_round = 0x7f0e0003;

  public static int push_notification_small_icon = 0x7f0e0004;

  private R$mipmap() {}
}
