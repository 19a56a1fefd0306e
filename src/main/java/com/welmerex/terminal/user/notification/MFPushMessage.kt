/*
 * Base class for push handlers. It parses the raw payload once in init, and subclasses then
 * implement handlePushMessage on top of the parsed values.
 */
package com.welmerex.terminal.user.notification

import android.content.Context
import org.json.JSONObject

abstract class MFPushMessage(
    val ctx: Context,
    pushMsg: String
) {
    val msgTitle: String
    val msgType: Int
    val msgContent: JSONObject

    init {
        val rootMsg = JSONObject(pushMsg)
        // optString yields an empty title when the key is absent.
        msgTitle = rootMsg.optString("title")
        // getString, getInt and getJSONObject throw on a missing key, so the constructor fails on
        // incomplete payloads.
        val subMsg = JSONObject(rootMsg.getString("message"))
        msgType = subMsg.getInt("msgType")
        msgContent = subMsg.getJSONObject("msgContent")
    }

    abstract fun handlePushMessage()
}
