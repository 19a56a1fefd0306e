/*
 * Three WAN link modes, each carrying an int code: ROUTER 0, BRIDGE 1, RELAY 2. getMode returns
 * that code, and getEntries lists the constants in declaration order.
 */
package com.welmerex.terminal.product.lib.business;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RouterWanLinkMode {

    // 路由模式
    ROUTER(0),

    // 桥接模式
    BRIDGE(1),

    // 中继模式
    RELAY(2),

    ;

    /**
     * Fixed at construction. The codes now equal ordinal(), but reordering the constants would
     * change ordinal() and not these codes.
     */
    private final int mode;

    RouterWanLinkMode(final int mode) {
        this.mode = mode;
    }

    public final int getMode() {
        return this.mode;
    }

    public static EnumEntries<RouterWanLinkMode> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<RouterWanLinkMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
