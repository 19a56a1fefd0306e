/*
 * The two product functions, exposed as an entries list built once from values() in declaration
 * order.
 */
package com.welmerex.terminal.base.model;

import app.dialog.TerminalUtils;

import kotlin.enums.EnumEntries;

/**
 * 产品功能枚举值
 */
public enum ProductFunction {

    /* 蜂窝流量管理 */
    CellularTrafficManager,

    /* 短信 */
    SmsMessage;


    public static EnumEntries<ProductFunction> getEntries() {
        return entries;
    }

    private static final EnumEntries<ProductFunction> entries = TerminalUtils.enumEntries(values());
}
