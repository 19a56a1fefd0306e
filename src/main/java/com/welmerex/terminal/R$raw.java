/*
 * A single raw resource ID, 0x7f100000, entry zero of type 0x10.
 */
package com.welmerex.terminal;

public final class R$raw {
  private R$raw() {}

  public static int keep = 0x7f100000;
}
