/*
 * Holds one WAN connection's addressing settings; every field is nullable, defaults to null and
 * has no SerializedName annotation.
 */
package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity

data class WanConfigRequest(
    var name: String ?= null,
    var ip: String ?= null,
    var subnetMask: String ?= null,
    var gateway: String ?= null,
    var dns1: String ?= null,
    var dns2: String ?= null,
    var addressType: String ?= null
): IKeepEntity
