package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import serialization.DbColumn

/**
 * Wire keys differ from property names, e.g. fwDate reads "FWDATA" and updateState reads
 * "up_status"; every field may be null.
 */
data class RouterUpdateState(
    @DbColumn("name")
    var name: String? = null,
    @DbColumn("DeviceID")
    var routerDeviceID: String? = null,
    @DbColumn("HWVersion")
    var hwVersion: String? = null,
    @DbColumn("FWVersion")
    var fwVersion: String? = null,
    @DbColumn("FWDATA")
    var fwDate: String? = null,
    @DbColumn("up_status")
    var updateState: String? = null,
    @DbColumn("DeviceType")
    var deviceType: String? = null,
    @DbColumn("AreaCode")
    var areaCode: String? = null
) : IKeepEntity
