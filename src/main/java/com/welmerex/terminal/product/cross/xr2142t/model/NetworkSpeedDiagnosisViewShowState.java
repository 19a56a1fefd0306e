/*
 * The display states of the speed diagnosis view, in the order start, testing, success and
 * failure. NetworkSpeedDiagnosisSwitchMap maps these in the same order to case numbers 1 to 4.
 */
package com.welmerex.terminal.product.cross.xr2142t.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkSpeedDiagnosisViewShowState {
    START,          // 开始
    TEST,           // 正在检测
    SUCCESS,        // 检测成功
    FAILURE;        // 检测失败

    private static final EnumEntries<NetworkSpeedDiagnosisViewShowState> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<NetworkSpeedDiagnosisViewShowState> getEntries() {
        return ENTRIES;
    }
}
