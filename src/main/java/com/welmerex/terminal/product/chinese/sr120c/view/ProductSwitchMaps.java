/*
 * Builds two static tables once, when the class loads, that turn enum constants into small case
 * numbers. Each array is sized to its enum and indexed by ordinal. The listed constants get 1, 2
 * or 3, and any constant not listed stays at 0.
 */
package com.welmerex.terminal.product.chinese.sr120c.view;

import com.welmerex.terminal.product.lib.art.model.ProductAddressType;
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode;

public abstract class ProductSwitchMaps {
    public static final int[] $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductAddressType;
    public static final int[] $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductNetworkWorkMode;

    static {
        int[] addressTypes = new int[ProductAddressType.values().length];
        try {
            // Each store is wrapped so that a NoSuchFieldError, thrown if the enum loaded at run
            // time has no such constant, skips only that entry instead of failing class
            // initialisation.
            addressTypes[ProductAddressType.DHCP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            addressTypes[ProductAddressType.PPPOE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            addressTypes[ProductAddressType.STATIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductAddressType = addressTypes;
        int[] workModes = new int[ProductNetworkWorkMode.values().length];
        try {
            // Only ROUTER is given a number here, so every other work mode reads as 0.
            workModes[ProductNetworkWorkMode.ROUTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductNetworkWorkMode = workModes;
    }
}
