/*
 * Lists the VLAN service kinds, each with a type code and a display label.
 */
package com.welmerex.terminal.product.overseas.view.wan;

import kotlin.enums.EnumEntries;

import app.dialog.TerminalUtils;

public enum VlanType {
    Internet("INTERNET", "INTERNET"),
    Iptv("IPTV", "IPTV"),
    Vobb("VOIP", "VoBB");

    private final String desc;
    private final String type;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries<VlanType> entries = TerminalUtils.enumEntries(values());

    /**
     * Arguments come as type then label, so Vobb has type VOIP and label VoBB.
     */
    private VlanType(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public static EnumEntries<VlanType> getEntries() {
        return entries;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getType() {
        return this.type;
    }
}
