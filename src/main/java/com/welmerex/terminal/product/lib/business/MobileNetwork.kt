/*
 * Holds mobile network settings as nullable strings mapped by Gson through their SerializedName
 * keys; all six must be passed to the constructor, since none has a default. Four on/off switches
 * are exposed as Boolean properties and Boolean setters that convert to and from "1" and "0",
 * while networkMode and networkWorkMode stay raw strings.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

/**
 * Quick start & quick installation & quick opening
 *
 * 移动网络
 */
data class MobileNetwork(

    /** 1 打开 */
    @SerializedName("FlightMode")
    var flightMode: String?,

    /** 1 打开 */
    @SerializedName("CarrierAggregationEnable")
    var carrierAggregationEnable: String?,

    /** 1 打开 */
    @SerializedName("DateRoaming")
    var dataRoaming: String?,

    /** 网络模式 */
    @SerializedName("NetworkMode")
    var networkMode: String?,

    /** 网络工作模式 */
    @SerializedName("WorkMode")
    var networkWorkMode: String?,

    /** 1 打开 */
    @SerializedName("DataNetEnable")
    var dataNetEnable: String?,

    ) : QuickInstallData() {

    /**
     * Only the exact string "1" is true; null or any other value reads as false.
     */
    val isFlightMode: Boolean
        get() = "1" == flightMode

    val isCarrierAggregation: Boolean
        get() = "1" == carrierAggregationEnable

    val isDataRoaming: Boolean
        get() = "1" == dataRoaming

    val isDataNetEnable: Boolean
        get() = "1" == dataNetEnable

    /**
     * Writes "1" or "0", so after this call the field is never null.
     */
    fun setFlightMode(flightMode: Boolean) {
        this.flightMode = if (flightMode) "1" else "0"
    }

    fun setCarrierAggregation(carrierAggregation: Boolean) {
        this.carrierAggregationEnable = if (carrierAggregation) "1" else "0"
    }

    fun setDataRoaming(dataRoaming: Boolean) {
        this.dataRoaming = if (dataRoaming) "1" else "0"
    }

    fun setDataNetEnable(dataNetEnable: Boolean) {
        this.dataNetEnable = if (dataNetEnable) "1" else "0"
    }
}
