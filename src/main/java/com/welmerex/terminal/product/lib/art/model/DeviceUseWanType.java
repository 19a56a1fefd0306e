/*
 * Selects which WAN link a device uses, each constant holding a string code from 0 to 2, with
 * entries built once from values().
 */
package com.welmerex.terminal.product.lib.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceUseWanType {

    /**
     * 双网同时使用
     */
    DoubleWan("0"),

    /**
     * 移动网络
     */
    Cellular("1"),

    /**
     * 电信专线
     */
    Wired("2");

    public static final EnumEntries<DeviceUseWanType> getEntries() {
        return entries;
    }

    private static final EnumEntries<DeviceUseWanType> entries;
    /**
     * DoubleWan is 0 here but 3 in ProductAutoNetworkType, so codes are not shared between these
     * enums.
     */
    private final String type;

    public final String getType() {
        return this.type;
    }

    private DeviceUseWanType(String type) {
        this.type = type;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
