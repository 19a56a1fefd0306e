package com.welmerex.terminal.product.lib.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.BaseWelmeRexRequest

/**
 * Every field defaults to null. Each SerializedName value such as "hardwareVer" gives the key name in
 * place of the property name.
 */
data class QueryDeviceUpdateInfoRequest (
    val mac: String? = null,
    @field:SerializedName("type")
    val deviceType: String? = null,
    @field:SerializedName("model")
    val deviceModel: String? = null,
    @field:SerializedName("areaCode")
    val areaCode: String? = null,
    @field:SerializedName("hardwareVer")
    val hwVersion: String? = null
) : BaseWelmeRexRequest()
