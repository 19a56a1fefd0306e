/*
 * Shows a traffic-limit push as a system notification titled with the app name. handlePushMessage
 * casts the parsed model to TrafficMessageCenterModel and picks the limit text from its day and
 * month flags. It then posts under the fixed notificationId, with a broadcast to
 * MFNotificationBroadcastReceiver carrying the message type and device mac.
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
import com.welmerex.terminal.user.model.TrafficMessageCenterModel
import org.json.JSONObject

/**
 * @Description 流量管理推送消息
 */
class TrafficManagerPushMessage(ctx: Context, msgType: MessageCenterType, msgContent: JSONObject) : ProductFunctionPushMessageProcessor(ctx, msgType, msgContent) {

    override fun handlePushMessage() {
        CommonUtils.postOnMain {
            // A model of another class throws ClassCastException here, inside the posted block.
            val trafficMessageCenterModel = messageCenterModel as TrafficMessageCenterModel

            // The general limit text stays only when neither flag is set.
            var msg = CommonUtils.getString(ctx, R.string.user_notification_5gcpe_traffic_limit)

            if (trafficMessageCenterModel.isDayLimit) {
                msg = CommonUtils.getString(ctx, R.string.user_notification_5gcpe_day_traffic_limit)
            }

            // Checked after the day flag, so it wins when both are set: isDayLimit and
            // isMonthLimit both true give the month-limit text.
            if (trafficMessageCenterModel.isMonthLimit) {
                msg = CommonUtils.getString(ctx, R.string.user_notification_5gcpe_month_traffic_limit)
            }

            val intent =
                Intent(ctx, MFNotificationBroadcastReceiver::class.java).apply {
                    putExtra("MFNotificationMsgType", trafficMessageCenterModel.cmdType)
                    putExtra("MFNotificationProductMac", msgContent.optString("mac", ""))
                }

            // The fixed id 100000 makes each traffic push replace the previous one. It is also the
            // request code, so an SMS notice (its id as request code) never cancels this one's
            // PendingIntent unless it replaces the notice too.
            ContextCompat.getSystemService(ctx, NotificationManager::class.java)!!.notify(
                notificationId,
                TerminalUtils.createNotificationBuilder("TrafficManager")
                    .setContentTitle(CommonUtils.getString(R.string.app_name))
                    .setContentText(msg)
                    .setContentIntent(
                        PendingIntent.getBroadcast(
                            ctx,
                            notificationId,
                            intent,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_CANCEL_CURRENT
                        )
                    )
                    .build()
            )
        }
    }

    /**
     * Shared by every traffic push, so only the latest one stays shown; SMS pushes use 100001 or
     * an id derived from the sender.
     */
    override val notificationId: Int
        get() = 100000
}
