package com.welmerex.terminal.product.chinese.sr4201sa;

import static com.welmerex.terminal.OnRouterWifi.await;
import static com.welmerex.terminal.OnRouterWifi.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.device.ProductTask;
import app.device.TopologyStore;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welmerex.terminal.SplashActivity;
import com.welmerex.terminal.OnRouterWifi;
import com.welmerex.terminal.StartTest;
import com.welmerex.terminal.base.provider.ProductHomeBean;
import com.welmerex.terminal.device.WelmeRexDeviceActivity;
import com.welmerex.terminal.product.chinese.R;
import com.welmerex.terminal.product.chinese.sr4201sa.view.*;
import com.welmerex.terminal.product.cross.CommonSettingsTest;
import com.welmerex.terminal.product.lib.provider.ProductProvider;
import com.welmerex.terminal.widget.widget.ExpandTextView;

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
        return OnRouterWifi.wifi(router, "GET_WIFI_LIST_INFO", index);
    }

    private String savedSsid(String index) {
        return wifi(index).get("SSID").getAsString();
    }

    /** The Wi-Fi settings screen loads the 2.4G SSID from the router and saves a new one to it. */
    @Test
    public void wifiSettingsLoadsAndSavesTheSsid() throws Exception {
        WifiSettingsActivity screen = Robolectric.buildActivity(WifiSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WifiSettingsActivity.class)).setup().get();
        await(() -> "Router-2.4G".equals(screen.m2gWifiView.getSsidEditText().getText().toString()));
        assertEquals("Router-2.4G", screen.m2gWifiView.getSsidEditText().getText().toString());

        screen.m2gWifiView.getSsidEditText().setText("Home-R3");
        OnRouterWifi.tap(screen.findViewById(com.welmerex.terminal.product.chinese.R.id.title_bar_right_view));
        await(() -> "Home-R3".equals(savedSsid("1")));
        assertEquals("Home-R3", savedSsid("1"));
    }

    /** MLO switched on (after its confirm) merges the bands; saving sends both switches to the router. */
    @Test
    public void wifiSettingsTurnsMloOnWithTheBandsMerged() throws Exception {
        WifiSettingsActivity screen = open(WifiSettingsActivity.class, null);
        await(() -> "Router-2.4G".equals(screen.m2gWifiView.getSsidEditText().getText().toString()));
        OnRouterWifi.tap(screen.mMloSwitchView);
        confirm(screen);
        assertTrue(screen.mMloSwitchView.isChecked());
        assertTrue(screen.mDoubleSwitchView.isChecked());
        OnRouterWifi.tap(screen.findViewById(R.id.title_bar_right_view));
        await(() -> "1".equals(router.read("GET_WIFI_LIST_INFO").get("MloCtrl").getAsString()));
        assertEquals("1", router.read("GET_WIFI_LIST_INFO").get("StaCtrl").getAsString());
        assertEquals("Router-2.4G", savedSsid("1"));
    }

    /** Taps "sure" in the confirm dialog the screen shows. */
    private static void confirm(androidx.fragment.app.FragmentActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        OnRouterWifi.tap(((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MFConfirmDialog")).requireView()
                .findViewById(com.welmerex.terminal.widget.R.id.btn_mf_confirm_dlg_sure));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home tab shows the router's Wi-Fi and the phone on it. */
    @Test
    public void homeTabShowsTheRouterAndItsDevices() throws Exception {
        WelmeRexDeviceActivity main = open(WelmeRexDeviceActivity.class, null);
        main.setCurrentProduct(bean);
        await(() -> shown(main).contains(PHONE));
        assertTrue(shown(main), shown(main).contains(PHONE));
        assertTrue(shown(main), shown(main).contains("Router-2.4G"));
    }

    /** The router detail (home tree) shows its MAC and one device online, the device detail the phone's IP. */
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

    /** The device detail renames the phone, limits its download speed and blocks it, each stored at the router. */
    @Test
    public void deviceDetailRenamesLimitsAndBlocksTheDevice() throws Exception {
        DeviceDetailActivity device = open(DeviceDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DeviceDetailActivity.class).putExtra("DeviceFormatMac", PHONE));
        await(() -> "127.0.0.2".equals(device.ipView.getDescTextView().getText().toString()));
        OnRouterWifi.tap(device.nameView);
        shadowOf(Looper.getMainLooper()).idle();
        View input = ((androidx.fragment.app.DialogFragment) device.getSupportFragmentManager()
                .findFragmentByTag("MFBottomInputDialog")).requireView();
        ((com.welmerex.terminal.widget.widget.InputAccountView) input.findViewById(com.welmerex.terminal.R.id.et_mf_bottom_dlg_input))
                .inputView.setText("Tablet");
        OnRouterWifi.tap(input.findViewById(com.welmerex.terminal.R.id.bt_mf_bottom_dlg_sure));
        await(() -> "Tablet".equals(device.nameView.getDescText()));
        assertEquals("Tablet", router.read("GET_AD_BASE_INFO").get("ByName").getAsString());

        OnRouterWifi.tap(device.speedLimitView.getSwitchView());
        await(() -> device.speedLimitDownloadView.getVisibility() == View.VISIBLE);
        assertEquals("1", router.read("GET_AD_BASE_INFO").get("SpeedLimit").getAsString());
        OnRouterWifi.tap(device.speedLimitDownloadView);
        tapInDialog(device, "100Mbps");
        await(() -> "102400".equals(router.read("GET_AD_BASE_INFO").get("DownLimit").getAsString()));
        assertEquals("100 Mbps", device.speedLimitDownloadView.getDescText());

        OnRouterWifi.tap(device.blacklistView.getSwitchView());
        await(() -> device.blacklistView.getSwitchView().isChecked());
        assertEquals("0", router.read("GET_AD_BASE_INFO").get("AccessEnable").getAsString());
    }

    /** Choosing PPPoE opens the account screen, which saves the account to the router. */
    @Test
    public void internetAccessPppoeSavesTheAccount() throws Exception {
        PppoeActivity pppoe = accessTypeOpens(types -> types.pppoeView, PppoeActivity.class);
        pppoe.mAccountView.getInputView().setText("home-account");
        pppoe.mPasswordView.getInputView().setText("secret-1");
        OnRouterWifi.tap(pppoe.findViewById(R.id.title_bar_right_view));
        await(() -> router.read("GET_HG_PPPOE_INFO").has("Account"));
        assertEquals("home-account", router.read("GET_HG_PPPOE_INFO").get("Account").getAsString());
    }

    /** DHCP is set from the access type screen itself, with no screen after it. */
    @Test
    public void internetAccessDhcpIsSetInPlace() throws Exception {
        InternetAccessTypeActivity types = open(InternetAccessTypeActivity.class, null);
        settle(); // the screen loads what the router has
        OnRouterWifi.tap(types.dhcpView);
        OnRouterWifi.tap(types.findViewById(R.id.title_bar_right_view));
        await(() -> router.read("GET_HG_DHCP_INFO").has("Enable"));
        assertEquals("1", router.read("GET_HG_DHCP_INFO").get("Enable").getAsString());
        assertTrue(started(types).isEmpty());
    }

    /** The internet access type screen with [pick] chosen: "next" opens [screen], which is returned. */
    private static <T extends Activity> T accessTypeOpens(java.util.function.Function<InternetAccessTypeActivity, View> pick,
            Class<T> screen) throws InterruptedException {
        InternetAccessTypeActivity types = open(InternetAccessTypeActivity.class, null);
        settle(); // the screen loads what the router has
        OnRouterWifi.tap(pick.apply(types));
        OnRouterWifi.tap(types.findViewById(R.id.title_bar_right_view));
        Intent next = shadowOf(types).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    /**
     * Switching DoS protection on in the firewall screen (toolbox) stores it on the router; the IPv6 firewall
     * goes off only once the user confirms; a screen that fails to load closes.
     */
    @Test
    public void firewallSwitchesDosProtectionOn() throws Exception {
        router.put("GET_FIREWALL_INFO", JsonParser.parseString("{ipv6_firewall_enable: '1'}").getAsJsonObject());
        FirewallActivity screen = open(FirewallActivity.class, null);
        await(() -> screen.mIpv6SwitchView.isChecked()); // the screen loads what the router has
        OnRouterWifi.tap(screen.mFirewallDOSlItemView);
        await(() -> router.read("GET_FIREWALL_INFO").has("dos_protection_enable"));
        assertEquals("1", router.read("GET_FIREWALL_INFO").get("dos_protection_enable").getAsString());
        OnRouterWifi.tap(screen.mIpv6SwitchView);
        confirm(screen);
        await(() -> "0".equals(router.read("GET_FIREWALL_INFO").get("ipv6_firewall_enable").getAsString()));
        assertEquals("0", router.read("GET_FIREWALL_INFO").get("ipv6_firewall_enable").getAsString());

        router.close(); // the router is gone
        FirewallActivity failed = open(FirewallActivity.class, null);
        await(failed::isFinishing);
        assertTrue(failed.isFinishing());
    }

    /** The firmware upgrade screen (settings) whose firmware list fails to load closes. */
    @Test
    public void firmwareUpgradeThatFailsToLoadCloses() throws Exception {
        FirmwareUpgradeActivity screen = open(FirmwareUpgradeActivity.class, null); // no platform here: the list fails
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    /** The upgrade screen shows the newer firmware's release notes in full, four lines here. */
    @Test
    public void firmwareUpgradeShowsLongReleaseNotes() throws Exception {
        CommonSettingsTest.openMainScreen(router, "SR4201SA");
        CommonSettingsTest.platform.addFirmware(JsonParser.parseString("{model: 'SR4201SA', areaCode: 'COMMON', hardwareVer:"
                + " '1.0', version: '1.1.0', descriptions: '1. Faster Wi-Fi\\n2. Steadier mesh\\n3. Guest network\\n4. Fixes'}")
                .getAsJsonObject());
        FirmwareUpgradeActivity screen = open(FirmwareUpgradeActivity.class, null);
        ExpandTextView notes = screen.getMDeviceNewestVersionView();
        await(() -> notes.getContentText().getLineCount() == 4);
        settle();
        assertTrue(notes.getHeight() + " tall", notes.getHeight() >= notes.getContentText().getHeight());
    }

    /** The indicator light switch (toolbox) turns the router's LEDs on. */
    @Test
    public void indicatorLightSwitchesTheLedsOn() throws Exception {
        IndicatorLight screen = open(IndicatorLight.class, null);
        settle();
        OnRouterWifi.tap(screen.mSwitchView);
        await(() -> router.read("GET_LED_SWITCH").has("Switch"));
        assertEquals("1", router.read("GET_LED_SWITCH").get("Switch").getAsString());
    }

    /** The settings tab opens the family's Wi-Fi settings and internet access screens. */
    @Test
    public void settingsTabOpensTheFamilysScreens() throws Exception {
        WelmeRexDeviceActivity main = open(WelmeRexDeviceActivity.class, null);
        main.setCurrentProduct(bean);
        await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof Sr4201saProductSettingsFragment));
        Sr4201saProductSettingsFragment settings = OnRouterWifi.onScreen((Sr4201saProductSettingsFragment) main.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof Sr4201saProductSettingsFragment).findFirst().get());
        OnRouterWifi.tap(settings.getWifiSettingsView());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(started(main).contains(WifiSettingsActivity.class.getName()));
        OnRouterWifi.tap(settings.getInternetSettingsView());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(started(main).contains(InternetAccessTypeActivity.class.getName()));
    }

    /** Choosing the through-wall Wi-Fi mode sets the router's Wi-Fi to full power. */
    @Test
    public void wifiModeThroughWallSetsFullPower() throws Exception {
        router.put("GET_WIFI_LIST_INFO", JsonParser.parseString("{WIFIList: [{SSIDIndex: '1', PowerLevel: '50'}]}")
                .getAsJsonObject());
        WifiModeActivity screen = open(WifiModeActivity.class, null);
        settle();
        OnRouterWifi.tap(screen.mItemThroughWallView);
        await(() -> "100".equals(wifi("1").get("PowerLevel").getAsString()));
        assertEquals("100", wifi("1").get("PowerLevel").getAsString());
    }

    /** Taps the button with this text in the dialog fragment the screen shows. */
    private static void tapInDialog(androidx.fragment.app.FragmentActivity screen, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                View button = find(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView(), text);
                if (button != null) OnRouterWifi.tap(button);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Advanced Wi-Fi (toolbox) of the 2.4G band saves the channel chosen on the channel screen. */
    @Test
    public void advancedWifiSavesTheChosenChannel() throws Exception {
        router.put("GET_WIFI_ADVANCED_INFO", JsonParser.parseString("{WIFIList: [{SSIDIndex: '1', Standard: '802.11ax',"
                + " Bandwidth: '20MHz', Channel: '0', UseChannel: '6'}]}").getAsJsonObject());
        WifiSettingsAdvancedFreqChooseActivity bands = open(WifiSettingsAdvancedFreqChooseActivity.class, null);
        OnRouterWifi.tap(bands.findViewById(R.id.layout_wifi_freq_24g));
        shadowOf(Looper.getMainLooper()).idle();
        WifiSettingsAdvancedActivity advanced = open(WifiSettingsAdvancedActivity.class, shadowOf(bands).getNextStartedActivity());
        await(() -> advanced.viewItem.getBrideLorItem() != null);
        OnRouterWifi.tap(advanced.findViewById(R.id.wifi_advanced_channel));
        shadowOf(Looper.getMainLooper()).idle();
        Intent choose = shadowOf(advanced).getNextStartedActivityForResult().intent;
        ChannelChooseActivity channels = open(ChannelChooseActivity.class, choose);
        OnRouterWifi.tap(channels.recyclerView.findViewHolderForAdapterPosition(1).itemView); // channel 1
        channels.onBackPressed();
        shadowOf(advanced).receiveResult(choose, shadowOf(channels).getResultCode(), shadowOf(channels).getResultIntent());
        View save = advanced.findViewById(R.id.title_bar_right_title);
        assertTrue(save.isEnabled());
        OnRouterWifi.tap(save);
        await(() -> "1".equals(advancedChannel()));
        assertEquals("1", advancedChannel());
    }

    private String advancedChannel() {
        return router.read("GET_WIFI_ADVANCED_INFO").getAsJsonArray("WIFIList").get(0).getAsJsonObject().get("Channel").getAsString();
    }

    /** Backup Wi-Fi (toolbox) shows the router's 2.4G backup SSID and saves a new one. */
    @Test
    public void backupWifiSavesTheSsid() throws Exception {
        router.put("GET_WIFI_LIST_INFO", JsonParser.parseString("{WIFIList: [{SSIDIndex: '9', SSID: 'Router-5G', PWD: '12345678',"
                + " ENCRYPT: '5', Type: '1'}, {SSIDIndex: '4', Enable: '1', SSID: 'Backup-2.4G', PWD: '12345678', ENCRYPT: '5',"
                + " Mode: '2'}, {SSIDIndex: '12', Enable: '1', SSID: 'Backup-5G', PWD: '12345678', ENCRYPT: '5', Mode: '2'}]}")
                .getAsJsonObject());
        BackupWifiActivity screen = open(BackupWifiActivity.class, null);
        await(() -> "Backup-2.4G".equals(screen.backupWifi24gView.getSsidEditText().getText().toString()));
        screen.backupWifi24gView.getSsidEditText().setText("Spare-R3");
        OnRouterWifi.tap(screen.findViewById(R.id.title_bar_right_view));
        await(() -> "Spare-R3".equals(wifi("4").get("SSID").getAsString()));
        assertEquals("Spare-R3", wifi("4").get("SSID").getAsString());
    }

    /** Guest Wi-Fi (toolbox) lists the 2.4G guest network; its screen switches it on, saves it and says so. */
    @Test
    public void guestWifiSwitchesOnAndSaves() throws Exception {
        router.put("GET_GUEST_WIFI_LIST_INFO", JsonParser.parseString("{WIFIList: [{SSIDIndex: '2', Enable: '0',"
                + " SSID: 'Guest-2.4G', PWD: '12345678', ENCRYPT: '5', Mode: '2', Type: '0'}]}").getAsJsonObject());
        GuestWifiListActivity list = open(GuestWifiListActivity.class, null);
        await(() -> !list.getGuestWifiInfo2G().isEmpty());
        OnRouterWifi.tap(list.m24gGuestWifiView.getItemTitleView());
        shadowOf(Looper.getMainLooper()).idle();
        GuestWifiActivity screen = open(GuestWifiActivity.class, shadowOf(list).getNextStartedActivity());
        OnRouterWifi.tap(screen.guestSwitchView);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.guestSwitchView.isChecked());
        assertEquals(View.VISIBLE, screen.guestWifiView.getVisibility());
        screen.guestWifiView.getSsidEditText().setText("Visitors");
        OnRouterWifi.tap(screen.findViewById(R.id.title_bar_right_view));
        await(() -> "1".equals(guest("2").get("Enable").getAsString()));
        assertEquals("Visitors", guest("2").get("SSID").getAsString());
        OnRouterWifi.wifiModified(screen); // saved: the screen says so, and closes from that message's button
    }

    private JsonObject guest(String index) {
        return OnRouterWifi.wifi(router, "GET_GUEST_WIFI_LIST_INFO", index);
    }

    /**
     * Mesh off, the switch (after its confirm dialog) turns it on; the tips screen opens pairing, which takes
     * in the node waiting to pair, and the search shows it, then hands the result to the topology screen.
     */
    @Test
    public void meshSwitchesOnAndOpensPairing() throws Exception {
        router.put("GET_FILINK_TOPOLOGY_INFO", JsonParser.parseString("{MainRouter: {MeshEnable: '0'}}").getAsJsonObject());
        ProductTask.Companion.getTopologyTask().invoke();
        await(() -> !TopologyStore.INSTANCE.getMainRouter().isMeshEnable());
        MeshTopologyActivity mesh = open(MeshTopologyActivity.class, null);
        await(() -> !mesh.meshSwitchView.isChecked());
        OnRouterWifi.tap(mesh.meshSwitchView);
        tapInDialog(mesh, mesh.getString(R.string.product_router_dlg_go_on));
        await(() -> router.read("GET_MESH_STATUS").has("MeshEnable"));
        assertEquals("1", router.read("GET_MESH_STATUS").get("MeshEnable").getAsString());

        router.put("MESH_WAITING", JsonParser.parseString("{ChildRouter: [{Name: 'Node-1', Mac: '02AB00C0FF01', NetStatus: '1',"
                + " DeviceType: 'SR4201SA', AreaCode: 'COMMON', MeshEnable: '1', MeshMode: '0'}]}").getAsJsonObject());
        TopologyStore.INSTANCE.getDisposables().clear(); // the topology is read again once the search runs
        MeshTipsActivity tips = open(MeshTipsActivity.class, null);
        OnRouterWifi.tap(tips.findViewById(R.id.btn_r3_mesh_start));
        await(() -> shadowOf(tips).peekNextStartedActivity() != null);
        assertEquals("1", router.read("GET_MESH_PAIR").get("Enable").getAsString());
        assertEquals("02AB00C0FF01", router.read("GET_FILINK_TOPOLOGY_INFO").getAsJsonArray("ChildRouter").get(0)
                .getAsJsonObject().get("Mac").getAsString()); // paired: the node is in the router's topology
        Intent next = shadowOf(tips).getNextStartedActivity();
        assertEquals(MeshSearchActivity.class.getName(), next.getComponent().getClassName());
        MeshSearchActivity search = open(MeshSearchActivity.class, next);
        TopologyStore.INSTANCE.queryTopology();
        ProductTask.Companion.getTopologyTask().invoke();
        await(() -> shown(search).contains("Node-1"));
        assertTrue(shown(search), shown(search).contains("Node-1"));
        // 3 s on, the search hands its result to the topology screen and closes: "mesh complete", the tree shows
        String complete = mesh.getString(R.string.product_router_mesh_check_tips_mesh_complete);
        await(() -> complete.equals(toast()));
        assertEquals(complete, toast());
        assertTrue(search.isFinishing());
        assertEquals(View.VISIBLE, ((View) mesh.enableState.getState()).getVisibility());
        // a search opened again lists the paired node at once
        org.robolectric.android.controller.ActivityController<MeshSearchActivity> again =
                Robolectric.buildActivity(MeshSearchActivity.class, next).setup();
        await(() -> shown(again.get()).contains("Node-1"));
        assertTrue(shown(again.get()), shown(again.get()).contains("Node-1"));
        again.destroy();
    }

    private static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? "" : ((TextView) toast.getView().findViewById(
                com.welmerex.terminal.widget.R.id.toast_tv_message)).getText().toString();
    }

    /** Timed reboot (toolbox) switches the reboot on, keeping its saved days; the revision screen switches it off again. */
    @Test
    public void timedRebootSwitchesOnAndOff() throws Exception {
        router.put("GET_HG_REBOOT_INFO", JsonParser.parseString("{GatewayRebootEnable: '0', Hour: '03', Minute: '30',"
                + " DaysOfWeek: '1,2,3,4,5', OnlyOnce: '0'}").getAsJsonObject());
        RouterRebootActivity screen = open(RouterRebootActivity.class, null);
        await(() -> screen.getTimedFragment() != null && screen.getTimedFragment().isAdded());
        RouterRebootTimedFragment timed = screen.getTimedFragment();
        settle();
        OnRouterWifi.tap(timed.mRebootSwitchView);
        // the days page ticks the saved days, Monday to Friday; back without a tap keeps them
        OnRouterWifi.tap(timed.mItemEffectiveView);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView days = page(screen, "RouterRebootEffectiveDay").findViewById(R.id.recycler_view_effective_day);
        assertEquals(View.VISIBLE, days.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv_selected).getVisibility());
        assertFalse(days.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.iv_selected).isShown());
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        OnRouterWifi.tap(timed.requireView().findViewById(R.id.title_bar_right_view));
        await(() -> "1".equals(rebootEnable()));
        assertEquals("1", rebootEnable());
        assertEquals("1,2,3,4,5", router.read("GET_HG_REBOOT_INFO").get("DaysOfWeek").getAsString());

        RouterRebootRevisionActivity revision = open(RouterRebootRevisionActivity.class, null);
        await(() -> revision.mRebootSwitchView.isChecked());
        OnRouterWifi.tap(revision.mRebootSwitchView);
        OnRouterWifi.tap(revision.findViewById(R.id.title_bar_right_view));
        await(() -> "0".equals(rebootEnable()));
        assertEquals("0", rebootEnable());
    }

    /** The timed reboot revision screen whose info fails to load takes a tap on save without closing. */
    @Test
    public void timedRebootRevisionSaveBeforeTheInfoLoads() throws Exception {
        router.close(); // the router is gone: the reboot info never arrives
        RouterRebootRevisionActivity revision = open(RouterRebootRevisionActivity.class, null);
        settle();
        java.util.List<Throwable> crashes = new java.util.ArrayList<>(); // what would end the app
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            OnRouterWifi.tap(revision.findViewById(R.id.title_bar_right_view));
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(null);
        }
        assertTrue(crashes.toString(), crashes.isEmpty());
        assertFalse(revision.isFinishing());
    }

    private String rebootEnable() {
        return router.read("GET_HG_REBOOT_INFO").get("GatewayRebootEnable").getAsString();
    }

    /** The game accelerator (toolbox) installs the plug-in on the router; once it runs, it opens the H5 page; opened again, it uninstalls it. */
    @Test
    public void gameAcceleratorInstallsOpensThePageAndUninstalls() throws Exception {
        router.put("GET_QIYOU_GAME_SPEED_STATUS", JsonParser.parseString("{QY_Status: '2'}").getAsJsonObject());
        R3QiyouAcceleratorActivity screen = open(R3QiyouAcceleratorActivity.class, null);
        await(() -> screen.mInstallTextView.getVisibility() == View.VISIBLE);
        OnRouterWifi.tap(screen.mInstallTextView);
        await(() -> router.read("GET_QIYOU_GAME_SPEED").has("Operate"));
        assertEquals("1", router.read("GET_QIYOU_GAME_SPEED").get("Operate").getAsString());
        router.put("GET_QIYOU_GAME_SPEED_STATUS", JsonParser.parseString("{QY_Status: '0'}").getAsJsonObject());
        await(() -> screen.mGameAcceleratorInstalled.getVisibility() == View.VISIBLE);
        OnRouterWifi.tap(screen.mGameAcceleratorInstalled);
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(QiyouAcceleratorActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("02:AB:00:C0:FF:EE"));
        String sn = router.read("GET_FILINK_TOPOLOGY_INFO").getAsJsonObject("MainRouter").get("SN").getAsString();
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("sn=" + sn + "&"));
        assertTrue(screen.mGameAcceleratorInstalled.isShown());
        assertFalse(screen.mInstallTextView.isShown()); // the install state is gone once the plug-in runs
        open(QiyouAcceleratorActivity.class, page); // (the host's WebView fetches nothing)

        // opened again, the screen finds the plug-in installed and offers to uninstall it
        R3QiyouAcceleratorActivity installed = open(R3QiyouAcceleratorActivity.class, null);
        await(() -> installed.getMUnloadView().getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, installed.getMUnloadView().getVisibility());
        // uninstall: the router is asked to remove the plug-in; once it is gone the screen offers the install again
        OnRouterWifi.tap(installed.mUnloadTextView);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(installed.getDelayMillis())); // its short delay passes
        await(() -> "0".equals(router.read("GET_QIYOU_GAME_SPEED").get("Operate").getAsString()));
        router.put("GET_QIYOU_GAME_SPEED_STATUS", JsonParser.parseString("{QY_Status: '2'}").getAsJsonObject());
        await(() -> installed.mGameAcceleratorInstalled.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, installed.mInstallTextView.getVisibility());
        assertEquals(View.GONE, installed.getMUnloadView().getVisibility());
    }

    /** The game accelerator whose status fails to load (the router is gone) shows the failure and closes its loading dialog. */
    @Test
    public void gameAcceleratorThatFailsToLoadClosesItsLoadingDialog() throws Exception {
        router.close(); // the router is gone
        R3QiyouAcceleratorActivity screen = open(R3QiyouAcceleratorActivity.class, null);
        String failed = screen.getString(R.string.qiyou_installing_game_accelerator_failed_title);
        await(() -> shown(screen).contains(failed));
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("LoadingDialog") == null);
        org.junit.Assert.assertNull(screen.getSupportFragmentManager().findFragmentByTag("LoadingDialog"));
    }

    /** The toolbox tab's parental control opens the shared parental controls screen with the router's rule. */
    @Test
    public void toolboxOpensParentalControls() throws Exception {
        router.put("GET_PARENT_CONTROL_INFO", JsonParser.parseString("{Enable: '1', RuleTemplate: [{Id: '1', RuleName: 'Homework',"
                + " DurationRight: '1', UrlFilterRight: '0', Stainfo: [], Duration: [], UrlFilter: []}]}").getAsJsonObject());
        WelmeRexDeviceActivity main = open(WelmeRexDeviceActivity.class, null);
        main.setCurrentProduct(bean);
        await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof Sr4201saProductToolboxFragment
                && ((Sr4201saProductToolboxFragment) f).hasAdvancedFeatures));
        Sr4201saProductToolboxFragment toolbox = OnRouterWifi.onScreen((Sr4201saProductToolboxFragment) main.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof Sr4201saProductToolboxFragment).findFirst().get());
        String parental = com.welmerex.terminal.product.cross.view.ParentalControlsActivity.class.getName();
        for (com.welmerex.terminal.product.lib.art.model.ProductToolboxViewBean entry : toolbox.getToolboxItems()) {
            if (parental.equals(entry.getClassName())) OnRouterWifi.tap(toolbox, entry);
        }
        Intent next = null;
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) next = parental.equals(i.getComponent().getClassName()) ? i : next;
        Activity screen = open(com.welmerex.terminal.product.cross.view.ParentalControlsActivity.class, next);
        await(() -> shown(screen).contains("Homework"));
        assertTrue(shown(screen), shown(screen).contains("Homework"));
    }

    /** The repeat switch of a new Wi-Fi off period turns its repetition on and off; the period page stays. */
    @Test
    public void wifiTimedRepeatSwitchTogglesTheRepetition() throws Exception {
        WifiTimedActivity screen = open(WifiTimedActivity.class, null);
        WifiTimedPeriodFragment period = newPeriod(screen);
        boolean infinite = period.getMWifiTimedViewBean().isInfinite();
        OnRouterWifi.tap(period.getMItemRepeatTimesView().getSwitchView());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(!infinite, period.getMWifiTimedViewBean().isInfinite());
        assertEquals(!infinite, period.getMItemRepeatTimesView().getSwitchView().isChecked());
        assertTrue(period.isVisible());
    }

    /**
     * Wi-Fi off schedule (toolbox) saves a new period picked in its wheels (23:10-23:40), on Mondays and Fridays
     * picked before its start minute is moved to 25, and lists it; the revision screen saves the times picked in its wheels.
     */
    @Test
    public void wifiTimedSavesANewPeriod() throws Exception {
        WifiTimedActivity screen = open(WifiTimedActivity.class, null);
        WifiTimedPeriodFragment period = newPeriod(screen);
        // the wheels stand at the new period's times (its rows show them): one wheel moved keeps the other's time
        String start = period.getMItemStartView().getDescText(), end = period.getMItemEndView().getDescText();
        pick(period.startMinutePicker, "10");
        pick(period.endMinutePicker, "40");
        assertEquals(start.substring(0, 2) + ":10", period.getMItemStartView().getDescText());
        assertTrue(period.getMItemEndView().getDescText(), period.getMItemEndView().getDescText()
                .endsWith(end.substring(end.length() - 5, end.length() - 3) + ":40"));
        pick(period.startHourPicker, "23");
        pick(period.endHourPicker, "23");
        String startTime = "23:25", endTime = "23:40";
        OnRouterWifi.tap(page(screen, "WifiTimedPeriodFragment").findViewById(R.id.constraint_layout_effective));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView days = page(screen, "WifiTimedEffectiveDayFragment").findViewById(R.id.recycler_view_effective_day);
        OnRouterWifi.tap(days.findViewHolderForAdapterPosition(0).itemView); // Monday
        OnRouterWifi.tap(days.findViewHolderForAdapterPosition(4).itemView); // Friday
        screen.onBackPressed(); // the days page hands the period back: its wheels are set again
        shadowOf(Looper.getMainLooper()).idle();
        pick(period.startMinutePicker, "25"); // the other wheels keep the period's times
        OnRouterWifi.tap(page(screen, "WifiTimedPeriodFragment").findViewById(R.id.title_bar_right_view));
        await(() -> router.read("GET_WIFI_SLEEP_SCHEDULE").has("OperationList"));
        assertEquals("1,5", savedPeriod().get("DaysOfWeek").getAsString());
        assertEquals(startTime, savedPeriod().get("StartTime").getAsString());
        assertEquals(endTime, savedPeriod().get("EndTime").getAsString());
        await(() -> shown(page(screen, "WifiTimedFragment")).contains(startTime + "~" + endTime));
        assertTrue(shown(page(screen, "WifiTimedFragment")), shown(page(screen, "WifiTimedFragment")).contains(startTime + "~" + endTime));

        router.put("GET_WIFI_SLEEP_SCHEDULE", JsonParser.parseString("{OperationList: []}").getAsJsonObject());
        WifiTimedRevisionActivity revision = open(WifiTimedRevisionActivity.class, null);
        await(() -> page(revision, "WifiTimedRevisionFragment") != null);
        OnRouterWifi.tap(page(revision, "WifiTimedRevisionFragment").findViewById(R.id.btn_add_wifi_timed_2));
        shadowOf(Looper.getMainLooper()).idle();
        pickInWheel(revision, R.id.device_item_start_time, "23", "05");
        pickInWheel(revision, R.id.device_item_end_time, "07", "30");
        OnRouterWifi.tap(page(revision, "WifiTimedPeriodRevisionFragment").findViewById(R.id.constraint_layout_effective));
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((androidx.fragment.app.Fragment) revision.getSupportFragmentManager().findFragmentByTag("EffectiveDayCheckDialog")).requireView();
        RecyclerView dayRows = dialog.findViewById(R.id.recycler_view_effective_day);
        OnRouterWifi.tap(dayRows.findViewHolderForAdapterPosition(0).itemView);
        OnRouterWifi.tap(dialog.findViewById(R.id.done_button));
        shadowOf(Looper.getMainLooper()).idle();
        OnRouterWifi.tap(page(revision, "WifiTimedPeriodRevisionFragment").findViewById(R.id.title_bar_right_view));
        await(() -> page(revision, "WifiTimedPeriodRevisionFragment") == null);
        org.junit.Assert.assertNull(page(revision, "WifiTimedPeriodRevisionFragment")); // saved, back on the list
        assertEquals("1", savedPeriod().get("DaysOfWeek").getAsString());
        assertEquals("23:05", savedPeriod().get("StartTime").getAsString());
        assertEquals("07:30", savedPeriod().get("EndTime").getAsString());
        assertTrue(shown(page(revision, "WifiTimedRevisionFragment")).contains("23:05~07:30"));
    }

    /** With three periods on the router, the revision screen's add says the cap is reached instead of opening a fourth. */
    @Test
    public void wifiTimedRevisionKeepsToThreePeriods() throws Exception {
        router.put("GET_WIFI_SLEEP_SCHEDULE", JsonParser.parseString("{WIFISleepList: ["
                + "{Id: '1', Enable: '1', StartTime: '08:00', EndTime: '09:00', DaysOfWeek: '1', OnlyOnce: '0'},"
                + " {Id: '2', Enable: '1', StartTime: '12:00', EndTime: '13:00', DaysOfWeek: '2', OnlyOnce: '0'},"
                + " {Id: '3', Enable: '1', StartTime: '22:00', EndTime: '23:00', DaysOfWeek: '3', OnlyOnce: '0'}]}")
                .getAsJsonObject());
        WifiTimedRevisionActivity revision = open(WifiTimedRevisionActivity.class, null);
        await(() -> page(revision, "WifiTimedRevisionFragment") != null
                && shown(page(revision, "WifiTimedRevisionFragment")).contains("22:00~23:00"));
        OnRouterWifi.tap(page(revision, "WifiTimedRevisionFragment").findViewById(R.id.btn_add_wifi_timed_1));
        shadowOf(Looper.getMainLooper()).idle();
        org.junit.Assert.assertNull(page(revision, "WifiTimedPeriodRevisionFragment"));
        assertEquals(revision.getString(R.string.product_router_wifi_timed_off_period_count_tips, 3),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Taps the revision period page's time row and picks hour and minute in the wheel dialog it opens. */
    private static void pickInWheel(androidx.fragment.app.FragmentActivity screen, int row, String hour, String minute) {
        OnRouterWifi.tap(page(screen, "WifiTimedPeriodRevisionFragment").findViewById(row));
        shadowOf(Looper.getMainLooper()).idle();
        com.welmerex.terminal.product.cross.widget.TimedWheelDialog wheel = (com.welmerex.terminal.product.cross.widget.TimedWheelDialog)
                screen.getSupportFragmentManager().findFragmentByTag("TimedWheelDialog");
        wheel.timedHourView.setSelected(hour);
        wheel.timedMinuteView.setSelected(minute);
        OnRouterWifi.tap(wheel.requireView().findViewById(R.id.done_button));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page of a new period, opened from the "add" of the Wi-Fi off schedule [screen], empty as it starts. */
    private static WifiTimedPeriodFragment newPeriod(WifiTimedActivity screen) throws InterruptedException {
        await(() -> page(screen, "WifiTimedFragment") != null
                && page(screen, "WifiTimedFragment").findViewById(R.id.ll_wifi_timed_empty).getVisibility() == View.VISIBLE);
        OnRouterWifi.tap(page(screen, "WifiTimedFragment").findViewById(R.id.btn_add_wifi_timed_2));
        shadowOf(Looper.getMainLooper()).idle();
        return (WifiTimedPeriodFragment) screen.getSupportFragmentManager().findFragmentByTag("WifiTimedPeriodFragment");
    }

    private static View page(androidx.fragment.app.FragmentActivity screen, String tag) {
        androidx.fragment.app.Fragment f = screen.getSupportFragmentManager().findFragmentByTag(tag);
        return f == null ? null : f.getView();
    }

    private JsonObject savedPeriod() {
        return router.read("GET_WIFI_SLEEP_SCHEDULE").getAsJsonArray("OperationList").get(0).getAsJsonObject();
    }

    /** A child node of the mesh under the router, as the router reports it in its topology. */
    private void withChildNode() throws InterruptedException {
        router.put("GET_FILINK_TOPOLOGY_INFO", JsonParser.parseString("{ChildRouter: [{Name: 'Node-1', Mac: '02AB00C0FF01',"
                + " ParentMacAddress: '" + router.mac() + "', RouterDeviceID: '2', NetStatus: '1', DeviceType: 'SR4201SA',"
                + " AreaCode: 'COMMON', MeshEnable: '1', MeshMode: '0'}]}").getAsJsonObject());
        ProductTask.Companion.getTopologyTask().invoke();
        await(() -> !TopologyStore.INSTANCE.getCachedChilds().isEmpty());
    }

    /** A mesh node the router reports without a MAC is left out, but the devices on it are still listed. */
    @Test
    public void devicesOfANodeWithoutMacAreListed() throws Exception {
        router.put("GET_FILINK_TOPOLOGY_INFO", JsonParser.parseString("{ChildRouter: [{Name: 'Node-1', RouterDeviceID: '2',"
                + " NetStatus: '1', DeviceType: 'SR4201SA', AreaCode: 'COMMON', ChildBaseInfo: [{Mac: '02:AB:00:C0:FF:0A',"
                + " Name: 'Tablet', NetStatus: '1'}]}]}").getAsJsonObject());
        ProductTask.Companion.getTopologyTask().invoke();
        await(() -> TopologyStore.INSTANCE.getCachedDevices().stream().anyMatch(d -> "Tablet".equals(d.getName())));
        assertTrue(TopologyStore.INSTANCE.getCachedDevices().stream().anyMatch(d -> "Tablet".equals(d.getName())));
        assertTrue(TopologyStore.INSTANCE.getCachedChilds().isEmpty());
    }

    /** The home tab lists the mesh node; the mesh tree shows it under the router, and a tap opens its detail. */
    @Test
    @Config(qualifiers = "h1000dp") // the placeholder home stacks its sections without scrolling: room for the node list
    public void homeAndMeshTreeShowTheChildNode() throws Exception {
        withChildNode();
        WelmeRexDeviceActivity main = open(WelmeRexDeviceActivity.class, null);
        main.setCurrentProduct(bean);
        await(() -> shown(main).contains("Node-1"));
        assertTrue(shown(main), shown(main).contains("Node-1"));

        MeshTopologyActivity mesh = open(MeshTopologyActivity.class, null);
        await(() -> shown(mesh).contains("Node-1"));
        assertTrue(shown(mesh), shown(mesh).contains("Node-1"));
        OnRouterWifi.tap(mesh.findViewById(R.id.iv_mesh_topology_router_icon));
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(mesh).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("02AB00C0FF01", detail.getStringExtra("CurrentMac"));
    }

    /** A child node's detail (as the mesh tree opens it) renames the node at the router. */
    @Test
    public void childNodeDetailRenamesTheNode() throws Exception {
        withChildNode();
        ProductDetailActivity child = open(ProductDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ProductDetailActivity.class).putExtra("CurrentMac", "02AB00C0FF01"));
        await(() -> shown(child).contains("Node-1"));
        OnRouterWifi.tap(child.findViewById(R.id.device_item_device_name));
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((androidx.fragment.app.DialogFragment) child.getSupportFragmentManager()
                .findFragmentByTag("MFBottomInputDialog")).requireView();
        ((com.welmerex.terminal.widget.widget.InputAccountView) dialog.findViewById(com.welmerex.terminal.R.id.et_mf_bottom_dlg_input))
                .inputView.setText("Study");
        OnRouterWifi.tap(dialog.findViewById(com.welmerex.terminal.R.id.bt_mf_bottom_dlg_sure));
        await(() -> router.read("GET_CHILD_ROUTER_HG_BASE_INFO").toString().contains("Study") && shown(child).contains("Study"));
        assertTrue(router.read("GET_CHILD_ROUTER_HG_BASE_INFO").toString(),
                router.read("GET_CHILD_ROUTER_HG_BASE_INFO").toString().contains("Study"));
        assertTrue(shown(child), shown(child).contains("Study"));
    }

    /** A child node's detail reboots the node at the router, then opens the mesh tree. */
    @Test
    public void childNodeDetailRebootsTheNode() throws Exception {
        withChildNode();
        ProductDetailActivity child = open(ProductDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ProductDetailActivity.class).putExtra("CurrentMac", "02AB00C0FF01"));
        await(() -> shown(child).contains("Node-1"));
        OnRouterWifi.tap(child.findViewById(R.id.device_item_device_reboot));
        confirm(child);
        await(() -> shadowOf(child).peekNextStartedActivity() != null);
        assertEquals("0", router.read("GET_FILINK_TOPOLOGY_INFO").getAsJsonArray("ChildRouter").get(0).getAsJsonObject()
                .get("UpTime").getAsString());
        assertEquals(MeshTopologyActivity.class.getName(), shadowOf(child).getNextStartedActivity().getComponent().getClassName());
    }

    /** On a child node of the mesh the settings tab hides Wi-Fi, shows the mesh mode and keeps internet settings shut. */
    @Test
    public void settingsTabOfAChildNode() throws Exception {
        router.put("GET_FILINK_TOPOLOGY_INFO", JsonParser.parseString("{MainRouter: {MeshMode: '0'}}").getAsJsonObject());
        ProductTask.Companion.getTopologyTask().invoke();
        await(() -> !TopologyStore.INSTANCE.getMainRouter().isMainMeshMode());
        WelmeRexDeviceActivity main = open(WelmeRexDeviceActivity.class, null);
        main.setCurrentProduct(bean);
        await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof Sr4201saProductSettingsFragment
                && ((Sr4201saProductSettingsFragment) f).getChildMeshMode() && f.getView() != null));
        Sr4201saProductSettingsFragment settings = OnRouterWifi.onScreen((Sr4201saProductSettingsFragment) main.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof Sr4201saProductSettingsFragment).findFirst().get());
        assertEquals(View.GONE, settings.getWifiSettingsView().getVisibility());
        assertTrue(shown(settings.requireView()), shown(settings.requireView()).contains(main.getString(R.string.product_router_mesh_mode)));
        started(main);
        OnRouterWifi.tap(settings.getInternetSettingsView());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.product_device_wifi_child_mesh_forbidden_function),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(started(main).isEmpty());
    }

    /** Choosing static IP opens the static address screen, which saves the address to the router. */
    @Test
    public void internetAccessStaticSavesTheAddress() throws Exception {
        StaticIpActivity screen = accessTypeOpens(types -> types.staticIpView, StaticIpActivity.class);
        settle();
        String[] values = {"192.0.2.10", "255.255.255.0", "192.0.2.1", "198.51.100.53", "203.0.113.53"};
        int[] fields = {R.id.input_view_ip, R.id.input_view_subnet, R.id.input_view_gateway, R.id.input_view_first_dns,
                R.id.input_view_alternative_dns};
        for (int i = 0; i < fields.length; i++) {
            ((com.welmerex.terminal.widget.widget.MFInputView) screen.findViewById(fields[i])).getInputView().setText(values[i]);
        }
        shadowOf(Looper.getMainLooper()).idle();
        OnRouterWifi.tap(screen.findViewById(R.id.title_bar_right_view));
        await(() -> router.read("GET_ROUTE_WAN_INFO").has("IPADDRESS"));
        assertEquals("192.0.2.10", router.read("GET_ROUTE_WAN_INFO").get("IPADDRESS").getAsString());
        assertEquals("Static", router.read("GET_ROUTE_WAN_INFO").get("ADDRESSTYPE").getAsString());
    }
}
