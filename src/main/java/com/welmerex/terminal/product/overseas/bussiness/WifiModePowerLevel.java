/*
 * Three Wi-Fi power modes, in ordinal order: smart power saving, standard and through-wall.
 * getEntries lists them in a list built once.
 */
package com.welmerex.terminal.product.overseas.bussiness;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WifiModePowerLevel{
    SLEEP,//智能省电
    STANDARD,//标准模式
    THROUGH_WALL;//穿墙模式

    private static final EnumEntries<WifiModePowerLevel> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WifiModePowerLevel> getEntries() {
        return $ENTRIES;
    }
}
