/*
 * Maps RouterRebootViewPageType ordinals to case numbers: Reboot 1, RebootTimed 2, EffectiveDay 3.
 * The cases are assigned by constant name, not by raw ordinal, so reordering the enum does not
 * change which case each constant selects.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view;

import com.welmerex.terminal.product.chinese.sr1041h.model.RouterRebootViewPageType;

public abstract class RouterRebootPageTypeSwitchMap {

    public static final int[] $SwitchMap$com$welmerex$terminal$product$chinese$sr1041h$model$RouterRebootViewPageType;

    static {
        int[] iArr = new int[RouterRebootViewPageType.values().length];
        try {
            iArr[RouterRebootViewPageType.Reboot.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RouterRebootViewPageType.RebootTimed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RouterRebootViewPageType.EffectiveDay.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$product$chinese$sr1041h$model$RouterRebootViewPageType = iArr;
    }
}
