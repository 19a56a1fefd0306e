package com.welmerex.terminal.product.lib.business;

import app.data.list.ItemList;
import app.dialog.TerminalUtils;

/**
 * 客户端的连接状态
 */
public enum ClientConnectState {

    LOCAL,

    REMOTE,

    ;


    /**
     * Built once from values(), so order follows the declared constants.
     */
    public static ItemList getEntries() {
        return $ENTRIES;
    }

    private static final ItemList $ENTRIES = TerminalUtils.enumEntries(values());
}
