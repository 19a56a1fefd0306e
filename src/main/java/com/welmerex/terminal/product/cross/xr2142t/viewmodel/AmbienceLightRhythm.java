/*
 * Ties each ambience light rhythm to a string code and builds the entries list once from values()
 * via TerminalUtils.enumEntries.
 */
package com.welmerex.terminal.product.cross.xr2142t.viewmodel;

import kotlin.enums.EnumEntries;
import app.dialog.TerminalUtils;

public enum AmbienceLightRhythm {

    /**
     * 慢（10s）
     */
    Peace("10"),

    /**
     * 中（7s）
     */
    Fast("7"),

    /**
     * 快（4s）
     */
    Swift("4"),

    /**
     * 常亮
     */
    Flash("1");

    public static final EnumEntries<AmbienceLightRhythm> getEntries() {
        return entries;
    }

    private static final EnumEntries<AmbienceLightRhythm> entries;
    /**
     * Per the constant comments, 10, 7 and 4 are seconds per cycle from slow to fast, while
     * Flash's 1 marks steady light.
     */
    private final String rhythm;

    public final String getRhythm() {
        return this.rhythm;
    }

    private AmbienceLightRhythm(String rhythm) {
        this.rhythm = rhythm;
    }

    static {
        entries = TerminalUtils.enumEntries(values());
    }
}
