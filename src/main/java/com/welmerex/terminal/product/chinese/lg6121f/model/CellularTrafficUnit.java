/*
 * Defines four traffic size units, each holding a text label identical to its constant name,
 * exposed through values() and a Kotlin EnumEntries list.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CellularTrafficUnit {
    KB("KB"),
    MB("MB"),
    GB("GB"),
    TB("TB");

    /**
     * Built once at class load from values(), so its order matches declaration order.
     */
    private static final EnumEntries<CellularTrafficUnit> entries = EnumEntriesKt.enumEntries(values());

    private final String unit;

    private CellularTrafficUnit(String unit) {
        this.unit = unit;
    }

    public static EnumEntries<CellularTrafficUnit> getEntries() {
        return entries;
    }

    public final String getUnit() {
        return unit;
    }
}
