/*
 * Wi-Fi encryption modes, each carrying the integer value that getValue returns.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WifiEncryptMode {
    Open(1),
    WpaPskWpa2Psk(5),
    Wpa2Psk(4),
    Wpa3Sae(7),
    Wpa2PskWpa3Sae(8);
    
    private static final EnumEntries<WifiEncryptMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The values do not follow declaration order: Wpa2Psk has ordinal 2 but value 4, and
     * WpaPskWpa2Psk has ordinal 1 but value 5.
     */
    private final int value;

    private WifiEncryptMode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries<WifiEncryptMode> getEntries() {
        return $ENTRIES;
    }
}
