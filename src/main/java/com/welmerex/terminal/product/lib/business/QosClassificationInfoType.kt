/*
 * Holds one type_list row of QosClassificationInfo. Min and Max stay strings, so any numeric
 * comparison has to parse them first.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

data class QosClassificationInfoType(
    @SerializedName(value = "Type") var type: String? = "",
    @SerializedName(value = "Min") var min: String? = "",
    @SerializedName(value = "Max") var max: String? = ""
) : IKeepEntity
