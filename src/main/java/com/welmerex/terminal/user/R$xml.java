/*
 * Holds six named int identifiers, consecutive from 2132017152 to 2132017157, as static fields of
 * a class that cannot be instantiated.
 */
package com.welmerex.terminal.user;

public final class R$xml {

    private R$xml() {}

    public static int paths = 2132017152;

    public static int standalone_badge = 2132017153;

    public static int standalone_badge_gravity_bottom_end = 2132017154;

    public static int standalone_badge_gravity_bottom_start = 2132017155;

    public static int standalone_badge_gravity_top_start = 2132017156;

    public static int standalone_badge_offset = 2132017157;
}
