/*
 * Builds a table that turns a FanMode ordinal into a fixed case number: Standard 1, Silence 2,
 * Performance 3. Any constant not listed keeps 0.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view;

import com.welmerex.terminal.product.chinese.lg6121f.model.FanMode;

public abstract class FanModeSwitchMap {

    /**
     * Indexed by FanMode.ordinal(). It is filled once in the static block and never reassigned.
     */
    public static final int[] $SwitchMap$com$welmerex$terminal$product$chinese$lg6121f$model$FanMode;

    static {
        int[] iArr = new int[FanMode.values().length];
        try {
            iArr[FanMode.Standard.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FanMode.Silence.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FanMode.Performance.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$product$chinese$lg6121f$model$FanMode = iArr;
    }
}
