package com.welmerex.terminal.product.lib.business

import annotations.DbColumn
import com.welmerex.terminal.base.base.feature.IKeepEntity

/**
 * DeviceList defaults to an empty list, but the property is nullable, so a caller may still find
 * null.
 */
data class GreenNetDeviceResponse(
    @DbColumn("DeviceList")
    var greenNetDevices: MutableList<GreenNetDevice>? = mutableListOf()
) : QuickInstallData() {
    data class GreenNetDevice(
        @DbColumn("Mac")
        var mac: String? = null,
        @DbColumn("Name")
        var name: String? = null,
        @DbColumn("NotifyEnable")
        var notifyEnable: String? = null,
        @DbColumn("ProtectEnable")
        var productEnable: String? = null,
        @DbColumn("PeriodCount")
        var periodCount: String? = null,
        @DbColumn("TmpEnable")
        var tempNetworkEnable: String? = null,
        @DbColumn("StartTimestamp")
        var startTimestamp: String? = null,
        @DbColumn("TotalTime")
        var totalTime: String? = null
    ) : IKeepEntity {
        /**
         * Flags are stored as strings. Only the exact "1" reads as on, so null, "0" or any other
         * value gives false.
         */
        fun isNotifyEnable(): Boolean {
            return "1" == notifyEnable
        }
        fun setNotifyEnable(isOn: Boolean) {
            notifyEnable = if (isOn) {
                "1"
            } else {
                "0"
            }
        }
        fun isTempNetworkEnable(): Boolean {
            return "1" == tempNetworkEnable
        }
        /**
         * The ProtectEnable column is held in productEnable, and this pair reads and writes it.
         */
        fun isProtectEnable(): Boolean {
            return "1" == productEnable
        }
        fun setProtectEnable(isOn: Boolean) {
            productEnable = if (isOn) {
                "1"
            } else {
                "0"
            }
        }
        fun setTempNetworkEnable(isOn: Boolean) {
            tempNetworkEnable = if (isOn) {
                "1"
            } else {
                "0"
            }
        }
    }
}
