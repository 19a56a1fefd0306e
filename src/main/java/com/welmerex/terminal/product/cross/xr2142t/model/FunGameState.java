package com.welmerex.terminal.product.cross.xr2142t.model;

import N2.d_2;

import app.data.list.a;

/**
 * Order matters: ENTRIES is built once from values(), which follow declaration order.
 */
public enum FunGameState {
    ACCOUNT_BINDING_ENABLED,     // 账号绑定：启用
    ACCOUNT_BINDING_DISABLED,    // 账号绑定：关闭
    ACCOUNT_UNBINDING_DEFAULT,   // 账号解除：默认
    ACCOUNT_UNBINDING_QUERYING;  // 账号解除：查询中

    private static final a ENTRIES = d_2.f(values());

    public static a getEntries() {
        return ENTRIES;
    }
}
