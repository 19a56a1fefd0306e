/*
 * Gson maps a request that names one message by Index within a Box; both default to null, so
 * either may be left unset.
 */
package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import com.google.gson.annotations.SerializedName

data class SmsDeleteMessageRequest(
    @SerializedName("Index")
    val index: String? = null,
    @SerializedName("Box")
    val box: String? = null
) : IKeepEntity
