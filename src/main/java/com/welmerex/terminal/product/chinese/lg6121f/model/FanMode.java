/*
 * Fan modes, each carrying an integer value that FanModeKt.toFanMode matches against parsed text.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FanMode {
    Standard(0),
    Silence(1),
    Performance(2);
    
    private static final EnumEntries<FanMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The value currently equals the ordinal (0, 1, 2), but lookups compare this field, not
     * ordinal().
     */
    private final int value;

    private FanMode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries<FanMode> getEntries() {
        return $ENTRIES;
    }
}
