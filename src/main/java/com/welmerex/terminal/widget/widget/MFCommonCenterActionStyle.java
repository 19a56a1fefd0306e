package com.welmerex.terminal.widget.widget;

import androidx.annotation.NonNull;

import app.data.list.ItemList;
import app.dialog.TerminalUtils;

/**
 * A constant added here reads 0 in CenterActionStyleSwitchMap until it gets its own entry.
 */
public enum MFCommonCenterActionStyle {
    V_V,
    V_IMG,
    V_GIF,
    V_JSON,
    V_TXT,
    V_ROUND;

    private static final ItemList entries = TerminalUtils.enumEntries(values());

    @NonNull
    public static ItemList getEntries() {
        return entries;
    }
}
