/*
 * Holds the single plurals resource ID, read statically and passed to Android quantity-string
 * lookups.
 */
package com.welmerex.terminal.product.cross;

public final class R$plurals {
    private R$plurals() {
    }

    public static int mtrl_badge_content_description = 2131689472;
}
