/*
 * Holds two ordinal-to-case tables. ProductAddressType maps DHCP, PPPOE and STATIC to 1, 2 and 3,
 * and ProductNetworkWorkMode maps only ROUTER to 1.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view;

import com.welmerex.terminal.product.lib.art.model.ProductAddressType;
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode;

public abstract class AddressAndWorkModeSwitchMap {

    public static final int[] $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductAddressType;

    public static final int[] $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductNetworkWorkMode;

    static {
        int[] iArr = new int[ProductAddressType.values().length];
        // If a named constant is missing at run time, NoSuchFieldError is caught and that slot
        // stays 0. A switch then takes its default branch, and class initialization does not fail.
        try {
            iArr[ProductAddressType.DHCP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ProductAddressType.PPPOE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ProductAddressType.STATIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductAddressType = iArr;
        // Only ROUTER is listed, so every other work mode reads 0.
        int[] iArr2 = new int[ProductNetworkWorkMode.values().length];
        try {
            iArr2[ProductNetworkWorkMode.ROUTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductNetworkWorkMode = iArr2;
    }
}
