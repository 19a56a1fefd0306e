/*
 * Turns a type string and Base64-encoded content into a message model: the content is decoded as
 * UTF-8 JSON, the type string is matched to a MessageCenterType, and Gson parses the JSON into
 * that type's model class. An unrecognized type yields an empty BaseMessageCenterModel, and its
 * JSON is never parsed. The overload that takes the enum passes on its type string.
 */
package com.welmerex.terminal.user.model

import com.google.gson.Gson
import app.event.Base64Codec

/**
 * 按消息类型解析消息内容
 */
fun parseMessageCenterModel(msgType: MessageCenterType, msgContent: String): BaseMessageCenterModel =
    parseMessageCenterModel(msgType.type, msgContent)

/**
 * 解析消息类型
 * @param msgType [String]
 * @return [MessageCenterType]
 */
fun parseMessageCenterType(msgType: String) = when (msgType) {
    MessageCenterType.TRAFFIC_WARNING.type -> MessageCenterType.TRAFFIC_WARNING
    MessageCenterType.RECEIVE_TEXT_MESSAGE.type -> MessageCenterType.RECEIVE_TEXT_MESSAGE
    MessageCenterType.GREEN_NET_ON_LINE_NOTIFY.type -> MessageCenterType.GREEN_NET_ON_LINE_NOTIFY
    else -> MessageCenterType.UNKNOWN
}

/**
 * 解码消息内容，并按消息类型将其json解析为对应的消息模型
 */
fun parseMessageCenterModel(msgType: String, msgContent: String): BaseMessageCenterModel {
    val decodeBytes = Base64Codec.decode(msgContent)
    val contentJson = String(decodeBytes, Charsets.UTF_8)
    return when (parseMessageCenterType(msgType)) {
        // A null result from Gson, such as for empty JSON, throws at the !! here.
        MessageCenterType.TRAFFIC_WARNING -> Gson().fromJson(contentJson, TrafficMessageCenterModel::class.java)!!
        MessageCenterType.RECEIVE_TEXT_MESSAGE -> Gson().fromJson(contentJson, SmsMessageCenterModel::class.java)!!
        MessageCenterType.GREEN_NET_ON_LINE_NOTIFY -> Gson().fromJson(contentJson, GreenNetworkMessageCenterModel::class.java)!!
        MessageCenterType.UNKNOWN -> BaseMessageCenterModel()
    }
}
