package com.welmerex.terminal.app

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import app.callbacks.PlatformUrls
import app.util.ProductAndUpdateHelpers
import com.eltetor.app.third.chinese.R
import com.eltetor.app.third.chinese.app.AppAboutActivity
import com.eltetor.app.third.chinese.app.AppVersionViewBean
import com.google.gson.JsonObject
import com.welmerex.terminal.StartTest
import com.welmerex.terminal.device.view.SideMenuTest.Companion.click
import com.welmerex.terminal.device.view.SideMenuTest.Companion.next
import com.welmerex.terminal.device.view.SideMenuTest.Companion.openMain
import com.welmerex.terminal.device.view.SideMenuTest.Companion.openMenu
import com.welmerex.terminal.device.view.SideMenuTest.Companion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.xuexiang.xupdate.service.DownloadService
import stub.platform.PlatformStandIn
import java.net.HttpURLConnection
import java.net.URL

/**
 * The Chinese app's start requests and app update: the platform stand-in offers two versions newer than
 * the installed 1.0 (1.5.0, 2.1.0) and an older one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.AcceptingNativeLib::class])
class AppUpdateTest {

    companion object {
        private val stand: PlatformStandIn by lazy {
            PlatformStandIn.start(0).apply {
                for (version in listOf("1.5.0", "2.1.0", "0.9")) addAppVersion(JsonObject().apply {
                    addProperty("name", "WelmerexTerminal"); addProperty("platform", "ANDROID"); addProperty("type", "APP")
                    addProperty("version", version); addProperty("url", host() + "/releases/app-$version.apk")
                })
                // the release is uploaded to the (stand-in's) file store the version entry points at
                (URL(host() + PACKAGE).openConnection() as HttpURLConnection).run {
                    requestMethod = "PUT"; doOutput = true
                    outputStream.use { it.write(ByteArray(5000) { i -> i.toByte() }) }
                    check(responseCode == 200)
                }
            }
        }
        private const val PACKAGE = "/releases/app-2.1.0.apk"
    }

    @Before
    fun pointTheAppAtTheStandIn() {
        PlatformUrls.lastPlatformUrl = "https://platform.example/api/" // what SplashActivity writes
        PlatformUrls.basePlatformUrl = stand.url()
        PlatformUrls.setUserPlatformUrl(stand.host())
    }

    /** The Chinese app checks for an update when the main screen starts and offers the newest version. */
    @Test
    @Config(qualifiers = "zh-rCN")
    fun mainScreenOffersTheNewVersion() {
        val main = openMain()
        waitUntil("the update dialog") { main.supportFragmentManager.findFragmentByTag("AppUpdateDialog")?.view != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("AppUpdateDialog")!!.requireView()
        assertEquals("V2.1.0", dialog.findViewById<android.widget.TextView>(R.id.tv_apk_version).text.toString())
    }

    /** A release with a two-digit middle part (1.10.0) does not outrank the newest one (2.1.0). */
    @Test
    @Config(qualifiers = "zh-rCN")
    fun mainScreenOffersTheNewestOverATwoDigitMinor() {
        stand.addAppVersion(JsonObject().apply {
            addProperty("name", "WelmerexTerminal"); addProperty("platform", "ANDROID"); addProperty("type", "APP")
            addProperty("version", "1.10.0"); addProperty("url", stand.host() + "/releases/app-1.10.0.apk")
        })
        val main = openMain()
        waitUntil("the update dialog") { main.supportFragmentManager.findFragmentByTag("AppUpdateDialog")?.view != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("AppUpdateDialog")!!.requireView()
        assertEquals("V2.1.0", dialog.findViewById<android.widget.TextView>(R.id.tv_apk_version).text.toString())
    }

    /** The Chinese app asks for the notification permission when the main screen starts. */
    @Test
    @Config(qualifiers = "zh-rCN")
    fun mainScreenAsksForTheNotificationPermission() {
        val main = openMain()
        waitUntil("the permission request") {
            shadowOf(main).peekNextStartedActivity()?.action == "android.content.pm.action.REQUEST_PERMISSIONS"
        }
        val asked = shadowOf(main).nextStartedActivity.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), asked?.toList())
    }

    /**
     * About shows the installed version and that a newer one exists; tapping it downloads the package
     * under the app's download service and hands it to the installer.
     */
    @Test
    fun aboutShowsTheNewerVersionAndDownloadsIt() {
        val menu = openMenu()
        click(menu, com.welmerex.terminal.device.R.id.ll_about)
        val about = next<AppAboutActivity>(menu).get()
        assertEquals("V1.0", about.findViewById<android.widget.TextView>(R.id.tv_apa_version).text.toString())
        waitUntil("the newer version") { about.mAppVersionNewestView.visibility == View.VISIBLE }
        // the host binds the app's download service the way Android would
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        shadowOf(about.application).setComponentNameAndServiceForBindService(
            ComponentName(about, DownloadService::class.java), service.onBind(null))
        click(about, R.id.ll_app_version)
        waitUntil("the installer") { shadowOf(about).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val install = shadowOf(about).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(install.data.toString().endsWith("app-2.1.0.apk"))
        assertEquals(5000L, about.cacheDir.walk().first { it.name == "app-2.1.0.apk" }.length())
    }

    /** A version published as a web page (not a package) opens in the browser, and the app carries on. */
    @Test
    fun aWebPageVersionOpensInTheBrowser() {
        val main = openMain()
        val page = "https://platform.example/releases/download.html"
        val browser = ComponentName("com.example.browser", "com.example.browser.Browser")
        shadowOf(main.packageManager).addActivityIfNotPresent(browser)
        shadowOf(main.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
        })
        ProductAndUpdateHelpers.startUpdateDownload(AppVersionViewBean(1, "WelmerexTerminal", null, "ANDROID", "APP", "2.1.0", null, page, 5000, null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(page, shadowOf(main.application).nextStartedActivity.dataString)
        assertNull(main.supportFragmentManager.findFragmentByTag("AppUpdateProgressDialog"))
    }
}
