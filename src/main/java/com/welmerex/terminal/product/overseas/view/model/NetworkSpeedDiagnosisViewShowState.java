/*
 * The four display states of the network speed diagnosis view: idle, testing, success and failure,
 * with a cached list of the constants.
 */
package com.welmerex.terminal.product.overseas.view.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkSpeedDiagnosisViewShowState {
    IDLE,
    TESTING,
    SUCCESS,
    FAILURE;

    private static final EnumEntries<NetworkSpeedDiagnosisViewShowState> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<NetworkSpeedDiagnosisViewShowState> getEntries() {
        return entries;
    }
}
