/*
 * Lists the local sender protocols NDMP, NDMPS and MQTT without a code field, so name() identifies
 * each; entries is built once from values() in declaration order.
 */
package com.welmerex.terminal.product.lib.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductLocalSenderProtocols {

    /**
     * NDMP协议
     */
    NDMP,

    /**
     * NDMPS协议
     */
    NDMPS,

    /**
     * mqtt协议
     */
    MQTT;

    public static final EnumEntries<ProductLocalSenderProtocols> getEntries() {
        return entries;
    }

    private static final EnumEntries<ProductLocalSenderProtocols> entries;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
