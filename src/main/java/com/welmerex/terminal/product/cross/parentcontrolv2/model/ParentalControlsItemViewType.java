/*
 * Three list view kinds: ITEM, DIVIDER and SECTION, with their entries cached as a Kotlin list.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ParentalControlsItemViewType {
    ITEM,
    DIVIDER,
    SECTION;

    /**
     * Built once from values(), so getEntries returns one shared list.
     */
    private static final EnumEntries<ParentalControlsItemViewType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ParentalControlsItemViewType> getEntries() {
        return entries;
    }
}
