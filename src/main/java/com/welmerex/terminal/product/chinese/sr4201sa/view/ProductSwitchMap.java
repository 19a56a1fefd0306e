/*
 * Builds two static int tables when the class loads. Each table is indexed by an enum constant's
 * ordinal and holds a case number starting at 1, so a switch can branch on a plain int. Any slot
 * that is not set stays 0.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view;

import com.welmerex.terminal.product.lib.art.model.ProductAddressType;
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode;

// Ordinal lookup tables for switches over ProductAddressType and ProductNetworkWorkMode.
public abstract class ProductSwitchMap {
    public static final int[] $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductAddressType;
    public static final int[] $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductNetworkWorkMode;

    static {
        // Sized from values(), so every constant has a slot, and any constant not listed below
        // keeps 0.
        int[] addressTypeMap = new int[ProductAddressType.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is caught and only that entry
        // is skipped, so the remaining entries are still filled.
        try {
            addressTypeMap[ProductAddressType.DHCP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            addressTypeMap[ProductAddressType.PPPOE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            addressTypeMap[ProductAddressType.STATIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductAddressType = addressTypeMap;
        // Only ROUTER gets a number (1), so any other work mode reads 0.
        int[] workModeMap = new int[ProductNetworkWorkMode.values().length];
        try {
            workModeMap[ProductNetworkWorkMode.ROUTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductNetworkWorkMode = workModeMap;
    }
}
