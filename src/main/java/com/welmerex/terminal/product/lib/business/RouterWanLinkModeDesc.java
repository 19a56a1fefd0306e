/*
 * Five WAN connection kinds, each paired with a fixed display label, for example PPPOE with
 * "PPPoE" and RELAY with "WIFI Repeater". The labels are literal strings, not resources, so they
 * stay the same in every locale.
 */
package com.welmerex.terminal.product.lib.business;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RouterWanLinkModeDesc {

    // DHCP
    DHCP("DHCP"),

    // PPPOE
    PPPOE("PPPoE"),

    // STATIC
    STATIC("Static"),

    // 中继模式
    RELAY("WIFI Repeater"),

    // 桥接模式
    BRIDGE("Bridge"),

    ;

    /**
     * Only DHCP has a label equal to its constant name. The others differ in case or wording, so
     * name() cannot stand in for getDesc().
     */
    private final String desc;

    RouterWanLinkModeDesc(final String desc) {
        this.desc = desc;
    }

    public final String getDesc() {
        return this.desc;
    }

    public static EnumEntries<RouterWanLinkModeDesc> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<RouterWanLinkModeDesc> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
