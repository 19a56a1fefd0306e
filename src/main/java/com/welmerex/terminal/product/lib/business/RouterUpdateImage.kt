package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import serialization.DbColumn

data class RouterUpdateImage(
    @DbColumn("DeviceID")
    var routerDeviceID: String? = null,
    @DbColumn("Update")
    var update: String? = null,
    @DbColumn("AreaCode")
    var areaCodePlatform: String? = null
) : IKeepEntity
