/*
 * Two-valued online flag, each constant with a string code; entries is built once from values().
 */
package com.welmerex.terminal.product.lib.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 *  net state
 */
public enum NetState {

    /**
     * 开
     */
    ONLINE("1"),

    /**
     * 关
     */
    OFFLINE("0");

    public static final EnumEntries<NetState> getEntries() {
        return entries;
    }

    private static final EnumEntries<NetState> entries;
    /**
     * A string, not an int: ONLINE holds "1" and OFFLINE holds "0", so comparisons must be on
     * text.
     */
    private final String value;

    public final String getValue() {
        return this.value;
    }

    private NetState(String value) {
        this.value = value;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
