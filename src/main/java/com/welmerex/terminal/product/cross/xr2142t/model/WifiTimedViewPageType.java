package com.welmerex.terminal.product.cross.xr2142t.model;

import N2.d_2;

import app.data.list.a;

/**
 * Declaration order sets ordinal(), which indexes WifiTimedPageSwitchMap's table.
 */
public enum WifiTimedViewPageType {
    Timed,          // 界面1：定时
    Period,         // 界面2：时段
    EffectiveDay;   // 界面3：生效日

    private static final a ENTRIES = d_2.f(values());

    public static a getEntries() {
        return ENTRIES;
    }
}
