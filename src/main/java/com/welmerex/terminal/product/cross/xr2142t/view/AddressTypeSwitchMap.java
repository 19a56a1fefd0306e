/*
 * Builds two tables that turn an enum ordinal into a small case number, for switch statements on
 * ProductAddressType and ProductNetworkWorkMode. Each table is sized to its enum's values() and
 * filled once in the static initializer. Any slot left unset stays 0, which matches no case.
 */
package com.welmerex.terminal.product.cross.xr2142t.view;

import com.welmerex.terminal.product.lib.art.model.ProductAddressType;
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode;

// switch 语句使用的枚举序号映射表
public abstract class AddressTypeSwitchMap {
    public static final int[] $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductAddressType;
    public static final int[] $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductNetworkWorkMode;

    static {
        int[] addressTypeMap = new int[ProductAddressType.values().length];
        try {
            // If DHCP is absent from the enum at runtime, the NoSuchFieldError is swallowed and
            // its slot stays 0; PPPOE and STATIC are guarded the same way.
            addressTypeMap[ProductAddressType.DHCP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            addressTypeMap[ProductAddressType.PPPOE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            addressTypeMap[ProductAddressType.STATIC.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductAddressType = addressTypeMap;
        // Only ROUTER gets a number, 1, in this table, so BRIDGE and any other work mode map to 0.
        int[] workModeMap = new int[ProductNetworkWorkMode.values().length];
        try {
            workModeMap[ProductNetworkWorkMode.ROUTER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductNetworkWorkMode = workModeMap;
    }
}
