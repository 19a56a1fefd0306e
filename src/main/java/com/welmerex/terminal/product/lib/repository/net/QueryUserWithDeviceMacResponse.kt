package com.welmerex.terminal.product.lib.repository.net

import serialization.DbColumn
import com.welmerex.terminal.base.model.BaseWelmeRexResponse

/**
 * loginName maps to the "phone" key and has no default, though it is nullable.
 */
data class QueryUserWithDeviceMacResponse(
    @field:DbColumn("phone")
    val loginName: String?
) : BaseWelmeRexResponse()
