/*
 * Gson maps a JSON object whose "port_stat_list" array becomes per-port traffic counters. Each
 * port name, byte total and packet total arrives as a nullable string, so callers must null-check
 * and parse any numbers themselves.
 */
package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import com.google.gson.annotations.SerializedName

data class TrafficStatisticsResponse(

    @SerializedName("port_stat_list")
    val stats: List<Stat>? = ArrayList()

) : QuickInstallData() {

    data class Stat(

        /**
         * 接口
         */
        @SerializedName("Port")
        val port: String?,

        /**
         * 接收流量
         */
        @SerializedName("rx_traffic")
        val receivedBytes: String?,

        /**
         * 接收包裹数
         */
        @SerializedName("rx_packets")
        val receivedPackets: String?,

        /**
         * 发送流量
         */
        @SerializedName("tx_traffic")
        val transmittedBytes: String?,

        /**
         * 发送包裹数
         */
        @SerializedName("tx_packets")
        val transmittedPackets: String?

    ) : IKeepEntity
}
