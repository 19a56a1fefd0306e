package com.welmerex.terminal.product.lib.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * No code field. Declaration order is the order values() passes to EnumEntriesKt.enumEntries, so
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

    public static final EnumEntries<ProductSettingsType> getEntries() {
        return entries;
    }

    private static final EnumEntries<ProductSettingsType> entries;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
