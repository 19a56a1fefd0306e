/*
 * Three page kinds with ordinals 0, 1 and 2, which index both WifiTimed switch tables in this
 * package.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WifiTimedViewPageType {
    Timed,
    Period,
    EffectiveDay;

    private static final EnumEntries<WifiTimedViewPageType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WifiTimedViewPageType> getEntries() {
        return entries;
    }
}
