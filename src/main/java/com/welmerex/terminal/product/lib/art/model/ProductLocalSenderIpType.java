/*
 * Two kinds, IP and DN, with no code field, so name() is what identifies each; entries is built
 * once from values().
 */
package com.welmerex.terminal.product.lib.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductLocalSenderIpType {

    /**
     * IP
     */
    IP,

    /**
     * DN
     */
    DN;

    public static final EnumEntries<ProductLocalSenderIpType> getEntries() {
        return entries;
    }

    private static final EnumEntries<ProductLocalSenderIpType> entries;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
