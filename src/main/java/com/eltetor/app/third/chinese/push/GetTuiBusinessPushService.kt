/*
 * Receives Getui push SDK callbacks in a service. Only pass-through messages are acted on: their
 * payload bytes are turned into text and handed to the user push provider from ProviderManager.
 * The client id, online state, command results, PID and notification clicks are received but not
 * handled.
 */
package com.eltetor.app.third.chinese.push

import android.content.Context
import com.welmerex.terminal.base.provider.ProviderManager
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage

class GetTuiBusinessPushService : GTIntentService() {


    override fun onReceiveMessageData(context: Context, gtTransmitMessage: GTTransmitMessage) {
        // String(ByteArray) decodes with the platform default charset, which is UTF-8 on Android.
        ProviderManager.getUserPushProvider().handlePushMessage(context, String(gtTransmitMessage.payload))
    }

    override fun onReceiveClientId(context: Context, s: String) {

    }

    override fun onReceiveOnlineState(context: Context, online: Boolean) {

    }

    override fun onReceiveCommandResult(context: Context, gtCmdMessage: GTCmdMessage) {

    }

    override fun onNotificationMessageArrived(
        context: Context,
        gtNotificationMessage: GTNotificationMessage
    ) {
        gtNotificationMessage.title
        gtNotificationMessage.content
    }

    override fun onNotificationMessageClicked(
        context: Context,
        gtNotificationMessage: GTNotificationMessage
    ) {
    }

    override fun onReceiveServicePid(context: Context, pid: Int) {
    }
}
