/*
 * Entry point that routes a raw push payload to a handler class by its numeric msgType. It also
 * declares the intent-extra keys that MFNotificationBroadcastReceiver reads back.
 */
package com.welmerex.terminal.user.notification

import android.content.Context
import com.welmerex.terminal.user.viewmodel.AppViewModel
import org.json.JSONObject

const val TrafficManagerPushMessageRequestCode = 10000
const val SmsMessagePushMessageRequestCode = 10001

const val MFNotificationProductMac = "MFNotificationProductMac"
const val MFNotificationMsgType = "MFNotificationMsgType"

fun handlePushMessage(ctx: Context, pushMsg: String) {
    // When the global notification switch is off, the payload is not parsed at all.
    if (!AppViewModel.get().globalNotificationSwitch) {
        return
    }
    try {
        // The "message" field holds a JSON string, so it is parsed a second time to reach msgType.
        // Each handler's constructor parses the payload again.
        val msgType = JSONObject(JSONObject(pushMsg).getString("message")).getInt("msgType")
        // 1001, 1002 and 1003 are handled. Any other msgType is ignored.
        when (msgType) {
            1001 -> {
                ChildProtectionPushMessage(ctx, pushMsg).handlePushMessage()
            }
            1002 -> {
                FeedbackPushMessage(ctx, pushMsg).handlePushMessage()
            }
            1003 -> {
                ProductFunctionPushMessage(ctx, pushMsg).handlePushMessage()
            }
        }
    } catch (e: Exception) {
    }
}
