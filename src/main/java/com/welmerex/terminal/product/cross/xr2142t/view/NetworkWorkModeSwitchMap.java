/*
 * Builds its own copy of the same ProductNetworkWorkMode table, with ROUTER 1, BRIDGE 2 and RELAY
 * 3. It is filled once at class load, and a constant absent at runtime keeps slot 0.
 */
package com.welmerex.terminal.product.cross.xr2142t.view;

import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode;

// switch 语句使用的枚举序号映射表
public abstract class NetworkWorkModeSwitchMap {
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
