/*
 * Holds the single raw resource ID 0x7f100000 as a non-final static int.
 */
package com.eltetor.app.third;

public final class R$raw {
  public static int keep = 0x7f100000;

  private R$raw() {
  }
}
