/*
 * Names the two pages of the account reset flow, Account then Password.
 */
package com.welmerex.terminal.user.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum AccountResetPageType {
    Account,
    Password;

    private static final EnumEntries<AccountResetPageType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AccountResetPageType> getEntries() {
        return entries;
    }
}
