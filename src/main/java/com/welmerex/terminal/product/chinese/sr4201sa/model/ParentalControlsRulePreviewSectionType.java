/*
 * Enumerates four preview section kinds, URL, DEVICE, SECTION and DURATION, which preview nodes
 * return from getType.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ParentalControlsRulePreviewSectionType {
    URL,
    DEVICE,
    SECTION,
    DURATION;

    /**
     * Built once, so getEntries always returns the same list of constants in declaration order.
     */
    private static final EnumEntries<ParentalControlsRulePreviewSectionType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ParentalControlsRulePreviewSectionType> getEntries() {
        return entries;
    }
}
