/*
 * Lists the three device search states and builds their entries list once, so getEntries returns
 * the same list on every call.
 */
package com.welmerex.terminal.device.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum UserDeviceSearchState {
    Normal,
    Search,
    History;

    private static final EnumEntries<UserDeviceSearchState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UserDeviceSearchState> getEntries() {
        return $ENTRIES;
    }
}
