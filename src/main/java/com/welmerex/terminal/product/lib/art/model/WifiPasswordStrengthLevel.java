package com.welmerex.terminal.product.lib.art.model;

import app.data.list.ItemList;
import app.dialog.TerminalUtils;

/**
 * Values rise with strength, from LOW 0 to HIGH 2, so comparing getValue() orders levels; they
 * also equal the ordinals for now.
 */
public enum WifiPasswordStrengthLevel {

    /**
     * 密码强度低
     */
    LOW(0),

    /**
     * 密码强度中等
     */
    MIDDLE(1),

    /**
     * 密码强度高
     */
    HIGH(2);

    public static final ItemList getEntries() {
        return entries;
    }

    private static final ItemList entries;
    private final int value;

    public final int getValue() {
        return this.value;
    }

    private WifiPasswordStrengthLevel(int value) {
        this.value = value;
    }

    static {
        entries = TerminalUtils.enumEntries(values());
    }
}
