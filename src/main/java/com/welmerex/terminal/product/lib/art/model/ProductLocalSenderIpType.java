package com.welmerex.terminal.product.lib.art.model;

import app.data.list.ItemList;
import app.dialog.TerminalUtils;

/**
 * No code field, so name(), "IP" or "DN", is the only text form.
 */
public enum ProductLocalSenderIpType {

    /**
     * IP
     */
    IP,

    /**
     * DN
     */
    DN;

    public static final ItemList getEntries() {
        return entries;
    }

    private static final ItemList entries;

    static {
        entries = TerminalUtils.enumEntries(values());
    }
}
