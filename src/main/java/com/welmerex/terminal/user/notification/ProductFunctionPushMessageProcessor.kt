/*
 * Base for push-message handlers: construction parses the payload's "Message" field into
 * messageCenterModel according to type, and each subclass turns that model into a system
 * notification in handlePushMessage, with notificationId as its fixed id.
 */
package com.welmerex.terminal.user.notification

import android.content.Context
import com.welmerex.terminal.user.model.BaseMessageCenterModel
import com.welmerex.terminal.user.model.MessageCenterType
import com.welmerex.terminal.user.model.parseMessageCenterModel
import org.json.JSONObject

/**
 * @Description 解析产品推送消息基类
 */
abstract class ProductFunctionPushMessageProcessor(
    val ctx: Context,
    val type: MessageCenterType,
    val msgContent: JSONObject
) {

    val messageCenterModel: BaseMessageCenterModel

    init {
        messageCenterModel = parseMessageCenterModel(type, msgContent.optString("Message"))
    }


    abstract fun handlePushMessage()

    abstract val notificationId: Int

}
