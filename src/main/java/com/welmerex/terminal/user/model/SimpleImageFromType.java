/*
 * Names the two image sources, camera and common, with entries kept in declaration order.
 */
package com.welmerex.terminal.user.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum SimpleImageFromType {
    CAMERA,
    COMMON;

    private static final EnumEntries<SimpleImageFromType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SimpleImageFromType> getEntries() {
        return entries;
    }
}
