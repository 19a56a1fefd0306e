/*
 * Names the two pages of the account register flow, Account first and Password second.
 */
package com.welmerex.terminal.user.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum AccountRegisterPageType {
    Account,
    Password;

    private static final EnumEntries<AccountRegisterPageType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AccountRegisterPageType> getEntries() {
        return entries;
    }
}
