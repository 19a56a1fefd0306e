package com.welmerex.terminal.product.chinese.sr120c;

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
import com.welmerex.terminal.base.provider.ProductHomeBean;
import com.welmerex.terminal.product.chinese.R;
import com.welmerex.terminal.product.chinese.sr120c.view.WifiSettingsActivity;
import com.welmerex.terminal.product.lib.widget.MFWifiLightWidget;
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

/** SR120C family screens against the router stand-in answering as an SR120-C, reached over the phone's Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
// The suite's one answer of the native signature check (StartTest's shadow).
@Config(shadows = StartTest.AcceptingNativeLib.class)
public class Sr120cScreensTest {

    private RouterStandIn router;

    @Before
    public void joinTheRoutersWifi() throws Exception {
        router = RouterStandIn.start("SR120-C", "COMMON");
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
        Robolectric.buildActivity(SplashActivity.class).setup();
        new ProductProvider().setProductManagerData(new ProductHomeBean(router.mac(), null, "SR120-C", "SR120-C",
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

    private String savedSsid() {
        for (JsonElement e : router.read("GET_WIFI_LIST_INFO").getAsJsonArray("WIFIList")) {
            JsonObject wifi = e.getAsJsonObject();
            if ("1".equals(wifi.get("SSIDIndex").getAsString())) {
                return wifi.get("SSID").getAsString();
            }
        }
        return null;
    }

    /** Job 88: the Wi-Fi settings screen (opened as the home Wi-Fi card opens it) shows the router's SSID and saves a new one to it. */
    @Test
    public void wifiSettingsLoadsAndSavesTheSsid() throws Exception {
        WifiSettingsActivity screen = Robolectric.buildActivity(WifiSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WifiSettingsActivity.class)).setup().get();
        MFWifiLightWidget wifiView = screen.findViewById(R.id.mf_wifi);
        await(() -> "Router-2.4G".equals(wifiView.getWifiSsid()));
        assertEquals("Router-2.4G", wifiView.getWifiSsid());

        wifiView.setWifiSSid("Home-SR120-C");
        screen.findViewById(R.id.title_bar_right_view).performClick();
        await(() -> "Home-SR120-C".equals(savedSsid()));
        assertEquals("Home-SR120-C", savedSsid());
    }
}
