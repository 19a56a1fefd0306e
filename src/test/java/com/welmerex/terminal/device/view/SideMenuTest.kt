package com.welmerex.terminal.device.view

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.welmerex.terminal.SplashActivity
import debug.Debug
import app.config.AppSettings
import com.eltetor.app.third.chinese.app.AppAboutActivity
import com.welmerex.terminal.user.view.WebViewActivity
import com.welmerex.terminal.OnRouterWifi
import com.welmerex.terminal.StartTest
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.device.R
import com.welmerex.terminal.device.WelmeRexDeviceActivity
import com.welmerex.terminal.user.view.AccountLoginActivity
import com.welmerex.terminal.user.view.SystemPermissionsActivity
import com.welmerex.terminal.widget.widget.MFCommonItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.welmerex.terminal.widget.R as WidgetR
import java.io.ByteArrayOutputStream
import java.time.Duration

/**
 * The side menu opened the way a user opens it: splash, agree to the protocol, the main
 * screen's search page, its title-bar menu button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.AcceptingNativeLib::class])
class SideMenuTest {

    companion object {
        fun waitUntil(what: String, done: () -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
        }

        fun findText(view: View, text: String): View? {
            if (view is TextView && view.text.toString().contains(text)) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
            return null
        }

        /** The screen [from] started, built from the intent it started. */
        inline fun <reified T : Activity> next(from: Activity): ActivityController<T> {
            shadowOf(Looper.getMainLooper()).idle()
            val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started no screen")
            assertEquals("$intent", T::class.java.name, intent.component?.className)
            return Robolectric.buildActivity(T::class.java, intent).setup()
        }

        /** Splash, "agree" in the protocol dialog, the main screen. */
        fun openMain(): WelmeRexDeviceActivity {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // the protocol dialog comes only on the first start of the process
            (splash.supportFragmentManager.findFragmentByTag("MFCommonCenterDialog") as DialogFragment?)?.let {
                OnRouterWifi.tap(findText(it.dialog!!.window!!.decorView,
                    splash.getString(com.eltetor.app.third.chinese.R.string.user_protocol_dlg_sure_button))!!)
            }
            waitUntil("the splash to close") { splash.isFinishing }
            return next<WelmeRexDeviceActivity>(splash).get()
        }

        /** The main screen's search page's menu button opens the side menu. */
        fun openMenu(): UserSlideMenuActivity {
            val main = openMain()
            val search = main.supportFragmentManager.findFragmentByTag("SearchProductFragment")!!
            // signed in, the search page shows once the (empty) bound-router list has come
            waitUntil("the search page") { search.isVisible && search.requireView().isShown }
            OnRouterWifi.tap(search.requireView().findViewById<View>(R.id.title_bar_left_view))
            return next<UserSlideMenuActivity>(main).get()
        }

        fun click(activity: Activity, id: Int) {
            OnRouterWifi.tap(activity.findViewById<View>(id))
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Logged out, the menu shows the offline profile; the account row leads to the login screen. */
    @Test
    fun menuShowsTheOfflineProfileAndLeadsToLogin() {
        val menu = openMenu()
        assertEquals(menu.getString(R.string.user_accout_offline), menu.mUserNickNameView.text.toString())
        assertEquals(View.GONE, menu.mViewAllDevicesView.visibility)
        click(menu, R.id.ll_account)
        assertEquals(AccountLoginActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
    }

    /** The notification switch turns pushes off and on again. */
    @Test
    fun notificationSwitchTurnsPushesOffAndOn() {
        val menu = openMenu()
        val provider = ProviderManager.getAppNotificationProvider()
        val before = provider.globalNotificationSwitch
        assertEquals(before, menu.mNotificationView.switchView.isChecked)
        click(menu, R.id.ll_notification)
        assertEquals(!before, provider.globalNotificationSwitch)
        assertEquals(!before, menu.mNotificationView.switchView.isChecked)
    }

    /** The cache row shows the cache size; confirming "clean" empties the cache and shows 0.0B. */
    @Test
    fun cleanCacheEmptiesIt() {
        val cached = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "image.tmp")
        cached.writeBytes(ByteArray(4096))
        val menu = openMenu()
        waitUntil("the cache size") { menu.cleanView.titleDetailView.text.endsWith("KB") }
        click(menu, R.id.ll_clean)
        val confirm = (menu as FragmentActivity).supportFragmentManager.fragments.last() as DialogFragment
        OnRouterWifi.tap(findText(confirm.dialog!!.window!!.decorView, menu.getString(R.string.user_settings_clean_sure))!!)
        waitUntil("the cleaned size") { menu.cleanView.titleDetailView.text.toString() == "0.0B" }
        assertFalse(cached.exists())
    }

    /** With only the camera allowed, the permissions screen hides the camera's "not allowed" hint and
     *  shows the location's. */
    @Test
    fun permissionsScreenShowsWhatIsAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val menu = openMenu()
        click(menu, R.id.ll_system_permission)
        val screen = next<SystemPermissionsActivity>(menu).get()
        assertEquals(View.GONE, screen.cameraText!!.visibility)
        assertEquals(View.VISIBLE, screen.locationText!!.visibility)
    }

    /** In the Chinese app the share row shows the share dialog; a long press on its QR code saves the
     *  image, once the storage permission (explained first) is given; its "download" opens the share address. */
    @Test
    @Config(qualifiers = "+zh-rCN") // "+": in Chinese on the same 360x800 phone
    fun shareDialogsDownloadOpensTheShareAddress() {
        // the Chinese app asks for it on the main screen (AppUpdateTest); here it was given before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val menu = openMenu()
        click(menu, R.id.ll_shared)
        val share = menu.supportFragmentManager.findFragmentByTag("AppShareDialog") as DialogFragment
        val saved = ByteArrayOutputStream() // the phone's pictures: the first new one
        shadowOf(menu.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved)
        assertTrue(share.requireView().findViewById<View>(com.welmerex.terminal.user.R.id.iv_qr_code).performLongClick())
        shadowOf(Looper.getMainLooper()).idle()
        // without the storage permission the app first explains why it asks; "got it" asks
        val explain = menu.supportFragmentManager.findFragmentByTag("MFAlertDialog") as DialogFragment
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES) // allowed
        OnRouterWifi.tap(explain.requireView().findViewById<View>(com.welmerex.terminal.user.R.id.btn_mf_alert_dlg_sure))
        waitUntil("the saved image") {
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(WidgetR.id.toast_tv_message)?.text?.toString() ==
                menu.getString(com.welmerex.terminal.user.R.string.user_app_shared_loading_success)
        }
        assertTrue(saved.size() > 0)
        OnRouterWifi.tap(share.requireView().findViewById<View>(com.welmerex.terminal.user.R.id.btn_download))
        val view = shadowOf(menu).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://www.vendor.example/download/ClientApp.html", view.dataString)
    }

    /** The debug entry stays hidden; the debug screen, opened as the entry would, shows each switch and
     *  each flips its own setting. */
    @Test
    fun debugScreenIsHiddenAndItsSwitchesFlipTheirSettings() {
        val menu = openMenu()
        assertEquals(View.GONE, menu.findViewById<View>(R.id.ll_debug).visibility)
        val debug = Robolectric.buildActivity(AppDebugActivity::class.java, Intent(menu, AppDebugActivity::class.java)).setup().get()
        mapOf(R.id.item_total_switch to Debug::totalSwitch, R.id.item_device_list_switch to Debug::deviceListSwitch,
            R.id.item_firmware_match_switch to Debug::firmwareMatchSwitch, R.id.item_query_binding_switch to Debug::queryBindingSwitch,
            R.id.item_sub_routers_switch to Debug::subRoutersSwitch, R.id.item_support_visitor_mode_switch to Debug::supportVisitorModeSwitch
        ).forEach { (id, setting) ->
            val before = setting.get()
            OnRouterWifi.tap(debug.findViewById<MFCommonItemView>(id).switchView)
            assertEquals(debug.resources.getResourceEntryName(id), !before, setting.get())
        }
    }

    /** With no browser on the phone, About's website row opens the address in the in-app browser. */
    @Test
    fun websiteOpensInTheInAppBrowserWhenNoBrowserIsThere() {
        AppSettings.serviceUrl = "www.router-help.example/service" // as the app's settings hold it
        val menu = openMenu()
        click(menu, R.id.ll_about)
        val about = next<AppAboutActivity>(menu).get()
        shadowOf(about.application).checkActivities(true) // no app on the phone opens a web address
        click(about, R.id.ll_official_website)
        val browser = next<WebViewActivity>(about).get()
        assertEquals("https://www.router-help.example/service", shadowOf(browser.mWebView).lastLoadedUrl)
    }

    /** The market link goes to a browser as a web address; with no browser, to the in-app browser. */
    @Test
    fun marketLinkOpensInABrowser() {
        val menu = openMenu()
        ProviderManager.getUserProvider().jumpToMarket()
        val view = shadowOf(menu).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertTrue(view.hasCategory(Intent.CATEGORY_BROWSABLE))
        assertTrue(view.dataString!!, view.dataString!!.startsWith("https://"))
        shadowOf(menu.application).checkActivities(true)
        ProviderManager.getUserProvider().jumpToMarket()
        assertEquals(view.dataString, shadowOf(next<WebViewActivity>(menu).get().mWebView).lastLoadedUrl)
    }
}
