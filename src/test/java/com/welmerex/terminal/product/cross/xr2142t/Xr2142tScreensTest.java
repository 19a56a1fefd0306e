package com.welmerex.terminal.product.cross.xr2142t;

import static com.welmerex.terminal.OnRouterWifi.await;
import static com.welmerex.terminal.OnRouterWifi.dialogView;
import static com.welmerex.terminal.OnRouterWifi.pick;
import static com.welmerex.terminal.OnRouterWifi.wifiModified;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.welmerex.terminal.R;
import com.welmerex.terminal.SplashActivity;
import com.welmerex.terminal.OnRouterWifi;
import com.welmerex.terminal.StartTest;
import com.welmerex.terminal.base.provider.ProductHomeBean;
import com.welmerex.terminal.device.WelmeRexDeviceActivity;
import com.welmerex.terminal.product.cross.view.ProductFirewallActivity;
import com.welmerex.terminal.product.cross.xr2142t.view.DeviceDetailActivity;
import com.welmerex.terminal.product.cross.xr2142t.view.GameAcceleratorActivity;
import com.welmerex.terminal.product.cross.xr2142t.view.InternetAccessTypeActivity;
import com.welmerex.terminal.product.cross.xr2142t.view.MeshSearchActivity;
import com.welmerex.terminal.product.cross.xr2142t.view.MeshTipsActivity;
import com.welmerex.terminal.product.cross.xr2142t.view.MeshTopologyActivity;
import com.welmerex.terminal.product.cross.xr2142t.view.PppoeActivity;
import com.welmerex.terminal.product.cross.xr2142t.view.ProductDetailActivity;
import com.welmerex.terminal.product.cross.xr2142t.view.QiyouAcceleratorActivity;
import com.welmerex.terminal.product.cross.xr2142t.view.RouterRebootActivity;
import com.welmerex.terminal.product.cross.xr2142t.view.RouterRebootTimedFragment;
import com.welmerex.terminal.product.cross.xr2142t.view.StaticIpActivity;
import com.welmerex.terminal.product.cross.xr2142t.view.WifiModeActivity;
import com.welmerex.terminal.product.cross.xr2142t.view.WifiSettingsActivity;
import com.welmerex.terminal.product.cross.xr2142t.view.WifiTimedActivity;
import com.welmerex.terminal.product.cross.xr2142t.view.WifiTimedPeriodFragment;
import com.welmerex.terminal.product.cross.xr2142t.view.X2PlusAmbienceLightActivity;
import com.welmerex.terminal.product.cross.xr2142t.view.X2PlusGameAcceleratorActivity;
import com.welmerex.terminal.product.cross.xr2142t.view.X2PlusGameWifiSettingActivity;
import com.welmerex.terminal.product.lib.widget.MFWifiLightWidget;
import com.welmerex.terminal.product.lib.art.model.ProductToolboxViewBean;
import com.welmerex.terminal.product.lib.provider.ProductProvider;
import com.welmerex.terminal.widget.widget.InputAccountView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


import app.device.ProductTask;
import app.device.TopologyStore;
import stub.router.RouterStandIn;

/**
 * The XR2142T family's screens (XR2142T "X1", SR3101FA-PLUS "X2 Plus") against the router stand-in answering as the
 * model each test names, reached over the phone's Wi-Fi.
 */
@RunWith(RobolectricTestRunner.class)
// The suite's one answer of the native signature check (StartTest's shadow): WelmeRexNativeLib.INSTANCE is made once
// per Robolectric sandbox and keeps the shadow class of the first test that touched it.
@Config(shadows = StartTest.AcceptingNativeLib.class)
public class Xr2142tScreensTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private RouterStandIn router;
    private ProductHomeBean product;

    /** The router stand-in answers as this model; the phone joins its Wi-Fi and the app starts from its splash. */
    private void joinTheRoutersWifi(String model) throws Exception {
        router = RouterStandIn.start(model, "COMMON");
        OnRouterWifi.join();
        Robolectric.buildActivity(SplashActivity.class).setup();
        product = new ProductHomeBean(router.mac(), null, "X1", model, "COMMON", true, "", "", false);
    }

    /** What the home screen's ProductRepositoryViewModel starts for the router it opens: it becomes the current product, its topology is read. */
    private void openTheRouter() throws InterruptedException {
        new ProductProvider().setProductManagerData(product);
        TopologyStore.INSTANCE.setMainRouter(null); // as on a fresh start: the earlier test's router is gone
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


    private <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(app, screen));
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the activity asked to start next, opened with the intent it built. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null;
                    i = shadowOf(from).getNextStartedActivity()) {
                found[0] = screen.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return found[0] != null;
        });
        assertTrue(screen.getSimpleName() + " not started", found[0] != null);
        return open(screen, found[0]);
    }

    /** Sets a field of the main router the topology reports (as the router would report it). */
    private void mainRouterReports(String field, JsonElement value) {
        JsonObject topology = router.read("GET_FILINK_TOPOLOGY_INFO");
        topology.getAsJsonObject("MainRouter").add(field, value);
        router.put("GET_FILINK_TOPOLOGY_INFO", topology);
    }

    /** The texts the screen shows, each in brackets. */
    private static String texts(Activity screen) {
        StringBuilder b = new StringBuilder();
        collect(screen.getWindow().getDecorView(), b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).length() > 0) {
            b.append('[').append(((TextView) v).getText()).append(']');
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), b);
        }
    }

    private static boolean shows(Activity screen, String text) {
        return texts(screen).contains("[" + text + "]");
    }

    private JsonObject wifi(String index) {
        return OnRouterWifi.wifi(router, "GET_WIFI_LIST_INFO", index);
    }

    private String savedSsid(String index) {
        return wifi(index).has("SSID") ? wifi(index).get("SSID").getAsString() : null;
    }

    /** The main screen showing the router as its current product (what it does once the bound-router list arrives). */
    private WelmeRexDeviceActivity mainScreen() throws InterruptedException {
        WelmeRexDeviceActivity main = open(WelmeRexDeviceActivity.class);
        main.setCurrentProduct(product);
        await(() -> false);
        return main;
    }

    private static <T> T tab(WelmeRexDeviceActivity main, Class<T> page) throws InterruptedException {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return page.cast(OnRouterWifi.onScreen(f));
            }
        }
        throw new AssertionError("no " + page.getSimpleName() + " among " + main.getSupportFragmentManager().getFragments());
    }

    /** The router's home tab shows the Wi-Fi the router reports; tapping it opens the Wi-Fi settings. */
    @Test
    public void homeTabShowsTheRoutersWifi() throws Exception {
        joinTheRoutersWifi("XR2142T");
        WelmeRexDeviceActivity main = mainScreen();
        Xr2142tProductHomeFragment home = tab(main, Xr2142tProductHomeFragment.class);
        await(() -> "Router-2.4G".contentEquals(home.mWifiInfoView.getTitleView().getText()));
        assertEquals("Router-2.4G", home.mWifiInfoView.getTitleView().getText().toString());
        OnRouterWifi.tap(home.mWifiInfoView);
        next(main, WifiSettingsActivity.class);
    }

    /** The settings tab opens the family's internet and Wi-Fi settings; the toolbox opens its tools. */
    @Test
    public void settingsAndToolboxTabsOpenTheFamilysScreens() throws Exception {
        joinTheRoutersWifi("XR2142T");
        mainRouterReports("MeshEnable", new JsonPrimitive("0")); // a main router, not a mesh child (which gets no WAN settings)
        WelmeRexDeviceActivity main = mainScreen();
        Xr2142tProductSettingsFragment settings = tab(main, Xr2142tProductSettingsFragment.class);
        OnRouterWifi.tap(settings.getInternetSettingsView());
        next(main, InternetAccessTypeActivity.class);
        Thread.sleep(500); // taps pass one per 500 ms
        OnRouterWifi.tap(settings.getWifiSettingsView());
        next(main, WifiSettingsActivity.class);
        Xr2142tProductToolboxFragment toolbox = tab(main, Xr2142tProductToolboxFragment.class);
        for (ProductToolboxViewBean item : toolbox.getToolboxItems()) {
            if (WifiModeActivity.class.getName().equals(item.getClassName())) {
                OnRouterWifi.tap(toolbox, item);
            }
        }
        next(main, WifiModeActivity.class);
    }

    /** The router's detail shows what the router reports; a child router's detail renames and reboots it at the router. */
    @Test
    public void routerAndChildRouterDetail() throws Exception {
        joinTheRoutersWifi("XR2142T");
        router.put("GET_FILINK_TOPOLOGY_INFO", JsonParser.parseString("{\"ChildRouter\":[{\"RouterDeviceID\":\"2\","
                + "\"Mac\":\"02AB00C0FF01\",\"Name\":\"Bedroom\",\"NetStatus\":\"1\",\"DeviceType\":\"XR2142T\"}]}").getAsJsonObject());
        openTheRouter();
        ProductDetailActivity main = open(ProductDetailActivity.class,
                new Intent(app, ProductDetailActivity.class).putExtra("CurrentMac", router.mac()));
        await(() -> shows(main, "02:AB:00:C0:FF:EE"));
        assertTrue(texts(main), shows(main, "02:AB:00:C0:FF:EE"));

        ProductDetailActivity child = open(ProductDetailActivity.class,
                new Intent(app, ProductDetailActivity.class).putExtra("CurrentMac", "02AB00C0FF01"));
        await(() -> shows(child, "Bedroom"));
        OnRouterWifi.tap(child.findViewById(R.id.device_item_device_name));
        View dialog = dialogView(child, "MFBottomInputDialog");
        ((InputAccountView) dialog.findViewById(R.id.et_mf_bottom_dlg_input)).inputView.setText("Study");
        OnRouterWifi.tap(dialog.findViewById(R.id.bt_mf_bottom_dlg_sure));
        await(() -> router.read("GET_CHILD_ROUTER_HG_BASE_INFO").toString().contains("Study"));
        assertTrue(router.read("GET_CHILD_ROUTER_HG_BASE_INFO").toString(),
                router.read("GET_CHILD_ROUTER_HG_BASE_INFO").toString().contains("Study"));
        OnRouterWifi.tap(child.findViewById(R.id.device_item_device_reboot));
        OnRouterWifi.tap(dialogView(child, "MFConfirmDialog").findViewById(R.id.btn_mf_confirm_dlg_sure));
        next(child, MeshTopologyActivity.class); // rebooted, the child's detail hands over to the mesh topology
        assertEquals("0", router.read("GET_FILINK_TOPOLOGY_INFO").getAsJsonArray("ChildRouter").get(0).getAsJsonObject()
                .get("UpTime").getAsString());
    }

    /** A device's detail shows its name; renaming it sends the new name to the router, its switch blocks it there. */
    @Test
    public void deviceDetailRenamesTheDevice() throws Exception {
        joinTheRoutersWifi("XR2142T");
        mainRouterReports("MainBaseInfo", JsonParser.parseString("[{\"Mac\":\"02:00:00:00:00:01\",\"ByName\":\"Phone\","
                + "\"NetStatus\":\"1\",\"AccessEnable\":\"1\",\"AccessType\":\"1\"}]"));
        openTheRouter();
        DeviceDetailActivity detail = open(DeviceDetailActivity.class,
                new Intent(app, DeviceDetailActivity.class).putExtra("DeviceFormatMac", "02:00:00:00:00:01"));
        await(() -> "Phone".equals(detail.nameView.getDescText()));
        assertEquals("Phone", detail.nameView.getDescText());

        OnRouterWifi.tap(detail.nameView);
        View dialog = dialogView(detail, "MFBottomInputDialog");
        ((InputAccountView) dialog.findViewById(R.id.et_mf_bottom_dlg_input)).inputView.setText("Tablet");
        OnRouterWifi.tap(dialog.findViewById(R.id.bt_mf_bottom_dlg_sure));
        await(() -> router.read("GET_AD_BASE_INFO").toString().contains("Tablet"));
        assertTrue(router.read("GET_AD_BASE_INFO").toString(), router.read("GET_AD_BASE_INFO").toString().contains("Tablet"));
        OnRouterWifi.tap(detail.blacklistView.getSwitchView()); // no internet for it
        await(() -> "0".equals(router.read("GET_AD_BASE_INFO").get("AccessEnable").getAsString()));
        assertEquals("0", router.read("GET_AD_BASE_INFO").get("AccessEnable").getAsString());
    }

    /** The Wi-Fi settings screen loads the 2.4G SSID from the router and saves a new one to it; its dialog then closes the screen. */
    @Test
    public void wifiSettingsLoadsAndSavesTheSsid() throws Exception {
        joinTheRoutersWifi("XR2142T");
        openTheRouter();
        WifiSettingsActivity screen = open(WifiSettingsActivity.class);
        await(() -> "Router-2.4G".equals(screen.m2gWifiView.getSsidEditText().getText().toString()));
        assertEquals("Router-2.4G", screen.m2gWifiView.getSsidEditText().getText().toString());

        screen.m2gWifiView.getSsidEditText().setText("Home-X1");
        OnRouterWifi.tap(screen.findViewById(R.id.title_bar_right_view));
        await(() -> "Home-X1".equals(savedSsid("1")));
        assertEquals("Home-X1", savedSsid("1"));
        wifiModified(screen);
    }

    /** The dual-band switch merges the bands: saved, the 5G Wi-Fi takes the 2.4G name and the router keeps them merged. */
    @Test
    public void wifiSettingsMergeTheBands() throws Exception {
        joinTheRoutersWifi("XR2142T");
        router.put("GET_WIFI_LIST_INFO", JsonParser.parseString("{StaCtrl: '0', WIFIList: [{SSIDIndex: '1', Enable: '1', SSID: 'Router-2.4G',"
                + " PWD: '12345678', ENCRYPT: '5'}, {SSIDIndex: '9', Enable: '1', SSID: 'Router-5G', PWD: '12345678', ENCRYPT: '5'}]}").getAsJsonObject());
        openTheRouter();
        WifiSettingsActivity screen = open(WifiSettingsActivity.class);
        await(() -> "Router-2.4G".equals(screen.m2gWifiView.getSsidEditText().getText().toString()));
        OnRouterWifi.tap(screen.getDoubleSwitchView());
        await(() -> screen.getDoubleSwitchView().isChecked());
        OnRouterWifi.tap(screen.findViewById(R.id.title_bar_right_view));
        await(() -> "Router-2.4G".equals(savedSsid("9")));
        assertEquals("Router-2.4G", savedSsid("9"));
        assertEquals("1", router.read("GET_WIFI_LIST_INFO").get("StaCtrl").getAsString());
    }

    /** Choosing PPPoE leads to the PPPoE screen, which sends the account to the router. */
    @Test
    public void internetAccessSetsPppoe() throws Exception {
        joinTheRoutersWifi("XR2142T");
        openTheRouter();
        InternetAccessTypeActivity access = open(InternetAccessTypeActivity.class);
        await(() -> false);
        OnRouterWifi.tap(access.mItemPPPoEView);
        await(() -> access.mItemPPPoEView.isChecked());
        OnRouterWifi.tap(access.findViewById(R.id.title_bar_right_view));
        PppoeActivity pppoe = next(access, PppoeActivity.class);
        pppoe.mAccountView.getInputView().setText("user01");
        pppoe.mPasswordView.getInputView().setText("secret123");
        OnRouterWifi.tap(pppoe.findViewById(R.id.title_bar_right_view));
        await(() -> router.read("GET_HG_PPPOE_INFO").toString().contains("user01"));
        assertTrue(router.read("GET_HG_PPPOE_INFO").toString(), router.read("GET_HG_PPPOE_INFO").toString().contains("user01"));
    }

    /** Choosing a static IP leads to the static IP screen, which sends the address to the router. */
    @Test
    public void internetAccessSetsAStaticIp() throws Exception {
        joinTheRoutersWifi("XR2142T");
        openTheRouter();
        InternetAccessTypeActivity access = open(InternetAccessTypeActivity.class);
        await(() -> false);
        OnRouterWifi.tap(access.mItemStaticIpView);
        await(() -> access.mItemStaticIpView.isChecked());
        OnRouterWifi.tap(access.findViewById(R.id.title_bar_right_view));
        StaticIpActivity ip = next(access, StaticIpActivity.class);
        ip.mIpView.getInputView().setText("203.0.113.9");
        ip.mSubnetView.getInputView().setText("255.255.255.0");
        ip.mGatewayView.getInputView().setText("203.0.113.1");
        ip.mFirstDnsView.getInputView().setText("203.0.113.53");
        OnRouterWifi.tap(ip.findViewById(R.id.title_bar_right_view));
        await(() -> router.read("GET_ROUTE_WAN_INFO").has("IPADDRESS"));
        assertEquals("203.0.113.9", router.read("GET_ROUTE_WAN_INFO").get("IPADDRESS").getAsString());
    }

    /** The phone on the XR2142T's Wi-Fi, its main Wi-Fi at power level 80 (standard), the router opened. */
    private void openTheRouterAtPowerLevel80() throws Exception {
        joinTheRoutersWifi("XR2142T");
        router.put("GET_WIFI_LIST_INFO", JsonParser.parseString(
                "{\"WIFIList\":[{\"SSIDIndex\":\"1\",\"PowerLevel\":\"80\"}]}").getAsJsonObject());
        openTheRouter();
    }

    /** The Wi-Fi mode screen shows the router's mode (power level 80: standard) and sets sleep mode (60). */
    @Test
    public void wifiModeShowsAndSetsThePowerLevel() throws Exception {
        openTheRouterAtPowerLevel80();
        WifiModeActivity mode = open(WifiModeActivity.class);
        await(() -> mode.mItemStandardView.getWifiModeEnableState());
        assertTrue(mode.mItemStandardView.getWifiModeEnableState());
        OnRouterWifi.tap(mode.mItemSleepView);
        await(() -> "60".equals(wifi("1").get("PowerLevel").getAsString()));
        assertEquals("60", wifi("1").get("PowerLevel").getAsString());
    }

    /** A mode tapped before the router's mode has come sends nothing; tapped again once it has come, it is set. */
    @Test
    public void wifiModeTappedBeforeTheModeCameIsSetOnTheNextTap() throws Exception {
        openTheRouterAtPowerLevel80();
        WifiModeActivity mode;
        synchronized (router) { // the router holds its answers back until the block ends
            mode = open(WifiModeActivity.class);
            OnRouterWifi.tap(mode.mItemSleepView);
        }
        await(() -> mode.getWifiModeResponse() != null);
        assertEquals("80", wifi("1").get("PowerLevel").getAsString());
        Thread.sleep(500); // the item takes one tap per 500 ms
        OnRouterWifi.tap(mode.mItemSleepView);
        await(() -> "60".equals(wifi("1").get("PowerLevel").getAsString()));
        assertEquals("60", wifi("1").get("PowerLevel").getAsString());
    }

    /** A mode the router fails to set (it is gone once the mode has loaded) is reported as not set. */
    @Test
    public void wifiModeThatFailsToBeSetIsReported() throws Exception {
        openTheRouterAtPowerLevel80();
        WifiModeActivity mode = open(WifiModeActivity.class);
        await(() -> mode.getWifiModeResponse() != null);
        router.close(); // the router is gone
        OnRouterWifi.tap(mode.mItemSleepView);
        String failed = app.getString(R.string.product_router_loading_set_up_fail);
        await(() -> failed.equals(toast()));
        assertEquals(failed, toast());
    }

    /** A Wi-Fi mode that fails to load (the router is gone) is reported and the screen closes. */
    @Test
    public void wifiModeThatFailsToLoadCloses() throws Exception {
        joinTheRoutersWifi("XR2142T");
        openTheRouter();
        router.close(); // the router is gone
        WifiModeActivity mode = open(WifiModeActivity.class);
        await(mode::isFinishing);
        assertTrue(mode.isFinishing());
        assertEquals(app.getString(R.string.product_router_loading_fail), toast());
    }

    /**
     * The Wi-Fi off schedule starts empty; a period with its effective day is added, saved to the router and the
     * list comes back; a time wheel opened again stands at the period's time (start hour 23 picked, its wheel closed and
     * opened again, the minute moved to 25: the router gets 23:25).
     */
    @Test
    public void wifiTimedAddsAPeriod() throws Exception {
        joinTheRoutersWifi("XR2142T");
        openTheRouter();
        WifiTimedActivity timed = open(WifiTimedActivity.class);
        await(() -> false);
        assertEquals(View.VISIBLE, timed.findViewById(R.id.ll_wifi_timed_empty).getVisibility());
        OnRouterWifi.tap(timed.findViewById(R.id.btn_add_wifi_timed_2));
        await(() -> timed.getWifiTimedPeriodFragment() != null && timed.getWifiTimedPeriodFragment().isVisible());
        WifiTimedPeriodFragment period = timed.getWifiTimedPeriodFragment();
        View startRow = period.requireView().findViewById(R.id.device_item_start_time);
        OnRouterWifi.tap(startRow);
        pick(period.startHourView, "23");
        Thread.sleep(500); // taps pass one per 500 ms
        OnRouterWifi.tap(startRow); // the wheel closes
        Thread.sleep(500);
        OnRouterWifi.tap(startRow); // and opens again, set from the period's start
        pick(period.startMinuteView, "25");
        OnRouterWifi.tap(timed.getWifiTimedPeriodFragment().requireView().findViewById(R.id.constraint_layout_effective));
        await(() -> timed.getWifiTimedEffectiveDayFragment() != null && timed.getWifiTimedEffectiveDayFragment().isVisible());
        RecyclerView days = timed.getWifiTimedEffectiveDayFragment().requireView().findViewById(R.id.recycler_view_effective_day);
        await(() -> days.findViewHolderForAdapterPosition(0) != null);
        OnRouterWifi.tap(days.findViewHolderForAdapterPosition(0).itemView); // the first day of the week
        timed.onBackPressed();
        await(() -> timed.getWifiTimedPeriodFragment().isVisible());
        OnRouterWifi.tap(timed.getWifiTimedPeriodFragment().requireView().findViewById(R.id.title_bar_right_view));
        await(() -> !timed.getWifiTimedPeriodFragment().isVisible());
        assertTrue("a save the router took returns to the list", timed.getWifiTimedFragment().isVisible());
        JsonObject saved = router.read("GET_WIFI_SLEEP_SCHEDULE").getAsJsonArray("WIFISleepList").get(0).getAsJsonObject();
        assertEquals(saved.toString(), "1", saved.get("DaysOfWeek").getAsString());
        assertEquals(saved.toString(), "23:25", saved.get("StartTime").getAsString());
    }

    /**
     * A period added after one whose day was picked starts without days: its day page shows none checked, so saving it
     * asks for a day instead of storing the earlier period's day.
     */
    @Test
    public void wifiTimedNextPeriodStartsWithoutTheDaysOfTheLast() throws Exception {
        joinTheRoutersWifi("XR2142T");
        openTheRouter();
        WifiTimedActivity timed = open(WifiTimedActivity.class);
        await(() -> false);
        OnRouterWifi.tap(timed.findViewById(R.id.btn_add_wifi_timed_2));
        for (int period = 0; period < 2; period++) {
            await(() -> timed.getWifiTimedPeriodFragment() != null && timed.getWifiTimedPeriodFragment().isVisible());
            OnRouterWifi.tap(timed.getWifiTimedPeriodFragment().requireView().findViewById(R.id.constraint_layout_effective));
            await(() -> timed.getWifiTimedEffectiveDayFragment() != null && timed.getWifiTimedEffectiveDayFragment().isVisible());
            RecyclerView days = timed.getWifiTimedEffectiveDayFragment().requireView().findViewById(R.id.recycler_view_effective_day);
            await(() -> days.findViewHolderForAdapterPosition(0) != null);
            if (period == 0) {
                OnRouterWifi.tap(days.findViewHolderForAdapterPosition(0).itemView); // the first day of the week
            }
            timed.onBackPressed();
            await(() -> timed.getWifiTimedPeriodFragment().isVisible());
            OnRouterWifi.tap(timed.getWifiTimedPeriodFragment().requireView().findViewById(R.id.title_bar_right_view));
            if (period == 0) {
                await(() -> timed.getWifiTimedFragment().isVisible());
                OnRouterWifi.tap(timed.findViewById(R.id.btn_add_wifi_timed_1)); // the next period
                Thread.sleep(500); // taps pass one per 500 ms
            }
        }
        assertEquals(app.getString(R.string.product_router_wifi_timed_off_ruler_select_effective_day), ShadowToast.getTextOfLatestToast());
        assertEquals(1, router.read("GET_WIFI_SLEEP_SCHEDULE").getAsJsonArray("WIFISleepList").size());
    }

    /** Switching mesh on (after the confirm dialog) sets it on the router. */
    @Test
    public void meshSwitchTurnsMeshOn() throws Exception {
        joinTheRoutersWifi("XR2142T");
        openTheRouter();
        MeshTopologyActivity mesh = open(MeshTopologyActivity.class);
        await(() -> false);
        OnRouterWifi.tap(mesh.findViewById(R.id.switch_x1_mesh_topology));
        OnRouterWifi.tap(dialogView(mesh, "MFConfirmDialog").findViewById(R.id.btn_mf_confirm_dlg_sure));
        await(() -> router.read("GET_MESH_STATUS").toString().contains("MeshEnable"));
        assertEquals(router.read("GET_MESH_STATUS").toString(), "1", router.read("GET_MESH_STATUS").get("MeshEnable").getAsString());
    }

    /** With mesh on, "add" opens pairing at the router and the tips; "start" searches, and the search's end tells the topology screen the mesh is complete. */
    @Test
    public void meshAddPairsAndSearchesForChildRouters() throws Exception {
        joinTheRoutersWifi("XR2142T");
        mainRouterReports("MeshMode", new JsonPrimitive("1"));
        mainRouterReports("MeshEnable", new JsonPrimitive("1"));
        openTheRouter();
        MeshTopologyActivity mesh = open(MeshTopologyActivity.class);
        await(() -> mesh.getMMeshSwitchView().isChecked());
        OnRouterWifi.tap(mesh.findViewById(R.id.tv_x1_mesh_topology_add));
        MeshTipsActivity tips = next(mesh, MeshTipsActivity.class);
        assertEquals("1", router.read("GET_MESH_PAIR").get("Enable").getAsString());
        OnRouterWifi.tap(tips.findViewById(R.id.btn_x1_mesh_start));
        MeshSearchActivity search = next(tips, MeshSearchActivity.class);
        String complete = mesh.getString(R.string.product_router_mesh_check_tips_mesh_complete);
        await(() -> complete.equals(toast())); // seven ticks of a second
        await(() -> complete.equals(toast()));
        assertEquals(complete, toast());
        assertTrue(search.isFinishing());
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(com.welmerex.terminal.widget.R.id.toast_tv_message)).getText().toString();
    }

    /**
     * The timed reboot page shows the router's schedule (off, its time on the wheels), switches it on, takes
     * the week's last day off its days (going there closes the time wheel) and saves it to the router.
     */
    @Test
    public void timedRebootIsSwitchedOn() throws Exception {
        joinTheRoutersWifi("XR2142T");
        router.put("GET_HG_REBOOT_INFO", JsonParser.parseString("{\"GatewayRebootEnable\":\"0\",\"Hour\":\"03\","
                + "\"Minute\":\"30\",\"DaysOfWeek\":\"1,2,3,4,5,6,7\",\"OnlyOnce\":\"0\"}").getAsJsonObject());
        openTheRouter();
        RouterRebootActivity reboot = open(RouterRebootActivity.class);
        await(() -> reboot.getTimedFragment() != null && reboot.getTimedFragment().isVisible());
        RouterRebootTimedFragment timed = reboot.getTimedFragment();
        await(() -> timed.mItemRebootTimedView.getDescText().contains("03"));
        assertTrue(timed.mItemRebootTimedView.getDescText(), timed.mItemRebootTimedView.getDescText().contains("03:30"));
        assertEquals("03:30", timed.mTimedHourView.getSelected() + ":" + timed.mTimedMinuteView.getSelected());
        OnRouterWifi.tap(timed.mRebootSwitchView);
        OnRouterWifi.tap(timed.mItemRebootTimedView);
        assertEquals(View.VISIBLE, timed.mTimedWheelView.getVisibility());
        OnRouterWifi.tap(timed.requireView().findViewById(R.id.constraint_layout_effective));
        await(() -> reboot.getEffectiveDayFragment() != null && reboot.getEffectiveDayFragment().isVisible());
        RecyclerView days = reboot.getEffectiveDayFragment().requireView().findViewById(R.id.recycler_view_effective_day);
        await(() -> days.findViewHolderForAdapterPosition(6) != null);
        OnRouterWifi.tap(days.findViewHolderForAdapterPosition(6).itemView); // the last day of the week
        reboot.onBackPressed();
        await(timed::isVisible);
        assertEquals(View.GONE, timed.mTimedWheelView.getVisibility());
        OnRouterWifi.tap(timed.requireView().findViewById(R.id.title_bar_right_view));
        await(() -> "1".equals(router.read("GET_HG_REBOOT_INFO").get("GatewayRebootEnable").getAsString()));
        assertEquals("1", router.read("GET_HG_REBOOT_INFO").get("GatewayRebootEnable").getAsString());
        assertEquals("1,2,3,4,5,6", router.read("GET_HG_REBOOT_INFO").get("DaysOfWeek").getAsString());
    }

    /** The game accelerator shows the router's QoS game speed-up on; its switch turns it off at the router, once confirmed. */
    @Test
    public void gameAcceleratorSwitchesQos() throws Exception {
        joinTheRoutersWifi("XR2142T");
        mainRouterReports("QosAcceleratorEnable", new JsonPrimitive("1"));
        openTheRouter();
        GameAcceleratorActivity game = open(GameAcceleratorActivity.class);
        await(() -> game.qosItemView.getSwitchView().isChecked());
        assertTrue(game.qosItemView.getSwitchView().isChecked());
        OnRouterWifi.tap(game.qosItemView.getSwitchView());
        OnRouterWifi.tap(dialogView(game, "MFConfirmDialog").findViewById(R.id.btn_mf_confirm_dlg_sure));
        await(() -> router.read("GET_QOS_GAME_SPEED_SWITCH").size() > 0);
        assertEquals("0", router.read("GET_QOS_GAME_SPEED_SWITCH").get("Enable").getAsString());
        await(() -> !game.qosItemView.getSwitchView().isChecked());
        assertTrue(!game.qosItemView.getSwitchView().isChecked());
        Thread.sleep(500); // taps pass one per 500 ms
        OnRouterWifi.tap(game.findViewById(R.id.ll_qiyou_acceleration)); // the accelerator's own page (not loaded in a run)
        next(game, QiyouAcceleratorActivity.class);
    }

    /** On an X2 Plus the game accelerator's switch turns the game Wi-Fi on at the router. */
    @Test
    public void x2PlusGameWifiIsSwitchedOn() throws Exception {
        joinTheRoutersWifi("SR3101FA-PLUS");
        openTheRouter();
        X2PlusGameAcceleratorActivity game = open(X2PlusGameAcceleratorActivity.class);
        await(() -> false);
        OnRouterWifi.tap(game.findViewById(R.id.hand_switch_view));
        await(() -> wifi("8").has("Enable"));
        assertEquals(wifi("8").toString(), "1", wifi("8").get("Enable").getAsString());
        Thread.sleep(500); // taps pass one per 500 ms
        OnRouterWifi.tap(game.findViewById(R.id.game_wifi_setting));
        X2PlusGameWifiSettingActivity setting = next(game, X2PlusGameWifiSettingActivity.class);
        MFWifiLightWidget gameWifi = setting.findViewById(R.id.mf_game_wifi);
        gameWifi.setWifiSSid("Game-X2");
        gameWifi.setWifiPassword("87654321");
        OnRouterWifi.tap(setting.findViewById(R.id.title_bar_right_view));
        await(() -> "Game-X2".equals(savedSsid("8")));
        assertEquals("Game-X2", savedSsid("8"));
    }

    /** On an X2 Plus the ambience light screen switches the light on and sends the chosen colour. */
    @Test
    public void x2PlusAmbienceLightIsSwitchedOnInBlue() throws Exception {
        joinTheRoutersWifi("SR3101FA-PLUS");
        mainRouterReports("ip", new JsonPrimitive("203.0.113.7"));
        router.put("GET_LED_STATUS", JsonParser.parseString("{\"LedCoLor\":\"1\",\"LedLight\":\"1\",\"LedSwitch\":\"0\","
                + "\"LedWorkMode\":\"0\"}").getAsJsonObject());
        openTheRouter();
        X2PlusAmbienceLightActivity light = open(X2PlusAmbienceLightActivity.class);
        await(() -> false);
        OnRouterWifi.tap(light.mAmbienceSwitchView);
        await(() -> router.read("GET_LED_STATUS").has("LedSwitch"));
        assertEquals(router.read("GET_LED_STATUS").toString(), "1", router.read("GET_LED_STATUS").get("LedSwitch").getAsString());
        OnRouterWifi.tap(light.mAmbienceBlueView);
        await(() -> "4".equals(router.read("GET_LED_STATUS").get("LedCoLor").getAsString()));
        assertEquals(router.read("GET_LED_STATUS").toString(), "4", router.read("GET_LED_STATUS").get("LedCoLor").getAsString());
    }

    /** The toolbox's firewall entry (the shared screen) switches the XR2142T's firewall on. */
    @Test
    public void firewallIsSwitchedOn() throws Exception {
        joinTheRoutersWifi("XR2142T");
        openTheRouter();
        ProductFirewallActivity firewall = open(ProductFirewallActivity.class);
        await(() -> false);
        OnRouterWifi.tap(firewall.findViewById(R.id.switch_view));
        await(() -> router.read("GET_FIREWALL_INFO").has("Enable"));
        assertEquals("1", router.read("GET_FIREWALL_INFO").get("Enable").getAsString());
    }
}
