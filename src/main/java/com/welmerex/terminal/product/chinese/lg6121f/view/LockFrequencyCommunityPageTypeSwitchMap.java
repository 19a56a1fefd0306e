/*
 * Maps each LockFrequencyCommunityViewPageType ordinal to a case number, FREQUENCY_COMMUNITY to 1
 * and FREQUENCY_COMMUNITY_RULE to 2, so code can branch on the page type through an int table.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view;

import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyCommunityViewPageType;

public abstract class LockFrequencyCommunityPageTypeSwitchMap {

    public static final int[] $SwitchMap$com$welmerex$terminal$product$chinese$lg6121f$model$LockFrequencyCommunityViewPageType;

    static {
        // The array is sized from values(), so every ordinal has a slot, and any constant not
        // listed reads the default 0.
        int[] iArr = new int[LockFrequencyCommunityViewPageType.values().length];
        try {
            iArr[LockFrequencyCommunityViewPageType.FREQUENCY_COMMUNITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LockFrequencyCommunityViewPageType.FREQUENCY_COMMUNITY_RULE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$product$chinese$lg6121f$model$LockFrequencyCommunityViewPageType = iArr;
    }
}
