/*
 * Lists the four WAN work modes, IP or PPPoE each either routed or bridged, with the exact string
 * read through getMode; entries is built once from values().
 */
package com.welmerex.terminal.product.lib.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductNetworkWanWorkMode {

    /**
     * IP_Routed
     */
    IP_ROUTED("IP_Routed"),

    /**
     * IP_Bridged
     */
    IP_BRIDGED("IP_Bridged"),

    /**
     * PPPoE_Routed
     */
    PPPOE_ROUTED("PPPoE_Routed"),

    /**
     * PPPoE_Bridged
     */
    PPPOE_BRIDGED("PPPoE_Bridged");

    public static final EnumEntries<ProductNetworkWanWorkMode> getEntries() {
        return entries;
    }

    private static final EnumEntries<ProductNetworkWanWorkMode> entries;
    /**
     * The mixed case differs from name() for every constant; for example, PPPOE_BRIDGED carries
     * PPPoE_Bridged.
     */
    private final String mode;

    public final String getMode() {
        return this.mode;
    }

    private ProductNetworkWanWorkMode(String mode) {
        this.mode = mode;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
