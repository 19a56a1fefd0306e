/*
 * Builds a table from band ordinal to case number: FREQUENCY_BAND_4G (ordinal 0) maps to 1 and
 * FREQUENCY_BAND_5G (ordinal 1) maps to 2, giving {1, 2}.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view;

import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyBand;

// Maps enum ordinals to the case indices used by switch statements.
public abstract class LockFrequencyBandSwitchMap {
    public static final int[] lockFrequencyBandMap;

    static {
        int[] mapping = new int[LockFrequencyBand.values().length];
        // Per-constant try blocks let the table load even if a constant is absent at run time.
        try {
            mapping[LockFrequencyBand.FREQUENCY_BAND_4G.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LockFrequencyBand.FREQUENCY_BAND_5G.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        lockFrequencyBandMap = mapping;
    }
}
