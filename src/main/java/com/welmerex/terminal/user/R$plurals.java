/*
 * Holds one named int identifier in a class that cannot be instantiated.
 */
package com.welmerex.terminal.user;

public final class R$plurals {

    private R$plurals() {}

    public static int mtrl_badge_content_description = 2131689472;
}
