/*
 * Handles product-function pushes. It raises the message-center flag, posts an
 * MFNotificationEvent, then hands the content to the processor that matches CmdType.
 */
package com.welmerex.terminal.user.notification

import android.content.Context
import app.event.TaskExecutorHolder
import com.welmerex.terminal.base.model.MFNotificationEvent
import com.welmerex.terminal.user.model.MessageCenterType
import com.welmerex.terminal.user.model.parseMessageCenterType
import app.config.UserSession

open class ProductFunctionPushMessage(
    ctx: Context,
    pushMsg: String
) : MFPushMessage(ctx, pushMsg) {
    private fun getMessageProcessor(): ProductFunctionPushMessageProcessor? {
        // optString gives "" when CmdType is missing instead of throwing.
        val cmdType = msgContent.optString("CmdType")
        val messageCenterType = parseMessageCenterType(cmdType)
        // Only traffic warning, received text and green-network online notices have a processor.
        // Any other type returns null.
        return when(messageCenterType) {
            MessageCenterType.TRAFFIC_WARNING -> TrafficManagerPushMessage(ctx, messageCenterType, msgContent)
            MessageCenterType.RECEIVE_TEXT_MESSAGE -> SmsMessagePushMessage(ctx, messageCenterType, msgContent)
            MessageCenterType.GREEN_NET_ON_LINE_NOTIFY -> GreenNetworkPushMessage(ctx, messageCenterType, msgContent)
            else -> null
        }
    }

    override fun handlePushMessage() {
        // The flag and the event are set before the processor is chosen, so both happen even when
        // no notification follows.
        UserSession.messageCenterNotification = true
        TaskExecutorHolder.executor.post(MFNotificationEvent())
        getMessageProcessor()?.handlePushMessage()
    }
}
