package com.welmerex.terminal.product.lib.business

import annotations.DbColumn

data class RadioFrequencySignalResponse (
    @DbColumn("NetMode")
    var networkMode: String? = null,//网络模式
    @DbColumn("WorkMode")
    var networkWorkMode: String? = null,//网络工作模式
    @DbColumn("TAC")
    val tac: String? = null,
    @DbColumn("PLMN")
    val plmn: String? = null,
    @DbColumn("EARFCN_NBR")
    val earfcnNumber: String? = null,
    @DbColumn("PCI_NBR")
    val pciNumber: String? = null,
    @DbColumn("RSRP_NBR")
    val rsrpNumber: String? = null,
    @DbColumn("PCI")
    val pci: String? = null,
    @DbColumn("RSRQ")
    val rsrq: String? = null,
    @DbColumn("RSSI")
    val rssi: String? = null,
    @DbColumn("RSRP")
    val rsrp: String? = null,
    @DbColumn("SINR")
    val sinr: String? = null,
    @DbColumn("BAND")
    val band: String? = null,
    @DbColumn("LTE_Power")
    val ltePower: String? = null,
    @DbColumn("LTE_CQI")
    val lteCqi: String? = null,
    @DbColumn("SSB_RSRP")
    val ssbRsrp: String? = null,
    @DbColumn("SSB_SINR")
    val ssbSinr: String? = null,
    @DbColumn("NR_BAND")
    val nrBand: String? = null,
    @DbColumn("NR_Power")
    val nrPower: String? = null,
    @DbColumn("NR_CQI")
    val nrCqi: String? = null,
    @DbColumn("PSC")
    val psc: String? = null,
    @DbColumn("UL_AMBR")
    val ulAmbr: String? = null,
    @DbColumn("DL_AMBR")
    val dlAmbr: String? = null
    ):QuickInstallData(){


}
