/*
 * Reads the login name from the JSON key phone, and it may be null.
 */
package com.welmerex.terminal.product.lib.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.BaseWelmeRexResponse

data class QueryUserWithDeviceMacResponse(
    @field:SerializedName("phone")
    val loginName: String?
) : BaseWelmeRexResponse()
