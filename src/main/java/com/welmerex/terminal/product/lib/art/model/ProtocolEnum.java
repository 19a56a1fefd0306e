/*
 * Lists the protocol choices TCP, UDP and both, each with the text read by getValue; entries is
 * built once from values().
 */
package com.welmerex.terminal.product.lib.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProtocolEnum {

    /**
     * TCP_UDP
     */
    TCP_UDP("TCP/UDP"),

    /**
     * TCP
     */
    TCP("TCP"),

    /**
     * UDP
     */
    UDP("UDP");

    public static final EnumEntries<ProtocolEnum> getEntries() {
        return entries;
    }

    private static final EnumEntries<ProtocolEnum> entries;
    /**
     * TCP_UDP carries TCP/UDP with a slash, so its value differs from its name().
     */
    private final String value;

    public final String getValue() {
        return this.value;
    }

    private ProtocolEnum(String value) {
        this.value = value;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
