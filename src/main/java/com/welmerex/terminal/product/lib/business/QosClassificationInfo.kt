package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import json.DbColumn

/**
 * The type list defaults to an empty list, but a null list is also allowed.
 */
data class QosClassificationInfo(
    @DbColumn(value = "Id") var id: String? = "",
    @DbColumn(value = "Name") var name: String? = "",
    @DbColumn(value = "PriorityLevel") var priorityLevel: String? = "",
    @DbColumn(value = "type_list") var typeList: List<QosClassificationInfoType>? = arrayListOf()
) : IKeepEntity
