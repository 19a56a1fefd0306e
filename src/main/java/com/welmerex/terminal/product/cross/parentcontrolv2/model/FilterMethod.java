/*
 * Filter modes, each paired with a short lowercase code that getValue returns.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FilterMethod {
    Disable("disable"),
    Blacklist("black"),
    Whitelist("white");

    private static final EnumEntries<FilterMethod> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Fixed per constant through the constructor, so renaming a constant does not change its code;
     * for example, Blacklist gives "black".
     */
    private final String value;

    FilterMethod(String str) {
        this.value = str;
    }

    public static EnumEntries<FilterMethod> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
