package com.welmerex.terminal.product.chinese.lg6121f;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkCapabilities;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welmerex.terminal.SplashActivity;
import com.welmerex.terminal.StartTest;
import com.welmerex.terminal.base.business.ProductType;
import com.welmerex.terminal.base.provider.ProductHomeBean;
import com.welmerex.terminal.product.chinese.R;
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
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.function.BooleanSupplier;

import stub.router.RouterStandIn;

/** LG6121F (5G CPE) screens against the router stand-in answering as an LG6121F, reached over the phone's Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
// The suite's one answer of the native signature check (StartTest's shadow; see Sr4201saScreensTest).
@Config(shadows = StartTest.AcceptingNativeLib.class)
public class Lg6121fScreensTest {

    private RouterStandIn router;
    private SplashActivity splash;

    @Before
    public void joinTheRoutersWifi() throws Exception {
        router = RouterStandIn.start("LG6121F", "COMMON");
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F; // 127.0.0.1, lowest byte first
        shadowOf(wifi).setDhcpInfo(dhcp);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // The app starts from its launcher, then the router the home screen opens becomes the current product.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        new ProductProvider().setProductManagerData(new ProductHomeBean(router.mac(), null, "LG6121F", "LG6121F",
                "COMMON", true, "", "", false));
    }

    @After
    public void stopTheRouter() {
        router.close();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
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
}
