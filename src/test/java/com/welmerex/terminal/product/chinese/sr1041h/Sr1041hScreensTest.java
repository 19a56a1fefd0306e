/*
 * Robolectric tests that open the router product's screens, then check what each screen shows and
 * what it writes back to a simulated router. Before each test the router starts with a model
 * chosen from the test name's prefix. The phone joins its Wi-Fi, the launcher runs, and the
 * product bean becomes current. A topology with one phone on PPPoE is seeded and queried until the
 * shared TopologyStore holds a main router. Tests then replace router answers with put, open
 * activities, tap views, and poll with await until the router's stored answers change. After each
 * test the store's subscriptions are cleared and the router is closed.
 */
package com.welmerex.terminal.product.chinese.sr1041h;

import static com.welmerex.terminal.OnRouterWifi.await;
import static com.welmerex.terminal.OnRouterWifi.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import app.event.TaskExecutorHolder;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welmerex.terminal.SplashActivity;
import com.welmerex.terminal.OnRouterWifi;
import com.welmerex.terminal.StartTest;
import com.welmerex.terminal.base.provider.ProductHomeBean;
import com.welmerex.terminal.product.chinese.R;
import com.welmerex.terminal.device.WelmeRexDeviceActivity;
import com.welmerex.terminal.product.chinese.sr1041h.view.*;
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.DeviceDetailViewModel;
import com.welmerex.terminal.product.lib.art.model.ProductToolboxViewBean;
import com.welmerex.terminal.product.lib.event.ProductExaminationClickWifiSettingEvent;
import com.welmerex.terminal.product.lib.widget.MFWifiLightWidget;
import com.welmerex.terminal.product.lib.provider.ProductProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TestName;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import stub.router.RouterStandIn;

/** SR1041H family screens against the router stand-in answering as an SR1041H, reached over the phone's Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
// The suite's one answer of the native signature check (StartTest's shadow).
@Config(shadows = StartTest.AcceptingNativeLib.class)
public class Sr1041hScreensTest {

    private RouterStandIn router;
    /**
     * Gives setup the running test's method name, which is the only input that selects the router
     * model.
     */
    @Rule
    public final TestName test = new TestName();
    /**
     * MAC of the one client in the seeded topology. The device-detail tests open this device and
     * the child protection tests list it.
     */
    private static final String PHONE = "AA:BB:CC:00:11:22";
    /**
     * Built in setup and reused by mainScreen, so the main screen's current product is the same
     * router that the product provider was given.
     */
    private ProductHomeBean bean;

    /**
     * Picks the model from the method name, and the "ea21" prefix must be tested before "ea"
     * because it also starts with "ea". For example, ea21ChildProtectionKeepsEachDevicesPeriods
     * gets SR1021EA, eaWifiTimedAddsAPeriod gets SR1041EA, and guestWifiSavesAName falls through
     * to SR1041H.
     */
    @Before
    public void joinTheRoutersWifi() throws Exception {
        // the tests of the EA models run against an SR1041EA (tests named ea...) or an SR1021EA (ea21...)
        String model = test.getMethodName().startsWith("ea21") ? "SR1021EA"
                : test.getMethodName().startsWith("ea") ? "SR1041EA" : "SR1041H";
        // The area code passed here is the same "COMMON" that the bean and the seeded topology use
        // below.
        router = RouterStandIn.start(model, "COMMON");
        Context app = RuntimeEnvironment.getApplication();
        // The phone joins the router's Wi-Fi before any screen is built, so the launcher and every
        // later screen start with the phone already on this router.
        OnRouterWifi.join();
        // The app starts from its launcher, then the router the home screen opens becomes the current product.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The model string fills two constructor slots, and the router's own MAC ties the bean to
        // the started router.
        bean = new ProductHomeBean(router.mac(), null, model, model, "COMMON", true, "", "", false);
        // Registers the bean with the product provider, making this router the current product
        // before any product screen opens.
        new ProductProvider().setProductManagerData(bean);
        // the router as found: one phone on it, on PPPoE
        router.put("GET_FILINK_TOPOLOGY_INFO", JsonParser.parseString("{MainRouter: {Name: '" + model + "', Mac: '"
                + router.mac() + "', NetStatus: '1', DeviceType: '" + model + "', AreaCode: 'COMMON', FWVersion: '1.0.0',"
                + " SSID1: 'Router-2.4G', WiFiStatus1: '1', AddressType: 'PPPoE', MainBaseInfo: [{Mac: '" + PHONE
                + "', Name: 'Phone', ip: '127.0.0.2', NetStatus: '1', AccessType: '0', SpeedLimit: '0'}]}}")
                .getAsJsonObject());
        // what the home screen's ProductRepositoryViewModel starts for the router it opens
        TopologyStore.INSTANCE.setProductMac(router.mac());
        // The product MAC is set on the line above so that this query is for the started router.
        TopologyStore.INSTANCE.queryTopology();
        // Invokes the topology task directly. The await below only checks that the store now has a
        // main router, not which call filled it.
        ProductTask.Companion.getTopologyTask().invoke();
        // Every test relies on this wait. For example, internetAccessTypeSwitchesToPppoe calls
        // getMainRouter().getAddressType() with no null check.
        await(() -> TopologyStore.INSTANCE.getMainRouter() != null);
    }

    /**
     * Teardown order matters: the store's subscriptions are stopped before the router they talk to
     * goes away.
     */
    @After
    public void stopTheRouter() {
        // TopologyStore.INSTANCE is one object shared by all tests, so its disposables are cleared
        // here, or work begun in one test could still run in the next.
        TopologyStore.INSTANCE.getDisposables().clear();
        // Some tests close the router themselves to simulate its loss, and this call still runs
        // after them.
        router.close();
    }

    /**
     * Builds the activity and runs its lifecycle through setup(), then returns it. A null intent
     * becomes a plain explicit intent for the class. A given intent, such as one popped from
     * getNextStartedActivity, is passed unchanged, so its extras reach the screen.
     */
    private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent == null ? new Intent(RuntimeEnvironment.getApplication(),
                screen) : intent).setup().get();
    }

    /** The main screen with this router's tabs, as the bound-router list sets it. */
    private WelmeRexDeviceActivity mainScreen() throws InterruptedException {
        // Built with no extras; the current product is set on the line below, as the bound-router
        // list sets it.
        WelmeRexDeviceActivity main = open(WelmeRexDeviceActivity.class, null);
        main.setCurrentProduct(bean);
        // tab() searches the fragment manager, so this wait keeps it from throwing "no tab" while
        // no fragment has been added yet.
        await(() -> false == main.getSupportFragmentManager().getFragments().isEmpty());
        return main;
    }

    /**
     * Returns the first fragment that is an instance of the type, after passing it through
     * OnRouterWifi.onScreen. If none matches it throws an AssertionError naming the type, so a
     * missing tab fails the test instead of yielding null.
     */
    private static <T> T tab(WelmeRexDeviceActivity main, Class<T> type) throws InterruptedException {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(OnRouterWifi.onScreen(f));
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /**
     * Depth-first search that returns the first TextView whose text contains the string, not one
     * that equals it, so a label with extra text around "03:30" or "1/5" still matches. Returns
     * null when nothing matches, which the await conditions use to keep polling.
     */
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

    /**
     * Idles the main looper first so that a click handler posted to it can start its activity. It
     * then pops the next started intent and returns its class name, or null if nothing started.
     * Each call consumes one intent, so two calls check two separate launches.
     */
    private static String started(android.app.Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Finds a key ignoring case, so assertions hold whichever case the key is stored in. Returns
     * the first matching key's value as a string, or null when no key matches.
     */
    private static String text(JsonObject o, String name) {
        for (String k : o.keySet()) if (k.equalsIgnoreCase(name)) return o.get(k).getAsString();
        return null;
    }


    /**
     * Reads Wi-Fi entry "1" on the router, so it reflects what the settings screen last sent, not
     * what the screen displays.
     */
    private String savedSsid() {
        return wifiEntry("1").get("SSID").getAsString();
    }

    /** The Wi-Fi settings screen (opened as the home Wi-Fi card opens it) shows the router's SSID and saves a new one to it. */
    @Test
    public void wifiSettingsLoadsAndSavesTheSsid() throws Exception {
        // Built directly with the same explicit intent that open() would make for a null intent.
        WifiSettingsActivity screen = Robolectric.buildActivity(WifiSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WifiSettingsActivity.class)).setup().get();
        MFWifiLightWidget wifiView = screen.findViewById(R.id.mf_wifi);
        // Waits for "Router-2.4G", the SSID the router reports, to be loaded into the widget.
        await(() -> "Router-2.4G".equals(wifiView.getWifiSsid()));
        assertEquals("Router-2.4G", wifiView.getWifiSsid());

        // The new SSID is set on the widget, and the title bar's right view saves it.
        wifiView.setWifiSSid("Home-SR1041H");
        OnRouterWifi.tap(screen.findViewById(R.id.title_bar_right_view));
        // Polls the router rather than the screen, so it passes only once the save has been
        // received.
        await(() -> "Home-SR1041H".equals(savedSsid()));
        assertEquals("Home-SR1041H", savedSsid());
    }

    /** Back on the Wi-Fi settings screen before its settings have loaded (here they never do) closes it. */
    @Test
    public void wifiSettingsClosesOnBackBeforeItsSettingsLoad() throws Exception {
        // The router is closed before the screen opens, so its load cannot complete.
        router.close();
        WifiSettingsActivity screen = open(WifiSettingsActivity.class, null);
        // The back press comes straight after setup, with no await, while the settings are still
        // unloaded.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /** The home tab shows the router's Wi-Fi and the phone; with the WAN down its banner leads to the internet access type, and the examination's Wi-Fi item to the Wi-Fi settings. */
    @Test
    public void homeTabShowsTheRouterAndItsBanner() throws Exception {
        // Reads the seeded topology and sets the main router's NetStatus to "0". It is written
        // back before the main screen opens, so the home tab's first load already sees the WAN
        // down.
        JsonObject topology = router.read("GET_FILINK_TOPOLOGY_INFO");
        topology.getAsJsonObject("MainRouter").addProperty("NetStatus", "0");
        router.put("GET_FILINK_TOPOLOGY_INFO", topology);
        WelmeRexDeviceActivity main = mainScreen();
        Sr1041hProductHomeFragment home = tab(main, Sr1041hProductHomeFragment.class);
        // Both conditions at once: the device list has rendered "Phone" and the warning banner is
        // visible.
        await(() -> findText(home.requireView(), "Phone") != null && home.mWarningBannerView.getVisibility() == View.VISIBLE);
        assertNotNull(findText(home.requireView(), "Router-2.4G"));
        OnRouterWifi.tap(home.mWarningBannerView);
        // started() idles the looper and pops the launch caused by the banner tap.
        assertEquals(InternetAccessTypeActivity.class.getName(), started(main));
        // Posts the examination's Wi-Fi setting event on the shared executor instead of tapping an
        // item. The launch it causes is popped next.
        TaskExecutorHolder.executor.post(new ProductExaminationClickWifiSettingEvent());
        assertEquals(WifiSettingsActivity.class.getName(), started(main));
    }

    /** The router detail shows the router's MAC from the topology. */
    @Test
    public void routerDetailShowsTheRouter() throws Exception {
        // The "CurrentMac" extra carries the router's MAC into the detail screen.
        ProductDetailActivity detail = open(ProductDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ProductDetailActivity.class).putExtra("CurrentMac", router.mac()));
        // The row is empty until the detail has loaded, so a non-empty text marks the load.
        await(() -> !detail.mItemMacView.getDescText().isEmpty());
        // Compared with a fixed MAC literal rather than with router.mac().
        assertEquals("02:AB:00:C0:FF:EE", detail.mItemMacView.getDescText());
    }

    /** On an SR1041EA a device opens the EA detail (with IP/MAC binding); its speed limit switch reaches the router. */
    @Test
    public void eaDeviceDetailSetsTheSpeedLimit() throws Exception {
        // The main activity must exist first: the companion's startActivity takes only a MAC, and
        // the launch it makes is read from this activity's shadow.
        WelmeRexDeviceActivity main = open(WelmeRexDeviceActivity.class, null);
        DeviceDetailViewModel.Companion.startActivity(PHONE);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The method name starts with "ea", so the router is an SR1041EA and the launcher must
        // choose the EA detail class.
        assertEquals(Sr1041eaDeviceDetailActivity.class.getName(), intent.getComponent().getClassName());
        Sr1041eaDeviceDetailActivity detail = open(Sr1041eaDeviceDetailActivity.class, intent);
        await(() -> "127.0.0.2".equals(detail.mItemIpView.getDescText()));
        assertEquals(View.VISIBLE, detail.mItemIpMacView.getVisibility());
        // Tapping the speed limit switch turns it on, and the await waits for SpeedLimit "1" in
        // the router's device answer.
        OnRouterWifi.tap(detail.itemSpeedLimitView.getSwitchView());
        await(() -> "1".equals(text(router.read("GET_AD_BASE_INFO"), "SpeedLimit")));
        // DownLimit is expected to be "512" even though the test entered no limit.
        assertEquals("512", text(router.read("GET_AD_BASE_INFO"), "DownLimit"));
    }

    /** On an SR1041EA the IP/MAC switch of an unbound device asks first, then binds the device on the router. */
    @Test
    public void eaDeviceDetailBindsTheIpToTheMac() throws Exception {
        WelmeRexDeviceActivity main = open(WelmeRexDeviceActivity.class, null);
        DeviceDetailViewModel.Companion.startActivity(PHONE);
        // Pops the EA detail intent and opens it in one step, with the phone's MAC carried in that
        // intent.
        Sr1041eaDeviceDetailActivity detail = open(Sr1041eaDeviceDetailActivity.class, shadowOf(main).getNextStartedActivity());
        await(() -> "127.0.0.2".equals(detail.mItemIpView.getDescText()));
        OnRouterWifi.tap(detail.mItemIpMacView.getSwitchView());
        // The confirmation is a dialog fragment tagged "MFCommonBottomDialog". Waiting for it
        // first keeps the cast on the next line from seeing null.
        await(() -> detail.getSupportFragmentManager().findFragmentByTag("MFCommonBottomDialog") != null);
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                detail.getSupportFragmentManager().findFragmentByTag("MFCommonBottomDialog");
        // Searches the dialog window's decor view because the dialog's views are not in the
        // activity's hierarchy. The button is matched by its string resource text.
        OnRouterWifi.tap(findText(dialog.requireDialog().getWindow().getDecorView(),
                detail.getString(R.string.product_router_details_ip_mac_binding_button)));
        // The router side is checked first, then the switch, which is expected to be checked only
        // once the binding is stored.
        await(() -> "1".equals(text(router.read("GET_AD_BASE_INFO"), "StaticDhcpEnable")));
        await(() -> detail.mItemIpMacView.getSwitchView().isChecked());
        assertTrue(detail.mItemIpMacView.getSwitchView().isChecked());
    }

    /** On DHCP, choosing PPPoE leads to its account screen, whose account and password reach the router. */
    @Test
    public void internetAccessTypeSwitchesToPppoe() throws Exception {
        // Changes the seeded AddressType from PPPoE to DHCP and reruns the topology task. It waits
        // until the store shows DHCP, so the access type screen opens with DHCP already checked.
        JsonObject topology = router.read("GET_FILINK_TOPOLOGY_INFO");
        topology.getAsJsonObject("MainRouter").addProperty("AddressType", "DHCP");
        router.put("GET_FILINK_TOPOLOGY_INFO", topology);
        ProductTask.Companion.getTopologyTask().invoke();
        await(() -> "DHCP".equals(TopologyStore.INSTANCE.getMainRouter().getAddressType()));
        InternetAccessTypeActivity screen = open(InternetAccessTypeActivity.class, null);
        await(() -> screen.mItemDhcpView.isChecked());
        // Selects PPPoE and saves with the title bar button. The launch this causes is popped on
        // the next line to open the account screen.
        OnRouterWifi.tap(screen.mItemPppoeView);
        OnRouterWifi.tap(screen.findViewById(R.id.title_bar_right_view));
        PppoeActivity pppoe = open(PppoeActivity.class, shadowOf(screen).getNextStartedActivity());
        // Typed directly into the input views, then saved with the title bar button.
        pppoe.mAccountView.getInputView().setText("HOME042");
        pppoe.mPasswordView.getInputView().setText("secret42");
        OnRouterWifi.tap(pppoe.findViewById(R.id.title_bar_right_view));
        // Both values are read back from the router's PPPoE answer through a key lookup that
        // ignores case.
        await(() -> "HOME042".equals(text(router.read("GET_HG_PPPOE_INFO"), "Account")));
        assertEquals("secret42", text(router.read("GET_HG_PPPOE_INFO"), "Password"));
    }

    /** On a static WAN the static IP form shows the router's addresses; a new address saved reaches the router, and the screen shows the result and closes. */
    @Test
    public void staticIpShowsAndSavesTheAddresses() throws Exception {
        // Seeds the WAN query answer with uppercase keys and type Static. The screen, opened with
        // "CurrentWanLinkMode" set to "Static", fills its fields from it.
        router.put("QUERY_WAN_INFO", JsonParser.parseString("{IPADDRESS: '127.0.0.9', SUBNETMASK: '255.255.255.0',"
                + " GATEWAY: '127.0.0.1', DNS1: '127.0.0.53', DNS2: '127.0.0.54', ADDRESSTYPE: 'Static'}").getAsJsonObject());
        StaticIpActivity form = open(StaticIpActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                StaticIpActivity.class).putExtra("CurrentWanLinkMode", "Static"));
        await(() -> "127.0.0.9".equals(form.mIpView.getInputView().getText().toString()));
        assertEquals("255.255.255.0", form.mSubnetView.getInputView().getText().toString());
        assertEquals("127.0.0.54", form.mAlternativeView.getInputView().getText().toString());
        form.mIpView.getInputView().setText("127.0.0.10");
        shadowOf(Looper.getMainLooper()).idle();
        OnRouterWifi.tap(form.findViewById(R.id.title_bar_right_view));
        // The save is read back through GET_ROUTE_WAN_INFO, a different command from the seeded
        // QUERY_WAN_INFO. The check only asks that the new address appears anywhere in it.
        await(() -> router.read("GET_ROUTE_WAN_INFO").toString().contains("127.0.0.10"));
        // After the saved address reaches the router, the form is expected to finish on its own.
        await(form::isFinishing);
        assertTrue(form.isFinishing());
    }

    /** On an SR1041EA child protection lists the protected phone the router reports; its row opens its periods, where a period added joins the router's one. */
    @Test
    public void eaChildProtectionListsTheProtectedDevice() throws Exception {
        // One protected device (the phone) with PeriodCount "1", plus one Sleep period from 08:00
        // to 12:00.
        router.put("GET_GREENNET_DEVICE_LIST", JsonParser.parseString("{DeviceList: [{Mac: '" + PHONE
                + "', Name: 'Phone', ProtectEnable: '1', PeriodCount: '1', TmpEnable: '0'}]}").getAsJsonObject());
        router.put("GET_GREENNET_PROTECT_PERIOD_LIST", JsonParser.parseString("{Sleep: [{Enable: '1', StartTime: '08:00',"
                + " EndTime: '12:00', AlwaysRepeat: '1', DaysOfWeek: '1,2,3,4,5'}]}").getAsJsonObject());
        ChildProtectionActivity screen = open(ChildProtectionActivity.class, null);
        // Waits for the data view to be visible and to show the phone's row. Exactly one row is
        // then expected in the adapter.
        await(() -> screen.dataView.getVisibility() == View.VISIBLE && findText(screen.dataView, "Phone") != null);
        assertEquals(1, screen.getAdapter().getData().size());
        // Child 0 is the only row, so tapping its content view opens the phone's detail.
        OnRouterWifi.tap(((RecyclerView) screen.findViewById(R.id.recycler_view_child_protection)).getChildAt(0)
                .findViewById(R.id.ll_content));
        // Idles so the tap's launch is recorded before it is popped.
        shadowOf(Looper.getMainLooper()).idle();
        ChildProtectionDetailActivity detail = open(ChildProtectionDetailActivity.class, shadowOf(screen).getNextStartedActivity());
        // The seeded period's start time marks that the detail has read the router's periods.
        await(() -> findText(detail.findViewById(R.id.recycler_view_child_protection_detail), "08:00") != null);
        assertNotNull(findText(detail.findViewById(R.id.recycler_view_child_protection_detail), "08:00"));
        assertNotNull(findText(detail.findViewById(R.id.recycler_view_child_protection_detail), "1/5")); // its count of 5
        // The add button is tapped only after it becomes enabled.
        await(() -> detail.addTimerButton.isEnabled());
        OnRouterWifi.tap(detail.addTimerButton);
        shadowOf(Looper.getMainLooper()).idle();
        // The ruler is saved without picking any times.
        ChildProtectionRulerActivity ruler = open(ChildProtectionRulerActivity.class, shadowOf(detail).getNextStartedActivity());
        OnRouterWifi.tap(ruler.findViewById(R.id.title_bar_right_view));
        // The Sleep list growing from 1 entry to 2 shows the new period was added alongside the
        // seeded one, not in place of it.
        await(() -> router.read("GET_GREENNET_PROTECT_PERIOD_LIST").getAsJsonArray("Sleep").size() == 2);
        // The seeded 08:00 period is still on the router.
        assertTrue(router.read("GET_GREENNET_PROTECT_PERIOD_LIST").toString().contains("08:00"));
    }

    /** On an SR1021EA with two protected devices, a period added in the first one's detail is not the second one's. */
    @Test
    public void ea21ChildProtectionKeepsEachDevicesPeriods() throws Exception {
        // Two protected devices, both with PeriodCount "0". The "ea21" prefix makes the router an
        // SR1021EA.
        router.put("GET_GREENNET_DEVICE_LIST", JsonParser.parseString("{DeviceList: [{Mac: '" + PHONE
                + "', Name: 'Phone', ProtectEnable: '1', PeriodCount: '0', TmpEnable: '0'}, {Mac: '02:00:00:00:00:07',"
                + " Name: 'Tablet', ProtectEnable: '1', PeriodCount: '0', TmpEnable: '0'}]}").getAsJsonObject());
        ChildProtectionActivity screen = open(ChildProtectionActivity.class, null);
        // Looked up once and reused after the first detail is done, for the second device's row.
        RecyclerView rows = screen.findViewById(R.id.recycler_view_child_protection);
        await(() -> findText(rows, "Tablet") != null);
        // Row 0 is the phone, which the next assertion confirms by MAC.
        OnRouterWifi.tap(rows.getChildAt(0).findViewById(R.id.ll_content));
        ChildProtectionDetailActivity detail = open(ChildProtectionDetailActivity.class, shadowOf(screen).getNextStartedActivity());
        assertEquals(PHONE, detail.getDevice().getMac());
        await(() -> detail.addTimerButton.isEnabled());
        OnRouterWifi.tap(detail.addTimerButton);
        shadowOf(Looper.getMainLooper()).idle();
        OnRouterWifi.tap(open(ChildProtectionRulerActivity.class, shadowOf(detail).getNextStartedActivity())
                .findViewById(R.id.title_bar_right_view));
        // Only waits for any Sleep list to exist, meaning the phone's new period reached the
        // router.
        await(() -> router.read("GET_GREENNET_PROTECT_PERIOD_LIST").getAsJsonArray("Sleep") != null);
        // Row 1 is the tablet. Its detail is popped from the list screen's next launch.
        OnRouterWifi.tap(rows.getChildAt(1).findViewById(R.id.ll_content));
        ChildProtectionDetailActivity other = open(ChildProtectionDetailActivity.class, shadowOf(screen).getNextStartedActivity());
        assertEquals("02:00:00:00:00:07", other.getDevice().getMac());
        // Exactly one item means the period saved for the phone is not listed for the tablet.
        await(() -> other.getAdapter().getData().size() == 1);
        assertEquals(1, other.getAdapter().getData().size()); // its own periods read: the count row alone
    }

    /** On an SR1041EA, with no protected device, add picks the phone and saves its first period: the router stores both. */
    @Test
    public void eaChildProtectionAddsADeviceWithAPeriod() throws Exception {
        // No device list is seeded here, so the test waits for the empty view and its add button.
        ChildProtectionActivity screen = open(ChildProtectionActivity.class, null);
        await(() -> screen.emptyView.getVisibility() == View.VISIBLE);
        OnRouterWifi.tap(screen.emptyView.findViewById(R.id.btn_add_child_protection));
        shadowOf(Looper.getMainLooper()).idle();
        // The add button's launch is popped to open the device picker.
        ChildProtectionDeviceListActivity devices = open(ChildProtectionDeviceListActivity.class,
                shadowOf(screen).getNextStartedActivity());
        RecyclerView list = devices.findViewById(R.id.recycler_view_child_protection_device_list);
        await(() -> findText(list, "Phone") != null);
        // The first row is the phone from the seeded topology.
        OnRouterWifi.tap(list.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        ChildProtectionRulerActivity ruler = open(ChildProtectionRulerActivity.class, shadowOf(devices).getNextStartedActivity());
        OnRouterWifi.tap(ruler.findViewById(R.id.title_bar_right_view));
        // Any entry in the period answer counts. The device list must then contain the phone's
        // MAC.
        await(() -> router.read("GET_GREENNET_PROTECT_PERIOD_LIST").entrySet().size() > 0);
        assertTrue(router.read("GET_GREENNET_DEVICE_LIST").toString().contains(PHONE));
    }

    /** The Wi-Fi mode shows the router's through-wall level; choosing standard asks first: cancel closes the question and keeps the mode, change closes it, sends 80 and is highlighted; a failed load closes the screen. */
    @Test
    public void wifiModeChangesThePowerLevel() throws Exception {
        // No Wi-Fi answer is seeded, so the through-wall state shown here is the router's initial
        // one.
        WifiModeActivity screen = open(WifiModeActivity.class, null);
        await(() -> screen.mItemThroughWallView.getWifiModeEnableState());
        OnRouterWifi.tap(screen.mItemStandardView);
        // dialogView returns the tagged dialog's view, and cancel is found by its string.
        OnRouterWifi.tap(findText(OnRouterWifi.dialogView(screen, "MFCommonBottomDialog"), screen.getString(R.string.product_router_dlg_cancel)));
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("MFCommonBottomDialog") == null);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("MFCommonBottomDialog"));
        // After the cancel, through-wall is still the enabled mode.
        assertTrue(screen.mItemThroughWallView.getWifiModeEnableState());
        // Without this pause the second tap would fall inside the 500 ms window and be ignored.
        Thread.sleep(600); // a row takes one tap each 500 ms
        OnRouterWifi.tap(screen.mItemStandardView);
        // This time the change button is pressed.
        OnRouterWifi.tap(findText(OnRouterWifi.dialogView(screen, "MFCommonBottomDialog"),
                screen.getString(R.string.product_router_wifi_mode_through_wall_change_dlg_change_button)));
        // 80 is the PowerLevel expected in Wi-Fi entry "1" after choosing standard. The router is
        // polled before the dialog and highlight are checked.
        await(() -> "80".equals(text(wifiEntry("1"), "PowerLevel")));
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("MFCommonBottomDialog") == null);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("MFCommonBottomDialog"));
        assertEquals("80", text(wifiEntry("1"), "PowerLevel"));
        assertTrue(screen.mItemStandardView.getWifiModeEnableState());
        assertFalse(screen.mItemThroughWallView.getWifiModeEnableState());

        // With the router closed, the load fails and the new screen is expected to finish itself.
        router.close(); // the router is gone: a screen that fails to load closes
        WifiModeActivity failed = open(WifiModeActivity.class, null);
        await(failed::isFinishing);
        assertTrue(failed.isFinishing());
    }

    /**
     * Returns the Wi-Fi list entry with the given index from the router's GET_WIFI_LIST_INFO
     * answer. savedSsid and the power level checks both use entry "1".
     */
    private JsonObject wifiEntry(String index) {
        return OnRouterWifi.wifi(router, "GET_WIFI_LIST_INFO", index);
    }

    /** On an SR1041EA the Wi-Fi off schedule starts empty; a period added on its period page, with its days picked before a wheel moves, reaches the router with the times picked. */
    @Test
    public void eaWifiTimedAddsAPeriod() throws Exception {
        // With no schedule on the router, the timed fragment shows its empty view, and its second
        // add button opens the period page.
        WifiTimedActivity screen = open(WifiTimedActivity.class, null);
        await(() -> screen.mTimedFragment.emptyView.getVisibility() == View.VISIBLE);
        OnRouterWifi.tap(screen.mTimedFragment.addWifiTimedButton2);
        await(() -> screen.mPeriodFragment.isVisible());
        // a new period 23:10-23:40, picked on its wheels
        WifiTimedPeriodFragment page = screen.mPeriodFragment;
        pick(page.startHourView, "23");
        pick(page.startMinuteView, "10");
        pick(page.endHourView, "23");
        pick(page.endMinuteView, "40");
        // the effective days first: the first day of the list, then back to the period page
        OnRouterWifi.tap(page.requireView().findViewById(R.id.constraint_layout_effective));
        await(() -> screen.mEffectiveDayFragment.isVisible());
        RecyclerView days = screen.mEffectiveDayFragment.requireView().findViewById(R.id.recycler_view_effective_day);
        await(() -> days.getChildCount() > 0);
        // Only the first day is picked, and its value must later equal the saved DaysOfWeek.
        OnRouterWifi.tap(days.getChildAt(0));
        // Uses the day page's back button, not the system back.
        OnRouterWifi.tap(screen.mEffectiveDayFragment.requireView().findViewById(R.id.title_bar_back));
        await(() -> screen.mPeriodFragment.isVisible());
        // then the start minute moves: the period keeps its other times
        pick(page.startMinuteView, "25");
        OnRouterWifi.tap(screen.mPeriodFragment.requireView().findViewById(R.id.title_bar_right_view));
        // Waits until the schedule has a WIFISleepList, then reads its first period.
        await(() -> router.read("GET_WIFI_SLEEP_SCHEDULE").has("WIFISleepList"));
        JsonObject period = router.read("GET_WIFI_SLEEP_SCHEDULE").getAsJsonArray("WIFISleepList").get(0).getAsJsonObject();
        assertEquals(screen.mEffectiveDayFragment.getBeans().get(0).getEffectiveDay(), period.get("DaysOfWeek").getAsString());
        // 23:25 shows the later move of the start minute took effect. 23:40 shows the end time
        // picked before the day page was kept.
        assertEquals("23:25", period.get("StartTime").getAsString());
        assertEquals("23:40", period.get("EndTime").getAsString());
    }

    /** Guest Wi-Fi shows the router's guest SSID and saves a new name. */
    @Test
    public void guestWifiSavesAName() throws Exception {
        // Seeds an enabled guest SSID named "Guest".
        router.put("GET_HG_GUEST_SSID", JsonParser.parseString("{Enable: '1', SSID: 'Guest', ContinueTime: '0'}")
                .getAsJsonObject());
        GuestWifiActivity screen = open(GuestWifiActivity.class, null);
        // The new name is typed only after the loaded one is shown.
        await(() -> "Guest".equals(screen.mNameEditView.getText().toString()));
        OnRouterWifi.draw(screen); // its first frame on a phone
        screen.mNameEditView.setText("Visitors");
        OnRouterWifi.tap(screen.findViewById(R.id.title_bar_right_view));
        // Read back with a key lookup that ignores case.
        await(() -> "Visitors".equals(text(router.read("GET_HG_GUEST_SSID"), "SSID")));
        assertEquals("Visitors", text(router.read("GET_HG_GUEST_SSID"), "SSID"));
    }

    /** On an SR1041EA the timed reboot shows the router's time; switching it off on the timed page saves that. */
    @Test
    public void eaTimedRebootShowsAndSwitchesOff() throws Exception {
        // Seeds an enabled reboot at 03:30.
        router.put("GET_HG_REBOOT_INFO", JsonParser.parseString("{GatewayRebootEnable: '1', Hour: '03', Minute: '30',"
                + " DaysOfWeek: '1111111', OnlyOnce: '0'}").getAsJsonObject());
        RouterRebootActivity screen = open(RouterRebootActivity.class, null);
        // Uses contains because the row's text may hold more than the time itself.
        await(() -> screen.mRebootFragment.mRebootTimedTimeView.getText().toString().contains("03:30"));
        // Opens the timed page from the reboot fragment's detail row.
        OnRouterWifi.tap(screen.mRebootFragment.mItemRebootTimedDetailView);
        await(() -> screen.mTimedFragment.isVisible());
        // Tapping the switch turns it off, and the timed page's title bar button saves the change.
        OnRouterWifi.tap(screen.mTimedFragment.mRebootSwitchView);
        OnRouterWifi.tap(screen.mTimedFragment.requireView().findViewById(R.id.title_bar_right_view));
        // GatewayRebootEnable going from "1" to "0" on the router shows the switch-off was saved.
        await(() -> "0".equals(text(router.read("GET_HG_REBOOT_INFO"), "GatewayRebootEnable")));
        assertEquals("0", text(router.read("GET_HG_REBOOT_INFO"), "GatewayRebootEnable"));
    }

    /** The settings tab opens the Wi-Fi settings; an SR1041EA's toolbox lists and opens the timed reboot. */
    @Test
    public void eaSettingsAndToolboxTabsOpenTheirScreens() throws Exception {
        WelmeRexDeviceActivity main = mainScreen();
        Sr1041hProductSettingsFragment settings = tab(main, Sr1041hProductSettingsFragment.class);
        // started() then pops this tap's launch, so it must be the Wi-Fi settings screen.
        OnRouterWifi.tap(settings.getWifiSettingsView());
        assertEquals(WifiSettingsActivity.class.getName(), started(main));

        Sr1041hProductToolboxFragment toolbox = tab(main, Sr1041hProductToolboxFragment.class);
        // Waits for a non-empty toolbox list before scanning it.
        await(() -> !toolbox.getToolboxItems().isEmpty());
        // Taps every item whose class name is the reboot activity, and the started() call below
        // pops the first launch.
        for (ProductToolboxViewBean item : toolbox.getToolboxItems()) {
            if (RouterRebootActivity.class.getName().equals(item.getClassName())) OnRouterWifi.tap(toolbox, item);
        }
        assertEquals(RouterRebootActivity.class.getName(), started(main));
    }

    /** The device detail blocks a device's internet; an offline device's record is deleted from the router. */
    @Test
    public void deviceDetailBlocksADeviceAndDeletesAnOfflineRecord() throws Exception {
        // Adds an offline client with NetStatus "0" and reruns the topology task. It waits until
        // the store caches 2 devices, the phone and the tablet.
        JsonObject topology = router.read("GET_FILINK_TOPOLOGY_INFO");
        topology.getAsJsonObject("MainRouter").getAsJsonArray("MainBaseInfo").add(JsonParser.parseString(
                "{Mac: '02:00:00:00:00:09', Name: 'Old tablet', NetStatus: '0', AccessType: '0'}"));
        router.put("GET_FILINK_TOPOLOGY_INFO", topology);
        ProductTask.Companion.getTopologyTask().invoke();
        await(() -> TopologyStore.INSTANCE.getCachedDevices().size() == 2);
        WelmeRexDeviceActivity main = open(WelmeRexDeviceActivity.class, null);
        DeviceDetailViewModel.Companion.startActivity(PHONE);
        // No "ea" prefix here, so the router is an SR1041H and the SR1041H detail class opens.
        Sr1041hDeviceDetailActivity detail = open(Sr1041hDeviceDetailActivity.class, shadowOf(main).getNextStartedActivity());
        await(() -> "127.0.0.2".equals(detail.mItemIpView.getDescText()));
        // Switching the blacklist on for the phone is expected to send AccessEnable "0".
        OnRouterWifi.tap(detail.itemBlacklistView.getSwitchView());
        await(() -> "0".equals(text(router.read("GET_AD_BASE_INFO"), "AccessEnable")));
        assertEquals("0", text(router.read("GET_AD_BASE_INFO"), "AccessEnable"));

        // The same main activity records the launch for the offline device's MAC.
        DeviceDetailViewModel.Companion.startActivity("02:00:00:00:00:09");
        Sr1041hDeviceDetailActivity offline = open(Sr1041hDeviceDetailActivity.class, shadowOf(main).getNextStartedActivity());
        // The delete-record row is awaited as visible for the offline device.
        await(() -> offline.mDeleteRecorderView.getVisibility() == View.VISIBLE);
        OnRouterWifi.tap(offline.mDeleteRecorderView);
        await(() -> offline.getSupportFragmentManager().findFragmentByTag("MFCommonBottomDialog") != null);
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                offline.getSupportFragmentManager().findFragmentByTag("MFCommonBottomDialog");
        // Confirms in the dialog's window with the "sure" string.
        OnRouterWifi.tap(findText(dialog.requireDialog().getWindow().getDecorView(), offline.getString(R.string.product_router_dlg_sure)));
        await(() -> !router.read("GET_FILINK_TOPOLOGY_INFO").toString().contains("Old tablet"));
        // MainBaseInfo goes back from 2 clients to 1 once the tablet's record is deleted.
        assertEquals(1, router.read("GET_FILINK_TOPOLOGY_INFO").getAsJsonObject("MainRouter").getAsJsonArray("MainBaseInfo").size());
    }
}
