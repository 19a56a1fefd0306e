/*
 * Models a Gson-mapped response holding one main CarrierAggregation record under main_CA_info and
 * a list of further records of the same nested type under sub_CA_info. The response extends
 * QuickInstallData, and each nested record implements IKeepEntity. Every nested field is a
 * nullable String defaulting to null, so an absent key leaves null and numeric-looking values stay
 * as text.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

/**
 * main must be passed to the constructor because it has no default, while childs defaults to an
 * empty mutable list exposed as a read-only List.
 */
data class CarrierAggregationResponse(
    @field:SerializedName("main_CA_info")
    var main: CarrierAggregation,
    @field:SerializedName("sub_CA_info")
    var childs: List<CarrierAggregation> = mutableListOf()
): QuickInstallData() {

    /**
     * Keys form two parallel sets of six, UIBandWidth through LTEUITM and DIBandWidth through
     * LTEDITM, followed by nine single keys from Type to CQI.
     */
    data class CarrierAggregation(
        @field:SerializedName("UIBandWidth")
        var uiBandWidth: String? = null,
        @field:SerializedName("UIMimo")
        var uiMimo: String? = null,
        @field:SerializedName("UIModulation")
        var uiModulation: String? = null,
        @field:SerializedName("UIRB")
        var uirb: String? = null,
        @field:SerializedName("UIMCS")
        var uimcs: String? = null,
        @field:SerializedName("LTEUITM")
        var lteuitm: String? = null,
        @field:SerializedName("DIBandWidth")
        var diBandWidth: String? = null,
        @field:SerializedName("DIMimo")
        var diMimo: String? = null,
        @field:SerializedName("DIModulation")
        var diModulation: String? = null,
        @field:SerializedName("DIRB")
        var dirb: String? = null,
        @field:SerializedName("DIMCS")
        var dimcs: String? = null,
        @field:SerializedName("LTEDITM")
        var lteditm: String? = null,
        @field:SerializedName("Type")
        var type: String? = null,
        @field:SerializedName("State")
        var state: String? = null,
        @field:SerializedName("Band")
        var band: String? = null,
        @field:SerializedName("PCI")
        var pci: String? = null,
        @field:SerializedName("Arfcn")
        var arfcn: String? = null,
        @field:SerializedName("PucchTxPower")
        var pucchTxPower: String? = null,
        @field:SerializedName("RANK")
        var rank: String? = null,
        @field:SerializedName("PATH_LOSS")
        var pathLoss: String? = null,
        @field:SerializedName("CQI")
        var cqi: String? = null,
    ): IKeepEntity

}
