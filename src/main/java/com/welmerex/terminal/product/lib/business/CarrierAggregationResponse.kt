package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import serialization.DbColumn

/**
 * main has no default and must always be supplied; childs defaults to an empty list when it is not
 * passed in.
 */
data class CarrierAggregationResponse(
    @field:DbColumn("main_CA_info")
    var main: CarrierAggregation,
    @field:DbColumn("sub_CA_info")
    var childs: List<CarrierAggregation> = mutableListOf()
): QuickInstallData() {

    /**
     * Every field is a nullable String defaulting to null, so numeric-looking values such as PCI
     * or CQI stay as text for callers to parse.
     */
    data class CarrierAggregation(
        @field:DbColumn("UIBandWidth")
        var uiBandWidth: String? = null,
        @field:DbColumn("UIMimo")
        var uiMimo: String? = null,
        @field:DbColumn("UIModulation")
        var uiModulation: String? = null,
        @field:DbColumn("UIRB")
        var uirb: String? = null,
        @field:DbColumn("UIMCS")
        var uimcs: String? = null,
        @field:DbColumn("LTEUITM")
        var lteuitm: String? = null,
        @field:DbColumn("DIBandWidth")
        var diBandWidth: String? = null,
        @field:DbColumn("DIMimo")
        var diMimo: String? = null,
        @field:DbColumn("DIModulation")
        var diModulation: String? = null,
        @field:DbColumn("DIRB")
        var dirb: String? = null,
        @field:DbColumn("DIMCS")
        var dimcs: String? = null,
        @field:DbColumn("LTEDITM")
        var lteditm: String? = null,
        @field:DbColumn("Type")
        var type: String? = null,
        @field:DbColumn("State")
        var state: String? = null,
        @field:DbColumn("Band")
        var band: String? = null,
        @field:DbColumn("PCI")
        var pci: String? = null,
        @field:DbColumn("Arfcn")
        var arfcn: String? = null,
        @field:DbColumn("PucchTxPower")
        var pucchTxPower: String? = null,
        @field:DbColumn("RANK")
        var rank: String? = null,
        @field:DbColumn("PATH_LOSS")
        var pathLoss: String? = null,
        @field:DbColumn("CQI")
        var cqi: String? = null,
    ): IKeepEntity

}
