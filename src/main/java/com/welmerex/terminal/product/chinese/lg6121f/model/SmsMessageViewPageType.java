/*
 * Two SMS page kinds, LIST and SESSION, which SmsMessageViewPageTypeSwitchMap turns into case
 * numbers 1 and 2.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SmsMessageViewPageType {
    LIST,
    SESSION;

    private static final EnumEntries<SmsMessageViewPageType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SmsMessageViewPageType> getEntries() {
        return $ENTRIES;
    }
}
