package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import annotation.DbColumn

/**
 * devices starts as an empty list but is nullable, so readers must still handle null.
 */
data class ParentalControlsDeviceResponse(

    @DbColumn("Stainfo")
    var devices: MutableList<Device>? = ArrayList()
) : QuickInstallData() {

    data class Device(
        var traceId: String? = null,

        @DbColumn("Id")
        var id: String = "",
        @DbColumn("Mac")
        var mac: String? = null,
        @DbColumn("Active")
        var netState: String? = null,
        @DbColumn("Devname")
        var name: String? = null,
        @DbColumn("RuleName")
        var ruleName: String? = null,

    ) : IKeepEntity
}
