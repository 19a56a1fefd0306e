package com.welmerex.terminal.product.cross.xr2142t.viewmodel;

import app.data.list.ItemList;
import app.dialog.TerminalUtils;

/**
 * Each code is decimal text. The labels read Peace "10" as 10 s and Swift "4" as 4 s, while Flash
 * "1" is labelled steady-on.
 */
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

    public static final ItemList getEntries() {
        return entries;
    }

    private static final ItemList entries;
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
