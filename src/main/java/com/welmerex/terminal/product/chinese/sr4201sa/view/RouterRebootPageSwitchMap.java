/*
 * Builds an int table indexed by RouterRebootViewPageType ordinal when the class loads.
 * RebootTimed (ordinal 0) gets 1 and EffectiveDay (ordinal 1) gets 2, so the table is {1, 2}.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view;

import com.welmerex.terminal.product.chinese.sr4201sa.model.RouterRebootViewPageType;

// Ordinal lookup table for switches over RouterRebootViewPageType.
public abstract class RouterRebootPageSwitchMap {
    public static final int[] $SwitchMap$com$welmerex$terminal$product$chinese$sr4201sa$model$RouterRebootViewPageType;

    static {
        int[] pageTypeMap = new int[RouterRebootViewPageType.values().length];
        // A constant missing at run time throws NoSuchFieldError here, which is caught, so its
        // slot stays 0.
        try {
            pageTypeMap[RouterRebootViewPageType.RebootTimed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pageTypeMap[RouterRebootViewPageType.EffectiveDay.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$product$chinese$sr4201sa$model$RouterRebootViewPageType = pageTypeMap;
    }
}
