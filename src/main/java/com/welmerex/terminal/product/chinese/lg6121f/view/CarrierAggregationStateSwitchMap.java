/*
 * Builds, once, a table from carrier aggregation state ordinal to case number. With UP, DOWN and
 * NETWORK at ordinals 0 to 2, the array ends as {1, 2, 3}.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view;

import com.welmerex.terminal.product.chinese.lg6121f.model.CarrierAggregationState;

// Maps enum ordinals to the case indices used by switch statements.
public abstract class CarrierAggregationStateSwitchMap {
    public static final int[] carrierAggregationStateMap;

    static {
        int[] mapping = new int[CarrierAggregationState.values().length];
        // The try keeps a missing constant from stopping the class load; only that constant's slot
        // would stay 0.
        try {
            mapping[CarrierAggregationState.UP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CarrierAggregationState.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CarrierAggregationState.NETWORK.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        carrierAggregationStateMap = mapping;
    }
}
