/*
 * Four preview section kinds, matching the type reported by preview nodes, with entries cached.
 */
package com.welmerex.terminal.product.cross.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ParentalControlsRulePreviewSectionType {
    URL,
    DEVICE,
    SECTION,
    DURATION;

    /**
     * Cached at class load from values(), so getEntries allocates nothing on later calls.
     */
    private static final EnumEntries<ParentalControlsRulePreviewSectionType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ParentalControlsRulePreviewSectionType> getEntries() {
        return entries;
    }
}
