/*
 * Maps message center kinds to the type strings they carry.
 */
package com.welmerex.terminal.user.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum MessageCenterType {
    /**
     * A type string does not always equal its constant name: RECEIVE_TEXT_MESSAGE carries
     * RECV_TXET_MESSAGE, so match against getType, not name().
     */
    UNKNOWN("UNKNOWN"),
    TRAFFIC_WARNING("TRAFFIC_WARNING"),
    RECEIVE_TEXT_MESSAGE("RECV_TXET_MESSAGE"),
    GREEN_NET_ON_LINE_NOTIFY("GREEN_NET_ON_OFF_LINE_NOTIFY");

    private final String type;

    private static final EnumEntries<MessageCenterType> entries = EnumEntriesKt.enumEntries(values());

    private MessageCenterType(String type) {
        this.type = type;
    }

    public static EnumEntries<MessageCenterType> getEntries() {
        return entries;
    }

    public final String getType() {
        return this.type;
    }
}
