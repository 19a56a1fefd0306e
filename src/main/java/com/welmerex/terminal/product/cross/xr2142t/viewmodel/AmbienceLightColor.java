/*
 * Ties each ambience light colour to a string code and builds the entries list once, in the static
 * block, from values() via TerminalUtils.enumEntries.
 */
package com.welmerex.terminal.product.cross.xr2142t.viewmodel;

import kotlin.enums.EnumEntries;
import app.dialog.TerminalUtils;

public enum AmbienceLightColor {

    /**
     * Codes are not derived from ordinal: Green, at ordinal 0, carries 5.
     */
    Green("5"),

    Yellow("1"),

    Purple("2"),

    Blue("4");

    public static final EnumEntries<AmbienceLightColor> getEntries() {
        return entries;
    }

    private static final EnumEntries<AmbienceLightColor> entries;
    private final String color;

    public final String getColor() {
        return this.color;
    }

    private AmbienceLightColor(String color) {
        this.color = color;
    }

    static {
        entries = TerminalUtils.enumEntries(values());
    }
}
