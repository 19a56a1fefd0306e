/*
 * Builds an int table over WifiTimedViewPageType ordinals when the class loads. Timed (0) maps to
 * 1, Period (1) maps to 2 and EffectiveDay (2) maps to 3, so the table reads {1, 2, 3}.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view;

import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedViewPageType;

// Ordinal lookup table for switches over WifiTimedViewPageType.
public abstract class WifiTimedPageSwitchMap {
    public static final int[] $SwitchMap$com$welmerex$terminal$product$chinese$sr4201sa$model$WifiTimedViewPageType;

    static {
        // Sized from values(), so each ordinal has a slot; a constant missing at run time is
        // skipped through the caught NoSuchFieldError and its slot keeps 0.
        int[] pageTypeMap = new int[WifiTimedViewPageType.values().length];
        try {
            pageTypeMap[WifiTimedViewPageType.Timed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pageTypeMap[WifiTimedViewPageType.Period.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pageTypeMap[WifiTimedViewPageType.EffectiveDay.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$product$chinese$sr4201sa$model$WifiTimedViewPageType = pageTypeMap;
    }
}
