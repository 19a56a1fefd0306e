package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import json.DbColumn

/**
 * Min and Max stay raw strings, and nothing checks that min is at most max.
 */
data class QosClassificationInfoType(
    @DbColumn(value = "Type") var type: String? = "",
    @DbColumn(value = "Min") var min: String? = "",
    @DbColumn(value = "Max") var max: String? = ""
) : IKeepEntity
