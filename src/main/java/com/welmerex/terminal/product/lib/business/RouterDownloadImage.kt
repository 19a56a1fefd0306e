package com.welmerex.terminal.product.lib.business

import annotations.DbColumn
import com.welmerex.terminal.base.base.feature.IKeepEntity

/**
 * url is read from the UpdateUrl column. The fields are mutable and default to null.
 */
data class RouterDownloadImage(
    @DbColumn("DeviceID")
    var routerDeviceID: String? = null,
    @DbColumn("UpdateUrl")
    var url: String? = null,
    @DbColumn("AreaCode")
    var areaCodePlatform: String? = null
    ):IKeepEntity
