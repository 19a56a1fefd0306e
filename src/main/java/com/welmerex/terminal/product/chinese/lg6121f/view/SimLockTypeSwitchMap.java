/*
 * Builds a table from SIM lock type ordinal to case number. PIN, PUK and PIN_RESET sit at ordinals
 * 0 to 2, so the array becomes {1, 2, 3}.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view;

import com.welmerex.terminal.product.chinese.lg6121f.model.SimLockType;

// Maps enum ordinals to the case indices used by switch statements.
public abstract class SimLockTypeSwitchMap {
    public static final int[] simLockTypeMap;

    static {
        int[] mapping = new int[SimLockType.values().length];
        try {
            mapping[SimLockType.PIN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SimLockType.PUK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SimLockType.PIN_RESET.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        // Assigned only after all three slots are set, so the final field never holds a partly
        // filled array.
        simLockTypeMap = mapping;
    }
}
