/*
 * The three states a device can be in: online, blacklisted or offline. getEntries returns a Kotlin
 * EnumEntries list built once from values().
 */
package com.welmerex.terminal.product.cross.xr2142t.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceState {
    ONLINE,    // 在线
    BLACKLIST, // 黑名单
    OFFLINE;   // 离线

    private static final EnumEntries<DeviceState> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DeviceState> getEntries() {
        return ENTRIES;
    }
}
