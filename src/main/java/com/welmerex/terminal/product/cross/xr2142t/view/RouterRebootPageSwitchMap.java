/*
 * Maps RouterRebootViewPageType ordinals to switch case numbers: RebootTimed is 1 and EffectiveDay
 * is 2. The table is built once at class load, and a constant absent at runtime keeps slot 0.
 */
package com.welmerex.terminal.product.cross.xr2142t.view;

import com.welmerex.terminal.product.cross.xr2142t.model.RouterRebootViewPageType;

// switch 语句使用的枚举序号映射表
public abstract class RouterRebootPageSwitchMap {
    public static final int[] $SwitchMap$com$welmerex$terminal$product$cross$xr2142t$model$RouterRebootViewPageType;

    static {
        int[] map = new int[RouterRebootViewPageType.values().length];
        try {
            map[RouterRebootViewPageType.RebootTimed.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[RouterRebootViewPageType.EffectiveDay.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welmerex$terminal$product$cross$xr2142t$model$RouterRebootViewPageType = map;
    }
}
