/*
 * Two Wi-Fi bands, each with the display text read through getValue; entries is built once from
 * values().
 */
package com.welmerex.terminal.product.lib.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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

    public static final EnumEntries<WifiBand> getEntries() {
        return entries;
    }

    private static final EnumEntries<WifiBand> entries;
    /**
     * BAND_58 carries 5G, so the text does not follow the constant name.
     */
    private final String value;

    public final String getValue() {
        return this.value;
    }

    private WifiBand(String value) {
        this.value = value;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
