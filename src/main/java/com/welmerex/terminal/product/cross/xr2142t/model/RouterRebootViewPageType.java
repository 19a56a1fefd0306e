package com.welmerex.terminal.product.cross.xr2142t.model;

import N2.d_2;

import app.data.list.a;

/**
 * Declaration order sets ordinal(), which indexes RouterRebootPageSwitchMap's table.
 */
public enum RouterRebootViewPageType {
    RebootTimed,    // 界面1：定时重启
    EffectiveDay;   // 界面2：生效日

    private static final a ENTRIES = d_2.f(values());

    public static a getEntries() {
        return ENTRIES;
    }
}
