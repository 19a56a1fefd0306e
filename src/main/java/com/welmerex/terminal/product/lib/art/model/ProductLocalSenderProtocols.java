package com.welmerex.terminal.product.lib.art.model;

import app.data.list.ItemList;
import app.dialog.TerminalUtils;

/**
 * No code field, so name(), upper case such as "MQTT", is the only text form.
 */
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

    public static final ItemList getEntries() {
        return entries;
    }

    private static final ItemList entries;

    static {
        entries = TerminalUtils.enumEntries(values());
    }
}
