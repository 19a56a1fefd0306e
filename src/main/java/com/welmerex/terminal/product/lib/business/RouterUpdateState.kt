/*
 * Holds one router's reported identity, hardware and firmware versions, firmware date and update
 * status, all as nullable strings.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

/**
 * Keys name and up_status are lower case, unlike the rest; Gson matches JSON keys
 * case-sensitively.
 */
data class RouterUpdateState(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("DeviceID")
    var routerDeviceID: String? = null,
    @SerializedName("HWVersion")
    var hwVersion: String? = null,
    @SerializedName("FWVersion")
    var fwVersion: String? = null,
    @SerializedName("FWDATA")
    var fwDate: String? = null,
    @SerializedName("up_status")
    var updateState: String? = null,
    @SerializedName("DeviceType")
    var deviceType: String? = null,
    @SerializedName("AreaCode")
    var areaCode: String? = null
) : IKeepEntity
