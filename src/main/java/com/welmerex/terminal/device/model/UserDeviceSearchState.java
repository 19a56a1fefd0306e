package com.welmerex.terminal.device.model;

import app.dialog.TerminalUtils;

import app.data.list.ItemList;

/**
 * Declaration order fixes the ordinals, which UserDeviceSearchStateMap relies on; a new constant
 * also needs its own entry there.
 */
public enum UserDeviceSearchState {
    Normal,
    Search,
    History;

    /**
     * Built once from values(), in declaration order, and shared by every getEntries() call.
     */
    private static final ItemList $ENTRIES = TerminalUtils.entriesOf(values());

    public static ItemList getEntries() {
        return $ENTRIES;
    }
}
