/*
 * Holds five XML resource IDs under the prefix 0x7f14, consecutive but starting at entry 0x0001
 * rather than 0x0000.
 */
package com.eltetor.app.third;

public final class R$xml {
  public static int standalone_badge = 0x7f140001;
  public static int standalone_badge_gravity_bottom_end = 0x7f140002;
  public static int standalone_badge_gravity_bottom_start = 0x7f140003;
  public static int standalone_badge_gravity_top_start = 0x7f140004;
  public static int standalone_badge_offset = 0x7f140005;

  private R$xml() {
  }
}
