/*
 * Lists the automatic network switching choices, each with a numeric string code; entries is built
 * once from values().
 */
package com.welmerex.terminal.product.lib.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductAutoNetworkType {

    /**
     * 自动切换移动网络
     */
    Cellular("1"),

    /**
     * 自动切换电信专线
     */
    Wired("2"),

    /**
     * 自动双网负载均衡
     */
    DoubleWan("3");

    public static final EnumEntries<ProductAutoNetworkType> getEntries() {
        return entries;
    }

    private static final EnumEntries<ProductAutoNetworkType> entries;
    /**
     * Codes start at 1, with Cellular 1, Wired 2 and DoubleWan 3, while ProductNetworkType gives
     * DoubleWan 5.
     */
    private final String type;

    public final String getType() {
        return this.type;
    }

    private ProductAutoNetworkType(String type) {
        this.type = type;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
