package com.welmerex.terminal.product.lib.art.model;

import app.data.list.ItemList;
import app.dialog.TerminalUtils;

/**
 * TCP_UDP sends "TCP/UDP" with a slash, so its code differs from name(); TCP and UDP match their
 * names.
 */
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

    public static final ItemList getEntries() {
        return entries;
    }

    private static final ItemList entries;
    private final String value;

    public final String getValue() {
        return this.value;
    }

    private ProtocolEnum(String value) {
        this.value = value;
    }

    static {
        entries = TerminalUtils.enumEntries(values());
    }
}
