package com.welmerex.terminal.product.lib.repository.net

import serialization.DbColumn
import com.welmerex.terminal.base.model.BaseWelmeRexResponse
import java.util.ArrayList

/**
 * totalCount has no default, so it must always be passed. The list defaults to empty but may still
 * be set to null.
 */
data class QueryDeviceUpdateInfoResponse (
    @field:DbColumn("routerVerInfos")
    val routerUpdateInfoList: List<DeviceUpdateInfo>? = ArrayList(),

    @field:DbColumn("totalNum")
    val totalCount: Long?,
) : BaseWelmeRexResponse()
