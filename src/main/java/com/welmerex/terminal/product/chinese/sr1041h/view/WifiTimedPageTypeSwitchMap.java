/*
 * Maps WifiTimedViewPageType ordinals to case numbers: Timed 1, Period 2, EffectiveDay 3.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view;

import com.welmerex.terminal.product.chinese.sr1041h.model.WifiTimedViewPageType;

public abstract class WifiTimedPageTypeSwitchMap {

    public static final int[] $SwitchMap$com$welmerex$terminal$product$chinese$sr1041h$model$WifiTimedViewPageType;

    static {
        // There is one slot per constant, filled by name. A constant missing from the list reads 0
        // and takes a switch's default branch.
        int[] iArr = new int[WifiTimedViewPageType.values().length];
        try {
            iArr[WifiTimedViewPageType.Timed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[WifiTimedViewPageType.Period.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[WifiTimedViewPageType.EffectiveDay.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$product$chinese$sr1041h$model$WifiTimedViewPageType = iArr;
    }
}
