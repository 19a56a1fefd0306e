/*
 * Integer IDs of array resources, sharing 0x7F03 above and indexed 0x0000 through 0x0003.
 */
package com.welmerex.terminal.base;

public final class R$array {
  public static int effective_day=0x7F030000;
  public static int repeat_times=0x7F030001;
  public static int week_from_sunday=0x7F030002;
  public static int week_from_sunday2=0x7F030003;
  private R$array() {}
}
