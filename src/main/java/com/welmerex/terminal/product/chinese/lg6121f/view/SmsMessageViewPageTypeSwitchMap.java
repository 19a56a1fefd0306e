/*
 * Builds a table from SMS page-type ordinal to case number: LIST (ordinal 0) becomes 1 and SESSION
 * (ordinal 1) becomes 2, so the array is {1, 2}.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view;

import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageViewPageType;

// Maps enum ordinals to the case indices used by switch statements.
public abstract class SmsMessageViewPageTypeSwitchMap {
    public static final int[] smsMessageViewPageTypeMap;

    static {
        // Any slot not written stays 0, which lies outside the 1-based numbering.
        int[] mapping = new int[SmsMessageViewPageType.values().length];
        try {
            mapping[SmsMessageViewPageType.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SmsMessageViewPageType.SESSION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        smsMessageViewPageTypeMap = mapping;
    }
}
