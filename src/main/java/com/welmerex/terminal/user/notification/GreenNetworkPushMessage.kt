/*
 * Posts a notification saying whether a device came online or went offline, using the parsed
 * message-center model that the base processor provides. The title and text are picked from the
 * model's online state, the device name is filled into the text, and the result goes out under one
 * fixed notification id.
 */
package com.welmerex.terminal.user.notification

import androidx.core.content.ContextCompat
import android.app.NotificationManager
import android.content.Context
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.GreenNetworkMessageCenterModel
import com.welmerex.terminal.user.model.MessageCenterType
import app.dialog.TerminalUtils
import org.json.JSONObject

class GreenNetworkPushMessage(
    ctx: Context,
    msgType: MessageCenterType,
    msgContent: JSONObject
) : ProductFunctionPushMessageProcessor(ctx, msgType, msgContent) {

    /**
     * Every device notification from this class uses this same id, so a new online or offline
     * notice replaces the last one instead of stacking.
     */
    override val notificationId: Int
        get() = 100002

    override fun handlePushMessage() {
        CommonUtils.postOnMain {
            // This cast throws ClassCastException inside the posted block if the base class holds
            // a different model type.
            val model = messageCenterModel as GreenNetworkMessageCenterModel
            val title: String
            val text: String
            // Online selects the online title and text resources. Anything else, including
            // offline, selects the offline pair. Both pairs take the device name as the format
            // argument.
            if (model.isOnline()) {
                title = CommonUtils.getString(ctx, R.string.user_notification_device_online_reminder)
                text = CommonUtils.getString(ctx, R.string.user_notification_device_online, model.deviceName.toString())
            } else {
                title = CommonUtils.getString(ctx, R.string.user_notification_device_offline_reminder)
                text = CommonUtils.getString(ctx, R.string.user_notification_device_offline, model.deviceName.toString())
            }
            // The !! throws if the context cannot supply a NotificationManager.
            val manager = ContextCompat.getSystemService(ctx, NotificationManager::class.java)!!
            manager.notify(
                    notificationId,
                    TerminalUtils.createNotificationBuilder("ChildProtection")
                            .setContentTitle(title)
                            .setContentText(text)
                            .build()
            )
        }
    }
}
