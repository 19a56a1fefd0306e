/*
 * Builds an int table indexed by WifiType ordinal when the class loads, setting G2's slot to 1 and
 * G5's slot to 2; every other slot stays 0.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view;

import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiType;

// Ordinal lookup table for switches over WifiType.
public abstract class WifiBandSwitchMapA {
    public static final int[] $SwitchMap$com$welmerex$terminal$product$chinese$sr4201sa$model$WifiType;

    static {
        // One slot per constant, so indexing with any WifiType ordinal stays in range.
        int[] wifiTypeMap = new int[WifiType.values().length];
        try {
            wifiTypeMap[WifiType.G2.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            wifiTypeMap[WifiType.G5.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$product$chinese$sr4201sa$model$WifiType = wifiTypeMap;
    }
}
