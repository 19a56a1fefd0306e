/*
 * Holds int IDs for XML resources. The five values are consecutive, from 2132017153 to 2132017157,
 * and, as in the other resource classes, they are static and not final.
 */
package com.welmerex.terminal.product.cross;

public final class R$xml {
    private R$xml() {
    }

    public static int standalone_badge = 2132017153;

    public static int standalone_badge_gravity_bottom_end = 2132017154;

    public static int standalone_badge_gravity_bottom_start = 2132017155;

    public static int standalone_badge_gravity_top_start = 2132017156;

    public static int standalone_badge_offset = 2132017157;
}
