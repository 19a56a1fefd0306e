package com.welmerex.terminal.product.lib.art.model;

import app.data.list.ItemList;
import app.dialog.TerminalUtils;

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

    public static final ItemList getEntries() {
        return entries;
    }

    private static final ItemList entries;
    /**
     * Codes are mixed case ("PPPoE", "Static") while names are upper case, so name() equals
     * getType() only for DHCP.
     */
    private final String type;

    public final String getType() {
        return this.type;
    }

    private ProductAddressType(String type) {
        this.type = type;
    }

    static {
        entries = TerminalUtils.enumEntries(values());
    }
}
