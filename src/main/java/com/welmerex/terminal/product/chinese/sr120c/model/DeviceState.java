/*
 * Three device states, exposed as a Kotlin EnumEntries list built once from values() and returned
 * unchanged on each call.
 */
package com.welmerex.terminal.product.chinese.sr120c.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DeviceState {
    ONLINE,
    BLACKLIST,
    OFFLINE;

    private static final EnumEntries<DeviceState> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DeviceState> getEntries() {
        return ENTRIES;
    }
}
