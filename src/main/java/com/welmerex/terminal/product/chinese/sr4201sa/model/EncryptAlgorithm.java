package com.welmerex.terminal.product.chinese.sr4201sa.model;

import app.dialog.TerminalUtils;

import app.data.list.ItemList;

public enum EncryptAlgorithm {
    /**
     * Codes are not consecutive (1, then 3), so convert through getValue() and never through
     * ordinal().
     */
    Aes("1"),
    TkipAes("3");

    private static final ItemList entries = TerminalUtils.enumEntries(values());

    private String value;

    private EncryptAlgorithm(String value) {
        this.value = value;
    }

    public static ItemList getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String str) {
        this.value = str;
    }
}
