package com.welmerex.terminal.product.overseas.view.model;

import N2.d_2;

import app.data.list.a;

/**
 * Order matters: values() lists constants as declared, and entries is built from that once.
 */
public enum SegmentedSpeedTestShowState {
    START,
    TEST,
    FINISH;

    private static final a entries = d_2.f(values());

    public static a getEntries() {
        return entries;
    }
}
