/*
 * Two page kinds, FREQUENCY_BAND (ordinal 0) and FREQUENCY_BAND_RULE (ordinal 1), numbered 1 and 2
 * by LockFrequencyBandViewPageTypeSwitchMap.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LockFrequencyBandViewPageType {
    FREQUENCY_BAND,
    FREQUENCY_BAND_RULE;

    private static final EnumEntries<LockFrequencyBandViewPageType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LockFrequencyBandViewPageType> getEntries() {
        return $ENTRIES;
    }
}
