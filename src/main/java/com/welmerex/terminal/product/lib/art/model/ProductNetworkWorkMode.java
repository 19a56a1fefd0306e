/*
 * Lists the router, bridge and relay work modes, each with a numeric string code; entries is built
 * once from values().
 */
package com.welmerex.terminal.product.lib.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductNetworkWorkMode {

    /**
     * 路由模式
     */
    ROUTER("0"),

    /**
     * 桥接模式
     */
    BRIDGE("1"),

    /**
     * 中继模式
     */
    RELAY("2");

    public static final EnumEntries<ProductNetworkWorkMode> getEntries() {
        return entries;
    }

    private static final EnumEntries<ProductNetworkWorkMode> entries;
    /**
     * The code equals the ordinal for every constant, from ROUTER 0 to RELAY 2, but it is held as
     * a string.
     */
    private final String mode;

    public final String getMode() {
        return this.mode;
    }

    private ProductNetworkWorkMode(String mode) {
        this.mode = mode;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
