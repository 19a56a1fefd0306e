/*
 * Enumerates WIRED, DHCP, CELLULAR and UNDEFINED, and exposes them in declaration order through a
 * list of entries built once.
 */
package com.welmerex.terminal.product.config;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ConfigNetworkType {
    WIRED,
    DHCP,
    CELLULAR,
    UNDEFINED;

    private static final EnumEntries<ConfigNetworkType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ConfigNetworkType> getEntries() {
        return entries;
    }
}
