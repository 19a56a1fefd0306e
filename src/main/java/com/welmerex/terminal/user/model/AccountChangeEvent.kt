/*
 * IRxBusEvent holding a changed account's login name, area name and area code.
 */
package com.welmerex.terminal.user.model

import com.eltetor.app.core.util.IRxBusEvent

data class AccountChangeEvent(
    val loginName: String,
    val areaName: String,
    val areaCode: String
) : IRxBusEvent
