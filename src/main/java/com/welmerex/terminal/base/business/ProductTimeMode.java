package com.welmerex.terminal.base.business;

import app.dialog.TerminalUtils;

import app.data.list.ItemList;

public enum ProductTimeMode {

    /* 正常时间模式 */
    Normal,

    /* 剩余时间模式 */
    Remain;


    public static ItemList getEntries() {
        return entries;
    }

    /**
     * Built once from values(): Normal first, then Remain.
     */
    private static final ItemList entries = TerminalUtils.enumEntries(values());
}
