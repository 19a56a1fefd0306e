/*
 * Position of a node within its list, with OnlyOne as a separate case from First and Last.
 */
package com.welmerex.terminal.product.cross.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ProductDevicesNodePositionType {
    First,
    Center,
    Last,
    OnlyOne;

    /**
     * Computed once from values(), so getEntries returns the same list each time.
     */
    private static final EnumEntries<ProductDevicesNodePositionType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProductDevicesNodePositionType> getEntries() {
        return entries;
    }
}
