package com.welmerex.terminal.base.model;

import app.dialog.TerminalUtils;

import app.data.list.ItemList;

public enum WelmeRexLogInState {

    /**
     * 登录
     */
    LogIn,

    /**
     * 退出
     */
    LogOut;

    public static ItemList getEntries() {
        return entries;
    }

    /**
     * Built once from values(): LogIn first, then LogOut.
     */
    private static final ItemList entries = TerminalUtils.enumEntries(values());
}
