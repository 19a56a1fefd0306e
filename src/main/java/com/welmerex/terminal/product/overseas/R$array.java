/*
 * Holds integer identifiers for four array resources as static non-final fields, numbered
 * consecutively from 2130903040.
 */
package com.welmerex.terminal.product.overseas;

public final class R$array {
    private R$array() {
    }

    public static int effective_day = 2130903040;
    public static int repeat_times = 2130903041;
    public static int week_from_sunday = 2130903042;
    public static int week_from_sunday2 = 2130903043;
}
