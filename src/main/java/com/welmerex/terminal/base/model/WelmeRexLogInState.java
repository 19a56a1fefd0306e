/*
 * Two-state login status, exposed as an entries list built once from values(), LogIn first.
 */
package com.welmerex.terminal.base.model;

import app.dialog.TerminalUtils;

import kotlin.enums.EnumEntries;

public enum WelmeRexLogInState {

    /**
     * 登录
     */
    LogIn,

    /**
     * 退出
     */
    LogOut;

    public static EnumEntries<WelmeRexLogInState> getEntries() {
        return entries;
    }

    private static final EnumEntries<WelmeRexLogInState> entries = TerminalUtils.enumEntries(values());
}
