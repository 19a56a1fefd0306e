package com.welmerex.terminal.product.lib.art.model;

import app.data.list.ItemList;
import app.dialog.TerminalUtils;

/**
 * No code field. Declaration order is the order values() passes to TerminalUtils.enumEntries, so
 * moving a constant changes what entries is built from.
 */
public enum ProductSettingsType {

    /**
     * 绑定
     */
    Binding,

    /**
     * 联网设置
     */
    NetworkSettings,

    /**
     * Wi-Fi设置
     */
    WifiSettings,

    /**
     * 设置名称
     */
    Name,

    /**
     * 管理员密码
     */
    Administrator,

    /**
     * 升级
     */
    Upgrade,

    /**
     * 重启
     */
    Restart,

    /**
     * 恢复出厂设置
     */
    RestoreFactorySettings,

    /**
     * 帮助
     */
    Help;

    public static final ItemList getEntries() {
        return entries;
    }

    private static final ItemList entries;

    static {
        entries = TerminalUtils.enumEntries(values());
    }
}
