package com.welmerex.terminal.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.callbacks.PlatformUrls;
import app.device.TopologyStore;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.welmerex.terminal.base.business.ProductType;
import com.welmerex.terminal.base.provider.ProviderManager;
import com.welmerex.terminal.device.view.ProductVersionActivity;
import com.welmerex.terminal.product.chinese.sr4201sa.view.MeshTopologyActivity;
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductHomeFragment;
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductSettingsFragment;
import com.welmerex.terminal.AppOnRouterWifi;
import com.welmerex.terminal.OnRouterWifi;
import com.welmerex.terminal.StartTest;
import com.welmerex.terminal.product.config.ConfigAppState;
import com.welmerex.terminal.product.config.binding.ConfigCommonGuideActivity;
import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase;
import com.welmerex.terminal.product.lib.repository.db.po.ProductPreferenceSettingsEntity;
import com.welmerex.terminal.device.viewmodel.WelmeRexDeviceViewModel;
import app.config.UserSession;
import stub.router.RouterStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The main screen: the bound-router list from the platform stand-in, the search for the
 * router on the phone's Wi-Fi (the router stand-in at the gateway 127.0.0.1) and what follows from both.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartTest.AcceptingNativeLib.class)
public class MainScreenTest extends AppOnRouterWifi {

    private ActivityController<WelmeRexDeviceActivity> main;

    @After
    public void closeTheMainScreen() {
        if (main != null) main.pause().stop().destroy();
    }

    /**
     * Runs the main looper until [done] holds, for at most 45 s: on a slow machine a step may wait for one more round of
     * the app's polls (the bound-router list every 20 s, the topology every 10 s).
     */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 900 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting for " + what, done.getAsBoolean());
    }

    /** Signed in as a login leaves the session (token and username from the platform), on its user platform. */
    private String signIn(String phone) {
        String[] user = platform.signUp(phone, "44", "hash");
        UserSession.INSTANCE.setUsername(user[0]);
        UserSession.INSTANCE.setLoginName(phone);
        UserSession.INSTANCE.setAreaCode("44");
        UserSession.INSTANCE.setToken(user[1]);
        PlatformUrls.INSTANCE.setUserPlatformUrl(platform.url());
        return user[0];
    }

    /** The main screen as the splash opens it (IAppProvider.jumpToAppMain). */
    private WelmeRexDeviceActivity openMainScreen() {
        main = Robolectric.buildActivity(WelmeRexDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelmeRexDeviceActivity.class)).setup();
        return main.get();
    }

    /**
     * The router bound to the account comes from the platform, is cached, and opens its three tabs;
     * pulling its home down reloads the home from the router.
     */
    @Test
    public void boundRouterIsListedCachedAndOpened() throws Exception {
        String username = signIn("13900000050");
        platform.bind("13900000050", router.mac(), "SR1041H", "COMMON", "Living room");
        WelmeRexDeviceActivity screen = openMainScreen();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        await("the router's tabs", () -> tabs.getTabCount() == 3);
        assertEquals("Living room", WelmeRexDeviceViewModel.Companion.get().getCurrentSelectedProduct().getProductPlatformName());
        await("the cache", () -> !DeviceDatabase.getInstance().getProductPreferenceDao().findByUsername(username).isEmpty());
        assertEquals("Living room", DeviceDatabase.getInstance().getProductPreferenceDao()
                .findByUsername(username).get(0).getDeviceName());

        DefaultCommonProductHomeFragment home = (DefaultCommonProductHomeFragment) screen.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof DefaultCommonProductHomeFragment).findFirst().get();
        await("the home", () -> home.getHomeViewData() != null);
        Object before = home.getHomeViewData();
        OnRouterWifi.draw(screen);
        pullDown(home.requireView());
        for (int i = 0; i < 100 && home.getHomeViewData() == before; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the pull's animation runs on the clock
            Thread.sleep(20);
        }
        assertTrue("the home is reloaded from the router", home.getHomeViewData() != before);
    }

    /** A finger that drags [view] down from its upper part, as a person pulls a page to refresh it. */
    private static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 4f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + i * 40, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 21 * 16, MotionEvent.ACTION_UP, x, y + 800, 0));
    }

    /** Of two bound routers the online one is listed first and opened, though the offline one was bound later. */
    @Test
    public void onlineRouterIsListedBeforeAnOfflineOneBoundLater() throws Exception {
        signIn("13900000051");
        platform.bind("13900000051", router.mac(), "SR1041H", "COMMON", "Living room");
        Thread.sleep(10); // a later binding time
        platform.bind("13900000051", "02AB00C0FF51", "SR1041H", "COMMON", "Office");
        WelmeRexDeviceActivity screen = openMainScreen();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        await("the router's tabs", () -> tabs.getTabCount() == 3);
        WelmeRexDeviceViewModel devices = WelmeRexDeviceViewModel.Companion.get();
        assertEquals("Living room", devices.getCurrentSelectedProduct().getProductPlatformName());
        assertEquals(2, devices.getBindingProductListFromMemory().size());
        assertEquals("Office", devices.getBindingProductListFromMemory().get(1).getProductPlatformName());
    }

    /** Signed out, the main screen searches the phone's Wi-Fi, finds the router and starts the setup wizard for it. */
    @Test
    public void searchFindsTheRouterAndStartsTheSetupWizard() throws Exception {
        WelmeRexDeviceActivity screen = openMainScreen();
        await("the setup wizard", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ConfigCommonGuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(router.mac(), ConfigAppState.INSTANCE.getHgBaseResponse().getMac());
        assertEquals(ProductType.ROUTER_SR1041H, ConfigAppState.INSTANCE.getProductCategory().getType());
    }

    /** A model the app doesn't know is turned down; the page offers the phone's Wi-Fi settings and help. */
    @Test
    public void unknownModelIsTurnedDownAndWifiSettingsAndHelpOpen() throws Exception {
        JsonObject unknown = new JsonObject();
        unknown.addProperty("DeviceType", "XX100");
        router.put("GET_HG_BASE_INFO", unknown);
        WelmeRexDeviceActivity screen = openMainScreen();
        Fragment search = screen.getSupportFragmentManager().findFragmentByTag("SearchProductFragment");
        View connectWifi = search.requireView().findViewById(com.welmerex.terminal.product.lib.R.id.goto_connect_wifi_view);
        await("the connect-Wi-Fi page", () -> connectWifi.isShown());
        assertNull(shadowOf(screen).peekNextStartedActivity());

        OnRouterWifi.tap(connectWifi);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        OnRouterWifi.tap(search.requireView().findViewById(com.welmerex.terminal.product.config.R.id.help_view));
        await("the search help", () -> screen.getSupportFragmentManager().findFragmentByTag("ProductSearchHelpDialog") != null);
    }

    /** "+" on the home tab of a mesh router (SR4201SA) offers to add a device; "mesh" opens its mesh screen. */
    @Test
    public void plusOnTheHomeTabOffersToAddADeviceOrAMeshNode() throws Exception {
        router.close();
        router = RouterStandIn.start("SR4201SA", "COMMON");
        signIn("13900000055");
        platform.bind("13900000055", router.mac(), "SR4201SA", "COMMON", "Living room");
        WelmeRexDeviceActivity screen = openMainScreen();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        await("the router's tabs", () -> tabs.getTabCount() == 3);
        Fragment home = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DefaultCommonProductHomeFragment).findFirst().get();
        OnRouterWifi.tap(home.requireView().findViewById(com.welmerex.terminal.product.lib.R.id.title_bar_right_view));
        await("the add-device dialog", () -> screen.getSupportFragmentManager().findFragmentByTag("ProductAddDeviceDialog") != null);
        OnRouterWifi.tap(((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ProductAddDeviceDialog")).requireView()
                .findViewById(com.welmerex.terminal.product.lib.R.id.ll_mesh));
        await("the mesh screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MeshTopologyActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The bound router is offline (remote-offline page) and the unbound one on the Wi-Fi is offered;
     * "sure" starts the setup wizard for it and closes the prompt. On the offline page "help" opens the help sheet
     * and "unbind" asks first; confirmed, it unbinds the offline router.
     */
    @Test
    public void offlineBoundRouterAndTheUnboundOneOnTheWifi() throws Exception {
        signIn("13900000063");
        platform.bind("13900000063", "02AB00C0FF01", "SR1041H", "COMMON", "Cottage");
        WelmeRexDeviceActivity screen = openMainScreen();
        await("the remote-offline page", () -> screen.findViewById(R.id.welmerex_device_remote_offline_container).isShown());
        await("the discovery prompt", () ->
                screen.getSupportFragmentManager().findFragmentByTag("ProductAutoDiscoveryDialog") != null);
        View prompt = screen.getSupportFragmentManager().findFragmentByTag("ProductAutoDiscoveryDialog").requireView();
        assertEquals("SR1041H", ((TextView) prompt.findViewById(com.welmerex.terminal.product.lib.R.id.tv_product_name))
                .getText().toString());
        OnRouterWifi.tap(prompt.findViewById(com.welmerex.terminal.product.lib.R.id.btn_sure));
        await("the setup wizard", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(ConfigCommonGuideActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(router.mac(), ConfigAppState.INSTANCE.getHgBaseResponse().getMac());
        await("the prompt closed", () ->
                screen.getSupportFragmentManager().findFragmentByTag("ProductAutoDiscoveryDialog") == null);

        OnRouterWifi.tap(screen.findViewById(com.welmerex.terminal.product.lib.R.id.remote_offline_product_help_view));
        await("the help sheet", () -> screen.getSupportFragmentManager().findFragmentByTag("MFCommonBottomDialog") != null);
        OnRouterWifi.tap(screen.findViewById(com.welmerex.terminal.product.lib.R.id.remote_offline_product_unbinding_view));
        await("the confirm dialog", () -> screen.getSupportFragmentManager().findFragmentByTag("MFConfirmDialog") != null);
        assertEquals("13900000063", platform.boundTo("02AB00C0FF01"));
        OnRouterWifi.tap(((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MFConfirmDialog")).requireView()
                .findViewById(com.welmerex.terminal.product.lib.R.id.btn_mf_confirm_dlg_sure));
        await("the unbinding", () -> platform.boundTo("02AB00C0FF01") == null);
    }

    /** The firmware release notes open as the firmware screens open them. */
    @Test
    public void firmwareReleaseNotesShowVersionAndContent() throws Exception {
        WelmeRexDeviceActivity screen = openMainScreen();
        ProviderManager.getDeviceProvider().jumpToProductVersion("1.2.0", "Faster Wi-Fi\\\\nFixes");
        Intent next = shadowOf(screen).getNextStartedActivity();
        ProductVersionActivity notes = Robolectric.buildActivity(ProductVersionActivity.class, next).setup().get();
        assertEquals("1.2.0", notes.mVersionView.getText().toString());
        assertEquals("Faster Wi-Fi\nFixes", notes.mContentView.getText().toString());
    }

    /** The router's settings tab, selected. */
    private DefaultCommonProductSettingsFragment settingsTab() throws InterruptedException {
        await("the settings tab", () -> main.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DefaultCommonProductSettingsFragment && f.getView() != null && f.getView().isAttachedToWindow()));
        return OnRouterWifi.onScreen((DefaultCommonProductSettingsFragment) main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DefaultCommonProductSettingsFragment && f.getView() != null && f.getView().isAttachedToWindow()).findFirst().get());
    }

    /** Signed in as [phone], its bound router's settings tab: "unbind", confirmed, leaves the router open as a visitor. */
    private DefaultCommonProductSettingsFragment unbindFromTheSettingsTab(String phone) throws Exception {
        signIn(phone);
        platform.bind(phone, router.mac(), "SR1041H", "COMMON", "Living room");
        WelmeRexDeviceActivity screen = openMainScreen();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        await("the router's tabs", () -> tabs.getTabCount() == 3);
        DefaultCommonProductSettingsFragment settings = settingsTab();
        await("the binding state", settings::getBound);
        OnRouterWifi.tap(settings.requireView().findViewById(com.welmerex.terminal.product.lib.R.id.binding_view));
        await("the confirm dialog", () -> screen.getSupportFragmentManager().findFragmentByTag("MFConfirmDialog") != null);
        OnRouterWifi.tap(((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MFConfirmDialog")).requireView()
                .findViewById(com.welmerex.terminal.product.lib.R.id.btn_mf_confirm_dlg_sure));
        await("the unbinding", () -> platform.boundTo(router.mac()) == null);
        await("visitor mode", () -> WelmeRexDeviceViewModel.Companion.get().getCurrentSelectedProduct() != null // reselected
                && WelmeRexDeviceViewModel.Companion.get().getCurrentSelectedProduct().getProductVisitorMode());
        return settings;
    }

    /** "unbind" on the settings tab, confirmed, unbinds the router on the platform; it stays open as a visitor. */
    @Test
    public void unbindFromTheSettingsTab() throws Exception {
        assertFalse(unbindFromTheSettingsTab("13900000061").getBound());
    }

    /** A visitor's "binding" row on the settings tab binds the router on the phone's Wi-Fi to the account. */
    @Test
    public void visitorBindsTheRouterFromTheSettingsTab() throws Exception {
        unbindFromTheSettingsTab("13900000060");
        DefaultCommonProductSettingsFragment settings = settingsTab();
        OnRouterWifi.tap(settings.requireView().findViewById(com.welmerex.terminal.product.lib.R.id.binding_view));
        await("the binding", () -> "13900000060".equals(platform.boundTo(router.mac())));
        await("the bound state", settings::getBound);
        await("the router bound on the main screen", () ->
                !WelmeRexDeviceViewModel.Companion.get().getCurrentSelectedProduct().getProductVisitorMode());
    }

    /** A visitor whose phone leaves the router's Wi-Fi is told to join it again. */
    @Test
    public void visitorLeavingTheWifiIsToldToReconnect() throws Exception {
        unbindFromTheSettingsTab("13900000062");
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        shadowOf(connectivity).getNetworkCallbacks().forEach(c -> c.onLost(connectivity.getActiveNetwork()));
        await("the break dialog", () -> main.get().getSupportFragmentManager().findFragmentByTag("MFAlertDialog") != null);
        assertEquals(main.get().getString(com.welmerex.terminal.product.lib.R.string.product_router_visitor_mode_network_break_reconnect_wifi),
                ((DialogFragment) main.get().getSupportFragmentManager().findFragmentByTag("MFAlertDialog")).requireArguments().getString("Title"));
    }

    /** A router restored to its factory state is noticed on the home tab; confirming unbinds it. */
    @Test
    public void restoredRouterIsNoticedAndUnbound() throws Exception {
        signIn("13900000064");
        platform.bind("13900000064", router.mac(), "SR1041H", "COMMON", "Living room");
        JsonObject restored = new JsonObject();
        restored.addProperty("filinkstatus", "0");
        router.put("GET_SN_INFO", restored);
        WelmeRexDeviceActivity screen = openMainScreen();
        // the topology poll starts 10 s after the home tab's first load (or sooner, when an earlier one still runs)
        for (int i = 0; i < 2; i++) {
            OnRouterWifi.await(() -> screen.getSupportFragmentManager().findFragmentByTag("MFAlertDialog") != null);
        }
        await("the recovery notice", () -> screen.getSupportFragmentManager().findFragmentByTag("MFAlertDialog") != null);
        OnRouterWifi.tap(((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MFAlertDialog")).requireDialog()
                .findViewById(com.welmerex.terminal.product.lib.R.id.btn_mf_alert_dlg_sure));
        await("the unbinding", () -> platform.boundTo(router.mac()) == null);
    }

    /** Bound to another account elsewhere, the router drops out of the list at the next poll (20 s) and is deselected. */
    @Test
    public void routerBoundElsewhereIsDropped() throws Exception {
        signIn("13900000064");
        platform.bind("13900000064", router.mac(), "SR1041H", "COMMON", "Living room");
        WelmeRexDeviceActivity screen = openMainScreen();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        await("the router's tabs", () -> tabs.getTabCount() == 3);
        platform.signUp("13900000068", "44", "hash");
        platform.bind("13900000068", router.mac(), "SR1041H", "COMMON", "Office");
        WelmeRexDeviceViewModel devices = WelmeRexDeviceViewModel.Companion.get();
        // out of the list and deselected (the search page, or the router on the Wi-Fi again as a visitor); if the
        // reload from the cache (DeviceEventConsumer 7) still read the old row, the poll after drops it again
        BooleanSupplier dropped = () -> devices.getBindingProductListFromMemory().isEmpty()
                && (devices.getCurrentSelectedProduct() == null || devices.getCurrentSelectedProduct().getProductVisitorMode());
        for (int i = 0; i < 4; i++) OnRouterWifi.await(dropped);
        await("the bound router dropped", dropped);
    }

    /**
     * Bound to another account while the phone is off the router's Wi-Fi (through the platform), the home
     * tab's topology poll gets the platform's "not bound" and says the router was unbound; "got it" clears its data.
     */
    @Test
    public void routerUnboundElsewhereIsNoticedOnTheHomeTab() throws Exception {
        String username = signIn("13900000069");
        platform.bind("13900000069", router.mac(), "SR1041H", "COMMON", "Living room");
        RuntimeEnvironment.getApplication().getSystemService(WifiManager.class).setWifiEnabled(false);
        WelmeRexDeviceActivity screen = openMainScreen();
        await("the stored topology", () -> TopologyStore.INSTANCE.getDatabase().find(username, router.mac()) != null);
        platform.signUp("13900000070", "44", "hash");
        platform.bind("13900000070", router.mac(), "SR1041H", "COMMON", "Office");
        OnRouterWifi.await(() -> screen.getSupportFragmentManager().findFragmentByTag("MFAlertDialog") != null);
        await("the unbind prompt", () -> screen.getSupportFragmentManager().findFragmentByTag("MFAlertDialog") != null);
        DialogFragment prompt = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MFAlertDialog");
        assertEquals(screen.getString(com.welmerex.terminal.product.lib.R.string.product_router_check_dlg_unbind_title),
                prompt.requireArguments().getString("Title"));
        OnRouterWifi.tap(prompt.requireDialog().findViewById(com.welmerex.terminal.product.lib.R.id.btn_mf_alert_dlg_sure));
        await("the router's data cleared", () -> TopologyStore.INSTANCE.getDatabase().find(username, router.mac()) == null);
    }

    /** The home tab of a router bound to [phone], for which the platform has firmware 1.1.0: its new-firmware prompt. */
    private DialogFragment firmwarePrompt(String phone) throws Exception {
        signIn(phone);
        platform.bind(phone, router.mac(), "SR1041H", "COMMON", "Living room");
        JsonObject firmware = new JsonObject();
        firmware.addProperty("model", "SR1041H");
        firmware.addProperty("areaCode", "COMMON");
        firmware.addProperty("version", "1.1.0");
        firmware.addProperty("name", "SR1041H-1.1.0");
        firmware.addProperty("descriptions", "Faster Wi-Fi");
        platform.addFirmware(firmware);
        WelmeRexDeviceActivity screen = openMainScreen();
        await("the new-firmware prompt", () -> screen.getSupportFragmentManager().findFragmentByTag("MFConfirmDialog") != null);
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MFConfirmDialog");
    }

    /** The home tab offers the firmware version the platform has for the router. */
    @Test
    public void newFirmwareIsOfferedOnTheHomeTab() throws Exception {
        DialogFragment prompt = firmwarePrompt("13900000065");
        assertEquals(main.get().getString(com.welmerex.terminal.product.lib.R.string.product_router_new_version_dlg_title, "1.1.0"),
                prompt.requireArguments().getString("Title"));
    }

    /** "cancel" on the prompt ignores that version for this router (kept in the user's router settings). */
    @Test
    public void declinedFirmwareVersionIsIgnored() throws Exception {
        DialogFragment prompt = firmwarePrompt("13900000067");
        OnRouterWifi.tap(prompt.requireView().findViewById(com.welmerex.terminal.product.lib.R.id.btn_mf_confirm_dlg_cancel));
        String username = UserSession.INSTANCE.getUsername();
        await("the ignored version", () -> {
            ProductPreferenceSettingsEntity kept = DeviceDatabase.getInstance().getProductTopologyDao().find(username, router.mac());
            return kept != null && "1.1.0".equals(kept.getSettings().getUpgradeFirmwareVersionIgnore());
        });
    }
}
