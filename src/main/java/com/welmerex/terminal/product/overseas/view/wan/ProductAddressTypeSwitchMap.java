/*
 * Builds a table once, when the class loads, indexed by ProductAddressType ordinal: STATIC gives
 * 1, DHCP gives 2 and PPPOE gives 3, and any other constant reads 0.
 */
package com.welmerex.terminal.product.overseas.view.wan;

import com.welmerex.terminal.product.lib.art.model.ProductAddressType;

public abstract class ProductAddressTypeSwitchMap {
    public static final int[] $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductAddressType;

    // Maps ProductAddressType ordinals to switch case labels.
    static {
        int[] ordinals = new int[ProductAddressType.values().length];
        // Each store is guarded on its own, so a constant absent at run time leaves its slot at 0
        // rather than breaking class loading.
        try {
            ordinals[ProductAddressType.STATIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductAddressType.DHCP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductAddressType.PPPOE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductAddressType = ordinals;
    }
}
