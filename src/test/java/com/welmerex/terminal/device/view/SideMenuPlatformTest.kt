package com.welmerex.terminal.device.view

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.PlatformUrls
import app.config.UserSession
import com.welmerex.terminal.StartTest
import com.welmerex.terminal.device.R
import com.welmerex.terminal.device.view.SideMenuTest.Companion.click
import com.welmerex.terminal.device.view.SideMenuTest.Companion.next
import com.welmerex.terminal.device.view.SideMenuTest.Companion.openMenu
import com.welmerex.terminal.device.view.SideMenuTest.Companion.waitUntil
import com.welmerex.terminal.user.view.FeedbackDetailActivity
import com.welmerex.terminal.user.view.FeedbackRecordActivity
import com.welmerex.terminal.user.view.FeedbackTopicActivity
import com.welmerex.terminal.user.view.MessageCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.platform.PlatformStandIn

/**
 * The side menu's entries that talk to the platform stand-in (jobs 35, 38-40), signed in with a Chinese (+86)
 * account the stand-in made; the app finds the stand-in through its platform URL preferences.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.AcceptingNativeLib::class])
class SideMenuPlatformTest {

    companion object {
        private val stand: PlatformStandIn by lazy { PlatformStandIn.start(0) }
        private var nextAccount = 13900000000L
    }

    private val account = (++nextAccount).toString()

    @Before
    fun signIn() {
        PlatformUrls.lastPlatformUrl = "https://platform.example/api/" // what SplashActivity writes
        PlatformUrls.basePlatformUrl = stand.url()
        PlatformUrls.setUserPlatformUrl(stand.host()) // as the app's login does with getPlatform's answer
        val (username, token) = stand.signUp(account, "86", "Router#2024")
        UserSession.username = username
        UserSession.token = token
        UserSession.loginName = account
        UserSession.areaCode = "86"
        // the Chinese app asks for it on the main screen (job 6, AppUpdateTest); here it was given before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
    }

    /** Job 35: the message center lists the account's message; selecting all and deleting empties it. */
    @Test
    fun messageCenterListsAndDeletesMessages() {
        stand.addMessage(account, "3", "Traffic warning", "80% used", null)
        val menu = openMenu()
        click(menu, R.id.ll_msg_center)
        val center = next<MessageCenterActivity>(menu).get()
        waitUntil("the message list") { center.adapter.data.size == 1 }
        assertEquals(View.VISIBLE, center.findViewById<View>(R.id.ll_message_list).visibility)
        click(center, R.id.title_bar_right_view) // "manage"
        click(center, R.id.title_bar_left_title) // "select all"
        click(center, R.id.btn_delete)
        waitUntil("the emptied list") { center.adapter.data.isEmpty() }
        assertEquals(View.VISIBLE, center.findViewById<View>(R.id.ll_message_empty).visibility)
    }

    /** Job 38: a feedback with topic, model, text and contact reaches the platform. */
    @Test
    fun feedbackIsSubmitted() {
        val menu = openMenu()
        click(menu, R.id.ll_feedback)
        val feedback = next<FeedbackTopicActivity>(menu).get()
        click(feedback, R.id.tv_question_device_sr120c)
        feedback.descriptionView.setText("The Wi-Fi drops every evening")
        feedback.contactView.setText("13911112222")
        click(feedback, R.id.btn_commit)
        waitUntil("the feedback to be stored") { stand.feedbackTopics(account).size == 1 }
    }

    /** Jobs 39 and 40: the records list the feedback; it opens the conversation with the reply; deleting empties it. */
    @Test
    fun feedbackRecordsShowTheReplyAndDelete() {
        val menu = openMenu()
        click(menu, R.id.ll_feedback)
        val feedback = next<FeedbackTopicActivity>(menu).get()
        feedback.descriptionView.setText("The router reboots at night")
        click(feedback, R.id.btn_commit)
        waitUntil("the feedback to be stored") { feedback.isFinishing }
        stand.replyToFeedback(stand.feedbackTopics(account)[0], "Please update the firmware")
        Thread.sleep(500) // the menu takes one tap per 500 ms
        click(menu, R.id.ll_feedback)
        val again = next<FeedbackTopicActivity>(menu).get()
        click(again, R.id.title_bar_right_view)
        val records = next<FeedbackRecordActivity>(again).get()
        waitUntil("the records") { records.recordAdapter.data.size == 1 }
        val list = records.findViewById<RecyclerView>(R.id.recycler_view_record)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        shadowOf(list.findViewHolderForAdapterPosition(0)?.itemView ?: error("no row shown")).checkedPerformClick()
        val detail = next<FeedbackDetailActivity>(records).get()
        waitUntil("the conversation") { detail.mDetailAdapter.data.size == 2 }
        assertTrue(detail.mDetailAdapter.data.any { !it.record.isFromUser && it.record.content == "Please update the firmware" })
        click(records, R.id.title_bar_right_view) // edit
        click(records, R.id.title_bar_left_title) // select all
        click(records, R.id.mf_delete_view)
        waitUntil("the deletion") { stand.feedbackTopics(account).isEmpty() }
    }
}
