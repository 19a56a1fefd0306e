package com.welmerex.terminal.user.model;

import app.data.list.ItemList;

import app.dialog.TerminalUtils;

/**
 * Type strings do not always match the constant names, so name() and getType() cannot be swapped.
 */
public enum MessageCenterType {
    UNKNOWN("UNKNOWN"),
    TRAFFIC_WARNING("TRAFFIC_WARNING"),
    RECEIVE_TEXT_MESSAGE("RECV_TXET_MESSAGE"),
    GREEN_NET_ON_LINE_NOTIFY("GREEN_NET_ON_OFF_LINE_NOTIFY");

    private final String type;

    /**
     * Built once from values(), following declaration order.
     */
    private static final ItemList entries = TerminalUtils.enumEntries(values());

    private MessageCenterType(String type) {
        this.type = type;
    }

    public static ItemList getEntries() {
        return entries;
    }

    public final String getType() {
        return this.type;
    }
}
