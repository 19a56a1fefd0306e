/*
 * Maps a device's update status reply: name, hardware and firmware versions, firmware date,
 * "up_status" state, device type and area code, all nullable strings defaulting to null.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class UpdateStateResponse(
    @SerializedName("name")
    var name: String? = null,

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
) : QuickInstallData()
