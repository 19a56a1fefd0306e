/*
 * Lists the WAN address methods DHCP, PPPoE and static IP, each with the string form read by
 * getType; entries is built once from values().
 */
package com.welmerex.terminal.product.lib.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductAddressType {

    /**
     * DHCP
     */
    DHCP("DHCP"),

    /**
     * PPPOE
     */
    PPPOE("PPPoE"),

    /**
     * 静态IP
     */
    STATIC("Static");

    public static final EnumEntries<ProductAddressType> getEntries() {
        return entries;
    }

    private static final EnumEntries<ProductAddressType> entries;
    /**
     * Case differs from the constant name: PPPOE carries PPPoE and STATIC carries Static, while
     * only DHCP matches.
     */
    private final String type;

    public final String getType() {
        return this.type;
    }

    private ProductAddressType(String type) {
        this.type = type;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
