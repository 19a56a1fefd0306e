/*
 * Request body carrying a list of message ids, empty by default.
 */
package com.welmerex.terminal.user.repository.net

import com.welmerex.terminal.base.model.BaseWelmeRexRequest

data class UpdateMessageListRequest(val ids: MutableList<Long> = mutableListOf()) :
    BaseWelmeRexRequest()
