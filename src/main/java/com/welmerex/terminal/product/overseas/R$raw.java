/*
 * Holds one raw resource ID, type byte 0x10, which can be opened with Resources.openRawResource.
 */
package com.welmerex.terminal.product.overseas;

public final class R$raw {
  public static int keep = 0x7f100000;

  private R$raw() {}
}
