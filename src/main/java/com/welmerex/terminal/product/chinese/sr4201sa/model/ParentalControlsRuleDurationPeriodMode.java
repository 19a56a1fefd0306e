/*
 * Enumerates the two modes, CREATE and UPDATE, with a shared list of entries.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ParentalControlsRuleDurationPeriodMode {
    CREATE,
    UPDATE;

    /**
     * Filled once when the class initializes, so each getEntries call returns the same list in
     * declaration order.
     */
    private static final EnumEntries<ParentalControlsRuleDurationPeriodMode> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ParentalControlsRuleDurationPeriodMode> getEntries() {
        return entries;
    }
}
