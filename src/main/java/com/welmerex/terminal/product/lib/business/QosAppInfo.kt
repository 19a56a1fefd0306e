package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import json.DbColumn

/**
 * Priority level stays a raw string and is never parsed or range-checked here.
 */
data class QosAppInfo(
    @DbColumn(value = "Id") var id: String? = "",
    @DbColumn(value = "Name") var name: String? = "",
    @DbColumn(value = "PriorityLevel") var priorityLevel: String? = ""
) : IKeepEntity
