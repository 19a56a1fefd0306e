package com.welmerex.terminal.product.chinese.sr120c.model;

import app.dialog.TerminalUtils;

import app.data.list.ItemList;

public enum DeviceState {
    ONLINE,
    BLACKLIST,
    OFFLINE;

    /**
     * Built once at class load from values() in declaration order; getEntries always returns this
     * same instance.
     */
    private static final ItemList ENTRIES = TerminalUtils.enumEntries(values());

    public static ItemList getEntries() {
        return ENTRIES;
    }
}
