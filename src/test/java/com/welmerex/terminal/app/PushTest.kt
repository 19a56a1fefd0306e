package com.welmerex.terminal.app

import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import com.eltetor.app.third.chinese.push.GetTuiBusinessPushService
import com.igexin.sdk.PushManager
import com.welmerex.terminal.R
import com.welmerex.terminal.SplashActivity
import com.welmerex.terminal.StartTest
import com.welmerex.terminal.base.provider.ProviderManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 46: a pass-through push reaches the app's push service (through the Getui stand-in) and shows a notification.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.AcceptingNativeLib::class])
class PushTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private val feedbackReply = """{"title":"Reply","message":"{\"msgType\":1002,\"msgContent\":{\"id\":7,""" +
        """\"username\":\"u1\",\"topicType\":\"1\",\"frequency\":\"1\",\"contact\":\"139\",\"createDate\":\"2024-05-01\"}}"}"""

    /** The push the server sends, as the Getui client hands it to the service the manifest declares. */
    private fun push(payload: String) {
        Robolectric.buildActivity(SplashActivity::class.java).setup() // the app's start
        PushManager.deliverTransmitMessage(app, payload.toByteArray())
        val intent = shadowOf(app).nextStartedService
        assertEquals(GetTuiBusinessPushService::class.java.name, intent.component!!.className)
        Robolectric.buildService(GetTuiBusinessPushService::class.java, intent).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun notification(id: Int) =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(id)

    @Test
    fun feedbackReplyShowsANotification() {
        push(feedbackReply)
        val shown = notification(1002)
        assertEquals(app.getString(R.string.user_notification_feedback_content),
            shadowOf(shown).contentText.toString())
    }

    /** With pushes switched off in the side menu, nothing is shown. */
    @Test
    fun switchedOffPushesShowNothing() {
        ProviderManager.getAppNotificationProvider().globalNotificationSwitch = false
        push(feedbackReply)
        assertNull(notification(1002))
    }
}
