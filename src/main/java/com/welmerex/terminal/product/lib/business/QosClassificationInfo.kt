/*
 * Holds one entry of QosInfo.classificationInfoList. Its type_list nests QosClassificationInfoType
 * rows. Missing keys keep the empty defaults, but an explicit JSON null can still set a field to
 * null.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

data class QosClassificationInfo(
    @SerializedName(value = "Id") var id: String? = "",
    @SerializedName(value = "Name") var name: String? = "",
    @SerializedName(value = "PriorityLevel") var priorityLevel: String? = "",
    @SerializedName(value = "type_list") var typeList: List<QosClassificationInfoType>? = arrayListOf()
) : IKeepEntity
