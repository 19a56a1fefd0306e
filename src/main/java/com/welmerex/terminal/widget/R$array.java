/*
 * Holds integer IDs for array resources, numbered upward from 0x7F030000 in steps of one.
 */
package com.welmerex.terminal.widget;

public final class R$array {
    private R$array() {
    }

    public static int effective_day = 2130903040;
    public static int repeat_times = 2130903041;
    public static int week_from_sunday = 2130903042;
    public static int week_from_sunday2 = 2130903043;
}
