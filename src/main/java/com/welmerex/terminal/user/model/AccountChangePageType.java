/*
 * Names the pages of the account change flow, Info, Password and Account, in that order.
 */
package com.welmerex.terminal.user.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum AccountChangePageType {
    Info,
    Password,
    Account;

    private static final EnumEntries<AccountChangePageType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AccountChangePageType> getEntries() {
        return entries;
    }
}
