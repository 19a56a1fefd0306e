/*
 * Ranks Wi-Fi password strength as low, middle or high, each with an int value; entries is built
 * once from values().
 */
package com.welmerex.terminal.product.lib.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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

    public static final EnumEntries<WifiPasswordStrengthLevel> getEntries() {
        return entries;
    }

    private static final EnumEntries<WifiPasswordStrengthLevel> entries;
    /**
     * Int values rise with strength and equal the ordinal: LOW 0, MIDDLE 1, HIGH 2.
     */
    private final int value;

    public final int getValue() {
        return this.value;
    }

    private WifiPasswordStrengthLevel(int value) {
        this.value = value;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
