/*
 * IRxBusEvent carrying only the login name of a registered account.
 */
package com.welmerex.terminal.user.model

import com.eltetor.app.core.util.IRxBusEvent

data class AccountRegisterEvent(
    val loginName: String,
) : IRxBusEvent
