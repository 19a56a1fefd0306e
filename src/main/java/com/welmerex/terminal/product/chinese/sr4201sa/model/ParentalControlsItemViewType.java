/*
 * Enumerates ITEM, DIVIDER and SECTION as view kinds, with a shared list of entries.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ParentalControlsItemViewType {
    ITEM,
    DIVIDER,
    SECTION;

    /**
     * Built once from values() when the class loads, so every getEntries call returns this same
     * read-only list, in declaration order.
     */
    private static final EnumEntries<ParentalControlsItemViewType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ParentalControlsItemViewType> getEntries() {
        return entries;
    }
}
