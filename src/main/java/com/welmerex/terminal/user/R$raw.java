/*
 * Holds a single int identifier, named keep, in a class that cannot be instantiated.
 */
package com.welmerex.terminal.user;

public final class R$raw {

    private R$raw() {}

    public static int keep = 2131755008;
}
