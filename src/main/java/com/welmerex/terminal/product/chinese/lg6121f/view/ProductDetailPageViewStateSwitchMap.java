/*
 * Builds a table from detail-page state ordinal to case number. The five states are declared
 * Cellular, Wired, Bridge, WifiRelay, Offline and numbered in that order, so the finished array is
 * {1, 2, 3, 4, 5}. Offline, at ordinal 4, reads 5.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view;

import com.welmerex.terminal.product.chinese.lg6121f.model.ProductDetailPageViewState;

// Maps enum ordinals to the case indices used by switch statements.
public abstract class ProductDetailPageViewStateSwitchMap {
    public static final int[] productDetailPageViewStateMap;

    static {
        int[] mapping = new int[ProductDetailPageViewState.values().length];
        // Each constant has its own try, so a NoSuchFieldError for one leaves only that slot at 0
        // and the rest still fill.
        try {
            mapping[ProductDetailPageViewState.Cellular.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ProductDetailPageViewState.Wired.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ProductDetailPageViewState.Bridge.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ProductDetailPageViewState.WifiRelay.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ProductDetailPageViewState.Offline.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        productDetailPageViewStateMap = mapping;
    }
}
