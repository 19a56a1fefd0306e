/*
 * Holds the length bounds 6 and 255 as compile-time constants.
 */
package com.welmerex.terminal.user.model;

public final class AccountViewBeanKt {
    public static final int ACCOUNT_PHONE_PWD_MAX_LENGTH = 255;
    public static final int ACCOUNT_PHONE_PWD_MIN_LENGTH = 6;
}
