/*
 * Builds two static lookup arrays when the class loads, each indexed by enum ordinal. Work modes
 * ROUTER, BRIDGE and RELAY map to 1, 2 and 3, and banner state Normal maps to 1. Any other
 * constant maps to 0.
 */
package com.welmerex.terminal.product.chinese.sr4201sa;

import com.welmerex.terminal.product.lib.art.model.ProductHomeBannerViewState;
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode;

public abstract class RouterModeSwitchMaps {
    public static final int[] $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductNetworkWorkMode;
    public static final int[] $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductHomeBannerViewState;

    static {
        int[] workModes = new int[ProductNetworkWorkMode.values().length];
        // Reading a constant that is absent at run time throws NoSuchFieldError; catching it
        // leaves that slot at 0 rather than aborting class setup.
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
        // Sized from the enum's own constant count, so every ordinal has a slot even for constants
        // given no number.
        int[] bannerStates = new int[ProductHomeBannerViewState.values().length];
        try {
            bannerStates[ProductHomeBannerViewState.Normal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductHomeBannerViewState = bannerStates;
    }
}
