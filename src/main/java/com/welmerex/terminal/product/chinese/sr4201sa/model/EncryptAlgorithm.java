/*
 * Maps two encryption algorithm choices to numeric string codes, listed in a Kotlin EnumEntries
 * mirror of values().
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EncryptAlgorithm {
    Aes("1"),
    TkipAes("3");

    private static final EnumEntries<EncryptAlgorithm> entries = EnumEntriesKt.enumEntries(values());

    private String value;

    private EncryptAlgorithm(String value) {
        this.value = value;
    }

    public static EnumEntries<EncryptAlgorithm> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Each constant is a single shared instance, so this changes the code every later getValue
     * caller sees.
     */
    public final void setValue(String str) {
        this.value = str;
    }
}
