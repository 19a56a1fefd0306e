/*
 * Gives each message row a view type for a provider-based multi-type adapter with load-more
 * support.
 */
package com.welmerex.terminal.user.view

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.welmerex.terminal.user.model.MessageCenterItemBean
import com.welmerex.terminal.user.model.MessageCenterType

class MessageCenterAdapter(data: MutableList<MessageCenterItemBean>?) : BaseProviderMultiAdapter<MessageCenterItemBean>(data), LoadMoreModule {

    override fun getItemType(data: List<MessageCenterItemBean>, position: Int): Int {
        val messageType = data[position].entity.msgType
        // The entity's msgType is compared with the type of three MessageCenterType entries, and
        // the matching entry's ordinal is returned. Any other msgType, including a new one, falls
        // back to UNKNOWN's ordinal.
        return when {
            messageType == MessageCenterType.TRAFFIC_WARNING.type -> MessageCenterType.TRAFFIC_WARNING.ordinal
            messageType == MessageCenterType.RECEIVE_TEXT_MESSAGE.type -> MessageCenterType.RECEIVE_TEXT_MESSAGE.ordinal
            messageType == MessageCenterType.GREEN_NET_ON_LINE_NOTIFY.type -> MessageCenterType.GREEN_NET_ON_LINE_NOTIFY.ordinal
            else -> MessageCenterType.UNKNOWN.ordinal
        }
    }
}
