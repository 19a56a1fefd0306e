/*
 * One raw resource ID, type 0x10, index 0; openRawResource reads it.
 */
package com.welmerex.terminal.widget;

public final class R$raw {
    public static int keep = 0x7f100000;

    private R$raw() {}
}
