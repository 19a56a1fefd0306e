package com.welmerex.terminal.product.cross.xr2142t;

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
import com.welmerex.terminal.product.cross.xr2142t.view.WifiSettingsActivity;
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

/** XR2142T ("X1") screens against the router stand-in answering as an XR2142T, reached over the phone's Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
// The suite's one answer of the native signature check (StartTest's shadow): WelmeRexNativeLib.INSTANCE is made once
// per Robolectric sandbox and keeps the shadow class of the first test that touched it.
@Config(shadows = StartTest.AcceptingNativeLib.class)
public class Xr2142tScreensTest {

    private RouterStandIn router;

    @Before
    public void joinTheRoutersWifi() throws Exception {
        router = RouterStandIn.start("XR2142T", "COMMON");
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
        // The app starts from its launcher (the splash marks the start); then the router the home screen
        // opens becomes the current product, as ProductRepositoryViewModel does.
        Robolectric.buildActivity(SplashActivity.class).setup();
        new ProductProvider().setProductManagerData(new ProductHomeBean(router.mac(), null, "X1", "XR2142T",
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

    /** Job 150: the Wi-Fi settings screen loads the 2.4G SSID from the router and saves a new one to it. */
    @Test
    public void wifiSettingsLoadsAndSavesTheSsid() throws Exception {
        WifiSettingsActivity screen = Robolectric.buildActivity(WifiSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WifiSettingsActivity.class)).setup().get();
        await(() -> "Router-2.4G".equals(screen.m2gWifiView.getSsidEditText().getText().toString()));
        assertEquals("Router-2.4G", screen.m2gWifiView.getSsidEditText().getText().toString());

        screen.m2gWifiView.getSsidEditText().setText("Home-X1");
        screen.findViewById(com.welmerex.terminal.product.cross.R.id.title_bar_right_view).performClick();
        await(() -> "Home-X1".equals(savedSsid("1")));
        assertEquals("Home-X1", savedSsid("1"));
    }
}
