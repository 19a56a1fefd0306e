/*
 * Four input rule modes for a section, also exposed through entries, a Kotlin EnumEntries list
 * built once from values().
 */
package com.welmerex.terminal.widget.widget;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MFSectionInputRuleMode {
    TIPS_ALL,
    TIPS_SINGLE,
    DISABLE_ALL,
    DISABLE_SINGLE;

    private static final EnumEntries<MFSectionInputRuleMode> entries = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<MFSectionInputRuleMode> getEntries() {
        return entries;
    }
}
