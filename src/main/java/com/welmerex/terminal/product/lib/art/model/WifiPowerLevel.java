/*
 * Lists Wi-Fi power levels, each with an int value, including separate sleep and standard levels
 * marked R3; entries is built once from values().
 */
package com.welmerex.terminal.product.lib.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WifiPowerLevel {

    /**
     * 节能模式
     */
    SLEEP(60),

    /**
     * 标准模式
     */
    STANDARD(80),

    /**
     * （R3）节能模式
     */
    SLEEP_R3(40),

    /**
     * （R3）标准模式
     */
    STANDARD_R3(60),

    /**
     * 穿墙模式
     */
    THROUGH_WALL(100);

    public static final EnumEntries<WifiPowerLevel> getEntries() {
        return entries;
    }

    private static final EnumEntries<WifiPowerLevel> entries;
    /**
     * Values are neither unique nor sorted: SLEEP and STANDARD_R3 both hold 60, so getValue alone
     * cannot tell them apart.
     */
    private final int value;

    public final int getValue() {
        return this.value;
    }

    private WifiPowerLevel(int value) {
        this.value = value;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
