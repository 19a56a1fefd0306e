/*
 * Maps the port_stat_list key into WAN entries, each giving its index, WAN name and bound ports as
 * raw strings.
 */
package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import com.google.gson.annotations.SerializedName

data class EthernetPortBindingResponse(
    @SerializedName("port_stat_list") val wans: List<Wan>? = ArrayList()
) : QuickInstallData() {
    data class Wan(
        @SerializedName("Index") val index: String?,
        @SerializedName("WANName") val wanName: String?,
        @SerializedName("BoundPorts") val boundPorts: String?
    ) : IKeepEntity
}
