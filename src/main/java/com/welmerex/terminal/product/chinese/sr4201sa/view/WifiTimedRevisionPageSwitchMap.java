/*
 * Builds an int table over WifiTimedViewPageType ordinals when the class loads, with Timed set to
 * 1 and Period set to 2.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view;

import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedViewPageType;

// Ordinal lookup table for switches over WifiTimedViewPageType.
public abstract class WifiTimedRevisionPageSwitchMap {
    public static final int[] $SwitchMap$com$welmerex$terminal$product$chinese$sr4201sa$model$WifiTimedViewPageType;

    static {
        // EffectiveDay is never assigned, so with ordinals 0, 1 and 2 the table is {1, 2, 0} and a
        // lookup for EffectiveDay reads 0.
        int[] pageTypeMap = new int[WifiTimedViewPageType.values().length];
        try {
            pageTypeMap[WifiTimedViewPageType.Timed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pageTypeMap[WifiTimedViewPageType.Period.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$product$chinese$sr4201sa$model$WifiTimedViewPageType = pageTypeMap;
    }
}
