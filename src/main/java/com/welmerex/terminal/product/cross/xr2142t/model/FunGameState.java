/*
 * The four account states: binding enabled, binding disabled, unbinding default and unbinding
 * querying. The entries list is built once from values() when the class loads, and getEntries
 * returns it to Kotlin callers.
 */
package com.welmerex.terminal.product.cross.xr2142t.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FunGameState {
    ACCOUNT_BINDING_ENABLED,     // 账号绑定：启用
    ACCOUNT_BINDING_DISABLED,    // 账号绑定：关闭
    ACCOUNT_UNBINDING_DEFAULT,   // 账号解除：默认
    ACCOUNT_UNBINDING_QUERYING;  // 账号解除：查询中

    private static final EnumEntries<FunGameState> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FunGameState> getEntries() {
        return ENTRIES;
    }
}
