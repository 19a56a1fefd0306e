package com.welmerex.terminal.product.overseas

import android.content.Context
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.NetworkCapabilities
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Looper
import app.device.TopologyStore
import app.router.util.WifiConfigUtils
import com.welmerex.terminal.SplashActivity
import com.welmerex.terminal.StartTest
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.overseas.view.wifi.WifiSettingsActivityV1
import com.welmerex.terminal.product.overseas.widget.SsidItemView
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo
import stub.router.RouterStandIn

/** Overseas family screens against the router stand-in, the phone on the router's Wi-Fi (gateway 127.0.0.1). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.AcceptingNativeLib::class])
class OverseasScreensTest {

    private lateinit var router: RouterStandIn

    @Before
    fun joinTheRoutersWifi() {
        router = RouterStandIn.start("SR1021D", "COMMON")
        val app = RuntimeEnvironment.getApplication()
        val wifi = app.getSystemService(WifiManager::class.java)
        wifi.setWifiEnabled(true)
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED)
        shadowOf(wifi).setConnectionInfo(info)
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply { gateway = 0x0100007F }) // 127.0.0.1
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // What the home screen leaves once it has read the router's topology.
        TopologyStore.mainRouter = ProductTopologyEntity.MainRouter(mac = router.mac())
    }

    @After
    fun stopTheRouter() {
        router.close()
    }

    /** Job 166: the Wi-Fi settings screen chosen for the model shows the router's SSID and saves a new one. */
    @Test
    fun wifiSettingsShowTheRoutersSsidAndSaveANewOne() {
        // The app's start first: a screen opened before it sends the user to the splash.
        val host = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        WifiConfigUtils.openWifiSettings(host, "SR1021D", "COMMON")
        val next = shadowOf(host).nextStartedActivity
        assertEquals(WifiSettingsActivityV1::class.java.name, next.component!!.className)

        val screen = Robolectric.buildActivity(WifiSettingsActivityV1::class.java, next).setup().get()
        val ssid = screen.findViewById<SsidItemView>(R.id.et_router_wifi_settings_ssid).ssidView
        waitFor { ssid.text.toString() == "Router-2.4G" }

        ssid.setText("Home-2.4G")
        screen.findViewById<MFCommonTitleBarWidget>(R.id.title_bar).rightTitleView!!.performClick()
        waitFor { screen.isFinishing }
        val saved = router.read("GET_WIFI_LIST_INFO").getAsJsonArray("WIFIList")
        assertEquals("Home-2.4G", saved[0].asJsonObject["SSID"].asString)
        assertEquals("Home-2.4G-5G", saved[1].asJsonObject["SSID"].asString)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }
}
