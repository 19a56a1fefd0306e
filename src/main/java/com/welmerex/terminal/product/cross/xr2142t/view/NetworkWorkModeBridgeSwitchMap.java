/*
 * Maps ProductNetworkWorkMode ordinals to case numbers for switch statements: ROUTER is 1, BRIDGE
 * 2 and RELAY 3. It is filled once at class load, and any other mode is left at 0.
 */
package com.welmerex.terminal.product.cross.xr2142t.view;

import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode;

// switch 语句使用的枚举序号映射表
public abstract class NetworkWorkModeBridgeSwitchMap {
    public static final int[] $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductNetworkWorkMode;

    static {
        int[] map = new int[ProductNetworkWorkMode.values().length];
        try {
            map[ProductNetworkWorkMode.ROUTER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ProductNetworkWorkMode.BRIDGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ProductNetworkWorkMode.RELAY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductNetworkWorkMode = map;
    }
}
