/*
 * Describes one WAN connection's status as Gson reads it from WanStatusResponse's WanList; every
 * value, index included, is a nullable string defaulting to null.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

data class WanStatus(
    // 索引
    @SerializedName("Index")
    var index: String ?= null,
    // 网络分类
    @SerializedName("Mode")
    var mode: String ?= null,
    // WAN连接类型
    @SerializedName("ConnectionType")
    var connectionType: String ?= null,
    // WAN连接状态
    @SerializedName("Connectstatus")
    var connectStatus: String ?= null,
    // IP类型
    @SerializedName("IpType")
    var ipType: String ?= null,
    // IP
    @SerializedName("IP")
    var IP: String ?= null,
    // 掩码
    @SerializedName("Mask")
    var mask: String ?= null,
    // DNS
    @SerializedName("DNS")
    var dns: String ?= null,
    // WAN/Priority (VLAN)
    @SerializedName("WAN/Priority")
    var vlanPriority: String ?= null,

    ): IKeepEntity
