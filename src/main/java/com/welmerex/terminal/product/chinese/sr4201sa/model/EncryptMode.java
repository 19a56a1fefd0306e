/*
 * Maps six Wi-Fi security modes to numeric string codes, also listed through a Kotlin EnumEntries
 * mirror of values().
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EncryptMode {
    Open("1"),
    WpaPsk("3"),
    Wpa2Psk("4"),
    Wpa3Sae("7"),
    WpaPskWpa2Psk("5"),
    /**
     * Codes are not in declaration order, so ordinal cannot stand in for getValue.
     */
    Wpa2PskWpa3Psk("8");

    private static final EnumEntries<EncryptMode> entries = EnumEntriesKt.enumEntries(values());

    private String value;

    private EncryptMode(String value) {
        this.value = value;
    }

    public static EnumEntries<EncryptMode> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Replaces the code on the shared constant for every later caller.
     */
    public final void setValue(String str) {
        this.value = str;
    }
}
