/*
 * Seven styles for a bottom action; entries gives the constants as a Kotlin EnumEntries list built
 * once from values().
 */
package com.welmerex.terminal.widget.widget;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MFCommonBottomActionStyle {
    OnlyTitle,
    BoldCenterTitle,
    BoldTitleWithLine,
    Title,
    Square,
    Round,
    Cancel;

    private static final EnumEntries<MFCommonBottomActionStyle> entries = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<MFCommonBottomActionStyle> getEntries() {
        return entries;
    }
}
