/*
 * Three SIM lock kinds, PIN, PUK and PIN_RESET, which SimLockTypeSwitchMap maps to case numbers 1,
 * 2 and 3.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SimLockType {
    PIN,
    PUK,
    PIN_RESET;

    private static final EnumEntries<SimLockType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SimLockType> getEntries() {
        return $ENTRIES;
    }
}
