/*
 * Request body identifying a user by area code and login name.
 */
package com.welmerex.terminal.user.repository.net

import com.welmerex.terminal.base.model.BaseWelmeRexRequest

data class QueryUserInfoRequest(
    var areaCode: String,
    val loginName: String
) : BaseWelmeRexRequest()
