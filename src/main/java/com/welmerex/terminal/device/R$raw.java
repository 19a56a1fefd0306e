/*
 * Holds one raw resource ID, which can be used with Resources.openRawResource.
 */
package com.welmerex.terminal.device;

public final class R$raw {
    public static int keep = 0x7f100000;

    private R$raw() {}
}
