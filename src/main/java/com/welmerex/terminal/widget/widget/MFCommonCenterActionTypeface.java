/*
 * Defines three typeface choices, each holding a fixed integer code from 0 to 2 that getValue
 * returns.
 */
package com.welmerex.terminal.widget.widget;

public enum MFCommonCenterActionTypeface {
    default_(0),
    alibabapuhuitiheavy(1),
    dinBold(2);

    private final int value;

    MFCommonCenterActionTypeface(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
