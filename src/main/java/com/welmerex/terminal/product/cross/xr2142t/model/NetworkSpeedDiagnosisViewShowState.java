package com.welmerex.terminal.product.cross.xr2142t.model;

import N2.d_2;

import app.data.list.a;

/**
 * Declaration order sets ordinal(), which indexes NetworkSpeedDiagnosisSwitchMap's table.
 */
public enum NetworkSpeedDiagnosisViewShowState {
    START,          // 开始
    TEST,           // 正在检测
    SUCCESS,        // 检测成功
    FAILURE;        // 检测失败

    private static final a ENTRIES = d_2.f(values());

    public static a getEntries() {
        return ENTRIES;
    }
}
