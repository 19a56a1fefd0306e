/*
 * Three device actions as constants: reboot, restore to factory settings and unbinding. getEntries
 * lists them in declaration order from a list built once.
 */
package com.welmerex.terminal.product.lib.event;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ProductIllegalStateEnum {

    // 重启
    Reboot,

    // 恢复出厂设置
    Restore,

    // 解绑
    Unbinding,

    ;

    public static EnumEntries<ProductIllegalStateEnum> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<ProductIllegalStateEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

}
