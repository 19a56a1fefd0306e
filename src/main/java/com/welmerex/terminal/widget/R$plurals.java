/*
 * One plurals ID under type 0x0f; getQuantityString chooses its form by count.
 */
package com.welmerex.terminal.widget;

public final class R$plurals {
    public static int mtrl_badge_content_description = 0x7f0f0000;

    private R$plurals() {}
}
