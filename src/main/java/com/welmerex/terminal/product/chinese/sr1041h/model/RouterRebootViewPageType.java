/*
 * Three reboot page types whose declaration order sets their ordinals. getEntries returns one
 * shared list built from values() at class load.
 */
package com.welmerex.terminal.product.chinese.sr1041h.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RouterRebootViewPageType {
    Reboot,
    RebootTimed,
    EffectiveDay;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
