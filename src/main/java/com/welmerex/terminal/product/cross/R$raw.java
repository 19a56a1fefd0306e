/*
 * Holds the one raw resource ID, a static non-final int read like those in the other resource
 * classes.
 */
package com.welmerex.terminal.product.cross;

public final class R$raw {
    private R$raw() {
    }

    public static int keep = 2131755008;
}
