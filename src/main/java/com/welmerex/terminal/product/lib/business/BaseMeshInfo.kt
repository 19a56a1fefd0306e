package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import serialization.DbColumn

/**
 * The column is named "interface", a Kotlin keyword, so the property is routerInterface.
 */
data class BaseMeshInfo(
    @field:DbColumn("nexthopMAC")
    var nexthopMAC: String? = null,
    @field:DbColumn("dbm")
    var dbm: String? = null,
    @field:DbColumn("interface")
    var routerInterface: String? = null
): IKeepEntity
