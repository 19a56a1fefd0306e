package com.welmerex.terminal.widget.widget;

import androidx.annotation.NonNull;

import app.data.list.ItemList;
import app.dialog.TerminalUtils;

public enum MFSectionInputRuleMode {
    TIPS_ALL,
    TIPS_SINGLE,
    DISABLE_ALL,
    DISABLE_SINGLE;

    /**
     * Built once from values() when the enum class loads.
     */
    private static final ItemList entries = TerminalUtils.enumEntries(values());

    @NonNull
    public static ItemList getEntries() {
        return entries;
    }
}
