/*
 * Models a device-list response read by Gson under the "DeviceList" key. Each device keeps its
 * on/off flags as text, and Boolean getter and setter pairs translate them, treating exactly "1"
 * as on.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

/**
 * The list starts empty but is nullable, so readers must still null-check it.
 */
data class GreenNetDeviceResponse(
    @SerializedName("DeviceList")
    var greenNetDevices: MutableList<GreenNetDevice>? = mutableListOf()
) : QuickInstallData() {
    data class GreenNetDevice(
        @SerializedName("Mac")
        var mac: String? = null,
        @SerializedName("Name")
        var name: String? = null,
        @SerializedName("NotifyEnable")
        var notifyEnable: String? = null,
        @SerializedName("ProtectEnable")
        var productEnable: String? = null,
        @SerializedName("PeriodCount")
        var periodCount: String? = null,
        @SerializedName("TmpEnable")
        var tempNetworkEnable: String? = null,
        @SerializedName("StartTimestamp")
        var startTimestamp: String? = null,
        @SerializedName("TotalTime")
        var totalTime: String? = null
    ) : IKeepEntity {
        /**
         * Only the exact string "1" counts as on, so null, "0" or any other text gives false.
         */
        fun isNotifyEnable(): Boolean {
            return "1" == notifyEnable
        }
        /**
         * Writes "0" instead of null when turned off, so a flag once set stays present for
         * serialization.
         */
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
         * Reads productEnable, the field mapped to the "ProtectEnable" key.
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
