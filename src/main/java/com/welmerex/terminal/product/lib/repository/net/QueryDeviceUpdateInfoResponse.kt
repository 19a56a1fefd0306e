/*
 * Holds a reply listing DeviceUpdateInfo entries, read from key routerVerInfos, with a count read
 * from totalNum; the list defaults to empty.
 */
package com.welmerex.terminal.product.lib.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.BaseWelmeRexResponse
import java.util.ArrayList

data class QueryDeviceUpdateInfoResponse (
    @field:SerializedName("routerVerInfos")
    val routerUpdateInfoList: List<DeviceUpdateInfo>? = ArrayList(),

    @field:SerializedName("totalNum")
    val totalCount: Long?,
) : BaseWelmeRexResponse()
