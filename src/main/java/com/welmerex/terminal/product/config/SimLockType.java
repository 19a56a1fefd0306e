/*
 * Enumerates PIN, PUK and PIN_RESET; getEntries lists them in declaration order from a list built
 * once.
 */
package com.welmerex.terminal.product.config;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SimLockType {
    PIN,
    PUK,
    PIN_RESET;

    private static final EnumEntries<SimLockType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SimLockType> getEntries() {
        return entries;
    }
}
