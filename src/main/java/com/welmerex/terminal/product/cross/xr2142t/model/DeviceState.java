package com.welmerex.terminal.product.cross.xr2142t.model;

import N2.d_2;

import app.data.list.a;

/**
 * Constant order matters, because ENTRIES and ordinal() both follow values().
 */
public enum DeviceState {
    ONLINE,    // 在线
    BLACKLIST, // 黑名单
    OFFLINE;   // 离线

    private static final a ENTRIES = d_2.f(values());

    public static a getEntries() {
        return ENTRIES;
    }
}
