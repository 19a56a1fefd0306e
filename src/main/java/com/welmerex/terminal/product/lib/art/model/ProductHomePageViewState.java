/*
 * Lists the states of the product home page: loading, the connection kinds cellular, wired, Wi-Fi
 * relay and bridge, the bridge variants over wired or cellular, and remote offline.
 */
package com.welmerex.terminal.product.lib.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductHomePageViewState {

    /**
     * page is loading
     */
    Loading,

    /**
     * 移动网络
     */
    Cellular,

    /**
     * 电信专线
     */
    Wired,

    /**
     * Wifi扩展器
     */
    WifiRelay,

    /**
     * 桥接模式
     */
    Bridge,

    /**
     * 电信专线 - bridge
     */
    BridgeWired,
    /**
     * 移动网络 - bridge
     */
    BridgeCellular,

    /**
     * 远程离线
     */
    RemoteOffline;

    public static final EnumEntries<ProductHomePageViewState> getEntries() {
        return entries;
    }

    /**
     * There is no code field; entries follows declaration order as values() returns it.
     */
    private static final EnumEntries<ProductHomePageViewState> entries;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
