package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import annotation.DbColumn

data class ParentalControlsDeviceResponseV2(

    @DbColumn("Stainfo")
    var devices: MutableList<Device>? = ArrayList()
) : QuickInstallData() {

    data class Device(
        var traceId: String? = null,

        @DbColumn("Id")
        var id: String = "",
        @DbColumn("Mac")
        var mac: String? = null,
        @DbColumn("Active")
        var netState: String? = null,
        @DbColumn("Devname")
        var name: String? = null,
        @DbColumn("RuleName")
        var ruleName: String? = null,

        @DbColumn("RuleTemplateId")
        var ruleTemplateId: String? = null,
    ) : IKeepEntity
}
