/*
 * Holds one entry of QosInfo.appInfoList as mapped by Gson. Every field is a nullable string that
 * defaults to empty, PriorityLevel included.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

data class QosAppInfo(
    @SerializedName(value = "Id") var id: String? = "",
    @SerializedName(value = "Name") var name: String? = "",
    @SerializedName(value = "PriorityLevel") var priorityLevel: String? = ""
) : IKeepEntity
