package com.welmerex.terminal.product.chinese.lg6121f.model;

import common.CommExtsKt;

import app.data.list.ItemList;

public enum ProductDetailPageViewState {
    Cellular,
    Wired,
    Bridge,
    WifiRelay,
    Offline;

    /**
     * Built once from values(), in declaration order. Every call returns this same instance.
     */
    private static final ItemList $ENTRIES = CommExtsKt.enumEntries(values());

    public static ItemList getEntries() {
        return $ENTRIES;
    }
}
