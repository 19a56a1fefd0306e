/*
 * Holds a device list parsed by Gson: the "Stainfo" JSON array fills devices, and each entry
 * becomes a Device whose fields come from the keys named in their SerializedName annotations.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

data class ParentalControlsDeviceResponse(

    @SerializedName("Stainfo")
    var devices: MutableList<Device>? = ArrayList()
) : QuickInstallData() {

    /**
     * traceId has no SerializedName annotation, so Gson matches it by its own field name.
     */
    data class Device(
        var traceId: String? = null,

        @SerializedName("Id")
        var id: String = "",
        @SerializedName("Mac")
        var mac: String? = null,
        @SerializedName("Active")
        var netState: String? = null,
        @SerializedName("Devname")
        var name: String? = null,
        @SerializedName("RuleName")
        var ruleName: String? = null,

    ) : IKeepEntity
}
