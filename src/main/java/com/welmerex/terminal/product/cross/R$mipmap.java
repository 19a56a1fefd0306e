/*
 * Holds int resource IDs for mipmap images, read statically and passed to Android APIs that take a
 * resource ID; the five values run consecutively from 2131623936.
 */
package com.welmerex.terminal.product.cross;

public final class R$mipmap {
    private R$mipmap() {
    }

    public static int about_welmerex_logo = 2131623936;

    public static int ic_launcher = 2131623937;

    public static int ic_launcher_foreground = 2131623938;

    public static int ic_launcher_round = 2131623939;

    public static int push_notification_small_icon = 2131623940;
}
