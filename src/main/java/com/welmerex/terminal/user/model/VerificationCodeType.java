/*
 * Maps verification code purposes to string codes one to five.
 */
package com.welmerex.terminal.user.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum VerificationCodeType {
    /**
     * Codes run in declaration order, each one more than its ordinal: Login has ordinal 3 and code
     * "4".
     */
    Register("1"),
    Password("2"),
    Change("3"),
    Login("4"),
    WrittenOff("5");

    private final String type;

    private static final EnumEntries<VerificationCodeType> entries = EnumEntriesKt.enumEntries(values());

    private VerificationCodeType(String type) {
        this.type = type;
    }

    public static EnumEntries<VerificationCodeType> getEntries() {
        return entries;
    }

    public final String getType() {
        return this.type;
    }
}
