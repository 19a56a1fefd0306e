/*
 * Holds a single raw resource identifier, keep, valued 0x7f100000.
 */
package com.welmerex.terminal.appres;

public final class R$raw {
  public static int keep = 0x7f100000;

  private R$raw() {
  }
}
