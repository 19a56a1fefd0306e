package com.welmerex.terminal.user.model;

import app.data.list.ItemList;

import app.dialog.TerminalUtils;

public enum ImagePreviewType {
    SINGLE,
    MULTIPLE,
    ALBUM;

    /**
     * Built once from values(), following declaration order.
     */
    private static final ItemList entries = TerminalUtils.enumEntries(values());

    public static ItemList getEntries() {
        return entries;
    }
}
