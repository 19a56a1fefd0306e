package com.welmerex.terminal.product.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.callbacks.PlatformUrls;
import app.config.UserSession;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welmerex.terminal.SplashActivity;
import com.welmerex.terminal.OnRouterWifi;
import com.welmerex.terminal.StartTest;
import com.welmerex.terminal.device.WelmeRexDeviceActivity;
import com.welmerex.terminal.product.config.binding.ConfigCellularGuideActivity;
import com.welmerex.terminal.product.config.binding.ConfigCommonConnectionMethodActivity;
import com.welmerex.terminal.product.config.binding.ConfigCommonGuideActivity;
import com.welmerex.terminal.product.config.common.ConfigAdministratorActivity;
import com.welmerex.terminal.product.config.common.ConfigWifiSettingsActivity;
import com.welmerex.terminal.product.config.common.ConfigWifiSettingsFinishActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stub.platform.PlatformStandIn;
import stub.router.RouterStandIn;

/**
 * The first-time setup wizard (jobs 57-60) as the main screen's search starts it for the router on the
 * phone's Wi-Fi (the router stand-in at the gateway 127.0.0.1), clicked through screen by screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartTest.AcceptingNativeLib.class)
public class SetupWizardTest {

    private RouterStandIn router;
    private PlatformStandIn platform;
    private ActivityController<WelmeRexDeviceActivity> main;

    @Before
    public void joinTheRoutersWifi() throws Exception {
        router = RouterStandIn.start("SR1041H", "COMMON");
        platform = PlatformStandIn.start(0);
        Context app = RuntimeEnvironment.getApplication();
        OnRouterWifi.join();
        Robolectric.buildActivity(SplashActivity.class).setup();
    }

    @After
    public void stopTheStandIns() {
        main.pause().stop().destroy();
        router.close();
        platform.close();
    }

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting for " + what, done.getAsBoolean());
    }

    /** The screen that [from] starts next, brought up with the intent it built. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        await(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return (T) Robolectric.buildActivity(type, intent).setup().get();
    }

    private String savedSsid() {
        for (JsonElement e : router.read("GET_WIFI_LIST_INFO").getAsJsonArray("WIFIList")) {
            JsonObject wifi = e.getAsJsonObject();
            if ("1".equals(wifi.get("SSIDIndex").getAsString())) return wifi.get("SSID").getAsString();
        }
        return null;
    }

    /**
     * Jobs 57, 59, 60: signed in with no router bound, the main screen finds the router; its wizard saves the
     * Wi-Fi name and admin password to the router, verifies the admin password and binds the router, which the
     * main screen then opens.
     */
    @Test
    public void wiredRouterIsSetUpAndBound() throws Exception {
        String[] user = platform.signUp("13900000057", "44", "hash");
        UserSession.INSTANCE.setUsername(user[0]);
        UserSession.INSTANCE.setLoginName("13900000057");
        UserSession.INSTANCE.setAreaCode("44");
        UserSession.INSTANCE.setToken(user[1]);
        PlatformUrls.INSTANCE.setUserPlatformUrl(platform.url());
        main = Robolectric.buildActivity(WelmeRexDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelmeRexDeviceActivity.class)).setup();

        ConfigCommonGuideActivity guide = next(main.get(), ConfigCommonGuideActivity.class);
        ConfigWifiSettingsActivity wifi = next(guide, ConfigWifiSettingsActivity.class);
        await("the router's Wi-Fi", () -> !wifi.isLoading());
        wifi.wifiWidget.setWifiSSid("Home");
        wifi.wifiWidget.setWifiPassword("Secret#2024");
        wifi.administratorWidget.setAdministratorPassword("Admin#2024");
        shadowOf(Looper.getMainLooper()).idle();
        wifi.findViewById(R.id.btn_next_step).performClick();

        ConfigWifiSettingsFinishActivity finish = next(wifi, ConfigWifiSettingsFinishActivity.class);
        assertEquals("Home", savedSsid());
        assertEquals("Admin#2024", router.read("GET_WEB_LOGIN_INFO").get("Password").getAsString());
        finish.findViewById(R.id.btn_go_to_bind).performClick();

        ConfigAdministratorActivity admin = next(finish, ConfigAdministratorActivity.class);
        admin.findViewById(R.id.btn_verify).performClick();
        TabLayout tabs = main.get().findViewById(com.welmerex.terminal.device.R.id.tab_layout);
        await("the bound router's tabs", () -> tabs.getTabCount() == 3);
        assertEquals("13900000057", platform.boundTo(router.mac()));
    }

    /** Job 58 (its start): a 5G/4G CPE found by the search opens the cellular guide, offering cellular or wired. */
    @Test
    public void cellularRouterOpensTheCellularGuide() throws Exception {
        router.close();
        router = RouterStandIn.start("LG6121F", "COMMON");
        UserSession.INSTANCE.setToken("");
        main = Robolectric.buildActivity(WelmeRexDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelmeRexDeviceActivity.class)).setup();
        ConfigCellularGuideActivity guide = next(main.get(), ConfigCellularGuideActivity.class);
        assertTrue(guide.findViewById(R.id.btn_cellular_network).isShown());
        assertTrue(guide.findViewById(R.id.btn_wired_network).isShown());
    }

    /** Jobs 56 and 57 (no cable yet): the wizard asks how to connect the router, shows its help, and goes on once the cable is in. */
    @Test
    public void unpluggedRouterAsksForTheConnectionMethod() throws Exception {
        JsonObject uplink = new JsonObject();
        uplink.addProperty("UpLinkStatus", "0");
        router.put("GET_HG_UPLINK_STATUS", uplink);
        UserSession.INSTANCE.setToken("");
        main = Robolectric.buildActivity(WelmeRexDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelmeRexDeviceActivity.class)).setup();
        ConfigCommonGuideActivity guide = next(main.get(), ConfigCommonGuideActivity.class);
        ConfigCommonConnectionMethodActivity method = next(guide, ConfigCommonConnectionMethodActivity.class);
        method.findViewById(R.id.tv_jump_to_router_connection_method_helper).performClick();
        await("the connection-method help", () ->
                method.getSupportFragmentManager().findFragmentByTag("ProductConnectionMethodDialog") != null);

        uplink.addProperty("UpLinkStatus", "1");
        router.put("GET_HG_UPLINK_STATUS", uplink);
        next(method, ConfigWifiSettingsActivity.class);
    }
}
