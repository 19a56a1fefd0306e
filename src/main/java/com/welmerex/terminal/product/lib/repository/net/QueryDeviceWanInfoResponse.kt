package com.welmerex.terminal.product.lib.repository.net

import serialization.DbColumn
import com.welmerex.terminal.base.model.BaseWelmeRexResponse

/**
 * online is a non-null Boolean with no default. wanIp maps to "br0Ip".
 */
data class QueryDeviceWanInfoResponse(
    @field:DbColumn("br0Ip")
    val wanIp: String?,

    @field:DbColumn("wanConMode")
    val wanLinkMode: String?,

    val online: Boolean
) : BaseWelmeRexResponse()
