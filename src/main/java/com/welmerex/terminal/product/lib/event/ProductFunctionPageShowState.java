/*
 * Two states, Start and Stop. getEntries returns both, in that order, from a list built once.
 */
package com.welmerex.terminal.product.lib.event;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ProductFunctionPageShowState {
    Start,
    Stop;

    ;

    public static EnumEntries<ProductFunctionPageShowState> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<ProductFunctionPageShowState> $ENTRIES = EnumEntriesKt.enumEntries(values());

}
