package com.welmerex.terminal.product.lib.repository.net

import serialization.DbColumn
import com.welmerex.terminal.base.model.BaseWelmeRexRequest

/**
 * By default this asks for 50 entries from index 0 with reStatus 2. The string filters default to
 * empty strings, not null.
 */
data class QueryPagingDeviceUpdateInfoRequest(
    val name: String? = "",

    @field:DbColumn("model")
    val deviceModel: String? = "",

    @field:DbColumn("hardwareVer")
    val hwVersion: String? = "",

    @field:DbColumn("firmVersion")
    val fmVersion: String? = "",

    @field:DbColumn("softwareVer")
    val swVersion: String? = "",

    @field:DbColumn("reStatus")
    val publishState: Int? = 2,

    val startIndex: Int? = 0,
    val size: Int? = 50
) : BaseWelmeRexRequest()
