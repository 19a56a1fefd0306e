/*
 * Holds a device ID, update URL and area code read from the DeviceID, UpdateUrl and AreaCode keys.
 * All three are mutable and default to null.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

data class RouterDownloadImage(
    @SerializedName("DeviceID")
    var routerDeviceID: String? = null,
    @SerializedName("UpdateUrl")
    var url: String? = null,
    @SerializedName("AreaCode")
    var areaCodePlatform: String? = null
    ):IKeepEntity
