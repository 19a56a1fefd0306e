/*
 * Five detail-page states in the order Cellular, Wired, Bridge, WifiRelay, Offline;
 * ProductDetailPageViewStateSwitchMap numbers them 1 to 5 in that same order.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductDetailPageViewState {
    Cellular,
    Wired,
    Bridge,
    WifiRelay,
    Offline;

    private static final EnumEntries<ProductDetailPageViewState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProductDetailPageViewState> getEntries() {
        return $ENTRIES;
    }
}
