/*
 * Two time-display modes, exposed as a fixed entries list built from values() in declaration
 * order.
 */
package com.welmerex.terminal.base.business;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ProductTimeMode {

    /* 正常时间模式 */
    Normal,

    /* 剩余时间模式 */
    Remain;


    public static EnumEntries<ProductTimeMode> getEntries() {
        return entries;
    }

    private static final EnumEntries<ProductTimeMode> entries = EnumEntriesKt.enumEntries(values());
}
