/*
 * Six styles for a center action; CenterActionStyleSwitchMap turns their ordinals into switch
 * cases, and entries lists them as Kotlin EnumEntries.
 */
package com.welmerex.terminal.widget.widget;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MFCommonCenterActionStyle {
    V_V,
    V_IMG,
    V_GIF,
    V_JSON,
    V_TXT,
    V_ROUND;

    private static final EnumEntries<MFCommonCenterActionStyle> entries = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<MFCommonCenterActionStyle> getEntries() {
        return entries;
    }
}
