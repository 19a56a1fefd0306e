/*
 * Builds an int table indexed by ProductType ordinal when the class loads. ROUTER_SR120C gets 1,
 * ROUTER_SR1021D gets 2, and every other product type stays 0.
 */
package com.welmerex.terminal.product.config;

import com.welmerex.terminal.base.business.ProductType;

// Ordinal lookup table for switches over ProductType.
public abstract class ProductTypeSwitchMap {
    public static final int[] $SwitchMap$com$welmerex$terminal$base$business$ProductType;

    static {
        // Sized from values(); a caught NoSuchFieldError leaves the slot of a missing constant at
        // 0.
        int[] productTypeMap = new int[ProductType.values().length];
        try {
            productTypeMap[ProductType.ROUTER_SR120C.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            productTypeMap[ProductType.ROUTER_SR1021D.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$base$business$ProductType = productTypeMap;
    }
}
