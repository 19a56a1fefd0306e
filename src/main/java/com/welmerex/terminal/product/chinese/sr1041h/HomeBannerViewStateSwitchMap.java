/*
 * Maps ProductHomeBannerViewState ordinals to case numbers. Only Normal gets a case (1), so every
 * other state reads 0 and lands on a switch's default branch.
 */
package com.welmerex.terminal.product.chinese.sr1041h;

import com.welmerex.terminal.product.lib.art.model.ProductHomeBannerViewState;

public abstract class HomeBannerViewStateSwitchMap {

    public static final int[] $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductHomeBannerViewState;

    static {
        int[] iArr = new int[ProductHomeBannerViewState.values().length];
        try {
            iArr[ProductHomeBannerViewState.Normal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductHomeBannerViewState = iArr;
    }
}
