package com.welmerex.terminal.product.cross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.callbacks.PlatformUrls;
import app.config.UserSession;

import com.google.gson.JsonParser;
import com.welmerex.terminal.SplashActivity;
import com.welmerex.terminal.OnRouterWifi;
import com.welmerex.terminal.StartTest;
import com.welmerex.terminal.device.WelmeRexDeviceActivity;
import com.welmerex.terminal.product.chinese.sr1041h.view.FirmwareUpgradeActivity;
import com.welmerex.terminal.product.chinese.sr1041h.view.InternetAccessTypeActivity;
import com.welmerex.terminal.product.chinese.sr1041h.view.WifiSettingsActivity;
import com.welmerex.terminal.product.cross.view.ProductAdministratorSettingsActivity;
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductSettingsFragment;
import com.welmerex.terminal.product.lib.widget.MFWifiLightWidget;
import com.welmerex.terminal.user.view.ChineseProductHelpManualFragment;
import com.welmerex.terminal.user.view.ProductsHelpManualActivity;
import com.welmerex.terminal.widget.widget.InputPasswordView;
import com.welmerex.terminal.widget.widget.MFBottomInputDialog;
import com.welmerex.terminal.widget.widget.MFConfirmDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.Instant;
import java.util.function.BooleanSupplier;

import stub.platform.PlatformStandIn;
import stub.router.RouterStandIn;

/**
 * The router settings tab of the main screen (an SR1041H the signed-in user has bound),
 * against the router and platform stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartTest.AcceptingNativeLib.class)
public class CommonSettingsTest {

    /** One platform for the class: the app builds its platform client once per process. */
    public static PlatformStandIn platform;
    private static int accounts;
    private RouterStandIn router;
    private WelmeRexDeviceActivity main;
    private DefaultCommonProductSettingsFragment settings;

    @Before
    public void openTheSettingsTab() throws Exception {
        router = RouterStandIn.start("SR1041H", "COMMON");
        main = openMainScreen(router, "SR1041H");
        settings = tab(main, DefaultCommonProductSettingsFragment.class);
    }

    /**
     * The phone on the router's Wi-Fi (gateway 127.0.0.1), the app started, a signed-in user who has
     * bound this router: the main screen loads the bound routers and opens the first one's tabs.
     */
    public static WelmeRexDeviceActivity openMainScreen(RouterStandIn router, String model) throws Exception {
        OnRouterWifi.join();

        Robolectric.buildActivity(SplashActivity.class).setup();
        if (platform == null) {
            platform = PlatformStandIn.start(0);
        }
        String login = "1390000000" + (++accounts);
        String[] user = platform.signUp(login, "86", "hash");
        platform.bind(login, router.mac(), model, "COMMON", model);
        PlatformUrls.INSTANCE.setBasePlatformUrl(platform.url());
        PlatformUrls.INSTANCE.setUserPlatformUrl(platform.url());
        UserSession.INSTANCE.setUsername(user[0]);
        UserSession.INSTANCE.setToken(user[1]);
        return Robolectric.buildActivity(WelmeRexDeviceActivity.class).setup().get();
    }

    /** The router's tab of this kind, once it is up. */
    static <T extends Fragment> T tab(WelmeRexDeviceActivity main, Class<T> type) throws Exception {
        await(() -> find(main, type) != null && find(main, type).isResumed());
        assertNotNull(find(main, type));
        return OnRouterWifi.onScreen(find(main, type));
    }

    private static <T extends Fragment> T find(WelmeRexDeviceActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @After
    public void stopTheRouter() {
        router.close();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) throws Exception {
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()) != null);
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()));
    }

    private void confirm() throws Exception {
        OnRouterWifi.tap(dialog(main, MFConfirmDialog.class).requireView()
                .findViewById(com.welmerex.terminal.product.lib.R.id.btn_mf_confirm_dlg_sure));
    }

    private String baseInfo(String field) {
        return router.read("GET_HG_BASE_INFO").get(field).getAsString();
    }

    /** The screen a settings row starts. */
    private Class<?> started(View row) throws Exception {
        OnRouterWifi.tap(row);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        return Class.forName(next.getComponent().getClassName());
    }

    /** "device name" opens the input dialog; the confirmed name reaches the router. */
    @Test
    public void renameTheRouter() throws Exception {
        OnRouterWifi.tap(settings.getProductNameView());
        MFBottomInputDialog input = dialog(main, MFBottomInputDialog.class);
        input.mInputView.getInputView().setText("Study");
        OnRouterWifi.tap(input.sureView);
        await(() -> "Study".equals(baseInfo("Name")));
        assertEquals("Study", baseInfo("Name"));
    }

    /** "reboot" asks first; confirming reboots the router. */
    @Test
    public void rebootTheRouter() throws Exception {
        assertEquals("3600", baseInfo("UpTime"));
        OnRouterWifi.tap(settings.getView().findViewById(com.welmerex.terminal.product.lib.R.id.reboot_view));
        confirm();
        await(() -> "0".equals(baseInfo("UpTime")));
        assertEquals("0", baseInfo("UpTime"));
        // 3 s later the app tells the main screen, which reloads the router into new tabs: wait for that, so it doesn't
        // replace the tabs of the next test's main screen (the app's events reach every main screen still open)
        await(() -> find(main, DefaultCommonProductSettingsFragment.class) != settings);
        await(() -> find(main, DefaultCommonProductSettingsFragment.class) != null
                && find(main, DefaultCommonProductSettingsFragment.class).isResumed());
    }

    /** "restore" puts the router back to its factory state, then unbinds it from the account. */
    @Test
    public void restoreFactorySettingsThenUnbind() throws Exception {
        router.put("GET_HG_BASE_INFO", JsonParser.parseString("{\"Name\":\"Study\"}").getAsJsonObject());
        OnRouterWifi.tap(settings.mRestoreFactorySettingsView);
        confirm();
        await(() -> !platform.bound(router.mac()));
        assertEquals("SR1041H", baseInfo("Name"));
        assertFalse(platform.bound(router.mac()));
        // 3 s later the app tells the main screen, which drops the router and searches again: it finds the router the
        // phone is on and starts its setup wizard. Wait for that, so it doesn't start over the next test's screens.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
    }

    /**
     * The administrator screen shows the router's web login password, refuses one with a space (tip shown,
     * save disabled) and saves a new one.
     */
    @Test
    public void changeTheAdminPassword() throws Exception {
        router.put("GET_WEB_LOGIN_INFO", JsonParser.parseString(
                "{\"LoginType\":\"0\",\"Password\":\"admin1234\"}").getAsJsonObject());
        assertEquals(ProductAdministratorSettingsActivity.class, started(settings.getAdministratorView()));
        ProductAdministratorSettingsActivity screen = Robolectric.buildActivity(
                ProductAdministratorSettingsActivity.class).setup().get();
        InputPasswordView password = screen.getMAdminPasswordView();
        await(() -> "admin1234".equals(password.getInputView().getText().toString()));
        assertEquals("admin1234", password.getInputView().getText().toString());
        View save = screen.findViewById(com.welmerex.terminal.product.lib.R.id.title_bar_right_title);
        password.getInputView().setText("abcd 1234");
        assertFalse(save.isEnabled());
        assertTrue(screen.getMAdminPasswordErrorView().isShown());
        assertEquals(screen.getPasswordErrorTips(), screen.getMAdminPasswordErrorView().getText().toString());
        password.getInputView().setText("Admin#5678");
        assertTrue(save.isEnabled());
        OnRouterWifi.tap(save);
        await(screen::isFinishing);
        assertEquals("Admin#5678", router.read("GET_WEB_LOGIN_INFO").get("Password").getAsString());
    }

    /** "help", "network" and "Wi-Fi" open the model's help, WAN and Wi-Fi screens, which show this router's. */
    @Test
    public void helpNetworkAndWifiEntries() throws Exception {
        View help = settings.getView().findViewById(com.welmerex.terminal.product.lib.R.id.help_view);
        assertEquals(View.VISIBLE, help.getVisibility());
        ProductsHelpManualActivity manual = opened(help, ProductsHelpManualActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manual.getSupportFragmentManager().findFragmentById(com.welmerex.terminal.user.R.id.fl_container)
                instanceof ChineseProductHelpManualFragment); // the help of this (Chinese-market) model
        InternetAccessTypeActivity wan = opened(settings.getInternetSettingsView(), InternetAccessTypeActivity.class);
        OnRouterWifi.tap(wan.mItemDhcpView);
        OnRouterWifi.tap(wan.findViewById(com.welmerex.terminal.product.chinese.R.id.title_bar_right_view));
        await(() -> !router.read("GET_HG_DHCP_INFO").entrySet().isEmpty()); // this router's uplink set
        assertFalse(router.read("GET_HG_DHCP_INFO").entrySet().isEmpty());
        WifiSettingsActivity wifi = opened(settings.getWifiSettingsView(), WifiSettingsActivity.class);
        MFWifiLightWidget wifiView = wifi.findViewById(com.welmerex.terminal.product.chinese.R.id.mf_wifi);
        await(() -> "Router-2.4G".equals(wifiView.getWifiSsid()));
        assertEquals("Router-2.4G", wifiView.getWifiSsid());
    }

    /** The screen a settings row starts, brought up with the intent it started. */
    private <T extends FragmentActivity> T opened(View row, Class<T> screen) throws Exception {
        OnRouterWifi.tap(row);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * "upgrade" opens the model's upgrade screen with the platform's newer firmware; its one-key upgrade has
     * the router download that image and finish. (Hardware 9.9: the other tests' routers are not offered it.)
     */
    @Test
    public void upgradeTheFirmware() throws Exception {
        platform.addFirmware(JsonParser.parseString("{model: 'SR1041H', areaCode: 'COMMON', hardwareVer: '9.9', "
                + "version: '1.1.0', name: 'SR1041H-1.1.0', url: 'http://127.0.0.1:1/SR1041H-1.1.0.bin'}").getAsJsonObject());
        router.put("GET_HG_BASE_INFO", JsonParser.parseString("{\"HWVersion\":\"9.9\"}").getAsJsonObject());
        assertEquals(FirmwareUpgradeActivity.class, started(settings.getProductUpgradeView()));
        FirmwareUpgradeActivity screen = Robolectric.buildActivity(FirmwareUpgradeActivity.class).setup().get();
        await(() -> screen.getFirmwareAdapter().getData().size() == 1);
        OnRouterWifi.tap(screen.getMProgressButtonView().findViewById(com.welmerex.terminal.product.lib.R.id.btn_desc));
        // The upgrade ends on the app's own poll of the router's upgrade state, on real-time timers (a read 1 s after
        // the download, then one every 4 s until it reads "finished"): wait up to 40 s of real time, running the main
        // looper without moving its clock, so the main screen's clock-driven polls behind keep their own pace.
        Instant end = Instant.now().plusSeconds(40);
        while (screen.getMUpdateFinishContainer().getVisibility() != View.VISIBLE && Instant.now().isBefore(end)) {
            OnRouterWifi.await(() -> screen.getMUpdateFinishContainer().getVisibility() == View.VISIBLE);
        }
        assertEquals(View.VISIBLE, screen.getMUpdateFinishContainer().getVisibility());
        assertEquals("http://127.0.0.1:1/SR1041H-1.1.0.bin", router.read("UPGRADE").get("UpdateUrl").getAsString());
    }
}
