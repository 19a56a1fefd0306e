/*
 * Internet access modes, each carrying the string code that getMode returns.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InternetAccessMode {
    Cellular("1"),
    AutoCellular("3"),
    AutoDhcp("4"),
    DoubleWan("5"),
    DHCP("DHCP"),
    PPPOE("PPPoE"),
    STATIC("Static");
    
    private static final EnumEntries<InternetAccessMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The codes mix digits and words and do not follow the ordinals: AutoCellular has ordinal 1
     * but mode "3", and DHCP has "DHCP". No constant uses "2".
     */
    private final String mode;

    private InternetAccessMode(String mode) {
        this.mode = mode;
    }

    public final String getMode() {
        return this.mode;
    }

    public static EnumEntries<InternetAccessMode> getEntries() {
        return $ENTRIES;
    }
}
