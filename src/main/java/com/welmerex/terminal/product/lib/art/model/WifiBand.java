package com.welmerex.terminal.product.lib.art.model;

import app.data.list.ItemList;
import app.dialog.TerminalUtils;

/**
 *  频段
 */
public enum WifiBand {

    /**
     * 2.4G
     */
    BAND_24("2.4G"),

    /**
     * 5G
     */
    BAND_58("5G");

    public static final ItemList getEntries() {
        return entries;
    }

    private static final ItemList entries;
    /**
     * Codes are text with a unit suffix, "2.4G" and "5G", not numbers. BAND_58 sends "5G".
     */
    private final String value;

    public final String getValue() {
        return this.value;
    }

    private WifiBand(String value) {
        this.value = value;
    }

    static {
        entries = TerminalUtils.enumEntries(values());
    }
}
