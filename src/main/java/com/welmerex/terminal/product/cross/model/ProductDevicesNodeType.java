/*
 * Device list nodes are either Section or Child, and the entries are cached once.
 */
package com.welmerex.terminal.product.cross.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ProductDevicesNodeType {
    Section,
    Child;

    /**
     * Created at class load from values() and returned unchanged by getEntries.
     */
    private static final EnumEntries<ProductDevicesNodeType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProductDevicesNodeType> getEntries() {
        return entries;
    }
}
