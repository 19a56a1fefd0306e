/*
 * Shows an SMS push as a system notification. handlePushMessage casts the parsed model to
 * SmsMessageCenterModel, fills in the sender and text, and picks an id. It then posts a
 * notification whose tap sends a broadcast to MFNotificationBroadcastReceiver carrying the message
 * type and device mac.
 */
package com.welmerex.terminal.user.notification

import androidx.core.content.ContextCompat
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.dialog.TerminalUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.MessageCenterType
import com.welmerex.terminal.user.model.SmsMessageCenterModel
import org.json.JSONObject

/**
 * @Description 短信中心推送消息
 */
class SmsMessagePushMessage(
    ctx: Context,
    msgType: MessageCenterType,
    msgContent: JSONObject
) : ProductFunctionPushMessageProcessor(ctx, msgType, msgContent) {

    override fun handlePushMessage() {
        CommonUtils.postOnMain {
            // Throws ClassCastException inside the posted block if the processor was built with a
            // type whose model is not SmsMessageCenterModel.
            val smsMessageCenterModel = messageCenterModel as SmsMessageCenterModel

            // A missing sender or text falls back to the app name or a generic received-SMS
            // string, so a model without them still gets a title and text.
            val sender = smsMessageCenterModel.sender ?: CommonUtils.getString(R.string.app_name)
            val msg =
                smsMessageCenterModel.msg ?: CommonUtils.getString(ctx, R.string.user_notification_sms_receive)

            // A numeric sender doubles as the notification id
            val id = try {
                // toLong throws for any non-numeric sender, which selects the fixed id; toInt
                // keeps only the low 32 bits, so "13800000000" becomes 915098112.
                sender.toLong().toInt()
            } catch (e: Exception) {
                notificationId
            }

            val intent =
                Intent(ctx, MFNotificationBroadcastReceiver::class.java).apply {
                    putExtra("MFNotificationMsgType", smsMessageCenterModel.cmdType)
                    putExtra("MFNotificationProductMac", msgContent.optString("mac", ""))
                }

            // The notification id serves as the request code, so each notification keeps its
            // own PendingIntent. API 31 and above require a mutability flag, hence
            // FLAG_IMMUTABLE there.
            ContextCompat.getSystemService(ctx, NotificationManager::class.java)!!.notify(
                id,
                TerminalUtils.createNotificationBuilder("SmsMessage")
                    .setContentTitle(sender)
                    .setContentText(msg)
                    .setContentIntent(
                        PendingIntent.getBroadcast(
                            ctx,
                            id,
                            intent,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_CANCEL_CURRENT
                        )
                    )
                    .build()
            )
        }
    }

    /**
     * Used only when the sender is not numeric, so pushes from different non-numeric senders share
     * this id and replace each other.
     */
    override val notificationId: Int
        get() = 100001
}
