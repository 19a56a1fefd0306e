/*
 * Maps WifiTimedViewPageType ordinals to switch case numbers: Timed is 1, Period 2 and
 * EffectiveDay 3. The table is filled once when the class loads.
 */
package com.welmerex.terminal.product.cross.xr2142t.view;

import com.welmerex.terminal.product.cross.xr2142t.model.WifiTimedViewPageType;

// switch 语句使用的枚举序号映射表
public abstract class WifiTimedPageSwitchMap {
    public static final int[] $SwitchMap$com$welmerex$terminal$product$cross$xr2142t$model$WifiTimedViewPageType;

    static {
        // Exit gets no entry, so its slot stays 0 and matches no case. A constant absent at
        // runtime is caught in the same way and also stays 0.
        int[] map = new int[WifiTimedViewPageType.values().length];
        try {
            map[WifiTimedViewPageType.Timed.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[WifiTimedViewPageType.Period.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[WifiTimedViewPageType.EffectiveDay.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welmerex$terminal$product$cross$xr2142t$model$WifiTimedViewPageType = map;
    }
}
