/*
 * Two child node kinds, Router and Station, with their entries cached in a list.
 */
package com.welmerex.terminal.product.cross.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ProductDevicesChildNodeType {
    Router,
    Station;

    /**
     * Built once from values(); getEntries hands out this shared list.
     */
    private static final EnumEntries<ProductDevicesChildNodeType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProductDevicesChildNodeType> getEntries() {
        return entries;
    }
}
