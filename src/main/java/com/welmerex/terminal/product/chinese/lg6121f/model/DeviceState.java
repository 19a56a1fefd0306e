/*
 * Three device states in fixed order, ONLINE, BLACKLIST, OFFLINE; getEntries returns the same
 * cached list on every call.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceState {
    ONLINE,
    BLACKLIST,
    OFFLINE;

    private static final EnumEntries<DeviceState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DeviceState> getEntries() {
        return $ENTRIES;
    }
}
