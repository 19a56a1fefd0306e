/*
 * Holds one static array, filled when the class loads and indexed by work-mode ordinal. ROUTER,
 * BRIDGE and RELAY get 1, 2 and 3, and every other constant gets 0. Each store catches
 * NoSuchFieldError, so a constant missing at run time leaves only its own slot at 0.
 */
package com.welmerex.terminal.product.chinese.sr4201sa;

import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode;

public abstract class WorkModeSwitchMap {
    public static final int[] $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductNetworkWorkMode;

    static {
        int[] workModes = new int[ProductNetworkWorkMode.values().length];
        try {
            workModes[ProductNetworkWorkMode.ROUTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            workModes[ProductNetworkWorkMode.BRIDGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            workModes[ProductNetworkWorkMode.RELAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductNetworkWorkMode = workModes;
    }
}
