package com.welmerex.terminal.product.lib.event;

import app.dialog.TerminalUtils;

import app.data.list.ItemList;

public enum ProductIllegalStateEnum {

    // 重启
    Reboot,

    // 恢复出厂设置
    Restore,

    // 解绑
    Unbinding,

    ;

    /**
     * Entries follow declaration order: Reboot, Restore, Unbinding; built once at class load.
     */
    public static ItemList getEntries() {
        return $ENTRIES;
    }

    private static final ItemList $ENTRIES = TerminalUtils.enumEntries(values());

}
