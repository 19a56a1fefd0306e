/*
 * Turns a feedback push into a system notification with the app name as the title and a fixed
 * feedback string as the text. The message fields are read from msgContent first, and the
 * notification is posted later in a block passed to CommonUtils.postOnMain.
 */
package com.welmerex.terminal.user.notification

import androidx.core.content.ContextCompat
import android.app.NotificationManager
import android.content.Context
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.user.R
import app.dialog.TerminalUtils

class FeedbackPushMessage(
    ctx: Context,
    pushMsg: String
) : MFPushMessage(ctx, pushMsg) {
    override fun handlePushMessage() {
        // getLong and getString throw JSONException when a key is missing, so a push that lacks
        // any of these six fields ends here and posts no notification.
        val id = msgContent.getLong("id")
        val username = msgContent.getString("username")
        val topicType = msgContent.getString("topicType")
        val frequency = msgContent.getString("frequency")
        val contact = msgContent.getString("contact")
        val createDate = msgContent.getString("createDate")
        CommonUtils.postOnMain {
            val manager = ContextCompat.getSystemService(ctx, NotificationManager::class.java)!!
            // The id is msgType, 1002 here, so a newer feedback notification replaces the previous
            // one.
            manager.notify(
                msgType,
                TerminalUtils.createNotificationBuilder("Feedback")
                    .setContentTitle(CommonUtils.getString(R.string.app_name))
                    .setContentText(CommonUtils.getString(R.string.user_notification_feedback_content)).build()
            )
        }
    }
}
