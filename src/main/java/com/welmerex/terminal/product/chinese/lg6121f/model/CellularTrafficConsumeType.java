/*
 * Two traffic periods, DAY (ordinal 0) and MONTH (ordinal 1); $ENTRIES caches them as the
 * EnumEntries list that getEntries returns.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CellularTrafficConsumeType {
    DAY,
    MONTH;

    private static final EnumEntries<CellularTrafficConsumeType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CellularTrafficConsumeType> getEntries() {
        return $ENTRIES;
    }
}
