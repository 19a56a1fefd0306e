/*
 * Two client connection states, LOCAL and REMOTE, with getEntries returning both in declaration
 * order.
 */
package com.welmerex.terminal.product.lib.business;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 客户端的连接状态
 */
public enum ClientConnectState {

    LOCAL,

    REMOTE,

    ;


    public static EnumEntries<ClientConnectState> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built from values() after the constants exist, and built once, so every getEntries call
     * shares one list.
     */
    private static final EnumEntries<ClientConnectState> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
