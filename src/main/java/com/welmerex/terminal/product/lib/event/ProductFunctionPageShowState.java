package com.welmerex.terminal.product.lib.event;

import app.dialog.TerminalUtils;

import app.data.list.ItemList;

public enum ProductFunctionPageShowState {
    Start,
    Stop;

    ;

    /**
     * Holds Start then Stop in declaration order, built once.
     */
    public static ItemList getEntries() {
        return $ENTRIES;
    }

    private static final ItemList $ENTRIES = TerminalUtils.enumEntries(values());

}
