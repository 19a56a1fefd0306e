package com.welmerex.terminal.app

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import app.callbacks.PlatformUrls
import app.config.AppSettings
import app.config.UserSession
import app.dialog.TerminalUtils
import com.eltetor.app.third.chinese.push.GeTuiGuardPushService
import com.eltetor.app.third.chinese.push.GetTuiBusinessPushService
import com.igexin.sdk.PushManager
import com.welmerex.terminal.R
import com.welmerex.terminal.SplashActivity
import com.welmerex.terminal.OnRouterWifi
import com.welmerex.terminal.StartTest
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.device.view.SideMenuTest.Companion.click
import com.welmerex.terminal.device.view.SideMenuTest.Companion.findText
import com.welmerex.terminal.device.view.SideMenuTest.Companion.next
import com.welmerex.terminal.device.view.SideMenuTest.Companion.openMain
import com.welmerex.terminal.device.view.SideMenuTest.Companion.waitUntil
import com.welmerex.terminal.product.chinese.lg6121f.view.CellularTrafficManagerActivity
import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase
import com.welmerex.terminal.product.lib.repository.db.po.UserDevice
import com.welmerex.terminal.user.notification.MFNotificationBroadcastReceiver
import com.welmerex.terminal.user.view.AccountLoginActivity
import com.welmerex.terminal.user.view.UserManageActivity
import com.welmerex.terminal.widget.widget.InputAccountView
import com.welmerex.terminal.widget.widget.InputPasswordView
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.platform.PlatformStandIn
import com.welmerex.terminal.user.R as UserR
import com.eltetor.app.third.chinese.R as ThirdR

/**
 * Push: a pass-through push reaches the app's push service (through the Getui stand-in) and shows a
 * notification; the guard service; a tapped traffic notice; the push client id on login and logout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.AcceptingNativeLib::class])
class PushTest {

    companion object {
        /** One stand-in for the class, since the app reads its base platform URL once per process. */
        private val stand: PlatformStandIn by lazy { PlatformStandIn.start(0) }
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun pointTheAppAtTheStandIn() {
        PlatformUrls.lastPlatformUrl = "https://platform.example/api/" // what SplashActivity writes
        PlatformUrls.basePlatformUrl = stand.url()
        UserSession.token = "" // the session preferences are cached per process
        ProviderManager.getAppNotificationProvider().globalNotificationSwitch = true
    }

    /** A main screen's bound-router poll can't be cancelled: it ends with the Rx threads, else it rewrites the next test's cached routers. */
    @After
    fun dropTheMainScreensPolls() {
        Schedulers.shutdown()
        Schedulers.start()
    }

    private val feedbackReply = """{"title":"Reply","message":"{\"msgType\":1002,\"msgContent\":{\"id\":7,""" +
        """\"username\":\"u1\",\"topicType\":\"1\",\"frequency\":\"1\",\"contact\":\"139\",\"createDate\":\"2024-05-01\"}}"}"""

    /** The push the server sends, as the Getui client hands it to the service the manifest declares. */
    private fun push(payload: String) {
        Robolectric.buildActivity(SplashActivity::class.java).setup() // the app's start
        PushManager.deliverTransmitMessage(app, payload.toByteArray())
        val intent = generateSequence { shadowOf(app).nextStartedService }.last() // after any the start made
        assertEquals(GetTuiBusinessPushService::class.java.name, intent.component!!.className)
        Robolectric.buildService(GetTuiBusinessPushService::class.java, intent).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun notification(id: Int) =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(id)

    /** A feedback reply shows its notice; a device that comes online is shown by its name. */
    @Test
    fun feedbackReplyShowsANotification() {
        push(feedbackReply)
        val shown = notification(1002)
        assertEquals(app.getString(R.string.user_notification_feedback_content),
            shadowOf(shown).contentText.toString())
        val online = Base64.encodeToString("""{"Mac":"AA:BB:CC:DD:EE:46","OnoffLine":"1","HostName":"Tablet"}""".toByteArray(), Base64.NO_WRAP)
        push("""{"title":"Online","message":"{\"msgType\":1003,\"msgContent\":{\"CmdType\":\"GREEN_NET_ON_OFF_LINE_NOTIFY\",""" +
            """\"mac\":\"AA:BB:CC:DD:EE:46\",\"Message\":\"$online\"}}"}""")
        assertTrue(shadowOf(notification(100002)).contentText.toString().endsWith("Tablet"))
    }

    /** With pushes switched off in the side menu, nothing is shown. */
    @Test
    fun switchedOffPushesShowNothing() {
        ProviderManager.getAppNotificationProvider().globalNotificationSwitch = false
        push(feedbackReply)
        assertNull(notification(1002))
    }

    /** Agreeing to the protocol at the app's first start initialises the push client, which starts the guard service. */
    @Test
    fun pushClientStartsTheGuardService() {
        AppSettings.userProtocolPrompt = false // not yet agreed (the setting is cached per process)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val guards = { generateSequence { shadowOf(app).nextStartedService }.count { it.component?.className == GeTuiGuardPushService::class.java.name } }
        assertEquals(0, guards()) // nothing before the user agrees
        val protocol = splash.supportFragmentManager.findFragmentByTag("MFCommonCenterDialog") as DialogFragment
        OnRouterWifi.tap(findText(protocol.dialog!!.window!!.decorView, splash.getString(ThirdR.string.user_protocol_dlg_sure_button))!!)
        waitUntil("the splash to close") { splash.isFinishing }
        assertEquals(1, guards())
    }

    /** Tapping the traffic-warning notice of a bound LG6121F opens that router's traffic page. */
    @Test
    fun trafficNoticeOpensTheRoutersTrafficPage() {
        DeviceDatabase.getInstance().getProductPreferenceDao().insert(UserDevice().apply { // the cached bound router
            username = ProviderManager.getUserProvider().getUsername(); deviceMac = "AA:BB:CC:DD:EE:48"
            deviceModel = "LG6121F"; areaCode = "COMMON"
        })
        val warning = Base64.encodeToString("""{"CmdType":"TRAFFIC_WARNING","Type":"2"}""".toByteArray(), Base64.NO_WRAP)
        push("""{"title":"Traffic","message":"{\"msgType\":1003,\"msgContent\":{\"CmdType\":\"TRAFFIC_WARNING\",""" +
            """\"mac\":\"AA:BB:CC:DD:EE:48\",\"Message\":\"$warning\"}}"}""")
        val shown = notification(100000)
        assertEquals(app.getString(UserR.string.user_notification_5gcpe_month_traffic_limit), shadowOf(shown).contentText.toString())
        MFNotificationBroadcastReceiver().onReceive(app, shadowOf(shown.contentIntent).savedIntent) // the tap
        val started = mutableListOf<Intent>() // the start may have opened the main screen too
        val isTrafficPage = { it: Intent -> it.component?.className == CellularTrafficManagerActivity::class.java.name }
        waitUntil("the traffic page") { started.addAll(generateSequence { shadowOf(app).nextStartedActivity }); started.any(isTrafficPage) }
        assertEquals("FunctionFlag", started.first(isTrafficPage).getStringExtra("FunctionFlag"))
    }

    /** Of two SMS notices from different senders, the earlier one can still be tapped. */
    @Test
    fun earlierSmsNoticeCanStillBeTapped() {
        for (sender in listOf("13800000001", "13800000002")) {
            val sms = Base64.encodeToString("""{"Sender":"$sender","Msg":"Hi"}""".toByteArray(), Base64.NO_WRAP)
            push("""{"title":"SMS","message":"{\"msgType\":1003,\"msgContent\":{\"CmdType\":\"RECV_TXET_MESSAGE\",""" +
                """\"mac\":\"AA:BB:CC:DD:EE:48\",\"Message\":\"$sms\"}}"}""")
        }
        assertFalse(shadowOf(notification(13800000001L.toInt()).contentIntent).isCanceled)
    }

    /** Logging in registers the push client id with the platform; logging out clears it. */
    @Test
    fun loginRegistersThePushIdAndLogoutClearsIt() {
        val phone = "13900000049"
        stand.signUp(phone, "", TerminalUtils.sha256Hex("Router#2024"))
        val main = openMain() // the push client gets its id
        ProviderManager.getUserProvider().jumpToLogin(-1)
        val login = next<AccountLoginActivity>(main).get()
        login.findViewById<InputAccountView>(UserR.id.input_account_view).inputView.setText(phone)
        login.findViewById<InputPasswordView>(UserR.id.input_password_view).inputView.setText("Router#2024")
        login.findViewById<CheckBox>(UserR.id.check_box_agreement).isChecked = true
        click(login, UserR.id.btn_login)
        waitUntil("the login screen to close") { login.isFinishing && stand.pushIdOf(phone) != null }
        assertEquals(PushManager.getInstance().getClientid(app), stand.pushIdOf(phone))
        while (shadowOf(app).nextStartedActivity != null) Unit // the main screen the login opens, not built here
        ProviderManager.getUserProvider().jumpToAccountManage()
        val page = next<UserManageActivity>(login).get()
        click(page, UserR.id.btn_logout)
        val confirm = page.supportFragmentManager.findFragmentByTag("MFConfirmDialog") as DialogFragment
        OnRouterWifi.tap(confirm.requireView().findViewById<android.view.View>(UserR.id.btn_mf_confirm_dlg_sure))
        waitUntil("the push id cleared") { stand.pushIdOf(phone) == null }
    }
}
