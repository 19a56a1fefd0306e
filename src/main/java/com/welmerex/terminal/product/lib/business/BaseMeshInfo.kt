/*
 * Holds three optional strings that Gson maps from the JSON keys nexthopMAC, dbm and interface,
 * the last bound to routerInterface.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

data class BaseMeshInfo(
    @field:SerializedName("nexthopMAC")
    var nexthopMAC: String? = null,
    @field:SerializedName("dbm")
    var dbm: String? = null,
    @field:SerializedName("interface")
    var routerInterface: String? = null
): IKeepEntity
