/*
 * Three rate units with no fields of their own. The entries list is built once from values(), in
 * declaration order.
 */
package com.welmerex.terminal.base.business;

import app.dialog.TerminalUtils;

import kotlin.enums.EnumEntries;

/**
 * 产品网络速率单位的几种不同表达
 */
public enum ProductNetworkRateUnit {

    /* 比特率 */
    Bps,

    /* 千比特率 */
    Kbps,

    /* 千字节率 */
    KBps;

    public static EnumEntries<ProductNetworkRateUnit> getEntries() {
        return entries;
    }

    /**
     * Built at class initialization, after all constants exist.
     */
    private static final EnumEntries<ProductNetworkRateUnit> entries = TerminalUtils.enumEntries(values());
}
