/*
 * Builds a table indexed by ordinal that holds 1 for Normal, 2 for Search and 3 for History. For
 * example, Search has ordinal 1, so slot 1 holds 2.
 */
package com.welmerex.terminal.device.view;

import com.welmerex.terminal.device.model.UserDeviceSearchState;

// Maps UserDeviceSearchState ordinals to switch case numbers.
public abstract class UserDeviceSearchStateMap {
    public static final int[] $SwitchMap$com$welmerex$terminal$device$model$UserDeviceSearchState;

    static {
        int[] map = new int[UserDeviceSearchState.values().length];
        // Each store is guarded on its own, so a constant missing at runtime raises
        // NoSuchFieldError, is skipped and leaves its slot at 0 while the rest still fill.
        try {
            map[UserDeviceSearchState.Normal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[UserDeviceSearchState.Search.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[UserDeviceSearchState.History.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welmerex$terminal$device$model$UserDeviceSearchState = map;
    }
}
