/*
 * The display stages of the segmented speed test: start, test, finish and history, with a cached
 * list of the constants.
 */
package com.welmerex.terminal.product.overseas.view.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SegmentedSpeedTestShowState {
    START,
    TEST,
    FINISH,
    HISTORY;

    private static final EnumEntries<SegmentedSpeedTestShowState> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SegmentedSpeedTestShowState> getEntries() {
        return entries;
    }
}
