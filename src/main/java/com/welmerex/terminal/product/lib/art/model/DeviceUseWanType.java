package com.welmerex.terminal.product.lib.art.model;

import app.data.list.ItemList;
import app.dialog.TerminalUtils;

/**
 * DoubleWan is "0" here, "3" in ProductAutoNetworkType and "5" in ProductNetworkType, so never
 * convert between these enums by name.
 */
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

    public static final ItemList getEntries() {
        return entries;
    }

    private static final ItemList entries;
    private final String type;

    public final String getType() {
        return this.type;
    }

    private DeviceUseWanType(String type) {
        this.type = type;
    }

    static {
        entries = TerminalUtils.enumEntries(values());
    }
}
