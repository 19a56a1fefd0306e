/*
 * Enumerates the Common, Visitor, Unknown and Cellular binding kinds; getEntries returns one list,
 * built when the class loads, in declaration order.
 */
package com.welmerex.terminal.product.config;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ConfigProductBindingType {
    Common,
    Visitor,
    Unknown,
    Cellular;

    private static final EnumEntries<ConfigProductBindingType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ConfigProductBindingType> getEntries() {
        return entries;
    }
}
