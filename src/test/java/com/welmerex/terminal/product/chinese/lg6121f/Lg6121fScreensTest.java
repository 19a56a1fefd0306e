package com.welmerex.terminal.product.chinese.lg6121f;

import static com.welmerex.terminal.OnRouterWifi.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import app.device.ProductTask;
import app.device.TopologyStore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welmerex.terminal.SplashActivity;
import com.welmerex.terminal.OnRouterWifi;
import com.welmerex.terminal.StartTest;
import com.welmerex.terminal.base.business.ProductType;
import com.welmerex.terminal.base.provider.ProductHomeBean;
import com.welmerex.terminal.device.WelmeRexDeviceActivity;
import com.welmerex.terminal.product.chinese.R;
import com.welmerex.terminal.product.chinese.lg6121f.view.CellularTrafficManagerActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.DeviceDetailActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.DhcpServerActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.IndicatorLight;
import com.welmerex.terminal.product.chinese.lg6121f.view.InternetAccessTypeActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.MobileNetWorkSettingsActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.ProductDetailActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.RadioFrequencyActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.SimCardInfoActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.SimLockActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.WifiSettingsActivity;
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.WifiViewModel;
import com.welmerex.terminal.product.lib.provider.ProductProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.stream.Collectors;

import stub.router.RouterStandIn;

/** LG6121F (5G CPE) screens against the router stand-in answering as an LG6121F, reached over the phone's Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
// The suite's one answer of the native signature check (StartTest's shadow; see Sr4201saScreensTest).
@Config(shadows = StartTest.AcceptingNativeLib.class)
public class Lg6121fScreensTest {

    private static final String PHONE = "AA:BB:CC:00:11:22";
    private final ProductHomeBean bean = new ProductHomeBean(RouterStandIn.DEFAULT_MAC, null, "LG6121F", "LG6121F",
            "COMMON", true, "", "", false);
    private RouterStandIn router;
    private SplashActivity splash;

    @Before
    public void joinTheRoutersWifi() throws Exception {
        router = RouterStandIn.start("LG6121F", "COMMON");
        Context app = RuntimeEnvironment.getApplication();
        OnRouterWifi.join();
        // The app starts from its launcher, then the router the home screen opens becomes the current product.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        new ProductProvider().setProductManagerData(bean);
        // the router as found: one phone on it
        router.put("GET_FILINK_TOPOLOGY_INFO", JsonParser.parseString("{MainRouter: {Name: 'LG6121F', Mac: '"
                + router.mac() + "', NetStatus: '1', DeviceType: 'LG6121F', AreaCode: 'COMMON', FWVersion: '1.0.0',"
                + " MainBaseInfo: [{Mac: '" + PHONE
                + "', Name: 'Phone', ip: '127.0.0.2', NetStatus: '1', AccessType: '0', SpeedLimit: '0'}]}}")
                .getAsJsonObject());
        TopologyStore.INSTANCE.setProductMac(router.mac());
        TopologyStore.INSTANCE.queryTopology();
        ProductTask.Companion.getTopologyTask().invoke();
        await(() -> TopologyStore.INSTANCE.getMainRouter() != null);
    }

    @After
    public void stopTheRouter() {
        TopologyStore.INSTANCE.getDisposables().clear();
        router.close();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent == null ? new Intent(RuntimeEnvironment.getApplication(),
                screen) : intent).setup().get();
    }


    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > end);
    }

    /** The texts a user sees in a view tree, one after the other. */
    private static String shown(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static String shown(Activity screen) {
        return shown(screen.getWindow().getDecorView());
    }

    private String savedSsid(String index) {
        for (JsonElement e : router.read("GET_WIFI_LIST_INFO").getAsJsonArray("WIFIList")) {
            JsonObject wifi = e.getAsJsonObject();
            if (index.equals(wifi.get("SSIDIndex").getAsString())) {
                return wifi.get("SSID").getAsString();
            }
        }
        return null;
    }

    /** Job 137: the Wi-Fi settings screen the app opens for an LG6121F shows the router's 2.4G SSID and saves a new one to it. */
    @Test
    public void wifiSettingsLoadsAndSavesTheSsid() throws Exception {
        // As the settings tab opens it, from a screen of the app.
        WifiViewModel.Companion.startWifiSettingsPage(splash, ProductType.ROUTER_LG6121F);
        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertEquals(WifiSettingsActivity.class.getName(), opened.getComponent().getClassName());
        WifiSettingsActivity screen = Robolectric.buildActivity(WifiSettingsActivity.class, opened).setup().get();
        await(() -> "Router-2.4G".equals(screen.getM2gWifiView().getWifiSsid()));
        assertEquals("Router-2.4G", screen.getM2gWifiView().getWifiSsid());

        screen.getM2gWifiView().setWifiSSid("Home-LG6121F");
        screen.findViewById(R.id.title_bar_right_title).performClick(); // the title bar's save text
        await(() -> "Home-LG6121F".equals(savedSsid("1")));
        assertEquals("Home-LG6121F", savedSsid("1"));
    }

    /** Job 125: the home tab shows the phone on the router and the cards for mobile network and SMS. */
    @Test
    public void homeTabShowsTheCellularCards() throws Exception {
        WelmeRexDeviceActivity main = open(WelmeRexDeviceActivity.class, null);
        main.setCurrentProduct(bean);
        await(() -> !main.getSupportFragmentManager().getFragments().isEmpty());
        View home = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Lg6121fProductHomeFragment).findFirst().get().requireView();
        await(() -> shown(home).contains(PHONE));
        assertTrue(shown(home), shown(home).contains(PHONE));
        Lg6121fProductHomeFragment tab = (Lg6121fProductHomeFragment) main.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof Lg6121fProductHomeFragment).findFirst().get();
        String cards = tab.mToolboxAdapter.getData().stream().map(b -> b.getName()).collect(Collectors.joining("|"));
        assertTrue(cards, cards.contains(main.getString(R.string.product_router_mobile_network_manager)));
        assertTrue(cards, cards.contains(main.getString(R.string.product_router_sms_manager)));
    }

    /** Job 126: the cellular traffic screen (home card) shows the router's download of the day. */
    @Test
    public void cellularTrafficShowsTheDayUsage() throws Exception {
        CellularTrafficManagerActivity screen = open(CellularTrafficManagerActivity.class, null);
        await(() -> shown(screen).contains("|300|"));
        assertTrue(shown(screen), shown(screen).contains("|300|"));
    }

    /** Job 130: the SIM card screen shows the IMEI and operator the router reports. */
    @Test
    public void simCardInfoShowsTheImei() throws Exception {
        SimCardInfoActivity screen = open(SimCardInfoActivity.class, null);
        await(() -> shown(screen).contains("860000000000001"));
        assertTrue(shown(screen), shown(screen).contains("860000000000001"));
        assertTrue(shown(screen), shown(screen).contains("Carrier"));
    }

    /** Job 135: a wrong PIN shows the tries left; the right one unlocks the SIM and closes the screen. */
    @Test
    public void simLockUnlocksWithThePin() throws Exception {
        router.put("GET_SIM_STATUS", JsonParser.parseString("{State: '2', RetryTimes: '3'}").getAsJsonObject());
        SimLockActivity screen = open(SimLockActivity.class, null); // as the home's SIM-locked banner opens it
        screen.mPinEditView.setText("0000");
        screen.mVerifyPinView.performClick();
        await(() -> screen.mPinErrorTipsView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.mPinErrorTipsView.getVisibility());
        assertEquals("2", router.read("GET_SIM_STATUS").get("RetryTimes").getAsString());

        Thread.sleep(600); // the button takes one tap per 500 ms
        screen.mPinEditView.setText("1234");
        screen.mVerifyPinView.performClick();
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("1", router.read("GET_SIM_STATUS").get("State").getAsString());
    }

    /** Job 144: the router detail (home header) shows the router's firmware, the device detail the phone's IP. */
    @Test
    public void routerAndDeviceDetailShowWhatTheRouterReports() throws Exception {
        ProductDetailActivity router = open(ProductDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ProductDetailActivity.class).putExtra("CurrentMac", this.router.mac()));
        await(() -> "1.0.0".equals(router.getMProductSoftwareVersion().getTitleDetail()));
        assertEquals("1.0.0", router.getMProductSoftwareVersion().getTitleDetail());

        DeviceDetailActivity device = open(DeviceDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DeviceDetailActivity.class).putExtra("DeviceFormatMac", PHONE));
        await(() -> "127.0.0.2".equals(device.ipView.getDescText()));
        assertEquals("127.0.0.2", device.ipView.getDescText());
    }

    /** Job 136: choosing cellular as the uplink (settings tab) sets the router's uplink mode once the SIM is there. */
    @Test
    public void internetAccessTypeSwitchesToCellular() throws Exception {
        InternetAccessTypeActivity screen = open(InternetAccessTypeActivity.class, null);
        screen.mItemCellularView.performClick();
        screen.mNextStepView.performClick();
        await(() -> router.read("GET_UPLINK_NETWORK_MODE").has("LinkMode"));
        assertEquals("1", router.read("GET_UPLINK_NETWORK_MODE").get("LinkMode").getAsString());
    }

    /** Job 131: the flight mode switch of the mobile network settings turns flight mode on in the router. */
    @Test
    public void mobileNetworkSettingsTurnFlightModeOn() throws Exception {
        MobileNetWorkSettingsActivity screen = open(MobileNetWorkSettingsActivity.class, null);
        settle(); // the screen loads what the router has
        screen.mFlightModeView.getSwitchView().performClick();
        await(() -> "1".equals(router.read("GET_MOBILE_NETWORK").get("FlightMode").getAsString()));
        assertEquals("1", router.read("GET_MOBILE_NETWORK").get("FlightMode").getAsString());
    }

    /** Job 140: switching the IPv4 DHCP server on sends it to the router. */
    @Test
    public void dhcpServerSwitchesIpv4On() throws Exception {
        DhcpServerActivity screen = open(DhcpServerActivity.class, null);
        settle(); // the screen loads what the router has
        screen.mIpv4DhcpView.getSwitchView().performClick();
        await(() -> router.read("GET_DHCP_SERVICE_SWITCH").has("Enable"));
        assertEquals("1", router.read("GET_DHCP_SERVICE_SWITCH").get("Type").getAsString());
        assertEquals("1", router.read("GET_DHCP_SERVICE_SWITCH").get("Enable").getAsString());
    }

    /** Job 142: the indicator light switch turns the router's LEDs on. */
    @Test
    public void indicatorLightSwitchesTheLedsOn() throws Exception {
        IndicatorLight screen = open(IndicatorLight.class, null);
        settle(); // the screen loads what the router has
        screen.switchView.performClick();
        await(() -> router.read("GET_LED_SWITCH").has("Switch"));
        assertEquals("1", router.read("GET_LED_SWITCH").get("Switch").getAsString());
    }

    /** Job 133: the radio signal screen shows the cell the router is on. */
    @Test
    public void radioFrequencyShowsTheSignal() throws Exception {
        router.put("GET_RF_SIGNAL_INFO", JsonParser.parseString("{NetMode: '5G', PCI: '321'}").getAsJsonObject());
        RadioFrequencyActivity screen = open(RadioFrequencyActivity.class, null);
        await(() -> shown(screen).contains("321"));
        assertTrue(shown(screen), shown(screen).contains("PCI|321|"));
    }
}
