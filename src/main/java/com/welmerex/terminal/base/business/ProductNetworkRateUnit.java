package com.welmerex.terminal.base.business;

import app.dialog.TerminalUtils;

import app.data.list.ItemList;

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

    public static ItemList getEntries() {
        return entries;
    }

    /**
     * Built once from values(), which lists constants in declaration order.
     */
    private static final ItemList entries = TerminalUtils.enumEntries(values());
}
