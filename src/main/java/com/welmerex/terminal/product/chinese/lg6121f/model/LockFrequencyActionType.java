/*
 * Lock-frequency actions, each paired with the string code that getAction supplies.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LockFrequencyActionType {
    CREATE("1"),
    UPDATE("0"),
    DELETE("2");
    
    private static final EnumEntries<LockFrequencyActionType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The codes do not follow declaration order: CREATE "1", UPDATE "0", DELETE "2". UPDATE has
     * ordinal 1 but code "0", so use getAction, not ordinal, to get the code.
     */
    private final String action;

    private LockFrequencyActionType(String action) {
        this.action = action;
    }

    public final String getAction() {
        return this.action;
    }

    public static EnumEntries<LockFrequencyActionType> getEntries() {
        return $ENTRIES;
    }
}
