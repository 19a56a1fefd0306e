/*
 * Names the two pages of the account modify flow, Account first and Password second.
 */
package com.welmerex.terminal.user.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum AccountModifyPageType {
    Account,
    Password;

    private static final EnumEntries<AccountModifyPageType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AccountModifyPageType> getEntries() {
        return entries;
    }
}
