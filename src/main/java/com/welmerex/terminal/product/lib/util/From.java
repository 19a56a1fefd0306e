/*
 * Two fixed constants, FIRST and SETTING, each carry an int value (0 and 1) that getValue returns,
 * and getEntries lists them.
 */
package com.welmerex.terminal.product.lib.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum From{

    FIRST(0),SETTING(1);

    /**
     * Built once from values() when the class loads, so getEntries hands back the same list on
     * every call.
     */
    private static final EnumEntries<From> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int value;

    From(int value){
        this.value = value;
    }

    public static EnumEntries<From> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
