package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import O0.b_2

/**
 * Every field is a nullable String defaulting to null, so WanStatus() is valid; index and
 * connection status stay text, not numbers or enums.
 */
data class WanStatus(
    // 索引
    @b_2("Index")
    var index: String ?= null,
    // 网络分类
    @b_2("Mode")
    var mode: String ?= null,
    // WAN连接类型
    @b_2("ConnectionType")
    var connectionType: String ?= null,
    // WAN连接状态
    @b_2("Connectstatus")
    var connectStatus: String ?= null,
    // IP类型
    @b_2("IpType")
    var ipType: String ?= null,
    // IP
    @b_2("IP")
    var IP: String ?= null,
    // 掩码
    @b_2("Mask")
    var mask: String ?= null,
    // DNS
    @b_2("DNS")
    var dns: String ?= null,
    // WAN/Priority (VLAN)
    @b_2("WAN/Priority")
    var vlanPriority: String ?= null,

    ): IKeepEntity
