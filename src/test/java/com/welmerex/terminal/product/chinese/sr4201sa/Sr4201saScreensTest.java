package com.welmerex.terminal.product.chinese.sr4201sa;

import static com.welmerex.terminal.OnRouterWifi.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.device.ProductTask;
import app.device.TopologyStore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.material.tabs.TabLayout;
import com.welmerex.terminal.SplashActivity;
import com.welmerex.terminal.OnRouterWifi;
import com.welmerex.terminal.StartTest;
import com.welmerex.terminal.base.provider.ProductHomeBean;
import com.welmerex.terminal.device.WelmeRexDeviceActivity;
import com.welmerex.terminal.product.chinese.R;
import com.welmerex.terminal.product.chinese.sr4201sa.view.DeviceDetailActivity;
import com.welmerex.terminal.product.chinese.sr4201sa.view.FirewallActivity;
import com.welmerex.terminal.product.chinese.sr4201sa.view.IndicatorLight;
import com.welmerex.terminal.product.chinese.sr4201sa.view.InternetAccessTypeActivity;
import com.welmerex.terminal.product.chinese.sr4201sa.view.PppoeActivity;
import com.welmerex.terminal.product.chinese.sr4201sa.view.ProductDetailActivity;
import com.welmerex.terminal.product.chinese.sr4201sa.view.WifiModeActivity;
import com.welmerex.terminal.product.chinese.sr4201sa.view.WifiSettingsActivity;
import com.welmerex.terminal.product.lib.provider.ProductProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import stub.router.RouterStandIn;

/** SR4201SA ("R3") screens against the router stand-in answering as an SR4201SA, reached over the phone's Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
// The suite's one answer of the native signature check (StartTest's shadow): WelmeRexNativeLib.INSTANCE is made once
// per Robolectric sandbox and keeps the shadow class of the first test that touched it.
@Config(shadows = StartTest.AcceptingNativeLib.class)
public class Sr4201saScreensTest {

    private RouterStandIn router;

    @Before
    public void joinTheRoutersWifi() throws Exception {
        router = RouterStandIn.start("SR4201SA", "COMMON");
        Context app = RuntimeEnvironment.getApplication();
        OnRouterWifi.join();
        // The app starts from its launcher (the splash marks the start); then the router the home screen
        // opens becomes the current product, as ProductRepositoryViewModel does.
        Robolectric.buildActivity(SplashActivity.class).setup();
        new ProductProvider().setProductManagerData(bean);
        // the router as found: the main node of its mesh, one phone on it
        router.put("GET_FILINK_TOPOLOGY_INFO", JsonParser.parseString("{MainRouter: {Name: 'R3', Mac: '" + router.mac()
                + "', NetStatus: '1', DeviceType: 'SR4201SA', AreaCode: 'COMMON', FWVersion: '1.0.0', MeshEnable: '1', MeshMode: '1',"
                + " MainBaseInfo: [{Mac: '" + PHONE + "', Name: 'Phone', ip: '127.0.0.2', NetStatus: '1', AccessType: '0',"
                + " SpeedLimit: '0'}]}}").getAsJsonObject());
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

    private static final String PHONE = "AA:BB:CC:00:11:22";
    private final ProductHomeBean bean = new ProductHomeBean(RouterStandIn.DEFAULT_MAC, null, "R3", "SR4201SA",
            "COMMON", true, "", "", false);

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent == null ? new Intent(RuntimeEnvironment.getApplication(),
                screen) : intent).setup().get();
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


    /** The screens started from this one since the last look (the home also starts its firmware check). */
    private static java.util.List<String> started(Activity from) {
        java.util.List<String> all = new java.util.ArrayList<>();
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) all.add(i.getComponent().getClassName());
        return all;
    }

    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > end);
    }

    private JsonObject wifi(String index) {
        for (JsonElement e : router.read("GET_WIFI_LIST_INFO").getAsJsonArray("WIFIList")) {
            if (index.equals(e.getAsJsonObject().get("SSIDIndex").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String savedSsid(String index) {
        return wifi(index).get("SSID").getAsString();
    }

    /** Job 111: the Wi-Fi settings screen loads the 2.4G SSID from the router and saves a new one to it. */
    @Test
    public void wifiSettingsLoadsAndSavesTheSsid() throws Exception {
        WifiSettingsActivity screen = Robolectric.buildActivity(WifiSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WifiSettingsActivity.class)).setup().get();
        await(() -> "Router-2.4G".equals(screen.m2gWifiView.getSsidEditText().getText().toString()));
        assertEquals("Router-2.4G", screen.m2gWifiView.getSsidEditText().getText().toString());

        screen.m2gWifiView.getSsidEditText().setText("Home-R3");
        screen.findViewById(com.welmerex.terminal.product.chinese.R.id.title_bar_right_view).performClick();
        await(() -> "Home-R3".equals(savedSsid("1")));
        assertEquals("Home-R3", savedSsid("1"));
    }

    /** Job 108: the home tab shows the router's Wi-Fi and the phone on it. */
    @Test
    public void homeTabShowsTheRouterAndItsDevices() throws Exception {
        WelmeRexDeviceActivity main = open(WelmeRexDeviceActivity.class, null);
        main.setCurrentProduct(bean);
        await(() -> shown(main).contains(PHONE));
        assertTrue(shown(main), shown(main).contains(PHONE));
        assertTrue(shown(main), shown(main).contains("Router-2.4G"));
    }

    /** Jobs 109 and 110: the router detail (home tree) shows its MAC and one device online, the device detail the phone's IP. */
    @Test
    public void routerAndDeviceDetailShowWhatTheRouterReports() throws Exception {
        ProductDetailActivity detail = open(ProductDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ProductDetailActivity.class).putExtra("CurrentMac", router.mac()));
        await(() -> shown(detail).contains("02:AB:00:C0:FF:EE"));
        assertTrue(shown(detail), shown(detail).contains("02:AB:00:C0:FF:EE"));
        assertTrue(shown(detail), shown(detail).contains(detail.getString(R.string.product_router_online_device, 1)));

        DeviceDetailActivity device = open(DeviceDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DeviceDetailActivity.class).putExtra("DeviceFormatMac", PHONE));
        await(() -> "127.0.0.2".equals(device.ipView.getDescTextView().getText().toString()));
        assertEquals("127.0.0.2", device.ipView.getDescTextView().getText().toString());
    }

    /** Job 115: choosing PPPoE opens the account screen, which saves the account to the router. */
    @Test
    public void internetAccessPppoeSavesTheAccount() throws Exception {
        InternetAccessTypeActivity types = open(InternetAccessTypeActivity.class, null);
        settle(); // the screen loads what the router has
        types.pppoeView.performClick();
        types.findViewById(R.id.title_bar_right_view).performClick();
        Intent next = shadowOf(types).getNextStartedActivity();
        assertEquals(PppoeActivity.class.getName(), next.getComponent().getClassName());
        PppoeActivity pppoe = open(PppoeActivity.class, next);
        pppoe.mAccountView.getInputView().setText("home-account");
        pppoe.mPasswordView.getInputView().setText("secret-1");
        pppoe.findViewById(R.id.title_bar_right_view).performClick();
        await(() -> router.read("GET_HG_PPPOE_INFO").has("Account"));
        assertEquals("home-account", router.read("GET_HG_PPPOE_INFO").get("Account").getAsString());
    }

    /** Job 121: switching DoS protection on in the firewall screen (toolbox) stores it on the router. */
    @Test
    public void firewallSwitchesDosProtectionOn() throws Exception {
        FirewallActivity screen = open(FirewallActivity.class, null);
        settle(); // the screen loads what the router has
        screen.mFirewallDOSlItemView.performClick();
        await(() -> router.read("GET_FIREWALL_INFO").has("dos_protection_enable"));
        assertEquals("1", router.read("GET_FIREWALL_INFO").get("dos_protection_enable").getAsString());
    }

    /** Job 120: the indicator light switch (toolbox) turns the router's LEDs on. */
    @Test
    public void indicatorLightSwitchesTheLedsOn() throws Exception {
        IndicatorLight screen = open(IndicatorLight.class, null);
        settle();
        screen.mSwitchView.performClick();
        await(() -> router.read("GET_LED_SWITCH").has("Switch"));
        assertEquals("1", router.read("GET_LED_SWITCH").get("Switch").getAsString());
    }

    /** Job 124: the settings tab opens the family's Wi-Fi settings and internet access screens. */
    @Test
    public void settingsTabOpensTheFamilysScreens() throws Exception {
        WelmeRexDeviceActivity main = open(WelmeRexDeviceActivity.class, null);
        main.setCurrentProduct(bean);
        ((TabLayout) main.findViewById(com.welmerex.terminal.R.id.tab_layout)).getTabAt(2).select();
        await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof Sr4201saProductSettingsFragment));
        Sr4201saProductSettingsFragment settings = (Sr4201saProductSettingsFragment) main.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof Sr4201saProductSettingsFragment).findFirst().get();
        settings.getWifiSettingsView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(started(main).contains(WifiSettingsActivity.class.getName()));
        settings.getInternetSettingsView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(started(main).contains(InternetAccessTypeActivity.class.getName()));
    }

    /** Job 117: choosing the through-wall Wi-Fi mode sets the router's Wi-Fi to full power. */
    @Test
    public void wifiModeThroughWallSetsFullPower() throws Exception {
        router.put("GET_WIFI_LIST_INFO", JsonParser.parseString("{WIFIList: [{SSIDIndex: '1', PowerLevel: '50'}]}")
                .getAsJsonObject());
        WifiModeActivity screen = open(WifiModeActivity.class, null);
        settle();
        screen.mItemThroughWallView.performClick();
        await(() -> "100".equals(wifi("1").get("PowerLevel").getAsString()));
        assertEquals("100", wifi("1").get("PowerLevel").getAsString());
    }
}
