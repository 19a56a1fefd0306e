package com.welmerex.terminal.product.overseas

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.device.ProductTask
import app.device.TopologyStore
import app.event.TaskExecutorHolder
import app.router.util.WifiConfigUtils
import com.google.gson.JsonParser
import com.welmerex.terminal.SplashActivity
import com.welmerex.terminal.OnRouterWifi
import com.welmerex.terminal.StartTest
import com.welmerex.terminal.base.provider.ProductHomeBean
import com.welmerex.terminal.product.cross.view.ParentalControlsActivity
import com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.art.model.ProductToolboxType
import com.welmerex.terminal.product.lib.event.ProductCurrentProductIllegalStateEvent
import com.welmerex.terminal.product.lib.event.ProductIllegalStateEnum
import com.welmerex.terminal.product.lib.provider.ProductProvider
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.overseas.model.ToolboxVersionHelper
import com.welmerex.terminal.product.overseas.view.Alg
import com.welmerex.terminal.product.overseas.view.DataServiceActivity
import com.welmerex.terminal.product.overseas.view.IotAssistant
import com.welmerex.terminal.product.overseas.view.ChildProtectionActivity
import com.welmerex.terminal.product.overseas.view.ChildProtectionDetailActivity
import com.welmerex.terminal.product.overseas.view.ChildProtectionDeviceListActivity
import com.welmerex.terminal.product.overseas.view.ChildProtectionRulerActivity
import com.welmerex.terminal.product.overseas.view.EthernetPortBindingActivity
import com.welmerex.terminal.product.overseas.view.EthernetPortBindingDialogAdapter
import com.welmerex.terminal.product.overseas.view.detail.DetailGpon
import com.welmerex.terminal.product.overseas.view.detail.DetailPon
import com.welmerex.terminal.product.overseas.view.detail.DetailSubGpon
import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivity
import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivityV2
import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivityV3
import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivityV4
import com.welmerex.terminal.product.overseas.view.detail.MainRouterDetail
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV2
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV3
import com.welmerex.terminal.product.overseas.view.topology.TopologyGridFlat
import com.welmerex.terminal.product.overseas.view.topology.TopologyTreeV1
import com.welmerex.terminal.product.overseas.view.topology.TopologyTreeV2
import com.welmerex.terminal.product.overseas.view.wifi.WifiSettingsActivityV2
import com.welmerex.terminal.product.overseas.view.wifi.WifiSettingsActivityV3
import com.welmerex.terminal.product.overseas.view.wifi.WifiSettingsActivityV6
import com.welmerex.terminal.product.overseas.view.wifi.WifiSettingsActivityV9
import com.welmerex.terminal.product.overseas.view.wifi.advanced.WifiSettingsAdvancedV1
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityV2
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityV3
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiFrequencyChoose
import com.welmerex.terminal.product.overseas.view.wifimode.WifiModeActivityV2
import com.welmerex.terminal.product.overseas.view.wps.WpsV2
import org.robolectric.shadows.ShadowToast
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV1
import com.welmerex.terminal.product.overseas.view.topology.TopologyTriangle
import com.welmerex.terminal.product.overseas.view.NetworkSpeedDiagnosisActivity
import com.welmerex.terminal.product.overseas.view.NetworkSpeedChooseAreaActivity
import com.welmerex.terminal.product.overseas.view.RouterMeshNetworkDetail
import com.welmerex.terminal.product.overseas.view.SearchChildRouterActivity
import com.welmerex.terminal.product.overseas.view.SegmentedSpeedTest
import com.welmerex.terminal.product.overseas.view.SpeedTestRecordActivity
import com.welmerex.terminal.product.overseas.view.TrafficStatisticsActivity
import com.welmerex.terminal.product.overseas.view.Upnp
import com.welmerex.terminal.product.overseas.view.WanStatusActivity
import com.welmerex.terminal.product.overseas.view.qos.Qos
import com.welmerex.terminal.product.overseas.view.qos.QosBottomInputIpDialog
import com.welmerex.terminal.product.overseas.view.qos.QosBottomInputPortDialog
import com.welmerex.terminal.product.overseas.view.qos.QosCustomize
import com.welmerex.terminal.product.overseas.view.wan.WanSettingMain
import com.welmerex.terminal.product.overseas.view.wan.WanSettingVlan
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityV1
import com.welmerex.terminal.product.overseas.view.WifiTimerActivity
import com.welmerex.terminal.product.overseas.view.WifiTimerRulerActivity
import com.welmerex.terminal.product.overseas.view.dmz.DMZ
import com.welmerex.terminal.product.overseas.view.dmz.DMZEdit
import com.welmerex.terminal.widget.widget.InputAccountView
import com.welmerex.terminal.product.overseas.view.portmapping.PortMapping
import com.welmerex.terminal.product.overseas.view.portmapping.PortMappingEdit
import com.welmerex.terminal.product.overseas.view.wifi.WifiSettingsActivityV1
import com.welmerex.terminal.product.overseas.view.wifi.advanced.WifiSettingsAdvanced
import com.welmerex.terminal.product.overseas.view.wifi.advanced.WifiSettingsAdvancedFreqChoose
import com.welmerex.terminal.product.overseas.view.wifi.WifiSettingsActivityV5
import com.welmerex.terminal.product.overseas.view.wifi.WifiSettingsActivityV7
import com.welmerex.terminal.product.overseas.view.wifi.WifiSettingsActivityV8
import com.welmerex.terminal.product.overseas.view.wifimode.WifiModeActivityV1
import com.welmerex.terminal.product.overseas.view.wps.Wps
import com.welmerex.terminal.product.overseas.widget.SsidItemView
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import com.welmerex.terminal.widget.widget.SwitchView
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stub.platform.PlatformStandIn
import stub.router.RouterStandIn
import androidx.fragment.app.Fragment
import app.callbacks.PlatformUrls
import app.config.UserSession
import com.google.android.material.tabs.TabLayout
import com.welmerex.terminal.device.WelmeRexDeviceActivity
import com.welmerex.terminal.product.overseas.view.FirmwareUpgradeActivity

/** Overseas family screens against the router stand-in, the phone on the router's Wi-Fi (gateway 127.0.0.1). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.AcceptingNativeLib::class])
class OverseasScreensTest {

    private var router: RouterStandIn? = null
    private var platform: PlatformStandIn? = null
    private val opened = ArrayList<ActivityController<*>>()
    private lateinit var host: FragmentActivity
    private lateinit var model: String
    private lateinit var area: String

    @Before
    fun joinTheRoutersWifi() = OnRouterWifi.join()

    @After
    fun stopTheRouter() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        router?.close()
        platform?.let { it.close(); UserSession.token = "" } // signed out again (the session preferences outlive a test)
    }

    /** The router stand-in as this model and area, chosen as the current router the way the main screen leaves it. */
    private fun routerAs(model: String, area: String, state: String = "{}"): RouterStandIn {
        this.model = model
        this.area = area
        val r = RouterStandIn.start(model, area)
        JsonParser.parseString(state).asJsonObject.entrySet().forEach { r.put(it.key, it.value.asJsonObject) }
        router = r
        TopologyStore.mainRouter = ProductTopologyEntity.MainRouter(mac = r.mac(), deviceType = model, areaCode = area, wanLinkMode = "0")
        ProductProvider().setProductManagerData(ProductHomeBean(r.mac(), null, "Living room", model, area, true, "", "0", false))
        // The app's start first: a screen opened before it sends the user to the splash.
        host = Robolectric.buildActivity(SplashActivity::class.java).setup().also { opened.add(it) }.get()
        return r
    }

    /** Starts a screen with the intent the app builds for it; it is closed after the test. */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(screen, intent).setup().also { opened.add(it) }.get()

    /** Opens the toolbox entry of this type as the toolbox tab does (its class name, started by an intent). */
    private fun <T : Activity> toolbox(type: ProductToolboxType, screen: Class<T>): T {
        val entry = ToolboxVersionHelper.getToolboxViewBean(model, area, null).first { it.type == type }
        assertEquals(screen.name, entry.className)
        return open(screen, Intent(host, Class.forName(entry.className!!)))
    }

    private fun field(cmd: String, name: String) = router!!.read(cmd)[name]?.asString

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** The Wi-Fi settings screen chosen for the model shows the router's SSID and saves a new one. */
    @Test
    fun wifiSettingsShowTheRoutersSsidAndSaveANewOne() {
        val router = routerAs("SR1021D", "COMMON")
        WifiConfigUtils.openWifiSettings(host, "SR1021D", "COMMON")
        val next = shadowOf(host).nextStartedActivity
        assertEquals(WifiSettingsActivityV1::class.java.name, next.component!!.className)

        val screen = open(WifiSettingsActivityV1::class.java, next)
        val ssid = screen.findViewById<SsidItemView>(R.id.et_router_wifi_settings_ssid).ssidView
        waitFor { ssid.text.toString() == "Router-2.4G" }
        assertEquals("Router-2.4G-5G", screen.findViewById<TextView>(R.id.tv_router_wifi_settings_58g_name).text.toString())

        ssid.setText("Home-2.4G")
        OnRouterWifi.tap(screen.findViewById<MFCommonTitleBarWidget>(R.id.title_bar).rightTitleView!!)
        waitFor { screen.isFinishing }
        val saved = router.read("GET_WIFI_LIST_INFO").getAsJsonArray("WIFIList")
        assertEquals("Home-2.4G", saved[0].asJsonObject["SSID"].asString)
        assertEquals("Home-2.4G-5G", saved[1].asJsonObject["SSID"].asString)
    }

    /** The layouts whose load and save run through their split-out handlers: V5 (SR1041F), V7 (SR1041E, its 2.4G switched off too), V8 (HG6145F). */
    @Test
    fun wifiSettingsV5V7V8LoadAndSaveThe24gSsid() {
        val router = routerAs("SR1041F", "COMMON", """{"GET_WIFI_LIST_INFO": {"WIFIList": [{"SSIDIndex": "9", "Enable": "1",
            "SSID": "Router-5G", "PWD": "12345678", "ENCRYPT": "5"}]}}""")
        for (model in listOf("SR1041F", "SR1041E", "HG6145F")) {
            // the stand-in answers as this model, with its 2.4G SSID as at the start
            router.put("GET_HG_BASE_INFO", JsonParser.parseString("""{"DeviceType": "$model"}""").asJsonObject)
            router.put("GET_WIFI_LIST_INFO", JsonParser.parseString("""{"WIFIList": [{"SSIDIndex": "1", "SSID": "Router-2.4G", "Enable": "1"}]}""").asJsonObject)
            ProductProvider().setProductManagerData(ProductHomeBean(router.mac(), null, "Living room", model, "COMMON", true, "", "0", false))
            WifiConfigUtils.openWifiSettings(host, model, "COMMON")
            val next = shadowOf(host).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val screen = open(Class.forName(next.component!!.className) as Class<FragmentActivity>, next)
            val (ssid, titleBar) = when (screen) {
                is WifiSettingsActivityV5 -> screen.view24GItem.viewSsid to screen.titleBarView
                is WifiSettingsActivityV7 -> screen.mView24GItem.viewSsid to screen.mTitleBarView
                is WifiSettingsActivityV8 -> screen.mView24GItem.viewSsid to screen.mTitleBarView
                else -> throw AssertionError("$model opened ${next.component}")
            }
            waitFor { ssid.text.toString() == "Router-2.4G" }
            ssid.setText("Home-$model")
            (screen as? WifiSettingsActivityV7)?.mView24GItem?.enableSwitch?.let { OnRouterWifi.tap(it) }
            OnRouterWifi.tap(titleBar.rightTitleView!!)
            waitFor { screen.isFinishing }
            val saved = router.read("GET_WIFI_LIST_INFO").getAsJsonArray("WIFIList")[0].asJsonObject
            assertEquals("Home-$model " + (if (screen is WifiSettingsActivityV7) "0" else "1"), saved["SSID"].asString + " " + saved["Enable"].asString)
        }
    }

    /** The layouts of the operators: V2 (SR1021D, PLDT), V6 (SR1021E, CLARO), V9 (SR1021E, BZ, its 2.4G switched off too). */
    @Test
    fun wifiSettingsV2V6V9LoadAndSaveThe24gSsid() {
        val router = routerAs("SR1021D", "PLDT")
        for ((model, area) in listOf("SR1021D" to "PLDT", "SR1021E" to "CLARO", "SR1021E" to "BZ_WDC")) {
            router.put("GET_WIFI_LIST_INFO", JsonParser.parseString("""{"WIFIList": [{"SSIDIndex": "1", "SSID": "Router-2.4G",
                "PWD": "Abcdef12"}, {"SSIDIndex": "5", "PWD": "Abcdef12"}]}""").asJsonObject) // a password every area's rule takes
            ProductProvider().setProductManagerData(ProductHomeBean(router.mac(), null, "Living room", model, area, true, "", "0", false))
            WifiConfigUtils.openWifiSettings(host, model, area)
            val next = shadowOf(host).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val screen = open(Class.forName(next.component!!.className) as Class<FragmentActivity>, next)
            val (ssid, titleBar) = when (screen) {
                is WifiSettingsActivityV2 -> screen.mView24GItem.viewSsid to screen.mTitleBarView
                is WifiSettingsActivityV6 -> screen.mView24GItem.viewSsid to screen.mTitleBarView
                is WifiSettingsActivityV9 -> screen.mView24GItem.viewSsid to screen.mTitleBarView
                else -> throw AssertionError("$model $area opened ${next.component}")
            }
            waitFor { ssid.text.toString() == "Router-2.4G" }
            ssid.setText("Home-$area")
            (screen as? WifiSettingsActivityV9)?.mView24GItem?.enableSwitch?.let { OnRouterWifi.tap(it) }
            OnRouterWifi.tap(titleBar.rightTitleView!!)
            waitFor { router.read("GET_WIFI_LIST_INFO").getAsJsonArray("WIFIList")[0].asJsonObject["SSID"].asString == "Home-$area" }
            assertEquals(if (screen is WifiSettingsActivityV9) "0" else "1",
                router.read("GET_WIFI_LIST_INFO").getAsJsonArray("WIFIList")[0].asJsonObject["Enable"].asString)
        }
    }

    /** V2 (SR1021D, PLDT) shows its bands when the 5G network is open, with no password stored. */
    @Test
    fun wifiSettingsV2ShowsABandWithoutAPassword() {
        routerAs("SR1021D", "PLDT", """{"GET_WIFI_LIST_INFO": {"WIFIList": [{"SSIDIndex": "5", "PWD": null}]}}""")
        WifiConfigUtils.openWifiSettings(host, "SR1021D", "PLDT")
        val screen = open(WifiSettingsActivityV2::class.java, shadowOf(host).nextStartedActivity)
        waitFor { screen.mViewDoubleOnItem.visibility == View.GONE } // the two bands apart, as dual band is off
    }

    /** V6 (SR1021E, CLARO), loaded with beamforming off ("0") and nothing edited, closes on back without asking. */
    @Test
    fun wifiSettingsV6ClosesOnBackWithNothingEdited() {
        routerAs("SR1021E", "CLARO", """{"GET_WIFI_LIST_INFO": {"WIFIList": [{"SSIDIndex": "1", "ENCRYPT": "WPA3_SAE"},
            {"SSIDIndex": "5", "ENCRYPT": "WPA3_SAE"}]}}""") // an authentication of the model's list
        WifiConfigUtils.openWifiSettings(host, "SR1021E", "CLARO")
        val screen = open(WifiSettingsActivityV6::class.java, shadowOf(host).nextStartedActivity)
        waitFor { screen.mView24GItem.viewSsid.text.toString() == "Router-2.4G" }
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    /** Each version of the overseas screens that come in versions opens against the router (their layouts hold the views they look up). */
    @Test
    fun everyVersionOfTheScreensOpens() {
        routerAs("HG6145F", "COMMON", """{"GET_FILINK_TOPOLOGY_INFO": {"MainRouter": $MAIN_WITH_TABLET}}""")
        loadTopology()
        val mac = "02:AB:00:C0:FF:EE"
        listOf(DeviceDetailActivity::class.java, DeviceDetailActivityV2::class.java, DeviceDetailActivityV3::class.java,
            DeviceDetailActivityV4::class.java, RouterDetailActivityV1::class.java, RouterDetailActivityV2::class.java,
            RouterDetailActivityV3::class.java, MainRouterDetail::class.java, DetailGpon::class.java, DetailSubGpon::class.java,
            DetailPon::class.java, WifiSettingsActivityV1::class.java, WifiSettingsActivityV2::class.java,
            WifiSettingsActivityV3::class.java, WifiSettingsActivityV5::class.java, WifiSettingsActivityV6::class.java,
            WifiSettingsActivityV7::class.java, WifiSettingsActivityV8::class.java, WifiSettingsActivityV9::class.java,
            WifiSettingsAdvanced::class.java, WifiSettingsAdvancedV1::class.java, GuestWifiActivityV1::class.java,
            GuestWifiActivityV2::class.java, GuestWifiActivityV3::class.java, WifiModeActivityV1::class.java,
            WifiModeActivityV2::class.java, Wps::class.java, WpsV2::class.java, TopologyGridFlat::class.java,
            TopologyTreeV1::class.java, TopologyTreeV2::class.java, TopologyTriangle::class.java).forEach {
            // a layout that lacks a view its screen looks up throws here
            @Suppress("UNCHECKED_CAST")
            open(it as Class<Activity>, Intent(host, it).putExtra("DeviceFormatMac", "02:00:00:00:00:01")
                .putExtra("MainRouterMac", mac).putExtra("CurrentRouterMac", mac))
            shadowOf(Looper.getMainLooper()).idle()
        }
        TopologyStore.disposables.clear()
    }

    /** The through-wall mode raises the 2.4G power level on the router; standard then sets the model's standard level. */
    @Test
    fun wifiModeThroughWallRaisesThePowerLevel() {
        routerAs("SR1041F", "PLDT", """{"GET_WIFI_LIST_INFO": {"WIFIList": [{"SSIDIndex": "1", "PowerLevel": "20"}]}}""")
        val screen = toolbox(ProductToolboxType.WifiMode, WifiModeActivityV1::class.java)
        waitFor { screen.wifiModeResponse != null }
        OnRouterWifi.tap(screen.mItemThroughWallView)
        waitFor { router!!.read("GET_WIFI_LIST_INFO").getAsJsonArray("WIFIList")[0].asJsonObject["PowerLevel"].asString == "100" }
        OnRouterWifi.tap(screen.mItemStandardView)
        waitFor { router!!.read("GET_WIFI_LIST_INFO").getAsJsonArray("WIFIList")[0].asJsonObject["PowerLevel"].asString == "60" }
    }

    /** Sleep tapped is the mode shown on, and it lowers the 2.4G power level on the router. */
    @Test
    fun wifiModeSleepIsShownAndSent() {
        routerAs("SR1041F", "PLDT", """{"GET_WIFI_LIST_INFO": {"WIFIList": [{"SSIDIndex": "1", "PowerLevel": "60"}]}}""")
        val screen = toolbox(ProductToolboxType.WifiMode, WifiModeActivityV1::class.java)
        waitFor { screen.wifiModeResponse != null }
        OnRouterWifi.tap(screen.mItemSleepView)
        assertEquals(true to false, screen.mItemSleepView.getWifiModeEnableState() to screen.mItemStandardView.getWifiModeEnableState())
        waitFor { router!!.read("GET_WIFI_LIST_INFO").getAsJsonArray("WIFIList")[0].asJsonObject["PowerLevel"].asString == "20" }
    }

    /** With no timers yet, "add" opens the timer editor, whose default timer (00:00-07:00) is saved to the router. */
    @Test
    fun wifiTimerAddsATimer() {
        routerAs("SR1021D", "CLARO")
        val screen = toolbox(ProductToolboxType.WifiTimedOff, WifiTimerActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        OnRouterWifi.tap(screen.findViewById<View>(R.id.ll_wifi_timer_empty).findViewById<View>(R.id.btn_add_wifi_timer))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(WifiTimerRulerActivity::class.java.name, next.component!!.className)
        OnRouterWifi.tap(open(WifiTimerRulerActivity::class.java, next).findViewById<View>(R.id.title_bar_right_view))
        waitFor { router!!.read("GET_WIFI_SLEEP_SCHEDULE").getAsJsonArray("WIFISleepList")?.size() == 1 }
        val saved = router!!.read("GET_WIFI_SLEEP_SCHEDULE").getAsJsonArray("WIFISleepList")[0].asJsonObject
        assertEquals("00:00-07:00", saved["StartTime"].asString + "-" + saved["EndTime"].asString)
    }

    /** The Wi-Fi off timers of the router are listed under their count. */
    @Test
    fun wifiTimerListsTheRoutersTimers() {
        routerAs("SR1021D", "CLARO", """{"GET_WIFI_SLEEP_SCHEDULE": {"WIFISleepList": [{"Id": "1", "Enable": "1",
            "StartTime": "22:00", "EndTime": "07:00", "DaysOfWeek": "1,2,3", "OnlyOnce": "0"}]}}""")
        val screen = toolbox(ProductToolboxType.WifiTimedOff, WifiTimerActivity::class.java)
        waitFor { screen.adapter.data.size == 2 }
        assertEquals(View.VISIBLE, screen.contentView.visibility)
    }

    /** UPnP loads on and a tap turns it off on the router. */
    @Test
    fun upnpTurnsOff() {
        routerAs("SR1041F", "PLDT", """{"GET_UPNP_STATE": {"Enable": "1"}}""")
        val screen = toolbox(ProductToolboxType.Upnp, Upnp::class.java)
        waitFor { screen.mViewEnableSwitch.isChecked }
        OnRouterWifi.tap(screen.mViewEnableSwitch)
        waitFor { field("GET_UPNP_STATE", "Enable") == "0" }
    }

    /** The ALG switches load from the router; turning FTP off and saving stores it. */
    @Test
    fun algSwitchSaved() {
        routerAs("SR1041F", "PLDT", """{"GET_AP_ALG_ABILITY": {"PPTP": "1", "FTP": "1", "IPSEC": "1", "L2TP": "1",
            "RTSP": "1", "H323": "1", "SIP": "1"}}""")
        val screen = toolbox(ProductToolboxType.Alg, Alg::class.java)
        waitFor { screen.adapter?.itemCount == 7 && screen.recyclerView.childCount > 0 }
        OnRouterWifi.tap(screen.recyclerView.getChildAt(0).findViewById<SwitchView>(R.id.switch_item_checkBox))
        OnRouterWifi.tap(screen.findViewById<View>(R.id.title_bar_right_view))
        waitFor { field("GET_AP_ALG_ABILITY", "FTP") == "0" }
        assertEquals("1", field("GET_AP_ALG_ABILITY", "SIP"))
    }

    /** Switching the data service to the multi-service mode is confirmed and stored. */
    @Test
    fun dataServiceSwitchesToMultiServiceMode() {
        routerAs("SR1041F", "PLDT", """{"GET_AP_MULTISERVICE_MODE": {"Mode": "0"}}""")
        val screen = toolbox(ProductToolboxType.DataMode, DataServiceActivity::class.java)
        waitFor { screen.mode == "0" }
        OnRouterWifi.tap(screen.tripeMode)
        OnRouterWifi.tap(screen.findViewById<View>(R.id.title_bar_right_view))
        confirm(screen)
        waitFor { field("GET_AP_MULTISERVICE_MODE", "Mode") == "1" }
    }

    /** WPS loads off and a tap turns it on. */
    @Test
    fun wpsTurnsOn() {
        routerAs("SR1041F", "PLDT", """{"GET_WPS_ENABLE": {"Enable": "0"}}""")
        val screen = toolbox(ProductToolboxType.Wps, Wps::class.java)
        val switch = screen.findViewById<SwitchView>(R.id.switch_view)
        shadowOf(Looper.getMainLooper()).idle()
        OnRouterWifi.tap(switch)
        waitFor { field("GET_WPS_ENABLE", "Enable") == "1" }
        waitFor { switch.isChecked }
    }

    /** The IoT assistant loads on (BZ SR1021F) and a tap turns it off. */
    @Test
    fun iotAssistantTurnsOff() {
        routerAs("SR1021F", "BZ_WDC", """{"GET_IOT_ASSISTANT": {"Enable": "1", "StaCtrl": "1", "RemainTime": ""}}""")
        val screen = toolbox(ProductToolboxType.IotAssistant, IotAssistant::class.java)
        waitFor { screen.enableSwitch.isChecked }
        OnRouterWifi.tap(screen.enableSwitch)
        waitFor { field("GET_IOT_ASSISTANT", "Enable") == "0" }
    }

    /** The router's port mapping rules are listed; a rule's swipe-delete removes it on the router. */
    @Test
    fun portMappingListsAndDeletesARule() {
        val router = routerAs("HG6145F", "COMMON", """{"GET_PORT_MAPPING": {"port_mapping_list": [{"Index": "1", "Enable": "1",
            "Protocol": "TCP", "ExternalPort": "8080", "InternalClient": "192.0.2.10", "InternalPort": "80", "Description": "web"},
            {"Index": "2", "Enable": "1", "Protocol": "UDP", "ExternalPort": "5060", "InternalClient": "192.0.2.11",
            "InternalPort": "5060", "Description": "voip"}]}}""")
        val screen = toolbox(ProductToolboxType.PortMapping, PortMapping::class.java)
        waitFor { screen.adapter.data.size == 2 && screen.mViewRv.childCount > 0 }
        OnRouterWifi.tap(screen.mViewRv.getChildAt(0).findViewById<View>(R.id.item_swipe_menu_delete))
        confirm(screen)
        waitFor { router.read("GET_PORT_MAPPING").getAsJsonArray("port_mapping_list").size() == 1 }
        assertEquals("voip", router.read("GET_PORT_MAPPING").getAsJsonArray("port_mapping_list")[0].asJsonObject["Description"].asString)
    }

    /** "add" opens the rule editor; a rule on the router's WAN, with a protocol, ports and a LAN address, is added on the router. */
    @Test
    fun portMappingAddsARule() {
        val router = routerAs("HG6145F", "COMMON", """{"GET_INTERNET_ROUTE_WAN_LIST": {"wan_list": ["INTERNET"]}}""")
        val list = toolbox(ProductToolboxType.PortMapping, PortMapping::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        OnRouterWifi.tap(list.mViewAdd)
        val edit = open(PortMappingEdit::class.java, shadowOf(list).nextStartedActivity)
        waitFor { edit.wanItems != null }
        OnRouterWifi.tap(edit.wanNameView)
        pick(edit)
        OnRouterWifi.tap(edit.protocolView)
        pick(edit)
        listOf(edit.publicIpLeftPortView, edit.publicIpRightPortView).forEach { it.setText("8080") }
        edit.privateIpView.setText("192.0.2.10")
        edit.privateIpPortView.setText("80")
        OnRouterWifi.tap(edit.titleBar.rightTitleView!!)
        waitFor { router.read("GET_PORT_MAPPING").getAsJsonArray("port_mapping_list")?.size() == 1 }
        val rule = router.read("GET_PORT_MAPPING").getAsJsonArray("port_mapping_list")[0].asJsonObject
        assertEquals("INTERNET 192.0.2.10:80", "${rule["WanName"]?.asString} ${rule["InternalClient"].asString}:${rule["InternalPort"].asString}")
    }

    /** Taps the first choice of the list dialog the screen shows. */
    private fun pick(screen: FragmentActivity) {
        waitFor { screen.supportFragmentManager.findFragmentByTag("ParamDialog")?.view != null }
        val rows = screen.supportFragmentManager.findFragmentByTag("ParamDialog")!!.requireView().findViewById<RecyclerView>(R.id.overseas_content_rv)
        waitFor { rows.childCount > 0 }
        OnRouterWifi.tap(rows.getChildAt(0).findViewById<View>(R.id.overseas_bottom_param_container))
        waitFor { screen.supportFragmentManager.findFragmentByTag("ParamDialog") == null }
    }

    /** The router's DMZ rules are listed with their count; one checked in edit mode is deleted on the router. */
    @Test
    fun dmzListsAndDeletesARule() {
        val router = routerAs("HG6145F", "COMMON", """{"GET_DMZ_INFO": {"dmz_list": [{"Index": "1", "Enable": "1",
            "WanName": "INTERNET", "DestIP": "192.0.2.20"}, {"Index": "2", "Enable": "1", "WanName": "IPTV", "DestIP": "192.0.2.21"}]}}""")
        val screen = toolbox(ProductToolboxType.DMZ, DMZ::class.java)
        waitFor { screen.adapter.value.data.size == 2 && screen.mViewRv.childCount > 0 }
        assertEquals(screen.getString(R.string.overseas_dmz_rule_count, 2), screen.mViewCount.text.toString())
        assertTrue(screen.mViewCount.text.endsWith("2")) // the count itself is shown
        OnRouterWifi.tap(screen.mViewEdit)
        waitFor { screen.mViewRv.getChildAt(0)?.findViewById<View>(R.id.checkbox_layout)?.visibility == View.VISIBLE }
        OnRouterWifi.tap(screen.mViewRv.getChildAt(0).findViewById<View>(R.id.check_box))
        OnRouterWifi.tap(screen.mViewDelete)
        confirm(screen)
        waitFor { router.read("GET_DMZ_INFO").getAsJsonArray("dmz_list").size() == 1 }
        assertEquals("2", router.read("GET_DMZ_INFO").getAsJsonArray("dmz_list")[0].asJsonObject["Index"].asString)
    }

    /** "add" opens the DMZ editor; a rule on the router's WAN with a host address typed in is added on the router. */
    @Test
    fun dmzAddsARule() {
        val router = routerAs("HG6145F", "COMMON", """{"GET_INTERNET_ROUTE_WAN_LIST": {"wan_list": ["INTERNET"]}}""")
        val list = toolbox(ProductToolboxType.DMZ, DMZ::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        OnRouterWifi.tap(list.mViewAdd)
        val edit = open(DMZEdit::class.java, shadowOf(list).nextStartedActivity)
        waitFor { edit.wanItems != null }
        OnRouterWifi.tap(edit.mViewWanName)
        pick(edit)
        OnRouterWifi.tap(edit.mViewHostIp)
        waitFor { edit.supportFragmentManager.findFragmentByTag("MFBottomInputDialog")?.view != null }
        val input = edit.supportFragmentManager.findFragmentByTag("MFBottomInputDialog")!!.requireView()
        input.findViewById<InputAccountView>(R.id.et_mf_bottom_dlg_input).inputView.setText("192.0.2.20")
        OnRouterWifi.tap(input.findViewById<View>(R.id.bt_mf_bottom_dlg_sure))
        OnRouterWifi.tap(edit.mTitleBarView.rightTitleView!!)
        waitFor { router.read("GET_DMZ_INFO").getAsJsonArray("dmz_list")?.size() == 1 }
        assertEquals("INTERNET 192.0.2.20", router.read("GET_DMZ_INFO").getAsJsonArray("dmz_list")[0].asJsonObject.let {
            it["WanName"].asString + " " + it["DestIP"].asString })
    }

    /** Guest Wi-Fi V1 (SR1021D, CLARO) shows the router's secured guest SSID and saves a new one, still secured. */
    @Test
    fun guestWifiShowsTheGuestSsidAndSavesANewOne() {
        routerAs("SR1021D", "CLARO")
        val screen = toolbox(ProductToolboxType.WifiGuest, GuestWifiActivityV1::class.java)
        waitFor { screen.mViewSsidEdit.text.toString() == "Guest" }
        screen.mViewSsidEdit.setText("Guests")
        OnRouterWifi.tap(screen.findViewById<View>(R.id.title_bar_right_view))
        waitFor { field("GET_HG_GUEST_SSID", "SSID") == "Guests" }
        assertEquals("WPA2_PSK", field("GET_HG_GUEST_SSID", "ENCRYPT"))
    }

    /** A secured guest network's password shorter than 8 is refused with the model's password rule. */
    @Test
    fun guestWifiRefusesAShortPassword() {
        routerAs("SR1021D", "CLARO")
        val screen = toolbox(ProductToolboxType.WifiGuest, GuestWifiActivityV1::class.java)
        waitFor { screen.mViewPwdEdit.inputText == "guest1234" }
        screen.mViewPwdEdit.inputView.setText("abc")
        OnRouterWifi.tap(screen.findViewById<View>(R.id.title_bar_right_view))
        val toast = ShadowToast.getLatestToast()!!.view!!.findViewById<TextView>(com.welmerex.terminal.widget.R.id.toast_tv_message)
        assertEquals(WifiConfigUtils.getProductDisplayName("SR1021D", "CLARO"), toast.text.toString())
        assertEquals("guest1234", field("GET_HG_GUEST_SSID", "PWD"))
    }

    /** The guest network switched off and on again shows its authentication title undimmed, as the password's. */
    @Test
    fun guestWifiSwitchedOffAndOnUndimsTheAuthTitle() {
        routerAs("SR1021D", "CLARO")
        val screen = toolbox(ProductToolboxType.WifiGuest, GuestWifiActivityV1::class.java)
        val switch = screen.mViewEnableSwitch.switchView
        waitFor { screen.mViewSsidEdit.text.toString() == "Guest" && switch.isChecked }
        OnRouterWifi.tap(switch)
        waitFor { !switch.isChecked }
        waitFor { OnRouterWifi.tap(switch); switch.isChecked } // a tap again once its 500 ms have passed
        assertEquals(screen.mViewPwdTitle.currentTextColor, screen.mViewAuthTitle.currentTextColor)
    }

    /** The band chooser (SR1021F) opens each band's guest Wi-Fi (V3); the 5G name saved leaves the 2.4G one's. */
    @Test
    fun guestWifiPerBandKeepsEachBandsName() {
        routerAs("SR1021F", "COMMON")
        val chooser = toolbox(ProductToolboxType.WifiGuest, GuestWifiFrequencyChoose::class.java)
        OnRouterWifi.tap(chooser.wifi5gItem!!)
        val band5Intent = shadowOf(chooser).nextStartedActivity
        OnRouterWifi.tap(chooser.wifi24gItem!!)
        val band24 = shadowOf(chooser).nextStartedActivity
        assertEquals("1 0", band5Intent.getStringExtra("KEY_BAND") + " " + band24.getStringExtra("KEY_BAND"))
        val band5 = open(GuestWifiActivityV3::class.java, band5Intent)
        waitFor { band5.ssidEdit.text.toString() == "Guest" }
        band5.ssidEdit.setText("Guest-5G")
        OnRouterWifi.tap(band5.findViewById<View>(R.id.title_bar_right_view))
        waitFor { field("GET_HG_GUEST_SSID", "SSID") == "Guest-5G" }
        val screen = open(GuestWifiActivityV3::class.java, band24)
        waitFor { !screen.ssidEdit.text.isNullOrEmpty() }
        assertEquals("Guest", screen.ssidEdit.text.toString())
    }

    /** The WAN connections and their bound ports are listed; LAN2 ticked in the WAN's port dialog is bound to it on the router. */
    @Test
    fun portBindingListsTheWansAndBindsAPort() {
        routerAs("SR1041F", "PLDT", """{"GET_PORT_BINDING": {"port_stat_list": [{"Index": "1", "WANName": "INTERNET", "BoundPorts": "dev.eth.1"}]}}""")
        val screen = toolbox(ProductToolboxType.PortBinding, EthernetPortBindingActivity::class.java)
        waitFor { screen.adapter.data.size == 1 && screen.mWanRecyclerView.childCount == 1 }
        assertEquals(View.VISIBLE, screen.mWanRecyclerView.visibility)
        OnRouterWifi.tap(screen.mWanRecyclerView.getChildAt(0))
        waitFor { screen.bottomListDialog?.view != null }
        val ports = screen.bottomListDialog!!.requireView().findViewById<RecyclerView>(R.id.recycler_view_port_binding_dlg)
        val lan2 = (ports.adapter as EthernetPortBindingDialogAdapter).data.indexOfFirst { it.portAlias == "LAN2" }
        waitFor { ports.findViewHolderForAdapterPosition(lan2) != null }
        OnRouterWifi.tap(ports.findViewHolderForAdapterPosition(lan2)!!.itemView)
        OnRouterWifi.tap(screen.bottomListDialog!!.requireView().findViewById<View>(R.id.tv_mf_bottom_dlg_sure))
        waitFor { router!!.read("GET_PORT_BINDING").getAsJsonArray("port_stat_list")[0].asJsonObject["BoundPorts"].asString
            .split(",").sorted() == listOf("dev.eth.1", "dev.eth.2") }
        assertEquals(1, router!!.read("GET_PORT_BINDING").getAsJsonArray("port_stat_list").size())
    }

    /** After an SR1041F, the port dialog of an SR1021F (PLDT) offers that model's ports, without LAN3. */
    @Test
    fun portBindingOfASecondModelOffersItsOwnPorts() {
        routerAs("SR1041F", "PLDT")
        toolbox(ProductToolboxType.PortBinding, EthernetPortBindingActivity::class.java)
        router!!.close()
        routerAs("SR1021F", "PLDT", """{"GET_PORT_BINDING": {"port_stat_list": [{"Index": "1", "WANName": "INTERNET", "BoundPorts": ""}]}}""")
        val screen = toolbox(ProductToolboxType.PortBinding, EthernetPortBindingActivity::class.java)
        waitFor { screen.mWanRecyclerView.childCount == 1 }
        OnRouterWifi.tap(screen.mWanRecyclerView.getChildAt(0))
        waitFor { screen.bottomListDialog?.view != null }
        val ports = screen.bottomListDialog!!.requireView().findViewById<RecyclerView>(R.id.recycler_view_port_binding_dlg)
        assertEquals(listOf("2.4G", "5G", "LAN1", "LAN2"), (ports.adapter as EthernetPortBindingDialogAdapter).data.map { it.portAlias }.sorted())
    }

    /** The per-port statistics are grouped under LAN and WLAN. */
    @Test
    fun trafficStatisticsGroupThePorts() {
        routerAs("SR1041F", "PLDT", """{"GET_PORT_STATISTICS": {"port_stat_list": [{"Port": "LAN1"}, {"Port": "2.4G"}]}}""")
        val screen = toolbox(ProductToolboxType.PortTraffic, TrafficStatisticsActivity::class.java)
        waitFor { screen.adapter.data.size == 4 }
    }

    /** QoS loads on and a tap turns it off on the router. */
    @Test
    fun qosTurnsOff() {
        routerAs("SR1041F", "PLDT", """{"GET_QOS_INFO": {"Enable": "1", "app_info_list": [], "classification_info_list": []}}""")
        val screen = toolbox(ProductToolboxType.Qos, Qos::class.java)
        waitFor { screen.qosInfo != null && screen.mQosSwitch.isChecked }
        OnRouterWifi.tap(screen.mQosSwitch)
        waitFor { field("GET_QOS_INFO", "Enable") == "0" }
    }

    /** An app's row opens the priority list; medium, then low, picked is saved for that app on the router. */
    @Test
    fun qosSavesAnAppsPriority() {
        routerAs("SR1041F", "PLDT", """{"GET_QOS_INFO": {"Enable": "1", "app_info_list": [{"Id": "1", "Name": "Video",
            "PriorityLevel": "0"}], "classification_info_list": []}}""")
        val screen = toolbox(ProductToolboxType.Qos, Qos::class.java)
        waitFor { screen.mAppInfoRecycler.childCount == 1 }
        assertTrue(screen.mAppInfoRecycler.getChildAt(0).findViewById<TextView>(R.id.overseas_qos_app_info_item_priority).text
            .endsWith(screen.getString(R.string.overseas_words_high))) // the app's priority is shown
        for ((row, level) in listOf(1 to "1", 2 to "2")) { // medium, low
            waitFor { screen.supportFragmentManager.findFragmentByTag("QosBottomParamDialog") == null }
            OnRouterWifi.tap(screen.mAppInfoRecycler.getChildAt(0).findViewById<View>(R.id.overseas_qos_app_info_item_container))
            pickQos(screen, row)
            waitFor { router!!.read("GET_QOS_INFO").getAsJsonArray("app_info_list")[0].asJsonObject["PriorityLevel"].asString == level }
        }
    }

    /** The custom service entry opens the editor; a named rule of a remote IP range (its dialog closed by done) and a port saved is added on the router. */
    @Test
    fun qosAddsACustomRule() {
        routerAs("SR1041F", "PLDT", """{"GET_QOS_INFO": {"Enable": "1", "app_info_list": [], "classification_info_list": []}}""")
        val qos = toolbox(ProductToolboxType.Qos, Qos::class.java)
        waitFor { qos.qosInfo != null }
        OnRouterWifi.tap(qos.mViewCustomizedText)
        val edit = open(QosCustomize::class.java, shadowOf(qos).nextStartedActivity)
        edit.nameEditText.setText("Games")
        OnRouterWifi.tap(edit.addTypeView)
        pickQos(edit, 0) // remote IP
        waitFor { edit.supportFragmentManager.findFragmentByTag("QosBottomInputIpDialog")?.view != null }
        val ip = edit.supportFragmentManager.findFragmentByTag("QosBottomInputIpDialog") as QosBottomInputIpDialog
        ip.mInputLeftView.setText("192.0.2.1")
        ip.mInputRightView.setText("192.0.2.9")
        OnRouterWifi.tap(ip.mSureView)
        waitFor { edit.supportFragmentManager.findFragmentByTag("QosBottomInputIpDialog") == null }
        // the add entry takes a tap again once its 500 ms have passed
        waitFor { OnRouterWifi.tap(edit.addTypeView); edit.supportFragmentManager.findFragmentByTag("QosBottomParamDialog") != null }
        pickQos(edit, 1) // remote port
        waitFor { edit.supportFragmentManager.findFragmentByTag("QosBottomInputPortDialog")?.view != null }
        val port = edit.supportFragmentManager.findFragmentByTag("QosBottomInputPortDialog") as QosBottomInputPortDialog
        port.inputView.setText("3074")
        OnRouterWifi.tap(port.sureView)
        OnRouterWifi.tap(edit.saveButton)
        waitFor { edit.isFinishing }
        val saved = router!!.read("GET_QOS_INFO").getAsJsonArray("classification_info_list").single().asJsonObject
        assertEquals("Games", saved["Name"].asString)
        assertEquals(listOf("192.0.2.1", "3074"), saved.getAsJsonArray("type_list").map { it.asJsonObject["Min"].asString })
    }

    /** Taps the row of this position in the QoS list dialog the screen shows. */
    private fun pickQos(screen: FragmentActivity, row: Int) {
        waitFor { screen.supportFragmentManager.findFragmentByTag("QosBottomParamDialog")?.view != null }
        val rows = screen.supportFragmentManager.findFragmentByTag("QosBottomParamDialog")!!.requireView()
            .findViewById<RecyclerView>(R.id.overseas_qos_content_rv)
        waitFor { rows.childCount > row }
        OnRouterWifi.tap(rows.getChildAt(row).findViewById<View>(R.id.overseas_qos_bottom_param_container))
    }

    /** The WAN settings (HG6145F3) offer IPTV only when the router has an IPTV WAN; its VLAN id changed is saved. */
    @Test
    fun wanSettingsOfferTheIptvVlanAndSaveItsId() {
        routerAs("HG6145F3", "COMMON", """{"GET_WAN_IPTV_VOBB_INFO": {"Waninfo_list": [{"service_list": "IPTV", "Enable": "1", "Vlanid": "20"}]}}""")
        val screen = toolbox(ProductToolboxType.WanSettings, WanSettingMain::class.java)
        waitFor { !screen.vobbView.isEnabled }
        assertTrue(screen.iptvView.isEnabled)
        OnRouterWifi.tap(screen.iptvView)
        val vlan = open(WanSettingVlan::class.java, shadowOf(screen).nextStartedActivity)
        val vlanId = vlan.vlanSetupView.vlanIdItem.contentEditText
        waitFor { vlanId.text.toString() == "20" }
        vlanId.setText("30")
        OnRouterWifi.tap(vlan.titleBarView.rightTitleView!!)
        waitFor { router!!.read("GET_WAN_IPTV_VOBB_INFO").getAsJsonArray("Waninfo_list")[0].asJsonObject["Vlanid"].asString == "30" }
    }

    /** The WAN status list (HG6145F) lists the router's WANs, the first one expanded with its IP type and IP address. */
    @Test
    fun wanStatusListsTheRoutersWans() {
        routerAs("HG6145F", "COMMON", """{"GET_WAN_STATUS_LIST_INFO": {"WanList": [{"Index": "1", "Mode": "INTERNET",
            "ConnectionType": "IP_Routed", "Connectstatus": "Connected", "IpType": "IPv4", "IP": "203.0.113.5"}]}}""")
        val screen = open(WanStatusActivity::class.java, Intent(host, WanStatusActivity::class.java))
        waitFor { screen.recyclerView.childCount == 1 }
        val row = screen.recyclerView.getChildAt(0)
        assertEquals("WAN 1 IPv4 203.0.113.5", row.findViewById<TextView>(R.id.tv_wan_name).text.toString() + " " +
            row.findViewById<TextView>(R.id.tv_ip_type_value).text + " " + row.findViewById<TextView>(R.id.tv_ip_address_value).text)
    }

    /** The router's topology read into the app's store, as the home screen does when it opens the router. */
    private fun loadTopology() {
        TopologyStore.productMac = router!!.mac()
        TopologyStore.queryTopology()
        ProductTask.topologyTask.invoke()
    }

    /** The router detail chosen for SR1021D (V1) shows the MAC of the router's topology; "reboot", confirmed, reboots it. */
    @Test
    fun routerDetailV1ShowsTheRoutersMacAndReboots() {
        val router = routerAs("SR1021D", "COMMON")
        loadTopology()
        WifiConfigUtils.openRouterDetail(host, "SR1021D", "COMMON", router.mac(), router.mac())
        val next = shadowOf(host).nextStartedActivity
        assertEquals(RouterDetailActivityV1::class.java.name, next.component!!.className)
        val screen = open(RouterDetailActivityV1::class.java, next)
        waitFor { screen.macItemView.getDescText() == "02:AB:00:C0:FF:EE" }
        val told = TaskExecutorHolder.executor.toObservable(ProductCurrentProductIllegalStateEvent::class.java).test()
        OnRouterWifi.tap(screen.findViewById<View>(R.id.device_item_device_reboot))
        confirm(screen)
        waitFor { field("GET_HG_BASE_INFO", "UpTime") == "0" }
        waitFor { told.values().any { it.illegalState == ProductIllegalStateEnum.Reboot } } // the app is told, 3 s on
        TopologyStore.disposables.clear()
    }

    /** A sub-router's detail (V1) whose upload speed comes blank on a topology refresh shows "--", not the old speeds. */
    @Test
    fun routerDetailV1ShowsDashesForASpeedThatComesBlank() {
        val child = { up: String -> JsonParser.parseString("""{"ChildRouter": [{"Name": "Bedroom", "Mac": "02AB00C0FF01",
            "NetStatus": "1", "DeviceType": "SR1021D", "AreaCode": "COMMON", "UpSpeed": "$up", "DownSpeed": "100"}]}""").asJsonObject }
        val router = routerAs("SR1021D", "COMMON").put("GET_FILINK_TOPOLOGY_INFO", child("20"))
        loadTopology()
        val screen = open(RouterDetailActivityV1::class.java, Intent(host, RouterDetailActivityV1::class.java)
            .putExtra("MainRouterMac", router.mac()).putExtra("CurrentRouterMac", "02AB00C0FF01"))
        val upload = screen.speedContainer.findViewById<TextView>(R.id.tv_speed_upload)
        val download = screen.speedContainer.findViewById<TextView>(R.id.tv_speed_download)
        waitFor { upload.text.toString() == "0.2" && download.text.toString() == "0.8" }
        router.put("GET_FILINK_TOPOLOGY_INFO", child(""))
        ProductTask.topologyTask.invoke()
        waitFor { upload.text.toString() == "--" && download.text.toString() == "--" }
        TopologyStore.disposables.clear()
    }

    /** Child protection lists the router's protected devices; a device's row opens its periods (this family's list keeps the temporary-network label hidden, so a person can't ask for it here). */
    @Test
    fun childProtectionListsTheProtectedDevices() {
        routerAs("SR1041F", "COMMON", """{"GET_GREENNET_DEVICE_LIST": {"DeviceList": [{"Mac": "02:00:00:00:00:01",
            "Name": "Tablet", "ProtectEnable": "1", "PeriodCount": "1", "NotifyEnable": "0", "TmpEnable": "0"}]},
            "GET_GREENNET_PROTECT_PERIOD_LIST \"02:00:00:00:00:01\"": {"Sleep": [{"Enable": "1", "StartTime": "22:00",
            "EndTime": "07:00", "AlwaysRepeat": "1", "DaysOfWeek": "1,2,3,4,5,6,7"}]},
            "GET_FILINK_TOPOLOGY_INFO": {"MainRouter": $MAIN_WITH_TABLET}}""")
        loadTopology()
        val screen = toolbox(ProductToolboxType.ChildProtection, ChildProtectionActivity::class.java)
        val rows = screen.findViewById<RecyclerView>(R.id.recycler_view_child_protection)
        waitFor { screen.adapter.data.size == 1 && rows.childCount == 1 }
        OnRouterWifi.tap(rows.getChildAt(0))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ChildProtectionDetailActivity::class.java.name, next.component!!.className)
        val detail = open(ChildProtectionDetailActivity::class.java, next)
        waitFor { detail.mAdapter.data.size == 2 } // the count row and the router's period
        TopologyStore.disposables.clear()
    }

    /** "add" lists the topology's devices; the tablet picked gets a protection period, saved with the device to the router, and its detail opens listing it; a second period added there joins the list. */
    @Test
    fun childProtectionAddsADevicePeriod() {
        routerAs("SR1041F", "COMMON", """{"GET_FILINK_TOPOLOGY_INFO": {"MainRouter": $MAIN_WITH_TABLET}}""")
        loadTopology()
        val screen = toolbox(ProductToolboxType.ChildProtection, ChildProtectionActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        OnRouterWifi.tap(screen.findViewById<View>(R.id.btn_add_child_protection))
        val devices = open(ChildProtectionDeviceListActivity::class.java, shadowOf(screen).nextStartedActivity)
        val rows = devices.findViewById<RecyclerView>(R.id.recycler_view_child_protection_device_list)
        waitFor { rows.childCount == 1 }
        OnRouterWifi.tap(rows.getChildAt(0))
        val ruler = open(ChildProtectionRulerActivity::class.java, shadowOf(devices).nextStartedActivity)
        OnRouterWifi.tap(ruler.findViewById<View>(R.id.title_bar_right_view))
        waitFor { ruler.isFinishing }
        assertEquals("02:00:00:00:00:01", router!!.read("GET_GREENNET_DEVICE_LIST").getAsJsonArray("DeviceList")[0].asJsonObject["Mac"].asString)
        val detail = open(ChildProtectionDetailActivity::class.java, shadowOf(ruler).nextStartedActivity)
        val add = detail.findViewById<View>(R.id.btn_add_child_protection_timer)
        waitFor { detail.mAdapter.data.size == 2 && add.isEnabled } // the count row and the period
        OnRouterWifi.tap(add)
        // drawn before the device's periods are in its wheels: the router answers once it is let go
        val second = synchronized(router!!) {
            open(ChildProtectionRulerActivity::class.java, shadowOf(detail).nextStartedActivity).also { OnRouterWifi.draw(it) }
        }
        waitFor { second.deviceTimers.size == 2 }
        OnRouterWifi.tap(second.mItemStartView) // the start time's wheels open, filled
        assertEquals(View.VISIBLE, second.wheelStartTimeGroup.visibility)
        OnRouterWifi.draw(second)
        OnRouterWifi.tap(second.findViewById<View>(R.id.title_bar_right_view))
        waitFor { detail.mAdapter.data.size == 3 }
        TopologyStore.disposables.clear()
    }

    /** The speed test (HG6145F3) offers the area servers the router lists; started, it shows the router's result. */
    @Test
    fun speedTestOffersTheRoutersServersAndShowsTheResult() {
        routerAs("HG6145F3", "MY_TM", """{"GET_SPEEDTEST_SERVER_LIST": {"speedTestServerList": [{"serverId": "19318",
            "serverUrl": "http://speedtest.example:8080/speedtest/upload.php", "location": "Klang", "hostName": "TM - Klang"}]}}""")
        val screen = toolbox(ProductToolboxType.SpeedTest, NetworkSpeedDiagnosisActivity::class.java)
        val server = screen.findViewById<ViewGroup>(R.id.speed_test_server_start_view)
        waitFor { showsText(server, "TM - Klang") }
        OnRouterWifi.tap(screen.findViewById<View>(R.id.btn_start_test))
        waitFor { screen.finishContainer.visibility == View.VISIBLE }
        assertEquals("100 Mb/s", "${screen.downloadView.text} ${screen.downloadUnitView.text}") // 12.5 MB/s on the line
        assertEquals("http://speedtest.example:8080/speedtest/upload.php", field("HG_SPEEDTEST_FUNCTION", "ServerURL"))
    }

    /** A speed test result whose upload speed the router leaves blank shows 0 for it, and its download. */
    @Test
    fun speedTestResultWithABlankUploadShowsZero() {
        routerAs("HG6145F3", "MY_TM", """{"SPEEDTEST_LINE": {"UpSpeed": ""}, "GET_SPEEDTEST_SERVER_LIST": {"speedTestServerList":
            [{"serverId": "19318", "serverUrl": "http://speedtest.example:8080/speedtest/upload.php", "hostName": "TM - Klang"}]}}""")
        val screen = toolbox(ProductToolboxType.SpeedTest, NetworkSpeedDiagnosisActivity::class.java)
        waitFor { showsText(screen.findViewById<ViewGroup>(R.id.speed_test_server_start_view), "TM - Klang") }
        OnRouterWifi.tap(screen.findViewById<View>(R.id.btn_start_test))
        waitFor { screen.finishContainer.visibility == View.VISIBLE }
        assertEquals("0 Kb/s 100 Mb/s", "${screen.uploadView.text} ${screen.uploadUnitView.text} ${screen.downloadView.text} ${screen.downloadUnitView.text}")
    }

    /** In the speed test's area chooser (HG6145F3) the tapped area is the one marked. */
    @Test
    fun speedTestAreaChooserMarksTheTappedArea() {
        routerAs("HG6145F3", "MY_TM", """{"GET_SPEEDTEST_SERVER_LIST": {"speedTestServerList": [{"serverId": "19318",
            "serverUrl": "http://speedtest.example:8080/speedtest/upload.php", "location": "Klang", "hostName": "TM - Klang"},
            {"serverId": "19319", "serverUrl": "http://speedtest2.example:8080/speedtest/upload.php", "location": "Penang",
            "hostName": "TM - Penang"}]}}""")
        val screen = toolbox(ProductToolboxType.SpeedTest, NetworkSpeedDiagnosisActivity::class.java)
        val server = screen.findViewById<ViewGroup>(R.id.speed_test_server_start_view)
        waitFor { showsText(server, "TM - Klang") }
        OnRouterWifi.tap(server)
        val chooser = open(NetworkSpeedChooseAreaActivity::class.java, shadowOf(screen).nextStartedActivity)
        waitFor { chooser.recyclerView.childCount == 2 }
        OnRouterWifi.tap(chooser.recyclerView.getChildAt(1))
        val marked = { row: Int -> shadowOf(chooser.recyclerView.getChildAt(row).findViewById<ImageView>(R.id.iv_check).drawable)
            .createdFromResId == R.drawable.overseas_item_red_checked_icon }
        waitFor { marked(1) && !marked(0) }
    }

    private fun showsText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { showsText(view.getChildAt(it), text) }
        else -> false
    }

    /** The device detail chosen for SR1041F (V2) shows a device of the router's topology; its switch blocks it at the router. */
    @Test
    fun deviceDetailV2ShowsAndBlocksTheDevice() {
        routerAs("SR1041F", "COMMON", """{"GET_FILINK_TOPOLOGY_INFO": {"MainRouter": $MAIN_WITH_TABLET}}""")
        loadTopology()
        WifiConfigUtils.openDeviceDetail(host, "SR1041F", "COMMON", "02:00:00:00:00:01")
        val next = shadowOf(host).nextStartedActivity
        assertEquals(DeviceDetailActivityV2::class.java.name, next.component!!.className)
        val screen = open(DeviceDetailActivityV2::class.java, next)
        waitFor { screen.nameView.getDescText() == "Tablet" }
        OnRouterWifi.tap(screen.blacklistView.switchView) // no internet for the tablet
        waitFor { field("GET_AD_BASE_INFO", "AccessEnable") == "0" }
        TopologyStore.disposables.clear()
    }

    /** The device detail of V1 (SR1021D), V3 (HG6145F) and V4 (SR1021F, BZ) shows the device; V3 and V4 its speed limit. */
    @Test
    fun deviceDetailV1V3V4ShowTheDeviceAndItsSpeedLimit() {
        val limited = MAIN_WITH_TABLET.replace("\"ip\"", "\"SpeedLimit\": \"1\", \"UpLimit\": \"1280\", \"ip\"") // 1280 kB/s up
        routerAs("SR1021D", "MILICOM", """{"GET_FILINK_TOPOLOGY_INFO": {"MainRouter": $limited}}""")
        loadTopology()
        for ((model, area) in listOf("SR1021D" to "MILICOM", "HG6145F" to "COMMON", "SR1021F" to "BZ_WDC")) {
            WifiConfigUtils.openDeviceDetail(host, model, area, "02:00:00:00:00:01")
            val next = shadowOf(host).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val screen = open(Class.forName(next.component!!.className) as Class<FragmentActivity>, next)
            val (name, upload) = when (screen) {
                is DeviceDetailActivity -> screen.mItemNameView to null
                is DeviceDetailActivityV3 -> screen.mItemNameView to screen.mSpeedLimitUploadView
                is DeviceDetailActivityV4 -> screen.nameView to screen.speedLimitUploadView
                else -> throw AssertionError("$model $area opened ${next.component}")
            }
            waitFor { name.getDescText() == "Tablet" }
            upload?.let { assertEquals(View.VISIBLE to "10 Mbps", it.visibility to it.descText) }
        }
        TopologyStore.disposables.clear()
    }

    /** A device whose upload speed the router leaves blank still shows its download speed (V1, SR1021D). */
    @Test
    fun deviceDetailV1ShowsTheDownloadOfADeviceWithABlankUpload() {
        val speeds = MAIN_WITH_TABLET.replace("\"ip\"", "\"UpSpeed\": \"\", \"DownSpeed\": \"1280\", \"ip\"")
        routerAs("SR1021D", "MILICOM", """{"GET_FILINK_TOPOLOGY_INFO": {"MainRouter": $speeds}}""")
        loadTopology()
        WifiConfigUtils.openDeviceDetail(host, "SR1021D", "MILICOM", "02:00:00:00:00:01")
        val screen = open(DeviceDetailActivity::class.java, shadowOf(host).nextStartedActivity)
        waitFor { screen.mItemNameView.getDescText() == "Tablet" }
        assertEquals("10.2 Kbps", "${screen.findViewById<TextView>(R.id.tv_speed_download).text} ${screen.findViewById<TextView>(R.id.tv_speed_download_unit).text}")
        TopologyStore.disposables.clear()
    }

    /** The FiLink topology of SR1021D on CLARO is the triangle, drawn for a router with no more than two nodes. */
    @Test
    fun topologyTriangleDrawsTheRouter() {
        routerAs("SR1021D", "CLARO")
        loadTopology()
        val screen = toolbox(ProductToolboxType.FiLink, TopologyTriangle::class.java)
        waitFor { screen.gridFlatView.visibility == View.GONE }
        assertEquals(View.VISIBLE, screen.triangleView.visibility)
        TopologyStore.disposables.clear()
    }

    /** A child router that joins after the triangle drew the router alone is drawn with its line. */
    @Test
    fun topologyTriangleDrawsAChildRouterThatJoins() {
        val router = routerAs("SR1021D", "CLARO")
        loadTopology()
        val screen = toolbox(ProductToolboxType.FiLink, TopologyTriangle::class.java)
        val child = screen.triangleView.findViewById<View>(R.id.layout_1_child_2)
        waitFor { screen.triangleView.visibility == View.VISIBLE && child.visibility == View.GONE }
        router.put("GET_FILINK_TOPOLOGY_INFO", JsonParser.parseString("""{"ChildRouter": [{"Name": "Bedroom",
            "Mac": "02AB00C0FF01", "NetStatus": "1", "DeviceType": "SR1021D", "AreaCode": "CLARO"}]}""").asJsonObject)
        ProductTask.topologyTask.invoke()
        waitFor { child.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, screen.triangleView.findViewById<View>(R.id.layout_1_child_line_top_to_bottom).visibility)
        TopologyStore.disposables.clear()
    }

    /** The triangle's mesh detail (SR1021D on CLARO) closes its loading dialog once the router's topology is read. */
    @Test
    fun meshNetworkDetailClosesItsLoadingDialog() {
        val router = routerAs("SR1021D", "CLARO")
        loadTopology()
        val screen = open(RouterMeshNetworkDetail::class.java, Intent(host, RouterMeshNetworkDetail::class.java)
            .putExtra("MainRouterMac", router.mac()).putExtra("CurrentRouterMac", router.mac()))
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { !screen.loadingDialog.isAdded }
        TopologyStore.disposables.clear()
    }

    /** The advanced Wi-Fi entry (HG6145F3) opens the 2.4G band's settings, read from the router; fast roaming switched on is saved. */
    @Test
    fun advancedWifiOpensTheChosenBandAndSavesFastRoaming() {
        routerAs("HG6145F3", "COMMON", """{"GET_WIFI_ADVANCED_INFO": {"WIFIList": [{"SSIDIndex": "1", "Standard": "bgn",
            "Bandwidth": "0", "Channel": "6", "FastRoaming": "0"}]}}""")
        val choose = toolbox(ProductToolboxType.BrideLor, WifiSettingsAdvancedFreqChoose::class.java)
        OnRouterWifi.tap(choose.findViewById<View>(R.id.layout_wifi_freq_24g))
        val next = shadowOf(choose).nextStartedActivity
        assertEquals("G24", next.getStringExtra("KEY_BAND"))
        val screen = open(WifiSettingsAdvanced::class.java, next)
        waitFor { screen.latestResponse?.wifis?.firstOrNull()?.channel == "6" }
        val switches = screen.itemWidget.findViewById<RecyclerView>(R.id.choose_recyclerview)
        waitFor { switches.childCount > 0 }
        OnRouterWifi.tap(switches.getChildAt(0).findViewById<View>(R.id.switch_item_checkBox)) // fast roaming, the first
        OnRouterWifi.tap(screen.findViewById<MFCommonTitleBarWidget>(R.id.title_bar).rightTitleView!!)
        waitFor { router!!.read("GET_WIFI_ADVANCED_INFO").getAsJsonArray("WIFIList")[0].asJsonObject["FastRoaming"]?.asString == "1" }
    }

    /** The advanced Wi-Fi settings close, as the V1 screen does, when the router can't be read. */
    @Test
    fun advancedWifiClosesWhenTheRouterCantBeRead() {
        routerAs("HG6145F3", "COMMON").close() // the router is gone
        val screen = open(WifiSettingsAdvanced::class.java, Intent(host, WifiSettingsAdvanced::class.java).putExtra("KEY_BAND", "G24"))
        waitFor { screen.isFinishing }
    }

    /** The segmented speed test (HG3143F) started from its begin page reaches the router (stop halts the pointer's timer); the router's result shows the finish page. */
    @Test
    fun segmentedSpeedTestStarts() {
        routerAs("HG3143F", "COMMON", """{"GET_SEGMENT_SPEED_RESULT": {"Segments": [{"TestFURange": "1", "UpLoadSpeed": "20",
            "DownLoadSpeed": "100", "UpLatency": "9"}]}}""")
        val screen = toolbox(ProductToolboxType.SegmentSpeedTest, SegmentedSpeedTest::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, screen.beginLayout.visibility)
        OnRouterWifi.tap(screen.findViewById<View>(R.id.btn_start_test))
        OnRouterWifi.tap(screen.findViewById<View>(R.id.btn_stop_test)) // stops the pointer's timer
        assertTrue(screen.intervalDisposable!!.isDisposed)
        waitFor { router!!.read("GET_SEGMENT_SPEED_START").has("TaskID") }
        waitFor { screen.finishLayout.visibility == View.VISIBLE && screen.beginLayout.visibility == View.GONE }
    }

    /** The segmented speed test's history button opens this router's records from the platform (not another device's), each with its sections. */
    @Test
    fun segmentedSpeedTestHistoryShowsTheRecords() {
        val router = routerAs("HG3143F", "COMMON")
        val platform = PlatformStandIn.start(0).also { this.platform = it }
        UserSession.token = platform.signUp("13900000183", "44", "hash")[1]
        PlatformUrls.setUserPlatformUrl(platform.host())
        platform.addSpeedTest("13900000183", JsonParser.parseString("""[{"mac": "${router.mac()}", "segmentType": 3,
            "delay": "9", "downSpeed": "100", "upSpeed": "20", "speedTestTime": "2026-12-16 21:00"}]""").asJsonArray)
        platform.addSpeedTest("13900000183", JsonParser.parseString("""[{"mac": "FD:23:02:10:05:34", "segmentType": 3,
            "delay": "9", "downSpeed": "100", "upSpeed": "20", "speedTestTime": "2026-12-17 08:00"}]""").asJsonArray)
        val screen = toolbox(ProductToolboxType.SegmentSpeedTest, SegmentedSpeedTest::class.java)
        OnRouterWifi.tap(screen.findViewById<View>(R.id.title_bar_history))
        val history = open(SpeedTestRecordActivity::class.java, shadowOf(screen).nextStartedActivity)
        waitFor { history.adapter?.itemCount == 2 && history.recordRecyclerView.childCount > 0 } // the record and the footer
        val row = history.recordRecyclerView.getChildAt(0)
        assertEquals("2026-12-16 21:00", row.findViewById<TextView>(R.id.tv_create_date).text.toString())
        assertEquals("9", row.findViewById<TextView>(R.id.tv_main_router_to_internet_delay).text.toString())
    }

    /** Parental control (HG6145F) opens the shared v1 screen, which reads the router's rules. */
    @Test
    fun parentalControlReadsTheRules() {
        routerAs("HG6145F", "COMMON", """{"GET_PARENT_CONTROL_INFO": {"Enable": "1", "RuleTemplate": [{"Id": "1", "RuleName": "Homework"}]}}""")
        toolbox(ProductToolboxType.ParentControl, ParentalControlsActivity::class.java)
        waitFor { ParentalControlsViewModel.mainLiveData.value?.getOrNull()?.rules?.size == 1 }
    }

    /** The mesh search opens the router's pairing SSID and lists a child router once it joins. */
    @Test
    fun meshSearchFindsAJoiningChildRouter() {
        val router = routerAs("SR1041F", "COMMON")
        loadTopology()
        val screen = open(SearchChildRouterActivity::class.java, Intent(host, SearchChildRouterActivity::class.java))
        waitFor { field("GET_FILINK_SSID", "Enable") == "1" }
        router.put("GET_FILINK_TOPOLOGY_INFO", JsonParser.parseString("""{"ChildRouter": [{"Name": "Bedroom",
            "Mac": "02AB00C0FF01", "NetStatus": "1", "DeviceType": "SR1041F", "AreaCode": "COMMON"}]}""").asJsonObject)
        ProductTask.topologyTask.invoke()
        waitFor { screen.searchFinished }
        assertEquals("Bedroom", screen.childRouterAdapter.data.single().name)
        TopologyStore.disposables.clear()
    }

    /** The main screen as the splash opens it, signed in with this router bound to the account on the platform stand-in. */
    private fun mainScreenWith(model: String, area: String, state: String = "{}"): WelmeRexDeviceActivity {
        val r = RouterStandIn.start(model, area).also { router = it }
        JsonParser.parseString(state).asJsonObject.entrySet().forEach { r.put(it.key, it.value.asJsonObject) }
        val platform = PlatformStandIn.start(0).also { this.platform = it }
        host = Robolectric.buildActivity(SplashActivity::class.java).setup().also { opened.add(it) }.get()
        val user = platform.signUp("13900000162", "44", "hash")
        UserSession.username = user[0]
        UserSession.loginName = "13900000162"
        UserSession.areaCode = "44"
        UserSession.token = user[1]
        PlatformUrls.userPlatformUrl = platform.url()
        platform.bind("13900000162", r.mac(), model, area, "Living room")
        val main = Robolectric.buildActivity(WelmeRexDeviceActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WelmeRexDeviceActivity::class.java)).setup().also { opened.add(it) }.get()
        val tabs = main.findViewById<TabLayout>(com.welmerex.terminal.R.id.tab_layout)
        waitFor { tabs.tabCount == 3 }
        return main
    }

    private inline fun <reified T : Fragment> tab(screen: FragmentActivity): T {
        waitFor { screen.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return OnRouterWifi.onScreen(screen.supportFragmentManager.fragments.first { it is T } as T)
    }

    /** The overseas home tab shows the "check network" banner while the router reports no internet. */
    @Test
    fun homeShowsTheCheckNetworkBanner() {
        val screen = mainScreenWith("SR1041F", "COMMON", """{"GET_FILINK_TOPOLOGY_INFO": {"MainRouter": {"NetStatus": "0"}}}""")
        val home = tab<OverseasProductHomeFragment>(screen)
        waitFor { home.mWarningBannerView.visibility == View.VISIBLE }
        assertTrue(showsText(home.mWarningBannerView, screen.getString(R.string.product_router_check_network_banner)))
    }

    /** The toolbox tab builds the entries of model, area and work mode: SR1041E on PAK_CYBERNET_Trunk in router mode has child protection enabled, and it opens. */
    @Test
    fun toolboxOffersChildProtectionInRouterMode() {
        val screen = mainScreenWith("SR1041E", "PAK_CYBERNET_Trunk")
        val toolbox = tab<OverseasProductToolboxFragment>(screen)
        waitFor { toolbox.toolboxItems.any { it.type == ProductToolboxType.ChildProtection } }
        val entry = toolbox.toolboxItems.first { it.type == ProductToolboxType.ChildProtection }
        assertTrue(!entry.disabled)
        OnRouterWifi.tap(toolbox, entry)
        assertEquals(ChildProtectionActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** The overseas settings tab opens the firmware upgrade, which has the router download the platform's newer version. */
    @Test
    fun settingsOpenTheFirmwareUpgradeWhichDownloadsTheNewVersion() {
        val screen = mainScreenWith("SR1041F", "COMMON")
        platform!!.addFirmware(JsonParser.parseString("""{"name": "SR1041F-1.1.0", "model": "SR1041F", "areaCode": "COMMON",
            "hardwareVer": "1.0", "version": "1.1.0", "url": "http://firmware.example/SR1041F-1.1.0.bin", "isPriority": false,
            "isNeedRestart": "1"}""").asJsonObject)
        OnRouterWifi.tap(tab<OverseasProductSettingsFragment>(screen).productUpgradeView)
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(FirmwareUpgradeActivity::class.java.name, next.component!!.className)
        val opening = Robolectric.buildActivity(FirmwareUpgradeActivity::class.java, next).create().also { opened.add(it) }
        Thread.sleep(2000) // main thread busy after initData, as on a slow machine, while the platform and the router answer
        val upgrade = opening.start().postCreate(null).resume().visible().topActivityResumed(true).get()
        val rows = upgrade.findViewById<RecyclerView>(R.id.recycler_view_device_update)
        waitFor { rows.childCount == 1 && showsText(rows.getChildAt(0), "1.0.0->1.1.0") }
        OnRouterWifi.tap(upgrade.mProgressButtonView.findViewById<View>(com.welmerex.terminal.widget.R.id.btn_desc))
        waitFor { router!!.read("UPGRADE").getAsJsonObject("MainRouter")?.get("UpdateUrl")?.asString == "http://firmware.example/SR1041F-1.1.0.bin" }
    }

    private companion object {
        /** The stand-in's main router (SR1041F) with one device, a tablet, in its topology. */
        const val MAIN_WITH_TABLET = """{"Name": "SR1041F", "Mac": "02AB00C0FFEE", "NetStatus": "1", "DeviceType": "SR1041F",
            "AreaCode": "COMMON", "FWVersion": "1.0.0", "MainBaseInfo": [{"Mac": "02:00:00:00:00:01", "Name": "Tablet",
            "ByName": "Tablet", "ip": "192.0.2.30"}]}"""
    }

    private fun confirm(screen: FragmentActivity) {
        waitFor { screen.supportFragmentManager.findFragmentByTag("MFConfirmDialog") != null }
        OnRouterWifi.tap(screen.supportFragmentManager.findFragmentByTag("MFConfirmDialog")!!.requireView()
            .findViewById<View>(com.welmerex.terminal.product.lib.R.id.btn_mf_confirm_dlg_sure))
    }
}
