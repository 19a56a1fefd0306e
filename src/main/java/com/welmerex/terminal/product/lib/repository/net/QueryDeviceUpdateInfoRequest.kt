package com.welmerex.terminal.product.lib.repository.net

import serialization.DbColumn
import com.welmerex.terminal.base.model.BaseWelmeRexRequest

/**
 * Every field defaults to null. Each DbColumn value such as "hardwareVer" gives the key name in
 * place of the property name.
 */
data class QueryDeviceUpdateInfoRequest (
    val mac: String? = null,
    @field:DbColumn("type")
    val deviceType: String? = null,
    @field:DbColumn("model")
    val deviceModel: String? = null,
    @field:DbColumn("areaCode")
    val areaCode: String? = null,
    @field:DbColumn("hardwareVer")
    val hwVersion: String? = null
) : BaseWelmeRexRequest()
