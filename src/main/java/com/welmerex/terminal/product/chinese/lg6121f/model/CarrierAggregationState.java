/*
 * Three carrier aggregation states, UP, DOWN and NETWORK, at ordinals 0 to 2; getEntries returns
 * one read-only list built at class load.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CarrierAggregationState {
    UP,
    DOWN,
    NETWORK;

    private static final EnumEntries<CarrierAggregationState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CarrierAggregationState> getEntries() {
        return $ENTRIES;
    }
}
