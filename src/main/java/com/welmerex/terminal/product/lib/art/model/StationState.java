/*
 * Three station states, online, blacklisted and offline, with no code field, so name() identifies
 * each; entries is built once from values().
 */
package com.welmerex.terminal.product.lib.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StationState {

    /**
     * 在线
     */
    ONLINE,

    /**
     * 黑名单
     */
    BLACKLIST,

    /**
     * 离线
     */
    OFFLINE;

    public static final EnumEntries<StationState> getEntries() {
        return entries;
    }

    private static final EnumEntries<StationState> entries;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
