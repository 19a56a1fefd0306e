/*
 * Has the same reply shape as the unpaged update query: entries under routerVerInfos, count under
 * totalNum, and an empty list by default.
 */
package com.welmerex.terminal.product.lib.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.BaseWelmeRexResponse
import java.util.ArrayList

data class QueryPagingDeviceUpdateInfoResponse (
    @field:SerializedName("routerVerInfos")
    val routerUpdateInfoList: List<DeviceUpdateInfo>? = ArrayList(),

    @field:SerializedName("totalNum")
    val totalCount: Long?,
) : BaseWelmeRexResponse()
