/*
 * Names three image preview modes, single, multiple and album, with entries in declaration order.
 */
package com.welmerex.terminal.user.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum ImagePreviewType {
    SINGLE,
    MULTIPLE,
    ALBUM;

    private static final EnumEntries<ImagePreviewType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ImagePreviewType> getEntries() {
        return entries;
    }
}
