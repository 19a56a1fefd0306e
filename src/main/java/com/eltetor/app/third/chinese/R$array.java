/*
 * Holds four consecutive integer identifiers, 2130903040 to 2130903043, for array resources, in a
 * final class that cannot be instantiated.
 */
package com.eltetor.app.third.chinese;

public final class R$array
{
    public static int effective_day = 2130903040;
    public static int repeat_times = 2130903041;
    public static int week_from_sunday = 2130903042;
    public static int week_from_sunday2 = 2130903043;
    
    private R$array() {
    }
}
