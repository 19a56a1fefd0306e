package com.welmerex.terminal.product.lib.art.model;

import app.data.list.ItemList;
import app.dialog.TerminalUtils;

/**
 * No code field, so states are told apart only by name() or ordinal.
 */
public enum StationState {

    /**
     * 在线
     */
    ONLINE,

    /**
     * 黑名单
     */
    BLACKLIST,

    /**
     * 离线
     */
    OFFLINE;

    public static final ItemList getEntries() {
        return entries;
    }

    private static final ItemList entries;

    static {
        entries = TerminalUtils.enumEntries(values());
    }
}
