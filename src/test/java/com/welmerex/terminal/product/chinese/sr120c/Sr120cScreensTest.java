package com.welmerex.terminal.product.chinese.sr120c;

import static com.welmerex.terminal.OnRouterWifi.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.device.ProductTask;
import app.device.TopologyStore;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welmerex.terminal.SplashActivity;
import com.welmerex.terminal.OnRouterWifi;
import com.welmerex.terminal.StartTest;
import com.welmerex.terminal.base.provider.ProductHomeBean;
import com.welmerex.terminal.product.chinese.R;
import com.welmerex.terminal.device.WelmeRexDeviceActivity;
import com.welmerex.terminal.product.chinese.sr120c.view.*;
import com.welmerex.terminal.product.lib.art.model.ProductToolboxViewBean;
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity;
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
        OnRouterWifi.join();
        // The app starts from its launcher, then the router the home screen opens becomes the current product.
        Robolectric.buildActivity(SplashActivity.class).setup();
        new ProductProvider().setProductManagerData(bean);
        // the router as found: firmware 1.0.7, one phone on it (named "Phone" on the router), on PPPoE
        router.put("GET_FILINK_TOPOLOGY_INFO", JsonParser.parseString("{MainRouter: {Name: 'SR120-C', Mac: '"
                + router.mac() + "', NetStatus: '1', DeviceType: 'SR120-C', AreaCode: 'COMMON', FWVersion: 'V1.0.7',"
                + " SSID1: 'Router-2.4G', WiFiStatus1: '1', AddressType: 'PPPoE', MainBaseInfo: [{Mac: '" + PHONE
                + "', Name: 'Phone', ByName: 'Phone', ip: '127.0.0.2', NetStatus: '1', AccessType: '0', SpeedLimit: '0'}]}}")
                .getAsJsonObject());
        // what the home screen's ProductRepositoryViewModel starts for the router it opens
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
    private final ProductHomeBean bean = new ProductHomeBean(RouterStandIn.DEFAULT_MAC, null, "SR120-C", "SR120-C",
            "COMMON", true, "", "", false);

    private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent == null ? new Intent(RuntimeEnvironment.getApplication(),
                screen) : intent).setup().get();
    }

    /** The main screen with this router's tabs, as the bound-router list sets it. */
    private WelmeRexDeviceActivity mainScreen() throws InterruptedException {
        WelmeRexDeviceActivity main = open(WelmeRexDeviceActivity.class, null);
        main.setCurrentProduct(bean);
        await(() -> false == main.getSupportFragmentManager().getFragments().isEmpty());
        return main;
    }

    private static <T> T tab(WelmeRexDeviceActivity main, Class<T> type) throws InterruptedException {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(OnRouterWifi.onScreen(f));
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Intent next(android.app.Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }


    private String savedSsid() {
        return wifiEntry("1").get("SSID").getAsString();
    }

    /** The Wi-Fi settings screen (opened as the home Wi-Fi card opens it) shows the router's SSID and saves a new one to it. */
    @Test
    public void wifiSettingsLoadsAndSavesTheSsid() throws Exception {
        WifiSettingsActivity screen = Robolectric.buildActivity(WifiSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WifiSettingsActivity.class)).setup().get();
        MFWifiLightWidget wifiView = screen.findViewById(R.id.mf_wifi);
        await(() -> "Router-2.4G".equals(wifiView.getWifiSsid()));
        assertEquals("Router-2.4G", wifiView.getWifiSsid());

        wifiView.setWifiSSid("Home-SR120-C");
        OnRouterWifi.tap(screen.findViewById(R.id.title_bar_right_view));
        await(() -> "Home-SR120-C".equals(savedSsid()));
        assertEquals("Home-SR120-C", savedSsid());
    }

    /** Back on the Wi-Fi settings screen before its settings have loaded (here they never do) closes it. */
    @Test
    public void wifiSettingsClosesOnBackBeforeItsSettingsLoad() throws Exception {
        router.close();
        WifiSettingsActivity screen = open(WifiSettingsActivity.class, null);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /** The home tab shows the router's Wi-Fi and the phone on it; its header opens the router detail. */
    @Test
    public void homeTabShowsTheRouter() throws Exception {
        WelmeRexDeviceActivity main = mainScreen();
        Sr120cProductHomeFragment home = tab(main, Sr120cProductHomeFragment.class);
        await(() -> findText(home.requireView(), "Phone") != null);
        assertNotNull(findText(home.requireView(), "Phone"));
        assertNotNull(findText(home.requireView(), "Router-2.4G"));
        OnRouterWifi.tap(home.mKeynoteView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ProductDetailActivity.class.getName(), next(main).getComponent().getClassName());
    }

    /** The router detail shows the router's MAC and IP from the topology. */
    @Test
    public void routerDetailShowsTheRouter() throws Exception {
        ProductDetailActivity detail = open(ProductDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ProductDetailActivity.class).putExtra("CurrentMac", router.mac()));
        await(() -> !detail.mItemMacView.getDescText().isEmpty());
        assertEquals("02:AB:00:C0:FF:EE", detail.mItemMacView.getDescText());
    }

    /** The device detail shows the phone and switching its speed limit on sends it to the router. */
    @Test
    public void deviceDetailSetsTheSpeedLimit() throws Exception {
        DeviceDetailActivity detail = open(DeviceDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DeviceDetailActivity.class).putExtra("DeviceFormatMac", PHONE));
        await(() -> "127.0.0.2".equals(detail.ipView.getDescText()));
        assertEquals(View.VISIBLE, detail.speedLimitView.getVisibility());
        OnRouterWifi.tap(detail.speedLimitView.getSwitchView());
        await(() -> "1".equals(text(router.read("GET_AD_BASE_INFO"), "SpeedLimit")));
        assertEquals("512", text(router.read("GET_AD_BASE_INFO"), "DownLimit"));
    }

    /** The blacklist switch of the phone's detail asks first; confirmed, the router blocks it, and a re-read of the device list shows it blocked. */
    @Test
    public void deviceDetailBlocksADeviceAfterAsking() throws Exception {
        DeviceDetailActivity detail = open(DeviceDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DeviceDetailActivity.class).putExtra("DeviceFormatMac", PHONE));
        await(() -> "127.0.0.2".equals(detail.ipView.getDescText()));
        OnRouterWifi.tap(detail.blacklistView.getSwitchView());
        shadowOf(Looper.getMainLooper()).idle();
        TryAgainDialogFragment ask = (TryAgainDialogFragment) detail.getSupportFragmentManager().findFragmentByTag(TryAgainDialogFragment.TAG);
        assertNotNull(ask);
        assertTrue(router.read("GET_AD_BASE_INFO").entrySet().isEmpty()); // nothing sent before the answer
        OnRouterWifi.tap(ask.requireView().findViewById(com.welmerex.terminal.widget.R.id.btn_mf_confirm_dlg_sure));
        await(() -> "0".equals(text(router.read("GET_AD_BASE_INFO"), "AccessEnable")));
        assertEquals(PHONE, text(router.read("GET_AD_BASE_INFO"), "MAC"));
        await(() -> detail.blacklistView.getSwitchView().isChecked());
        assertEquals("0", rereadDevice().getAccessEnable());
    }

    /** The name row opens the phone's name screen; the new name reaches the router and shows on re-reading the device list. */
    @Test
    public void deviceDetailRenamesTheDevice() throws Exception {
        DeviceDetailActivity detail = open(DeviceDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DeviceDetailActivity.class).putExtra("DeviceFormatMac", PHONE));
        await(() -> "127.0.0.2".equals(detail.ipView.getDescText()));
        OnRouterWifi.tap(detail.nameView);
        shadowOf(Looper.getMainLooper()).idle();
        DeviceNameActivity name = open(DeviceNameActivity.class, next(detail));
        assertEquals("Phone", name.nameEditView.getText().toString());
        name.nameEditView.setText("Study laptop");
        OnRouterWifi.tap(name.findViewById(R.id.title_bar_right_view));
        await(name::isFinishing);
        assertEquals("Study laptop", text(router.read("GET_AD_BASE_INFO"), "ByName"));
        await(() -> "Study laptop".equals(detail.nameView.getDescText()));
        assertEquals("Study laptop", rereadDevice().getNameAlias());
    }

    /** The phone as the app's device list holds it after reading the router's topology again. */
    private ProductTopologyEntity.Device rereadDevice() throws InterruptedException {
        TopologyStore.INSTANCE.setMainRouter(null);
        ProductTask.Companion.getTopologyTask().invoke();
        await(() -> TopologyStore.INSTANCE.getMainRouter() != null);
        return TopologyStore.INSTANCE.getCachedDevices().get(0);
    }

    private static String text(JsonObject o, String name) {
        for (String k : o.keySet()) if (k.equalsIgnoreCase(name)) return o.get(k).getAsString();
        return null;
    }

    /** On PPPoE, choosing DHCP and completing sends DHCP to the router; PPPoE leads on to its account screen. */
    @Test
    public void internetAccessTypeSwitchesToDhcp() throws Exception {
        InternetAccessTypeActivity screen = open(InternetAccessTypeActivity.class, null);
        await(() -> screen.mItemPppoeView.isChecked());
        OnRouterWifi.tap(screen.mItemDhcpView);
        OnRouterWifi.tap(screen.findViewById(R.id.title_bar_right_view));
        await(() -> !router.read("GET_HG_DHCP_INFO").entrySet().isEmpty());
        assertTrue(screen.mItemDhcpView.isChecked());
    }

    /** On PPPoE, choosing static IP leads on to its form, whose addresses reach the router. */
    @Test
    public void internetAccessTypeSwitchesToStaticIp() throws Exception {
        InternetAccessTypeActivity screen = open(InternetAccessTypeActivity.class, null);
        await(() -> screen.mItemPppoeView.isChecked());
        OnRouterWifi.tap(screen.mItemStaticIpView);
        OnRouterWifi.tap(screen.findViewById(R.id.title_bar_right_view));
        StaticIpActivity form = open(StaticIpActivity.class, next(screen));
        form.mIpView.getInputView().setText("127.0.0.9");
        form.mSubnetView.getInputView().setText("255.255.255.0");
        form.mGatewayView.getInputView().setText("127.0.0.1");
        form.mFirstDnsView.getInputView().setText("127.0.0.53");
        form.mAlternativeView.getInputView().setText("127.0.0.54");
        shadowOf(Looper.getMainLooper()).idle();
        OnRouterWifi.tap(form.findViewById(R.id.title_bar_right_view));
        await(() -> router.read("GET_ROUTE_WAN_INFO").toString().contains("127.0.0.9"));
        assertTrue(router.read("GET_ROUTE_WAN_INFO").toString().contains("255.255.255.0"));
    }

    /** Child protection lists the protected phone, gives it temporary access and opens its time periods, which show the router's period. */
    @Test
    public void childProtectionListsTheProtectedDevice() throws Exception {
        router.put("GET_GREENNET_DEVICE_LIST", JsonParser.parseString("{DeviceList: [{Mac: '" + PHONE
                + "', Name: 'Phone', ProtectEnable: '1', PeriodCount: '0', TmpEnable: '0'}]}").getAsJsonObject());
        ChildProtectionActivity screen = open(ChildProtectionActivity.class, null);
        await(() -> screen.mContentView.getVisibility() == View.VISIBLE && findText(screen.mContentView, "Phone") != null);
        RecyclerView list = screen.findViewById(R.id.recycler_view_child_protection);
        // temporary access for the phone; a tap on it opens its internet time periods
        OnRouterWifi.tap(list.getChildAt(0).findViewById(R.id.tv_device_temporary));
        await(() -> router.read("GET_GREENNET_DEVICE_LIST").toString().contains("\"TmpEnable\":\"1\""));
        assertTrue(router.read("GET_GREENNET_DEVICE_LIST").toString().contains("\"TmpEnable\":\"1\""));
        router.put("GET_GREENNET_PROTECT_PERIOD_LIST", JsonParser.parseString("{Sleep: [{Enable: '1', StartTime: '08:00',"
                + " EndTime: '12:00', AlwaysRepeat: '1', DaysOfWeek: '1,2,3,4,5'}]}").getAsJsonObject());
        OnRouterWifi.tap(list.getChildAt(0).findViewById(R.id.ll_content));
        ChildProtectionDetailActivity detail = open(ChildProtectionDetailActivity.class, next(screen));
        await(() -> findText(detail.findViewById(R.id.recycler_view_child_protection_detail), "08:00~12:00") != null);
        assertNotNull(findText(detail.findViewById(R.id.recycler_view_child_protection_detail), "08:00~12:00"));
    }

    /** In edit mode a ticked protected device is deleted: the router's list no longer holds it. */
    @Test
    public void childProtectionDeletesATickedDevice() throws Exception {
        router.put("GET_GREENNET_DEVICE_LIST", JsonParser.parseString("{DeviceList: [{Mac: '" + PHONE
                + "', Name: 'Phone', ProtectEnable: '1', PeriodCount: '0', TmpEnable: '0'}]}").getAsJsonObject());
        ChildProtectionActivity screen = open(ChildProtectionActivity.class, null);
        await(() -> screen.mContentView.getVisibility() == View.VISIBLE && findText(screen.mContentView, "Phone") != null);
        OnRouterWifi.tap(screen.findViewById(R.id.title_bar_right_view));
        RecyclerView list = screen.findViewById(R.id.recycler_view_child_protection);
        shadowOf(Looper.getMainLooper()).idle();
        OnRouterWifi.tap(list.getChildAt(0));
        OnRouterWifi.tap(screen.mContentView.findViewById(R.id.btn_delete_child_protection));
        await(() -> !router.read("GET_GREENNET_DEVICE_LIST").toString().contains(PHONE));
        await(() -> screen.mEmptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.mEmptyView.getVisibility());
    }

    /** With no protected device, add picks the phone and saves its first period: the router stores both. */
    @Test
    public void childProtectionAddsADeviceWithAPeriod() throws Exception {
        ChildProtectionActivity screen = open(ChildProtectionActivity.class, null);
        await(() -> screen.mEmptyView.getVisibility() == View.VISIBLE);
        OnRouterWifi.tap(screen.mEmptyView.findViewById(R.id.btn_add_child_protection));
        shadowOf(Looper.getMainLooper()).idle();
        ChildProtectionDeviceListActivity devices = open(ChildProtectionDeviceListActivity.class, next(screen));
        RecyclerView list = devices.findViewById(R.id.recycler_view_child_protection_device_list);
        await(() -> findText(list, "Phone") != null);
        OnRouterWifi.tap(list.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        ChildProtectionRulerActivity ruler = open(ChildProtectionRulerActivity.class, next(devices));
        OnRouterWifi.tap(ruler.findViewById(R.id.title_bar_right_view));
        await(() -> router.read("GET_GREENNET_PROTECT_PERIOD_LIST").toString().contains("19:00"));
        assertTrue(router.read("GET_GREENNET_DEVICE_LIST").toString().contains(PHONE));
    }

    /** The Wi-Fi mode shows the router's through-wall level; choosing standard asks first: cancel closes the question and keeps the mode, change closes it and sends 80. */
    @Test
    public void wifiModeChangesThePowerLevel() throws Exception {
        WifiModeActivity screen = open(WifiModeActivity.class, null);
        await(() -> screen.itemThroughWallView.getWifiModeEnableState());
        OnRouterWifi.tap(screen.itemStandardView);
        OnRouterWifi.tap(findText(OnRouterWifi.dialogView(screen, "MFCommonBottomDialog"), screen.getString(R.string.product_router_dlg_cancel)));
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("MFCommonBottomDialog") == null);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("MFCommonBottomDialog")); // cancel closes the question
        assertTrue(screen.itemThroughWallView.getWifiModeEnableState());
        Thread.sleep(600); // a row takes one tap each 500 ms
        OnRouterWifi.tap(screen.itemStandardView);
        OnRouterWifi.tap(findText(OnRouterWifi.dialogView(screen, "MFCommonBottomDialog"),
                screen.getString(R.string.product_router_wifi_mode_through_wall_change_dlg_change_button)));
        await(() -> "80".equals(text(wifiEntry("1"), "PowerLevel")));
        assertEquals("80", text(wifiEntry("1"), "PowerLevel"));
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("MFCommonBottomDialog") == null);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("MFCommonBottomDialog")); // and so does change
    }

    private JsonObject wifiEntry(String index) {
        return OnRouterWifi.wifi(router, "GET_WIFI_LIST_INFO", index);
    }

    /** With no Wi-Fi off timer the schedule is empty; a new timer saved from the ruler screen reaches the router. */
    @Test
    public void wifiTimedAddsATimer() throws Exception {
        WifiTimedActivity screen = open(WifiTimedActivity.class, null);
        await(() -> screen.emptyView.getVisibility() == View.VISIBLE);
        OnRouterWifi.tap(screen.emptyView.findViewById(R.id.btn_add_wifi_timer));
        shadowOf(Looper.getMainLooper()).idle();
        Intent ruler = next(screen);
        assertEquals(WifiTimerRulerActivity.class.getName(), ruler.getComponent().getClassName());
        WifiTimerRulerActivity rulerScreen = open(WifiTimerRulerActivity.class, ruler);
        OnRouterWifi.tap(rulerScreen.findViewById(R.id.title_bar_right_view));
        await(() -> !router.read("GET_WIFI_SLEEP_SCHEDULE").entrySet().isEmpty());
        assertTrue(router.read("GET_WIFI_SLEEP_SCHEDULE").toString().contains("07:00"));
        // the schedule now lists it: a tap on its row (the time stands in the row's content) opens the ruler again
        WifiTimedActivity listed = open(WifiTimedActivity.class, null);
        RecyclerView rows = listed.findViewById(R.id.recycler_view_wifi_timer);
        await(() -> findText(rows, "07:00") != null);
        OnRouterWifi.tap((View) findText(rows, "07:00").getParent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WifiTimerRulerActivity.class.getName(), next(listed).getComponent().getClassName());
    }

    /** The mesh search (the family's startMesh) opens FiLink pairing on the router and shows a new child router. */
    @Test
    public void searchChildRouterFindsANewRouter() throws Exception {
        router.put("MESH_WAITING", JsonParser.parseString("{ChildRouter: [{Name: 'SR120-C', Mac: '02:AB:00:C0:FF:01',"
                + " NetStatus: '1', DeviceType: 'SR120-C'}]}").getAsJsonObject()); // a node waiting to pair
        WelmeRexDeviceActivity main = open(WelmeRexDeviceActivity.class, null);
        new com.welmerex.terminal.product.chinese.sr120c.provider.Sr120cProductDescription().startMesh(main);
        SearchChildRouterActivity screen = open(SearchChildRouterActivity.class, next(main));
        await(() -> !router.read("GET_FILINK_SSID").entrySet().isEmpty());
        ProductTask.Companion.getTopologyTask().invoke();
        await(() -> screen.mAdapter.getData().size() == 1);
        assertEquals(1, screen.mAdapter.getData().size());
    }

    /** Guest Wi-Fi shows the router's guest SSID, shows the hours picked in its duration row and saves a new name. */
    @Test
    public void guestWifiSavesAName() throws Exception {
        router.put("GET_HG_GUEST_SSID", JsonParser.parseString("{Enable: '1', SSID: 'Guest', ContinueTime: '0'}")
                .getAsJsonObject());
        GuestWifiActivity screen = open(GuestWifiActivity.class, null);
        await(() -> "Guest".equals(screen.mNameEditView.getText().toString()));
        screen.mDurationPickerView.setSelected("03"); // the wheel stops at 3 hours: the row shows them
        screen.mDurationPickerView.onSelectListener.onSelect(screen.mDurationPickerView, "03");
        assertEquals("3" + screen.getString(R.string.product_router_guest_wifi_open_time_unit), screen.mItemDurationView.getDescText());
        screen.mNameEditView.setText("Visitors");
        OnRouterWifi.tap(screen.findViewById(R.id.title_bar_right_view));
        await(() -> "Visitors".equals(text(router.read("GET_HG_GUEST_SSID"), "SSID")));
        assertEquals("Visitors", text(router.read("GET_HG_GUEST_SSID"), "SSID"));
    }

    /** A new guest Wi-Fi name saved keeps the router's open hours (3) as they were. */
    @Test
    public void guestWifiKeepsItsHoursOnSavingAName() throws Exception {
        router.put("GET_HG_GUEST_SSID", JsonParser.parseString("{Enable: '1', SSID: 'Guest', ContinueTime: '3'}")
                .getAsJsonObject());
        GuestWifiActivity screen = open(GuestWifiActivity.class, null);
        await(() -> "Guest".equals(screen.mNameEditView.getText().toString()));
        screen.mNameEditView.setText("Visitors");
        OnRouterWifi.tap(screen.findViewById(R.id.title_bar_right_view));
        await(() -> "Visitors".equals(text(router.read("GET_HG_GUEST_SSID"), "SSID")));
        assertEquals("3", text(router.read("GET_HG_GUEST_SSID"), "ContinueTime"));
    }

    /** The FiLink view shows the router, the count of devices online on it and the phone. */
    @Test
    public void fiLinkShowsTheRouterAndItsDevices() throws Exception {
        FiLinkActivity screen = open(FiLinkActivity.class, null);
        View devices = screen.findViewById(R.id.recycler_view_router_devices);
        await(() -> findText(devices, "Phone") != null);
        assertNotNull(findText(devices, "Phone"));
        String header = screen.getString(R.string.product_router_devices_online_section, "1");
        assertNotEquals(screen.getString(R.string.product_router_devices_online_section, "2"), header); // it carries the count
        assertNotNull(findText(devices, header));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recycler_view_router_routers)).getAdapter().getItemCount());
    }

    /** The settings tab opens the Wi-Fi settings; the toolbox tab lists and opens the Wi-Fi mode. */
    @Test
    public void settingsAndToolboxTabsOpenTheirScreens() throws Exception {
        WelmeRexDeviceActivity main = mainScreen();
        Sr120cProductSettingsFragment settings = tab(main, Sr120cProductSettingsFragment.class);
        OnRouterWifi.tap(settings.getWifiSettingsView());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WifiSettingsActivity.class.getName(), next(main).getComponent().getClassName());

        Sr120cProductToolboxFragment toolbox = tab(main, Sr120cProductToolboxFragment.class);
        await(() -> !toolbox.getToolboxItems().isEmpty());
        for (ProductToolboxViewBean item : toolbox.getToolboxItems()) {
            if (WifiModeActivity.class.getName().equals(item.getClassName())) OnRouterWifi.tap(toolbox, item);
        }
        assertEquals(WifiModeActivity.class.getName(), next(main).getComponent().getClassName());
    }
}
