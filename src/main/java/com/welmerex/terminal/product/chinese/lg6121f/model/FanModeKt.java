/*
 * Parses a decimal string into a FanMode by comparing the number with each constant's value.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model;

import kotlin.text.StringsKt;

public final class FanModeKt {
    // Returns the last fan mode whose value equals the parsed number, or null.
    public static final FanMode toFanMode(String str) {
        // Null or empty input returns null before any parsing is tried.
        if (str == null || str.length() == 0) {
            return null;
        }
        // -1 marks unparsable text. No FanMode has value -1, so "abc", or " 1" (toIntOrNull does
        // not trim spaces), ends as null. "2" ends as Performance.
        int i = -1;
        try {
            Integer prodOrNull = StringsKt.toIntOrNull(str);
            if (prodOrNull != null) {
                i = prodOrNull.intValue();
            }
        } catch (Exception unused) {
        }
        FanMode[] values = FanMode.values();
        FanMode fanMode = null;
        int length = values.length;
        int index = 0;
        while (index < length) {
            FanMode candidate = values[index];
            index++;
            if (candidate.getValue() == i) {
                fanMode = candidate;
            }
        }
        return fanMode;
    }
}
