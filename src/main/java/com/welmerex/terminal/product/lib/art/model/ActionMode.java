/*
 * Names three edit actions, each with a short string code read through getValue; entries is built
 * once from values() in the static block.
 */
package com.welmerex.terminal.product.lib.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActionMode {

    /**
     * 修改
     */
    MODIFY("MOD"),

    /**
     * 添加
     */
    ADD("ADD"),

    /**
     * 删除
     */
    DELETE("DEL");

    public static final EnumEntries<ActionMode> getEntries() {
        return entries;
    }

    private static final EnumEntries<ActionMode> entries;
    /**
     * The code is not always the constant name: MODIFY carries MOD and DELETE carries DEL.
     */
    private final String value;

    public final String getValue() {
        return this.value;
    }

    private ActionMode(String value) {
        this.value = value;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
