/*
 * Two lock-frequency bands, 4G at ordinal 0 and 5G at ordinal 1, which LockFrequencyBandSwitchMap
 * turns into case numbers 1 and 2.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LockFrequencyBand {
    FREQUENCY_BAND_4G,
    FREQUENCY_BAND_5G;

    private static final EnumEntries<LockFrequencyBand> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LockFrequencyBand> getEntries() {
        return $ENTRIES;
    }
}
