/*
 * Lists the network types, manual and automatic cellular or wired plus dual WAN, each with a
 * numeric string code; entries is built once from values().
 */
package com.welmerex.terminal.product.lib.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductNetworkType {

    /**
     * 移动网络
     */
    Cellular("1"),

    /**
     * 电信专线
     */
    Wired("2"),

    /**
     * 自动移动网络
     */
    AutoCellular("3"),

    /**
     * 自动电信专线
     */
    AutoDhcp("4"),

    /**
     * 双网同时使用
     */
    DoubleWan("5");

    public static final EnumEntries<ProductNetworkType> getEntries() {
        return entries;
    }

    private static final EnumEntries<ProductNetworkType> entries;
    /**
     * The code is ordinal plus one for every constant; for example, DoubleWan at ordinal 4 carries
     * 5.
     */
    private final String type;

    public final String getType() {
        return this.type;
    }

    private ProductNetworkType(String type) {
        this.type = type;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
