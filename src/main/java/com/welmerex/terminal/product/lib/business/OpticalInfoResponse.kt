package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

/**
 * Quick start & quick installation & quick opening
 */
data class OpticalInfoResponse(

        /** 注册状态 */
        @SerializedName("RegisterStatus")
        var registerStatus: String? = null,

        /** 发送功率 */
        @SerializedName("TxPower")
        var txPower: String? = null,

        /** 接收功率 */
        @SerializedName("RxPower")
        var rxPower: String? = null,

        /** 温度 */
        @SerializedName("Temperature")
        var temperature: String? = null,

        /** 电压 */
        @SerializedName("Voltage")
        var voltage: String? = null,

        /** 电流 */
        @SerializedName("Current")
        var currentElectric: String? = null,

        ) : QuickInstallData()
