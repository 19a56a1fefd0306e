/*
 * Describes a device by its MAC, type, link state and protocols. Only mac is non-nullable, so it
 * must be supplied on construction.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

/**
 * 获取sn的返回
 *
 * @param mac String
 * @param protocols 协议
 */
data class SnResponse(
    @field:SerializedName("MAC") var mac: String,
    @field:SerializedName("DeviceType") var deviceType: String?,
    @field:SerializedName("filinkstatus") var fiLinkState: String?,
    @field:SerializedName("protocols") var protocols: Array<String>?,
) : QuickInstallData() {

    /**
     * The device counts as bound only when the link state is exactly "1".
     */
    fun isBound() = "1" == fiLinkState

    override fun toString(): String {
        return "SnResponse(mac=$mac, deviceType=$deviceType, fiLinkState=$fiLinkState, protocols=${protocols.contentToString()})"
    }
}
