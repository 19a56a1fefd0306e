package com.welmerex.terminal.widget.widget;

import androidx.annotation.NonNull;

import app.data.list.ItemList;
import app.dialog.TerminalUtils;

/**
 * entries is built once from values() at class load and shared by all callers.
 */
public enum MFCommonBottomActionStyle {
    OnlyTitle,
    BoldCenterTitle,
    BoldTitleWithLine,
    Title,
    Square,
    Round,
    Cancel;

    private static final ItemList entries = TerminalUtils.enumEntries(values());

    @NonNull
    public static ItemList getEntries() {
        return entries;
    }
}
