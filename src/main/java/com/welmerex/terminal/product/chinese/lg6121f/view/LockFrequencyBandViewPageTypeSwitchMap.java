/*
 * Builds a table that turns page-type ordinals into case numbers: FREQUENCY_BAND at ordinal 0
 * becomes 1, and FREQUENCY_BAND_RULE at ordinal 1 becomes 2.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view;

import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyBandViewPageType;

// Maps enum ordinals to the case indices used by switch statements.
public abstract class LockFrequencyBandViewPageTypeSwitchMap {
    public static final int[] lockFrequencyBandViewPageTypeMap;

    static {
        // Slots start at 0 and are filled one constant at a time, so a constant missing at run
        // time just leaves its slot at 0.
        int[] mapping = new int[LockFrequencyBandViewPageType.values().length];
        try {
            mapping[LockFrequencyBandViewPageType.FREQUENCY_BAND.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LockFrequencyBandViewPageType.FREQUENCY_BAND_RULE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        lockFrequencyBandViewPageTypeMap = mapping;
    }
}
