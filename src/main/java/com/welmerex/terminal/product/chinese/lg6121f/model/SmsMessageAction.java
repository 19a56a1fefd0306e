/*
 * Two SMS message actions, NEW at ordinal 0 and READ at ordinal 1, exposed through a cached
 * EnumEntries list.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SmsMessageAction {
    NEW,
    READ;

    private static final EnumEntries<SmsMessageAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SmsMessageAction> getEntries() {
        return $ENTRIES;
    }
}
