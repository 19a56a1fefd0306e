/*
 * Three connection states a device can have: online, blacklisted or offline, with a cached list of
 * the constants.
 */
package com.welmerex.terminal.product.overseas.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceState {
    ONLINE,
    BLACKLIST,
    OFFLINE;

    private static final EnumEntries<DeviceState> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DeviceState> getEntries() {
        return entries;
    }
}
