/*
 * Request to delete messages by id; ids defaults to an empty list.
 */
package com.welmerex.terminal.user.repository.net

import com.welmerex.terminal.base.model.BaseWelmeRexRequest

data class DeleteMessageListRequest(
    val ids: List<Long> = arrayListOf()
) : BaseWelmeRexRequest()
