/*
 * Two page kinds, RebootTimed and EffectiveDay, whose ordinals 0 and 1 index the table in
 * RouterRebootPageSwitchMap.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum RouterRebootViewPageType {
    RebootTimed,
    EffectiveDay;

    private static final EnumEntries<RouterRebootViewPageType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RouterRebootViewPageType> getEntries() {
        return entries;
    }
}
