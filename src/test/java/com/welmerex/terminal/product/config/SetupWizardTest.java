package com.welmerex.terminal.product.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.callbacks.PlatformUrls;
import app.config.UserSession;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.welmerex.terminal.AppOnRouterWifi;
import com.welmerex.terminal.OnRouterWifi;
import com.welmerex.terminal.StartTest;
import com.welmerex.terminal.device.WelmeRexDeviceActivity;
import com.welmerex.terminal.product.config.binding.ConfigCellularCellularActivity;
import com.welmerex.terminal.product.config.binding.ConfigCellularGuideActivity;
import com.welmerex.terminal.product.config.binding.ConfigCellularInternetAccessActivity;
import com.welmerex.terminal.product.config.binding.ConfigCellularInternetAccessTypeActivity;
import com.welmerex.terminal.product.config.binding.ConfigCellularSimLockActivity;
import com.welmerex.terminal.product.config.binding.ConfigCommonConnectionMethodActivity;
import com.welmerex.terminal.product.config.binding.ConfigCommonGuideActivity;
import com.welmerex.terminal.product.config.binding.ConfigCommonInternetAccessActivity;
import com.welmerex.terminal.product.config.binding.ConfigCommonInternetAccessTypeActivity;
import com.welmerex.terminal.product.config.common.ConfigAdministratorActivity;
import com.welmerex.terminal.product.config.common.ConfigPppoeActivity;
import com.welmerex.terminal.product.config.common.ConfigWifiSettingsActivity;
import com.welmerex.terminal.product.config.common.ConfigWifiSettingsFinishActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * The first-time setup wizard as the main screen's search starts it for the router on the
 * phone's Wi-Fi (the router stand-in at the gateway 127.0.0.1), clicked through screen by screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartTest.AcceptingNativeLib.class)
public class SetupWizardTest extends AppOnRouterWifi {

    private ActivityController<WelmeRexDeviceActivity> main;

    @After
    public void closeTheMainScreen() {
        main.pause().stop().destroy();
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

    /** The router stand-in plays a router of another model (its SN and base info say so). */
    private void routerModel(String deviceType) {
        JsonObject model = new JsonObject();
        model.addProperty("DeviceType", deviceType);
        router.put("GET_SN_INFO", model);
        router.put("GET_HG_BASE_INFO", model);
    }

    /**
     * Signed in with no router bound, the main screen finds the router; its wizard refuses an
     * empty Wi-Fi name and a short password, saves the Wi-Fi name and admin password to the router, verifies the admin password and binds the router, which the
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
        wifi.administratorWidget.setAdministratorPassword("Admin#2024");
        wifi.wifiWidget.setWifiSSid("");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(wifi.nextStepButton.isEnabled()); // an empty name is refused
        assertTrue(wifi.wifiWidget.getSsidFormatTips().isShown());
        wifi.wifiWidget.setWifiSSid("Home");
        wifi.wifiWidget.setWifiPassword("abc12");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(wifi.nextStepButton.isEnabled()); // so is a password under 8 characters
        assertTrue(wifi.wifiWidget.getPasswordFormatTips().isShown());
        wifi.wifiWidget.setWifiPassword("Secret#2024");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wifi.nextStepButton.isEnabled());
        OnRouterWifi.tap(wifi.findViewById(R.id.btn_next_step));

        ConfigWifiSettingsFinishActivity finish = next(wifi, ConfigWifiSettingsFinishActivity.class);
        assertEquals("Home", OnRouterWifi.wifi(router, "GET_WIFI_LIST_INFO", "1").get("SSID").getAsString());
        assertEquals("Admin#2024", router.read("GET_WEB_LOGIN_INFO").get("Password").getAsString());
        OnRouterWifi.tap(finish.findViewById(R.id.btn_go_to_bind));

        ConfigAdministratorActivity admin = next(finish, ConfigAdministratorActivity.class);
        OnRouterWifi.tap(admin.findViewById(R.id.btn_verify));
        TabLayout tabs = main.get().findViewById(com.welmerex.terminal.device.R.id.tab_layout);
        await("the bound router's tabs", () -> tabs.getTabCount() == 3);
        assertEquals("13900000057", platform.boundTo(router.mac()));
    }

    /** A 5G/4G CPE found by the search opens the cellular guide, offering cellular or wired. */
    @Test
    public void cellularRouterOpensTheCellularGuide() throws Exception {
        routerModel("LG6121F");
        UserSession.INSTANCE.setToken("");
        main = Robolectric.buildActivity(WelmeRexDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelmeRexDeviceActivity.class)).setup();
        ConfigCellularGuideActivity guide = next(main.get(), ConfigCellularGuideActivity.class);
        assertTrue(guide.findViewById(R.id.btn_cellular_network).isShown());
        assertTrue(guide.findViewById(R.id.btn_wired_network).isShown());
    }

    /** A 5G/4G CPE whose SIM is in [simState], found by the search of a signed-in user: its cellular guide. */
    private ConfigCellularGuideActivity cellularGuide(String model, String simState) throws Exception {
        routerModel(model);
        JsonObject sim = new JsonObject();
        sim.addProperty("State", simState);
        sim.addProperty("RetryTimes", "3");
        router.put("GET_SIM_STATUS", sim);
        String[] user = platform.signUp("13900000058", "44", "hash");
        UserSession.INSTANCE.setUsername(user[0]);
        UserSession.INSTANCE.setLoginName("13900000058");
        UserSession.INSTANCE.setToken(user[1]);
        PlatformUrls.INSTANCE.setUserPlatformUrl(platform.url());
        main = Robolectric.buildActivity(WelmeRexDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelmeRexDeviceActivity.class)).setup();
        return next(main.get(), ConfigCellularGuideActivity.class);
    }

    /** "Wired" on the guide of a CPE whose SIM is locked (it checks the owner and the SIM first): the SIM lock screen it opens. */
    private static ConfigCellularSimLockActivity simLock(ConfigCellularGuideActivity guide) throws Exception {
        OnRouterWifi.tap(guide.findViewById(R.id.btn_wired_network));
        ConfigCellularSimLockActivity lock = next(guide, ConfigCellularSimLockActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return lock;
    }

    /**
     * The router is unbound on the platform, its SIM asks for the PIN; a wrong PIN costs a try, the right
     * one unlocks the SIM, and the guide sets the router's uplink to cellular and goes on to the internet access.
     */
    @Test
    public void cellularRouterUnlocksItsSimAndGoesOnCellular() throws Exception {
        ConfigCellularGuideActivity guide = cellularGuide("LG6121F", "2");
        ConfigCellularSimLockActivity lock = simLock(guide);
        assertEquals(lock.getString(R.string.product_router_sim_input_sim_code_remain_count_and_unlock, "3"),
                lock.mPinNormalTipsView.getText().toString());
        lock.mPinEditView.setText("0000");
        OnRouterWifi.tap(lock.mVerifyPinView);
        await("a PIN try used up", () -> lock.mPinErrorTipsView.isShown());
        assertEquals(lock.getString(R.string.product_router_sim_input_sim_code_remain_count, "2"),
                lock.mPinErrorTipsView.getText().toString());
        Thread.sleep(600); // the verify button takes one tap per 500 ms
        lock.mPinEditView.setText("1234");
        OnRouterWifi.tap(lock.mVerifyPinView);
        next(guide, ConfigCellularInternetAccessActivity.class);
        assertEquals("1", router.read("GET_SIM_STATUS").get("State").getAsString());
        assertEquals("1", router.read("GET_UPLINK_NETWORK_MODE").get("LinkMode").getAsString());
    }

    /**
     * PUK: the SIM's PIN tries are used up; a wrong PUK costs a try, the right one with a new PIN
     * unlocks the SIM, and the guide goes on to the internet access.
     */
    @Test
    public void cellularRouterUnlocksItsSimWithThePuk() throws Exception {
        ConfigCellularGuideActivity guide = cellularGuide("LG6121F", "3");
        ConfigCellularSimLockActivity lock = simLock(guide);
        assertEquals(View.GONE, lock.mPinContainer.getVisibility());
        lock.mPinResetEditView.setText("4321");
        lock.mPinResetSureEditView.setText("4321");
        for (String puk : new String[] {"00000000", "12345678"}) {
            lock.mPukEditView.setText(puk);
            OnRouterWifi.tap(lock.mVerifyPukView);
            assertEquals(View.GONE, lock.mPukContainer.getVisibility());
            shadowOf(Looper.getMainLooper()).idle();
            OnRouterWifi.tap(lock.mResetPinView);
            if (puk.startsWith("0")) {
                await("a PUK try used up", () -> lock.mPukContainer.isShown() && lock.mPukErrorTipsView.isShown());
                assertEquals(lock.getString(R.string.product_router_sim_input_sim_code_remain_count, "2"),
                        lock.mPukErrorTipsView.getText().toString());
                Thread.sleep(600); // one tap per 500 ms
            }
        }
        next(guide, ConfigCellularInternetAccessActivity.class);
        assertEquals("1", router.read("GET_SIM_STATUS").get("State").getAsString());
        assertEquals("4321", router.read("SIM_CARD").get("PIN").getAsString());
    }

    /**
     * "wired" checks the owner and the SIM; with no SIM the "no SIM" page offers wired, which sets the wired
     * uplink with DHCP; the platform is then out of reach, so the wired/DHCP help follows, and there the user picks
     * DHCP as the access type.
     */
    @Test
    public void cellularRouterWithoutSimGoesWiredThenDhcp() throws Exception {
        ConfigCellularGuideActivity guide = cellularGuide("LG6121F", "0");
        JsonObject dhcpOff = new JsonObject();
        dhcpOff.addProperty("Enable", "0");
        router.put("GET_HG_DHCP_INFO", dhcpOff);
        OnRouterWifi.tap(guide.findViewById(R.id.btn_wired_network));
        ConfigCellularCellularActivity noSim = next(guide, ConfigCellularCellularActivity.class);
        platform.close(); // no internet behind the router
        OnRouterWifi.tap(noSim.findViewById(R.id.btn_wired_network));
        ConfigCellularInternetAccessActivity access = next(guide, ConfigCellularInternetAccessActivity.class);
        assertEquals(access.getString(R.string.product_router_config_internet_access_failed_lg6121f_help_tips_wired),
                ((TextView) access.findViewById(R.id.tv_help_tips)).getText().toString());
        assertEquals("2", router.read("GET_UPLINK_NETWORK_MODE").get("LinkMode").getAsString());
        assertEquals("1", router.read("GET_HG_DHCP_INFO").get("Enable").getAsString()); // the wired uplink turns DHCP on
        router.put("GET_HG_DHCP_INFO", dhcpOff); // off again: choosing DHCP turns it on once more
        OnRouterWifi.tap(access.findViewById(R.id.btn_other_internet_access));
        ConfigCellularInternetAccessTypeActivity type = next(access, ConfigCellularInternetAccessTypeActivity.class);
        OnRouterWifi.tap(type.mItemDhcpView);
        OnRouterWifi.tap(type.mNextStepView);
        assertTrue(type.isFinishing());
        next(guide, ConfigCellularInternetAccessActivity.class); // DHCP applied again, still no platform: the help again
        assertEquals("1", router.read("GET_HG_DHCP_INFO").get("Enable").getAsString());
    }

    /**
     * A cellular-only CPE (LG6121D) offers one start button; it sets the router's uplink to cellular and
     * goes on to the internet access, with the cellular-only tip.
     */
    @Test
    public void cellularOnlyRouterStartsOnCellular() throws Exception {
        ConfigCellularGuideActivity guide = cellularGuide("LG6121D", "0");
        assertFalse(guide.findViewById(R.id.btn_wired_network).isShown());
        OnRouterWifi.tap(guide.findViewById(R.id.btn_start_experience_router));
        ConfigCellularInternetAccessActivity access = next(guide, ConfigCellularInternetAccessActivity.class);
        assertEquals("1", router.read("GET_UPLINK_NETWORK_MODE").get("LinkMode").getAsString());
        assertEquals(access.getString(R.string.product_router_config_internet_access_failed_lg6121f_help_tips_only_cellular),
                ((TextView) access.findViewById(R.id.tv_help_tips)).getText().toString());
    }

    /**
     * "wired" first checks the owner, and refuses a router bound to another account.
     */
    @Test
    public void cellularRouterBoundToAnotherAccountIsRefused() throws Exception {
        platform.signUp("13900000059", "44", "hash");
        platform.bind("13900000059", router.mac(), "LG6121F", "COMMON", "Office");
        ConfigCellularGuideActivity guide = cellularGuide("LG6121F", "1");
        OnRouterWifi.tap(guide.findViewById(R.id.btn_wired_network));
        await("the refusal", () -> ShadowToast.getLatestToast() != null);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv_message);
        assertEquals(guide.getString(R.string.product_router_other_user_bound_dlg_msg), message.getText().toString());
        assertNull(shadowOf(guide).peekNextStartedActivity());
    }

    /**
     * No internet yet: the wizard offers the access types ("skip" on both steps goes to the Wi-Fi
     * settings); PPPoE shows the account the router has, saves the one typed to the router and goes on to the
     * Wi-Fi settings.
     */
    @Test
    public void routerWithoutInternetIsSetUpOverPppoe() throws Exception {
        JsonObject offline = new JsonObject();
        offline.addProperty("NetStatus", "0");
        router.put("GET_HG_BASE_INFO", offline);
        JsonObject line = new JsonObject();
        line.addProperty("Enable", "1");
        line.addProperty("Account", "old@isp");
        line.addProperty("Password", "old-pass");
        router.put("GET_HG_PPPOE_INFO", line);
        UserSession.INSTANCE.setToken("");
        PlatformUrls.INSTANCE.setUserPlatformUrl(platform.url()); // where the wizard checks the line reaches the platform
        main = Robolectric.buildActivity(WelmeRexDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelmeRexDeviceActivity.class)).setup();
        ConfigCommonGuideActivity guide = next(main.get(), ConfigCommonGuideActivity.class);
        ConfigCommonInternetAccessActivity access = next(guide, ConfigCommonInternetAccessActivity.class);
        OnRouterWifi.tap(access.findViewById(R.id.title_bar_right_title)); // "skip" goes to the Wi-Fi settings
        assertEquals(ConfigWifiSettingsActivity.class.getName(), shadowOf(access).getNextStartedActivity().getComponent().getClassName());
        OnRouterWifi.tap(access.findViewById(R.id.btn_other_internet_access));
        ConfigCommonInternetAccessTypeActivity type = next(access, ConfigCommonInternetAccessTypeActivity.class);
        OnRouterWifi.tap(type.findViewById(R.id.title_bar_right_title)); // so does the access types' "skip"
        assertEquals(ConfigWifiSettingsActivity.class.getName(), shadowOf(type).getNextStartedActivity().getComponent().getClassName());
        OnRouterWifi.tap(type.pppoeItem);
        OnRouterWifi.tap(type.nextStepItem);
        ConfigPppoeActivity pppoe = next(type, ConfigPppoeActivity.class);
        await("the router's PPPoE account", () -> "old@isp".equals(pppoe.mAccountView.getInputView().getText().toString()));
        pppoe.mAccountView.getInputView().setText("home@isp");
        pppoe.mPasswordView.getInputView().setText("Line#2024");
        OnRouterWifi.tap(pppoe.mConfigureNextStep);
        next(pppoe, ConfigWifiSettingsActivity.class);
        assertEquals("home@isp", router.read("GET_HG_PPPOE_INFO").get("Account").getAsString());
        assertEquals("Line#2024", router.read("GET_HG_PPPOE_INFO").get("Password").getAsString());
    }

    /** No cable yet: the wizard asks how to connect the router, shows its help, and goes on once the cable is in. */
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
        OnRouterWifi.tap(method.findViewById(R.id.tv_jump_to_router_connection_method_helper));
        await("the connection-method help", () ->
                method.getSupportFragmentManager().findFragmentByTag("ProductConnectionMethodDialog") != null);

        uplink.addProperty("UpLinkStatus", "1");
        router.put("GET_HG_UPLINK_STATUS", uplink);
        next(method, ConfigWifiSettingsActivity.class);
    }
}
