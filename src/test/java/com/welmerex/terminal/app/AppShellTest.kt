package com.welmerex.terminal.app

import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.PlatformUrls
import app.config.AppSettings
import app.config.UserSession
import com.eltetor.app.third.view.UserProtocolActivity
import com.orhanobut.logger.Logger
import com.welmerex.terminal.SplashActivity
import com.welmerex.terminal.OnRouterWifi
import com.welmerex.terminal.StartTest
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.device.WelmeRexDeviceActivity
import com.welmerex.terminal.device.view.AppDebugActivity
import com.welmerex.terminal.device.view.SideMenuTest.Companion.click
import com.welmerex.terminal.device.view.SideMenuTest.Companion.findText
import com.welmerex.terminal.device.view.SideMenuTest.Companion.next
import com.welmerex.terminal.device.view.SideMenuTest.Companion.openMain
import com.welmerex.terminal.device.view.SideMenuTest.Companion.waitUntil
import com.welmerex.terminal.product.chinese.sr1041h.view.WifiModeActivity
import com.welmerex.terminal.user.viewmodel.AppViewModel
import com.welmerex.terminal.user.viewmodel.DataGrowingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import stub.platform.PlatformStandIn
import java.io.File
import java.time.Duration
import com.eltetor.app.third.R as ThirdR
import com.eltetor.app.third.chinese.R as ChineseR
import com.welmerex.terminal.base.R as BaseR
import com.welmerex.terminal.device.R as DeviceR
import com.welmerex.terminal.user.R as UserR
import com.welmerex.terminal.widget.R as WidgetR

/**
 * The app's shell: the updated protocol, the protocol pages, start-up housekeeping, page-usage
 * analytics, the app language, the no-network banner and exit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.AcceptingNativeLib::class])
class AppShellTest {

    companion object {
        /** One stand-in for the class, since the app reads its base platform URL once per process. */
        private val stand: PlatformStandIn by lazy { PlatformStandIn.start(0) }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pointTheAppAtTheStandIn() {
        PlatformUrls.lastPlatformUrl = "https://platform.example/api/" // what SplashActivity writes
        PlatformUrls.basePlatformUrl = stand.url()
        PlatformUrls.setUserPlatformUrl(stand.host())
        UserSession.token = "" // the session preferences are cached per process
    }

    /** Signed in after agreeing to an earlier protocol version, the start asks for the updated one. */
    @Test
    fun updatedProtocolIsAgreedOnTheSignedInStart() {
        AppViewModel.get().userProtocolPrompt = true
        AppViewModel.get().userProtocolUpdateVersion = 0
        UserSession.token = "signed-in"
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = splash.supportFragmentManager.findFragmentByTag("ProtocolUpdateDialog") as DialogFragment
        assertNotNull(findText(dialog.requireView(), splash.getString(ChineseR.string.user_protocol_update_dlg_title)))
        val msg = findText(dialog.requireView(), splash.getString(ChineseR.string.user_protocol_update_dlg_msg)) as TextView
        val at = msg.text.indexOf(splash.getString(ChineseR.string.user_protocol_privacy_policy))
        (msg.text as Spanned).getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(msg)
        val policy = shadowOf(splash).nextStartedActivity // its link opens the privacy policy
        assertEquals(UserProtocolActivity::class.java.name to 1, policy.component!!.className to policy.getIntExtra("type", 0))
        OnRouterWifi.tap(dialog.requireView().findViewById<View>(WidgetR.id.btn_mf_confirm_dlg_sure))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        assertEquals(1, AppViewModel.get().userProtocolUpdateVersion)
        waitUntil("the splash to go on") { splash.isFinishing }
        assertEquals(WelmeRexDeviceActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    /** "User agreement" in the first start's protocol dialog opens the agreement with its bundled page. */
    @Test
    fun agreementOpensFromTheProtocolDialogWithItsBundledPage() {
        AppViewModel.get().userProtocolPrompt = false // the first start (the preference is cached per process)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = splash.supportFragmentManager.findFragmentByTag("MFCommonCenterDialog") as DialogFragment
        val rule = findText(dialog.dialog!!.window!!.decorView, splash.getString(ChineseR.string.user_protocol_dlg_rule_4)) as TextView
        val at = rule.text.indexOf(splash.getString(ChineseR.string.user_protocol_user_agreement))
        (rule.text as Spanned).getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(rule)
        val page = next<UserProtocolActivity>(splash).get()
        assertEquals(page.getString(ThirdR.string.user_protocol_user_agreement_title),
            page.findViewById<TextView>(ThirdR.id.title_bar_title).text.toString())
        val url = shadowOf(page.mWebView).lastLoadedUrl
        assertEquals("file:///android_asset/protocol/user_agreement_en.html", url)
        page.assets.open(url.removePrefix("file:///android_asset/")).use { assertTrue(String(it.readBytes()).contains("User Agreement")) }
    }

    /** The app's start makes its four notification channels and writes its log to the log file. */
    @Test
    fun startUpMakesTheNotificationChannelsAndLogsToDisk() {
        val names = app.getSystemService(NotificationManager::class.java).notificationChannels.map { it.name.toString() }
        assertTrue(names.containsAll(listOf(BaseR.string.user_notification_online_reminder,
            BaseR.string.user_notification_customer_service_reply_title, BaseR.string.user_notification_cellular_traffic_title,
            BaseR.string.user_notification_sms_title).map { app.getString(it) }))
        Logger.i("start-up check")
        val log = File(app.filesDir, "logger/logs.txt")
        waitUntil("the log line") { log.exists() && log.readText().contains("start-up check") }
    }

    /** An opened page is counted; the signed-in start uploads the counts to the platform and clears them. */
    @Test
    fun openedPagesAreCountedAndUploadedOnTheSignedInStart() {
        val user = stand.signUp("13900000011", "86", "hash")
        UserSession.username = user[0]; UserSession.loginName = "13900000011"; UserSession.areaCode = "86"
        UserSession.token = user[1]
        Robolectric.buildActivity(WifiModeActivity::class.java).create() // the user opens the Wi-Fi mode page
        assertTrue(DataGrowingViewModel.get().hasData())
        ProviderManager.getUserProvider().loadUserInfo(true) // what the main screen's start does
        waitUntil("the upload") { stand.pageCounts("13900000011").isNotEmpty() && !DataGrowingViewModel.get().hasData() }
        assertEquals(1, stand.pageCounts("13900000011")[app.getString(UserR.string.data_growing_wifi_mode) + ";Wi-Fi Mode"])
    }

    /** On a phone in a language the app lacks, screens show English; the debug screen's picker stores a
     *  language and starts the app again from the splash. */
    @Test
    @Config(qualifiers = "+fr") // "+": in French on the same 360x800 phone
    fun screensFallBackToEnglishAndThePickerRestartsTheApp() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val debug = Robolectric.buildActivity(AppDebugActivity::class.java, Intent(app, AppDebugActivity::class.java)).setup().get()
        assertEquals("en", debug.resources.configuration.locales[0].language)
        assertEquals("en", ProviderManager.getUserProvider().appLanguage)
        click(debug, DeviceR.id.item_language_setup)
        val picker = debug.supportFragmentManager.findFragmentByTag("KeyValueSelectedDialog") as DialogFragment
        val list = picker.requireView().findViewById<RecyclerView>(WidgetR.id.dlg_list_view)
        waitUntil("the languages") { findText(list, "Spanish") != null }
        OnRouterWifi.tap(list.findContainingItemView(findText(list, "Spanish")!!)!!)
        assertEquals("es", AppSettings.language)
        assertEquals(SplashActivity::class.java.name, shadowOf(debug).nextStartedActivity.component!!.className)
    }

    /** The main screen shows the no-network banner when the network goes; back pressed twice leaves. */
    @Test
    fun noNetworkBannerFollowsTheNetworkAndBackTwiceExits() {
        val main = openMain()
        val banner = main.findViewById<View>(DeviceR.id.welmerex_device_network_break_container)
        assertEquals(View.GONE, banner.visibility)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork ?: ShadowNetwork.newInstance(1)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        waitUntil("the banner") { banner.visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // a while on the screen
        main.onBackPressed()
        assertEquals(main.getString(DeviceR.string.app_quit_application_tip),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(WidgetR.id.toast_tv_message).text.toString())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
