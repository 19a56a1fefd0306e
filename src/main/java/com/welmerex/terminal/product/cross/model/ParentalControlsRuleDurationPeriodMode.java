/*
 * Two modes, CREATE and UPDATE, with their entries cached once as a Kotlin list.
 */
package com.welmerex.terminal.product.cross.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ParentalControlsRuleDurationPeriodMode {
    CREATE,
    UPDATE;

    /**
     * Filled once when the class loads; getEntries returns this instance and never rebuilds it.
     */
    private static final EnumEntries<ParentalControlsRuleDurationPeriodMode> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ParentalControlsRuleDurationPeriodMode> getEntries() {
        return entries;
    }
}
