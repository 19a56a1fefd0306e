/*
 * Builds a lookup table from each network work mode's ordinal to a case number, filled once when
 * the class loads: router 1, bridge 2, relay 3.
 */
package com.welmerex.terminal.product.chinese.lg6121f;

import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode;

// Maps enum ordinals to the case indices used by switch statements.
public abstract class NetworkWorkModeSwitchMap {
    public static final int[] networkWorkModeMap;

    static {
        // The array is sized from the enum's constant count, so every ordinal has a slot, and each
        // slot starts at 0.
        int[] mapping = new int[ProductNetworkWorkMode.values().length];
        // If the enum found at run time lacks this constant, the NoSuchFieldError is swallowed and
        // only this slot stays 0.
        try {
            mapping[ProductNetworkWorkMode.ROUTER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ProductNetworkWorkMode.BRIDGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ProductNetworkWorkMode.RELAY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        networkWorkModeMap = mapping;
    }
}
