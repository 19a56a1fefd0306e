/*
 * Holds the radio signal readings that arrive as JSON. Gson's SerializedName maps each upper-case
 * key, such as RSRP or SSB_SINR, to a property. Every value stays a nullable string, so an absent
 * key reads as null and no number is parsed here.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

/**
 * Only the two mode fields are var and can be reassigned after parsing; the rest are fixed once
 * built. Every parameter defaults to null, which gives the class a no-argument constructor.
 */
data class RadioFrequencySignalResponse (
    @SerializedName("NetMode")
    var networkMode: String? = null,//网络模式
    @SerializedName("WorkMode")
    var networkWorkMode: String? = null,//网络工作模式
    @SerializedName("TAC")
    val tac: String? = null,
    @SerializedName("PLMN")
    val plmn: String? = null,
    @SerializedName("EARFCN_NBR")
    val earfcnNumber: String? = null,
    @SerializedName("PCI_NBR")
    val pciNumber: String? = null,
    @SerializedName("RSRP_NBR")
    val rsrpNumber: String? = null,
    @SerializedName("PCI")
    val pci: String? = null,
    @SerializedName("RSRQ")
    val rsrq: String? = null,
    @SerializedName("RSSI")
    val rssi: String? = null,
    @SerializedName("RSRP")
    val rsrp: String? = null,
    @SerializedName("SINR")
    val sinr: String? = null,
    @SerializedName("BAND")
    val band: String? = null,
    @SerializedName("LTE_Power")
    val ltePower: String? = null,
    @SerializedName("LTE_CQI")
    val lteCqi: String? = null,
    @SerializedName("SSB_RSRP")
    val ssbRsrp: String? = null,
    @SerializedName("SSB_SINR")
    val ssbSinr: String? = null,
    @SerializedName("NR_BAND")
    val nrBand: String? = null,
    @SerializedName("NR_Power")
    val nrPower: String? = null,
    @SerializedName("NR_CQI")
    val nrCqi: String? = null,
    @SerializedName("PSC")
    val psc: String? = null,
    @SerializedName("UL_AMBR")
    val ulAmbr: String? = null,
    @SerializedName("DL_AMBR")
    val dlAmbr: String? = null
    ):QuickInstallData(){


}
