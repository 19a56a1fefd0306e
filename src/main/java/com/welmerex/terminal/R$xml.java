/*
 * XML resource IDs under prefix 0x7f14: seven fields numbered 0 to 6 in name order, so paths comes
 * first and update_file_paths last.
 */
package com.welmerex.terminal;

public final class R$xml {
  private R$xml() {}

  public static int paths = 0x7f140000;

  public static int standalone_badge = 0x7f140001;

  public static int standalone_badge_gravity_bottom_end = 0x7f140002;

  public static int standalone_badge_gravity_bottom_start = 0x7f140003;

  public static int standalone_badge_gravity_top_start = 0x7f140004;

  public static int standalone_badge_offset = 0x7f140005;

  public static int update_file_paths = 0x7f140006;
}
