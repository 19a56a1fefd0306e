/*
 * Shows a child-protection push as a system notification. The title comes from a string resource,
 * and the text is the push title that MFPushMessage parsed. The notification is built and posted
 * inside a block passed to CommonUtils.postOnMain.
 */
package com.welmerex.terminal.user.notification

import androidx.core.content.ContextCompat
import android.app.NotificationManager
import android.content.Context
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.user.R
import app.dialog.TerminalUtils

class ChildProtectionPushMessage(
    ctx: Context,
    pushMsg: String
) : MFPushMessage(ctx, pushMsg) {
    override fun handlePushMessage() {
        val product = msgContent.getString("Mac")
        CommonUtils.postOnMain {
            val manager = ContextCompat.getSystemService(ctx, NotificationManager::class.java)!!
            // The id is msgType, which is 1001 on this path, so each new message replaces the
            // earlier notification instead of adding another.
            manager.notify(
                msgType,
                TerminalUtils.createNotificationBuilder("ChildProtection")
                    .setContentTitle(CommonUtils.getString(R.string.user_notification_online_reminder))
                    .setContentText(msgTitle).build()
            )
        }
    }
}
