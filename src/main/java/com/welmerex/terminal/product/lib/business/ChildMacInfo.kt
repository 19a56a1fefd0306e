/*
 * Wraps one child MAC string, mapped to and from the JSON key childMac.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

data class ChildMacInfo(
    @SerializedName("childMac")
    var childMAC: String? = null,
): IKeepEntity
