/*
 * Holds WAN reply fields: wanIp comes from key br0Ip, wanLinkMode from wanConMode; online is a
 * plain non-null flag.
 */
package com.welmerex.terminal.product.lib.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.BaseWelmeRexResponse

data class QueryDeviceWanInfoResponse(
    @field:SerializedName("br0Ip")
    val wanIp: String?,

    @field:SerializedName("wanConMode")
    val wanLinkMode: String?,

    val online: Boolean
) : BaseWelmeRexResponse()
