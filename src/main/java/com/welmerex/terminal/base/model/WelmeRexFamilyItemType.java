/*
 * List item view types carrying explicit int values, 0 for family and 1 for management. The
 * adapter matches on these values, not on ordinals.
 */
package com.welmerex.terminal.base.model;

import app.dialog.TerminalUtils;

import kotlin.enums.EnumEntries;

public enum WelmeRexFamilyItemType {

    ITEM_TYPE_FAMILY(0),

    ITEM_TYPE_MANAGEMENT(1);


    /**
     * Values must stay distinct, or two item kinds would share one view type.
     */
    private final int value;

    WelmeRexFamilyItemType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries<WelmeRexFamilyItemType> getEntries() {
        return entries;
    }

    private static final EnumEntries<WelmeRexFamilyItemType> entries = TerminalUtils.enumEntries(values());
}
