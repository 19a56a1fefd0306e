package com.welmerex.terminal.product.lib.business

import annotations.DbColumn
import com.welmerex.terminal.base.base.feature.IKeepEntity

/**
 * The port is kept as a String and is null when absent, so parse it before use.
 */
data class RemoteInfo(
    @DbColumn("RemoteAddr")
    val remoteAddr: String? = null,
    @DbColumn("RemotePort")
    val remotePort: String? = null,
) : IKeepEntity
