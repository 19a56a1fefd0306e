/*
 * Holds one plurals ID, used with Resources.getQuantityString and a count.
 */
package com.welmerex.terminal.device;

public final class R$plurals {
    public static int mtrl_badge_content_description = 0x7f0f0000;

    private R$plurals() {}
}
