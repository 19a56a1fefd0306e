/*
 * Holds one router's update entry, with Gson mapping each nullable field to the JSON key named in
 * its annotation.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

data class RouterUpdateImage(
    @SerializedName("DeviceID")
    var routerDeviceID: String? = null,
    @SerializedName("Update")
    var update: String? = null,
    @SerializedName("AreaCode")
    var areaCodePlatform: String? = null
) : IKeepEntity
