package com.welmerex.terminal.product.chinese.lg6121f;

import static com.welmerex.terminal.OnRouterWifi.await;
import static com.welmerex.terminal.OnRouterWifi.dialogView;
import static com.welmerex.terminal.OnRouterWifi.tap;
import static com.welmerex.terminal.OnRouterWifi.wifiModified;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import app.device.ProductTask;
import app.device.TopologyStore;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welmerex.terminal.SplashActivity;
import com.welmerex.terminal.OnRouterWifi;
import com.welmerex.terminal.StartTest;
import com.welmerex.terminal.base.business.ProductType;
import com.welmerex.terminal.base.provider.ProductHomeBean;
import com.welmerex.terminal.device.WelmeRexDeviceActivity;
import com.welmerex.terminal.product.chinese.R;
import com.welmerex.terminal.product.chinese.lg6121f.view.CarrierAggregationActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.CellularSimFailureActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.CellularInternetAccessFailureActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.MobileNetworkActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.CellularTrafficCalibrationActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.FanModeActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.FirmwareUpgradeNotificationActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.FirmwareUpgradeActivity;
import com.welmerex.terminal.product.cross.CommonSettingsTest;
import com.welmerex.terminal.product.chinese.lg6121f.view.GuestWifiActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.MloHomeActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.GuestWifiListActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyBandActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyBandFragment;
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyBandRuleFragment;
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyCommunityActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyCommunityFragment;
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyCommunityRuleFragment;
import com.welmerex.terminal.product.chinese.lg6121f.view.MloSettingsActivity;
import com.welmerex.terminal.product.chinese.lg6121f.dialog.MloWifiBindSsidDialog;
import com.welmerex.terminal.product.lib.art.model.ProductToolboxType;
import com.welmerex.terminal.product.chinese.lg6121f.view.RouterRebootActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.CellularTrafficManagerActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.StatisticalDateActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.StaticIpActivity;
import com.welmerex.terminal.widget.widget.LoadingDialog;
import com.welmerex.terminal.product.cross.widget.StatisticalDateChooseDialog;
import com.welmerex.terminal.product.chinese.lg6121f.view.DeviceDetailActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.DhcpServerActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.IndicatorLight;
import com.welmerex.terminal.product.chinese.lg6121f.view.InternetAccessTypeActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.MobileNetWorkSettingsActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.ProductDetailActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.RadioFrequencyActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.SimCardInfoActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.SimLockActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.SmsMessageManagerActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.SmsMessageSessionFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.welmerex.terminal.product.chinese.lg6121f.view.WifiSettingsActivity;
import com.welmerex.terminal.product.chinese.lg6121f.view.WifiSettings2Activity;
import com.welmerex.terminal.product.chinese.lg6121f.view.WifiSettings3Activity;
import com.welmerex.terminal.product.chinese.lg6121f.view.WifiSettings4Activity;
import com.welmerex.terminal.widget.widget.InputAccountView;
import com.welmerex.terminal.widget.widget.MFCommonItemView;
import androidx.fragment.app.DialogFragment;
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.WifiViewModel;
import com.welmerex.terminal.product.lib.provider.ProductProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInstrumentation;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stub.router.RouterStandIn;

/** LG6121F (5G CPE) screens against the router stand-in answering as an LG6121F, reached over the phone's Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
// The suite's one answer of the native signature check (StartTest's shadow; see Sr4201saScreensTest).
@Config(shadows = StartTest.AcceptingNativeLib.class)
public class Lg6121fScreensTest {

    private static final String PHONE = "AA:BB:CC:00:11:22";
    private final ProductHomeBean bean = new ProductHomeBean(RouterStandIn.DEFAULT_MAC, null, "LG6121F", "LG6121F",
            "COMMON", true, "", "", false);
    private RouterStandIn router;
    private SplashActivity splash;
    private final List<Activity> mainScreens = new ArrayList<>();
    private long mainOpened;

    @Before
    public void joinTheRoutersWifi() throws Exception {
        router = RouterStandIn.start("LG6121F", "COMMON");
        OnRouterWifi.join();
        // The app starts from its launcher, then the router the home screen opens becomes the current product.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        new ProductProvider().setProductManagerData(bean);
        // the router as found: one phone on it
        router.put("GET_FILINK_TOPOLOGY_INFO", JsonParser.parseString("{MainRouter: {Name: 'LG6121F', Mac: '"
                + router.mac() + "', NetStatus: '1', DeviceType: 'LG6121F', AreaCode: 'COMMON', FWVersion: '1.0.0',"
                + " MainBaseInfo: [{Mac: '" + PHONE
                + "', Name: 'Phone', ip: '127.0.0.2', NetStatus: '1', AccessType: '0', SpeedLimit: '0'}]}}")
                .getAsJsonObject());
        TopologyStore.INSTANCE.setProductMac(router.mac());
        TopologyStore.INSTANCE.setDisposables(new CompositeDisposable()); // this test's own load, not a leftover
        TopologyStore.INSTANCE.setMainRouter(null);
        TopologyStore.INSTANCE.queryTopology();
        ProductTask.Companion.getTopologyTask().invoke();
        await(() -> TopologyStore.INSTANCE.getMainRouter() != null);
        assertNotNull(TopologyStore.INSTANCE.getMainRouter());
    }

    @After
    public void stopTheRouter() throws InterruptedException {
        // a main screen loads the bound routers 500 ms after it opens: then it is destroyed, and with it that load,
        // its interval, polls and event observers (else they would reach the next test's topology)
        await(() -> mainScreens.isEmpty() || System.currentTimeMillis() > mainOpened + 700);
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        for (Activity main : mainScreens) {
            instrumentation.callActivityOnPause(main);
            instrumentation.callActivityOnStop(main);
            instrumentation.callActivityOnDestroy(main);
        }
        // the app's delayed actions (its SMS sync 3 s, topology poll 10 s after a main screen opens) can't be
        // cancelled: they end with the Rx threads
        Schedulers.shutdown();
        Schedulers.start();
        TopologyStore.INSTANCE.getDisposables().clear();
        router.close();
    }

    /** A main screen the test opened, destroyed after the test. */
    private WelmeRexDeviceActivity mainScreen(WelmeRexDeviceActivity main) {
        mainScreens.add(main);
        mainOpened = System.currentTimeMillis();
        return main;
    }

    /** The main screen showing this router, as the bound-router list opens it. */
    private WelmeRexDeviceActivity mainScreen() {
        WelmeRexDeviceActivity main = mainScreen(open(WelmeRexDeviceActivity.class, null));
        main.setCurrentProduct(bean);
        return main;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent == null ? new Intent(RuntimeEnvironment.getApplication(),
                screen) : intent).setup().get();
    }


    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > end);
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

    private String savedSsid(String index) {
        return OnRouterWifi.wifi(router, "GET_WIFI_LIST_INFO", index).get("SSID").getAsString();
    }

    /** The Wi-Fi settings screen the app opens for an LG6121F shows the router's 2.4G SSID and saves a new one to it. */
    @Test
    public void wifiSettingsLoadsAndSavesTheSsid() throws Exception {
        // As the settings tab opens it, from a screen of the app.
        WifiViewModel.Companion.startWifiSettingsPage(splash, ProductType.ROUTER_LG6121F);
        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertEquals(WifiSettingsActivity.class.getName(), opened.getComponent().getClassName());
        WifiSettingsActivity screen = Robolectric.buildActivity(WifiSettingsActivity.class, opened).setup().get();
        await(() -> "Router-2.4G".equals(screen.getM2gWifiView().getWifiSsid()));
        assertEquals("Router-2.4G", screen.getM2gWifiView().getWifiSsid());

        screen.getM2gWifiView().setWifiSSid("Home-LG6121F");
        tap(screen.findViewById(R.id.title_bar_right_title)); // the title bar's save text
        await(() -> "Home-LG6121F".equals(savedSsid("1")));
        assertEquals("Home-LG6121F", savedSsid("1"));
        wifiModified(screen);
    }

    /** The home tab shows the phone on the router and the cards for mobile network and SMS. */
    @Test
    public void homeTabShowsTheCellularCards() throws Exception {
        WelmeRexDeviceActivity main = mainScreen();
        Lg6121fProductHomeFragment tab = homeTab(main);
        View home = tab.requireView();
        await(() -> shown(home).contains(PHONE));
        assertTrue(shown(home), shown(home).contains(PHONE));
        String cards = tab.mToolboxAdapter.getData().stream().map(b -> b.getName()).collect(Collectors.joining("|"));
        assertTrue(cards, cards.contains(main.getString(R.string.product_router_mobile_network_manager)));
        assertTrue(cards, cards.contains(main.getString(R.string.product_router_sms_manager)));
    }

    /** The cellular traffic screen (home card) shows the router's download of the day. */
    @Test
    public void cellularTrafficShowsTheDayUsage() throws Exception {
        CellularTrafficManagerActivity screen = open(CellularTrafficManagerActivity.class, null);
        await(() -> shown(screen).contains("|300|"));
        assertTrue(shown(screen), shown(screen).contains("|300|"));
    }

    /** The SIM card screen shows the IMEI and operator the router reports. */
    @Test
    public void simCardInfoShowsTheImei() throws Exception {
        SimCardInfoActivity screen = open(SimCardInfoActivity.class, null);
        await(() -> shown(screen).contains("860000000000001"));
        assertTrue(shown(screen), shown(screen).contains("860000000000001"));
        assertTrue(shown(screen), shown(screen).contains("Carrier"));
    }

    /** A wrong PIN shows the tries left; the right one unlocks the SIM and closes the screen. */
    @Test
    public void simLockUnlocksWithThePin() throws Exception {
        router.put("GET_SIM_STATUS", JsonParser.parseString("{State: '2', RetryTimes: '3'}").getAsJsonObject());
        SimLockActivity screen = open(SimLockActivity.class, null); // as the home's SIM-locked banner opens it
        screen.mPinEditView.setText("0000");
        tap(screen.mVerifyPinView);
        await(() -> screen.mPinErrorTipsView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.mPinErrorTipsView.getVisibility());
        assertEquals("2", router.read("GET_SIM_STATUS").get("RetryTimes").getAsString());

        Thread.sleep(600); // the button takes one tap per 500 ms
        screen.mPinEditView.setText("1234");
        tap(screen.mVerifyPinView);
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("1", router.read("GET_SIM_STATUS").get("State").getAsString());
    }

    /**
     * The router detail (home header) shows the router's firmware, the device detail the phone's IP; the
     * device's name row renames it in the router.
     */
    @Test
    public void routerAndDeviceDetailShowWhatTheRouterReports() throws Exception {
        ProductDetailActivity router = open(ProductDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ProductDetailActivity.class).putExtra("CurrentMac", this.router.mac()));
        await(() -> "1.0.0".equals(router.getMProductSoftwareVersion().getTitleDetail()));
        assertEquals("1.0.0", router.getMProductSoftwareVersion().getTitleDetail());

        DeviceDetailActivity device = open(DeviceDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DeviceDetailActivity.class).putExtra("DeviceFormatMac", PHONE));
        await(() -> "127.0.0.2".equals(device.ipView.getDescText()));
        assertEquals("127.0.0.2", device.ipView.getDescText());
        tap(device.mItemNameView);
        View input = dialogView(device, "MFBottomInputDialog");
        ((InputAccountView) input.findViewById(R.id.et_mf_bottom_dlg_input)).inputView.setText("Kitchen tablet");
        tap(input.findViewById(R.id.bt_mf_bottom_dlg_sure));
        await(() -> "Kitchen tablet".equals(device.mItemNameView.getDescText()));
        assertEquals("Kitchen tablet", device.mItemNameView.getDescText());
        assertEquals("Kitchen tablet", this.router.read("GET_AD_BASE_INFO").get("ByName").getAsString());
    }

    /** The settings tab's name row shows the router's name; its rename dialog opens with it. */
    @Test
    public void settingsTabShowsAndRenamesTheProductName() throws Exception {
        WelmeRexDeviceActivity main = mainScreen(CommonSettingsTest.openMainScreen(router, "LG6121F"));
        Lg6121fProductSettingsFragment settings = settingsTabOf(main);
        await(() -> "LG6121F".equals(settings.getProductNameView().getTitleDetail()));
        assertEquals("LG6121F", settings.getProductNameView().getTitleDetail());
        tap(settings.getProductNameView());
        View input = dialogView(main, "MFBottomInputDialog");
        assertEquals("LG6121F", ((InputAccountView) input.findViewById(R.id.et_mf_bottom_dlg_input)).inputView.getText()
                .toString());
    }

    /** Choosing cellular as the uplink (settings tab) sets the router's uplink mode once the SIM is there. */
    @Test
    public void internetAccessTypeSwitchesToCellular() throws Exception {
        InternetAccessTypeActivity screen = open(InternetAccessTypeActivity.class, null);
        tap(screen.mItemCellularView);
        tap(screen.mNextStepView);
        await(() -> router.read("GET_UPLINK_NETWORK_MODE").has("LinkMode"));
        assertEquals("1", router.read("GET_UPLINK_NETWORK_MODE").get("LinkMode").getAsString());
    }

    /** The flight mode switch of the mobile network settings turns flight mode on in the router. */
    @Test
    public void mobileNetworkSettingsTurnFlightModeOn() throws Exception {
        MobileNetWorkSettingsActivity screen = open(MobileNetWorkSettingsActivity.class, null);
        settle(); // the screen loads what the router has
        tap(screen.mFlightModeView.getSwitchView());
        await(() -> "1".equals(router.read("GET_MOBILE_NETWORK").get("FlightMode").getAsString()));
        assertEquals("1", router.read("GET_MOBILE_NETWORK").get("FlightMode").getAsString());
    }

    /** The view showing this text in a view tree (a dialog's choice, say). */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The network mode picked in the mobile network settings and data roaming switched on are set in the router. */
    @Test
    public void mobileNetworkSettingsSetTheNetworkModeAndRoaming() throws Exception {
        MobileNetWorkSettingsActivity screen = open(MobileNetWorkSettingsActivity.class, null);
        await(() -> "4G Only".equals(screen.mNetworkModeView.getTitleDetail())); // the router's mode
        tap(screen.mNetworkModeView);
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("MFCommonBottomDialog") != null);
        tap(withText(((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MFCommonBottomDialog"))
                .requireDialog().getWindow().getDecorView(), "5G Only"));
        await(() -> "2".equals(router.read("GET_MOBILE_NETWORK").get("NetworkMode").getAsString()));
        assertEquals("2", router.read("GET_MOBILE_NETWORK").get("NetworkMode").getAsString());

        tap(screen.mDataRoamingView.getSwitchView());
        await(() -> "1".equals(router.read("GET_MOBILE_NETWORK").get("DateRoaming").getAsString()));
        assertEquals("1", router.read("GET_MOBILE_NETWORK").get("DateRoaming").getAsString());
        assertEquals("2", router.read("GET_MOBILE_NETWORK").get("NetworkMode").getAsString());
    }

    /** The main screen's toolbox once it shows, with what the main screen opened before it drained. */
    /** The main screen's settings tab once it is up, with what opened before it drained. */
    private static Lg6121fProductSettingsFragment settingsTabOf(WelmeRexDeviceActivity main) throws InterruptedException {
        await(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof Lg6121fProductSettingsFragment && f.isResumed()));
        while (shadowOf(main).getNextStartedActivity() != null) { } // what opened before the tap
        return OnRouterWifi.onScreen((Lg6121fProductSettingsFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Lg6121fProductSettingsFragment).findFirst().get());
    }

    private static Lg6121fProductToolboxFragment toolboxOf(WelmeRexDeviceActivity main) throws InterruptedException {
        await(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof Lg6121fProductToolboxFragment && f.isResumed()));
        while (shadowOf(main).getNextStartedActivity() != null) { }
        return OnRouterWifi.onScreen((Lg6121fProductToolboxFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Lg6121fProductToolboxFragment).findFirst().get());
    }

    /** The toolbox's DHCP entry opens the DHCP server; switching IPv4 on sends it to the router. */
    @Test
    public void dhcpServerOpensFromTheToolboxAndSwitchesIpv4On() throws Exception {
        WelmeRexDeviceActivity main = mainScreen(CommonSettingsTest.openMainScreen(router, "LG6121F"));
        Lg6121fProductToolboxFragment toolbox = toolboxOf(main);
        OnRouterWifi.tap(toolbox, toolbox.toolboxAdapter().getData().stream()
                .filter(item -> item.getType() == ProductToolboxType.Dhcp).findFirst().get());
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(DhcpServerActivity.class.getName(), opened.getComponent().getClassName());
        DhcpServerActivity screen = open(DhcpServerActivity.class, opened);
        settle(); // the screen loads what the router has
        tap(screen.mIpv4DhcpView.getSwitchView());
        await(() -> router.read("GET_DHCP_SERVICE_SWITCH").has("Enable"));
        assertEquals("1", router.read("GET_DHCP_SERVICE_SWITCH").get("Type").getAsString());
        assertEquals("1", router.read("GET_DHCP_SERVICE_SWITCH").get("Enable").getAsString());
    }

    /** The indicator light switch turns the router's LEDs on. */
    @Test
    public void indicatorLightSwitchesTheLedsOn() throws Exception {
        IndicatorLight screen = open(IndicatorLight.class, null);
        settle(); // the screen loads what the router has
        tap(screen.switchView);
        await(() -> router.read("GET_LED_SWITCH").has("Switch"));
        assertEquals("1", router.read("GET_LED_SWITCH").get("Switch").getAsString());
    }

    /** The radio signal screen shows the cell the router is on; a neighbour row's copy link copies its values. */
    @Test
    @Config(qualifiers = "h3000dp") // all the signal rows on one screen
    public void radioFrequencyShowsTheSignal() throws Exception {
        router.put("GET_RF_SIGNAL_INFO", JsonParser.parseString("{NetMode: '5G', PCI: '321', PCI_NBR: '101,102'}")
                .getAsJsonObject());
        RadioFrequencyActivity screen = open(RadioFrequencyActivity.class, null);
        await(() -> shown(screen).contains("321"));
        assertTrue(shown(screen), shown(screen).contains("|321|||PCI|")); // a row shows its value, then its name
        RecyclerView rows = screen.findViewById(R.id.recycler_view_radio_frequency_signal);
        MFCommonItemView neighbours = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            MFCommonItemView row = rows.getChildAt(i).findViewById(R.id.common_item_view);
            if (row != null && shown(row).endsWith("|PCI-NBR|")) neighbours = row;
        }
        assertNotNull(shown(screen), neighbours);
        assertEquals(screen.getString(R.string.product_router_details_copy), neighbours.getTitleDetailView().getText().toString());
        tap(neighbours.getTitleDetailView());
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("101,102", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private JsonObject smsBox(String list, int i) {
        return router.read("SMS_BOX").getAsJsonArray(list).get(i).getAsJsonObject();
    }

    /** A message the router received shows in the SMS list; opening it marks it read, a reply is sent, the conversation deleted. */
    @Test
    public void smsShowsReadsAndAnswersAMessage() throws Exception {
        router.put("SMS_BOX", JsonParser.parseString("{next_index: '8', recv_msg_list: [{Index: '7', Recvtime: '2026/01/02 10:00:00',"
                + " Sender: '95000', Msg: 'Your plan renews tomorrow', Encode: '8', Isopened: '0'}], send_msg_list: []}").getAsJsonObject());
        WelmeRexDeviceActivity main = mainScreen();
        await(() -> shown(main).contains(PHONE)); // the home loaded: from here the app syncs the router's SMS
        SmsMessageManagerActivity sms = open(SmsMessageManagerActivity.class, null);
        await(() -> shown(sms).contains("Your plan renews tomorrow"));
        assertTrue(shown(sms), shown(sms).contains("Your plan renews tomorrow"));
        assertTrue(shown(sms), shown(sms).contains("95000"));

        // in manager mode, ticking the one row makes the select-all title offer "unselect all"
        View listView = sms.mSmsMessageListFragment.requireView();
        RecyclerView list = listView.findViewById(R.id.recycler_view_sms_list);
        TextView selectAll = listView.findViewById(com.welmerex.terminal.base.R.id.title_bar_left_title);
        tap(sms.mSmsMessageListFragment.enterManagerView);
        await(() -> selectAll.getVisibility() == View.VISIBLE);
        assertEquals(sms.getString(R.string.product_router_bar_select_all), selectAll.getText().toString());
        tap(list.getChildAt(0).findViewById(R.id.content));
        assertEquals(sms.getString(R.string.product_router_bar_unselect_all), selectAll.getText().toString());
        tap(listView.findViewById(R.id.title_bar_right_exit_mgr_view));
        await(() -> selectAll.getVisibility() != View.VISIBLE);

        tap(list.getChildAt(0).findViewById(R.id.content));
        await(() -> "1".equals(smsBox("recv_msg_list", 0).get("Isopened").getAsString()));
        assertEquals("1", smsBox("recv_msg_list", 0).get("Isopened").getAsString());

        SmsMessageSessionFragment session = sms.mSmsMessageSessionFragment;
        session.mSmsSendContentView.setContent("Thanks");
        tap(session.mSmsSendContentView.findViewById(R.id.btn_send));
        await(() -> router.read("SMS_BOX").getAsJsonArray("send_msg_list").size() > 0);
        assertEquals("Thanks", smsBox("send_msg_list", 0).get("Msg").getAsString());
        assertEquals("95000", smsBox("send_msg_list", 0).get("Receiver").getAsString());

        tap(session.mBackPressView); // back to the list, where the conversation's delete removes both
        await(() -> sms.mSmsMessageListFragment.isVisible() && list.getChildCount() == 1);
        tap(list.getChildAt(0).findViewById(R.id.fl_recycler_item_swipe_menu_delete));
        await(() -> router.read("SMS_BOX").getAsJsonArray("recv_msg_list").size() == 0);
        assertEquals(0, router.read("SMS_BOX").getAsJsonArray("recv_msg_list").size());
        assertEquals(0, router.read("SMS_BOX").getAsJsonArray("send_msg_list").size());
    }

    /** The month row of the traffic screen with its "more" entries open, as a user taps it. */
    private View monthRow(CellularTrafficManagerActivity traffic) throws InterruptedException {
        RecyclerView rows = traffic.findViewById(R.id.recycler_view_cellular_traffic);
        await(() -> rows.getChildCount() == 2);
        View month = rows.getChildAt(1);
        tap(month.findViewById(R.id.iv_traffic_item_more));
        return month;
    }

    /** Calibrating the month's used data (traffic screen, month row) sets it in the router. */
    @Test
    public void calibrationSetsTheMonthUsage() throws Exception {
        CellularTrafficManagerActivity traffic = open(CellularTrafficManagerActivity.class, null);
        tap(monthRow(traffic).findViewById(R.id.ll_flow_calibration));
        CellularTrafficCalibrationActivity screen = Robolectric.buildActivity(CellularTrafficCalibrationActivity.class,
                shadowOf(traffic).getNextStartedActivity()).setup().get();
        assertEquals("GB", screen.getMUnitView().getText().toString()); // the month's unit, from the row
        screen.mValueView.setText("3");
        tap(screen.findViewById(R.id.title_bar_right_view));
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("3072", router.read("GET_CELLULAR_TRAFFIC_INFO").get("month_rx_traffic").getAsString()); // MB
        assertEquals("0", router.read("GET_CELLULAR_TRAFFIC_INFO").get("month_tx_traffic").getAsString());
    }

    /** The start day picked on the statistics date screen (applied on "done") is saved with the traffic settings. */
    @Test
    public void statisticalDateIsSavedWithTheLimits() throws Exception {
        CellularTrafficManagerActivity traffic = open(CellularTrafficManagerActivity.class, null);
        tap(monthRow(traffic).findViewById(R.id.ll_statistical_date));
        StatisticalDateActivity date = Robolectric.buildActivity(StatisticalDateActivity.class,
                shadowOf(traffic).getNextStartedActivity()).setup().get();
        tap(date.mDateChooseView);
        await(() -> date.getSupportFragmentManager().findFragmentByTag("StatisticalDateChooseDialog") != null);
        StatisticalDateChooseDialog dialog = (StatisticalDateChooseDialog) date.getSupportFragmentManager()
                .findFragmentByTag("StatisticalDateChooseDialog");
        dialog.dateChooseView.setSelected("15"); // the wheel stops at 15
        dialog.dateChooseView.onSelectListener.onSelect(dialog.dateChooseView, "15");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(date.mDateChooseView.getTitleDetail().startsWith("15")); // applied only on done
        tap(dialog.requireView().findViewById(com.welmerex.terminal.product.cross.R.id.done_button));
        await(() -> date.mDateChooseView.getTitleDetail().startsWith("15"));
        assertTrue(date.mDateChooseView.getTitleDetail(), date.mDateChooseView.getTitleDetail().startsWith("15"));
        date.finish();

        tap(traffic.findViewById(R.id.title_bar_right_view)); // save
        await(() -> "15".equals(router.read("GET_CELLULAR_TRAFFIC_INFO").get("month_start_day").getAsString()));
        assertEquals("15", router.read("GET_CELLULAR_TRAFFIC_INFO").get("month_start_day").getAsString());
    }

    /** The carrier aggregation screen shows the main carrier's uplink figures (the open section). */
    @Test
    public void carrierAggregationShowsTheUplink() throws Exception {
        router.put("GET_CARRIER_AGGREGATION_INFO", JsonParser.parseString("{main_CA_info: {UIBandWidth: '100MHz',"
                + " UIMimo: '2x2', Band: 'n78'}, sub_CA_info: [{UIBandWidth: '20MHz', Band: 'B3'}]}").getAsJsonObject());
        CarrierAggregationActivity screen = open(CarrierAggregationActivity.class, null);
        await(() -> shown(screen).contains("100MHz"));
        assertTrue(shown(screen), shown(screen).contains("100MHz"));
        assertTrue(shown(screen), shown(screen).contains("20MHz"));
    }

    /** The lock frequency screen, band lock off and the cell lock rules as given, and the screen its [entry] opens. */
    private <T extends Activity> T lockEntry(String cellLock, int entry, Class<T> screen) {
        router.put("GET_LOCK_BAND_INFO", JsonParser.parseString("{LockFrequencyBand: '0', Frequency_4G: '', Frequency_5G: ''}").getAsJsonObject());
        router.put("GET_LOCK_CELL_LIST_INFO", JsonParser.parseString(cellLock).getAsJsonObject());
        LockFrequencyActivity lock = open(LockFrequencyActivity.class, null);
        tap(lock.findViewById(entry));
        return Robolectric.buildActivity(screen, shadowOf(lock).getNextStartedActivity()).setup().get();
    }

    /**
     * Switching the band lock on (lock frequency screen, band entry) enables it in the router; on the 4G
     * band's rule page B3 is picked and saved, and the band entry then shows it.
     */
    @Test
    public void lockFrequencyBandSwitchesOn() throws Exception {
        LockFrequencyBandActivity band = lockEntry("{LockCommunity: '0', lock_cell_list: []}", R.id.item_lock_frequency_band,
                LockFrequencyBandActivity.class);
        await(() -> band.getSupportFragmentManager().findFragmentByTag(band.getMBandFragmentTag()) != null);
        LockFrequencyBandFragment page = band.mBandFragment;
        settle(); // the page loads what the router has
        tap(page.mSwitchView.getSwitchView());
        await(() -> "1".equals(router.read("GET_LOCK_BAND_INFO").get("LockFrequencyBand").getAsString()));
        assertEquals("1", router.read("GET_LOCK_BAND_INFO").get("LockFrequencyBand").getAsString());
        await(() -> page.mSwitchView.getSwitchView().isChecked());
        assertTrue(page.mSwitchView.getSwitchView().isChecked());

        tap(page.mLockFrequency4gBandView); // the 4G band's rule page
        await(() -> band.getSupportFragmentManager().findFragmentByTag(band.getMBandRuleFragmentTag()) != null);
        LockFrequencyBandRuleFragment rule = band.mBandRuleFragment;
        RecyclerView bands = rule.requireView().findViewById(R.id.recycler_view_frequency_band);
        await(() -> bands.getChildCount() > 1);
        tap(bands.getChildAt(1)); // B3
        tap(rule.requireView().findViewById(R.id.title_bar_right_view)); // save
        await(() -> router.read("GET_LOCK_BAND_INFO").has("Frequency_4G")
                && "3".equals(router.read("GET_LOCK_BAND_INFO").get("Frequency_4G").getAsString()));
        assertEquals("3", router.read("GET_LOCK_BAND_INFO").get("Frequency_4G").getAsString());
        await(page::isVisible); // the rule page closes 4 s after the save
        assertEquals("B3", page.mLockFrequency4gBandView.getSubTitleView().getText().toString());
    }

    /** A cell lock rule added on the cell page (lock frequency screen, cell entry) is kept by the router and listed. */
    @Test
    public void lockFrequencyCellRuleIsAdded() throws Exception {
        LockFrequencyCommunityActivity cells = lockEntry("{LockCommunity: '0', lock_cell_list: []}", R.id.item_lock_community,
                LockFrequencyCommunityActivity.class);
        settle(); // the page loads what the router has
        LockFrequencyCommunityFragment page = cells.mCommunityFragment;
        tap(page.switchView.getSwitchView());
        await(() -> "1".equals(router.read("GET_LOCK_CELL_LIST_INFO").get("LockCommunity").getAsString()));
        tap(page.getMAddRuleButton());
        await(() -> cells.getSupportFragmentManager().findFragmentByTag(cells.getMCommunityRuleFragmentTag()) != null);
        LockFrequencyCommunityRuleFragment rule = cells.mCommunityRuleFragment;
        rule.frequencyPointView.nameView.setText("633984");
        rule.pciView.nameView.setText("321");
        tap(rule.requireView().findViewById(R.id.title_bar_right_view));
        await(() -> router.read("GET_LOCK_CELL_LIST_INFO").getAsJsonArray("lock_cell_list").size() == 1);
        JsonObject cell = router.read("GET_LOCK_CELL_LIST_INFO").getAsJsonArray("lock_cell_list").get(0).getAsJsonObject();
        assertEquals("633984", cell.get("FrequencyPoint").getAsString());
        assertEquals("321", cell.get("PCI").getAsString());
        await(() -> page.isVisible() && shown(page.requireView()).contains("633984"));
        assertTrue(shown(page.requireView()), shown(page.requireView()).contains("633984"));
    }

    /**
     * A tapped cell lock rule opens its page filled in; the changed rule is saved under its Id (no new
     * rule), and the row's delete (confirmed) removes it from the router.
     */
    @Test
    public void lockFrequencyCellRuleIsEditedAndDeleted() throws Exception {
        LockFrequencyCommunityActivity cells = lockEntry("{LockCommunity: '1', lock_cell_list: [{Id: '7', Standard: '1',"
                + " FrequencyPoint: '1850', PCI: '12'}]}", R.id.item_lock_community, LockFrequencyCommunityActivity.class);
        LockFrequencyCommunityFragment page = cells.mCommunityFragment;
        await(() -> page.getMRuleRecyclerView().getChildCount() == 1);
        tap(page.getMRuleRecyclerView().getChildAt(0).findViewById(R.id.content));
        await(() -> cells.getSupportFragmentManager().findFragmentByTag(cells.getMCommunityRuleFragmentTag()) != null);
        LockFrequencyCommunityRuleFragment rule = cells.mCommunityRuleFragment;
        assertEquals("4G LTE", rule.standardView.getTitleDetail());
        assertEquals("1850", rule.frequencyPointView.nameView.getText().toString());
        assertEquals("12", rule.pciView.nameView.getText().toString());
        rule.frequencyPointView.nameView.setText("1900");
        tap(rule.requireView().findViewById(R.id.title_bar_right_view));
        await(() -> "1900".equals(router.read("GET_LOCK_CELL_LIST_INFO").getAsJsonArray("lock_cell_list").get(0)
                .getAsJsonObject().get("FrequencyPoint").getAsString()));
        assertEquals(1, router.read("GET_LOCK_CELL_LIST_INFO").getAsJsonArray("lock_cell_list").size());
        JsonObject cell = router.read("GET_LOCK_CELL_LIST_INFO").getAsJsonArray("lock_cell_list").get(0).getAsJsonObject();
        assertEquals("7", cell.get("Id").getAsString());
        assertEquals("1", cell.get("Standard").getAsString());

        await(() -> page.isVisible() && shown(page.requireView()).contains("1900"));
        tap(page.getMRuleRecyclerView().getChildAt(0).findViewById(R.id.fl_recycler_item_swipe_menu_delete));
        await(() -> cells.getSupportFragmentManager().findFragmentByTag("MFConfirmDialog") != null);
        tap(((androidx.fragment.app.DialogFragment) cells.getSupportFragmentManager().findFragmentByTag("MFConfirmDialog"))
                .requireView().findViewById(R.id.btn_mf_confirm_dlg_sure));
        await(() -> router.read("GET_LOCK_CELL_LIST_INFO").getAsJsonArray("lock_cell_list").size() == 0);
        assertEquals(0, router.read("GET_LOCK_CELL_LIST_INFO").getAsJsonArray("lock_cell_list").size());
    }

    /** The timed reboot (toolbox) shows the router's time and saves the switch turned on. */
    @Test
    public void timedRebootSwitchesOn() throws Exception {
        router.put("GET_HG_REBOOT_INFO", JsonParser.parseString("{GatewayRebootEnable: '0', Hour: '3', Minute: '30',"
                + " DaysOfWeek: '1,2,3', OnlyOnce: '0'}").getAsJsonObject());
        RouterRebootActivity screen = open(RouterRebootActivity.class, null);
        await(() -> "3:30".equals(screen.mItemRebootTimedView.getDescText()));
        assertEquals("3:30", screen.mItemRebootTimedView.getDescText());
        tap(screen.mRebootSwitchView);
        tap(screen.findViewById(R.id.title_bar_right_view));
        await(() -> "1".equals(router.read("GET_HG_REBOOT_INFO").get("GatewayRebootEnable").getAsString()));
        assertEquals("1", router.read("GET_HG_REBOOT_INFO").get("GatewayRebootEnable").getAsString());
        assertEquals("3", router.read("GET_HG_REBOOT_INFO").get("Hour").getAsString());
    }

    private JsonObject guestWifi(String index) {
        return OnRouterWifi.wifi(router, "GET_GUEST_WIFI_LIST_INFO", index);
    }

    /**
     * The 5G guest Wi-Fi's eye shows its password; the 5G guest Wi-Fi (toolbox) is switched on with a name and password and saved in the router; an empty
     * name or a short password keeps "save" off.
     */
    @Test
    public void guestWifiTurnsThe5gNetworkOn() throws Exception {
        GuestWifiListActivity list = open(GuestWifiListActivity.class, null);
        await(() -> !list.getG5WifiInfo().isEmpty());
        Drawable masked = list.m5gGuestWifiView.getShowPasswordIcon().getDrawable();
        tap(list.m5gGuestWifiView.getShowPasswordIcon()); // the eye shows the password and swaps its icon
        assertTrue(list.m5gGuestWifiView.getPasswordView().getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertNotSame(masked, list.m5gGuestWifiView.getShowPasswordIcon().getDrawable());
        tap(list.m5gGuestWifiView.getItemTitleView());
        GuestWifiActivity guest = Robolectric.buildActivity(GuestWifiActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        tap(guest.guestSwitchView);
        View save = guest.findViewById(R.id.title_bar_right_title);
        guest.guestWifiWidget.setWifiSSid("");
        guest.guestWifiWidget.setWifiPassword("guestpass1");
        assertFalse(save.isEnabled()); // an empty name is refused
        assertTrue(guest.guestWifiWidget.getSsidFormatTips().isShown());
        guest.guestWifiWidget.setWifiSSid("Visitors-5G");
        guest.guestWifiWidget.setWifiPassword("abc");
        assertFalse(save.isEnabled()); // so is a password under 8 characters
        assertTrue(guest.guestWifiWidget.getPasswordFormatTips().isShown());
        guest.guestWifiWidget.setWifiPassword("guestpass1");
        assertTrue(save.isEnabled());
        tap(save);
        await(() -> "1".equals(guestWifi("6").get("Enable").getAsString()));
        assertEquals("1", guestWifi("6").get("Enable").getAsString());
        assertEquals("Visitors-5G", guestWifi("6").get("SSID").getAsString());
        assertEquals("0", guestWifi("2").get("Enable").getAsString()); // the 2.4G guest stays off
    }

    /**
     * An LG6851F's toolbox opens the lock frequency and the fan mode screens; choosing the
     * silent fan mode sets it in the router.
     */
    @Test
    public void fanModeSwitchesToSilence() throws Exception {
        router.put("CPE_FAN_CONTROL", JsonParser.parseString("{mode: '0'}").getAsJsonObject());
        WelmeRexDeviceActivity main = mainScreen(CommonSettingsTest.openMainScreen(router, "LG6851F"));
        Lg6121fProductToolboxFragment toolbox = toolboxOf(main);
        OnRouterWifi.tap(toolbox, toolbox.toolboxAdapter().getData().stream()
                .filter(item -> item.getClassName().endsWith("LockFrequencyActivity")).findFirst().get());
        Thread.sleep(500); // the toolbox takes one tap per 500 ms
        OnRouterWifi.tap(toolbox, toolbox.toolboxAdapter().getData().stream()
                .filter(item -> item.getClassName().endsWith("FanModeActivity")).findFirst().get());
        Intent fan = shadowOf(main).getNextStartedActivity(); // the last started first
        assertEquals(FanModeActivity.class.getName(), fan.getComponent().getClassName());
        assertEquals(LockFrequencyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        FanModeActivity screen = Robolectric.buildActivity(FanModeActivity.class, fan).setup().get();
        settle(); // the screen loads the router's mode
        tap(screen.mSilenceView);
        await(() -> "1".equals(router.read("CPE_FAN_CONTROL").get("mode").getAsString()));
        assertEquals("1", router.read("CPE_FAN_CONTROL").get("mode").getAsString());
    }

    private JsonObject mlo(int i) {
        return router.read("GET_WIFI_MLO_LIST").getAsJsonArray("mlo_list").get(i).getAsJsonObject();
    }

    /**
     * The MLO screen (Wi-Fi 7 settings) lists the router's multi-link Wi-Fi; its switch unbinds one; its "?"
     * shows the MLO explanation.
     */
    @Test
    public void mloHomeListsTheBoundWifi() throws Exception {
        router.put("GET_WIFI_MLO_LIST", JsonParser.parseString("{mlo_list: [{index: '1', enable: '1', ssid_2g_index: '1',"
                + " ssid_5g_index: '5', mlo_name: 'Home-MLO', pass_wd: '12345678'}]}").getAsJsonObject());
        MloHomeActivity screen = open(MloHomeActivity.class, null);
        await(() -> shown(screen).contains("Home-MLO"));
        assertTrue(shown(screen), shown(screen).contains("Home-MLO"));
        assertTrue(shown(screen), shown(screen).contains("1/4"));
        RecyclerView rows = screen.findViewById(R.id.mlo_list_view);
        tap(rows.getChildAt(0).findViewById(R.id.switch_view)); // the row's switch unbinds it
        await(() -> "0".equals(mlo(0).get("enable").getAsString()));
        assertEquals("0", mlo(0).get("enable").getAsString());
        assertEquals("Home-MLO", mlo(0).get("mlo_name").getAsString());
        ImageView question = screen.findViewById(R.id.mlo_tips_full_question);
        assertNotNull(question.getDrawable());
        tap(question);
        View explanation = dialogView(screen, "MFCommonBottomDialog");
        String introduce = screen.getString(R.string.product_router_mlo_function_introduce);
        await(() -> shown(explanation).contains(introduce));
        assertTrue(shown(explanation), shown(explanation).contains(introduce));
    }

    /** A new MLO Wi-Fi (the MLO screen's "new") binds the free 2.4G and 5G SSIDs and is kept by the router. */
    @Test
    public void mloNewWifiIsBound() throws Exception {
        router.put("GET_WIFI_MLO_PORT", JsonParser.parseString("{ssid_index_2g: '2', ssid_index_5g: '6'}").getAsJsonObject());
        router.put("GET_WIFI_MLO_LIST", JsonParser.parseString("{mlo_list: []}").getAsJsonObject());
        MloHomeActivity home = open(MloHomeActivity.class, null);
        settle(); // the screen loads the router's free SSIDs and MLO list
        tap(home.findViewById(R.id.mlo_new_button));
        MloSettingsActivity screen = Robolectric.buildActivity(MloSettingsActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        tap(screen.findViewById(R.id.mlo_bind_ssid));
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("MloWifiBindSsidDialog") != null);
        MloWifiBindSsidDialog dialog = (MloWifiBindSsidDialog) screen.getSupportFragmentManager()
                .findFragmentByTag("MloWifiBindSsidDialog");
        for (int list : new int[] {R.id.ssid2g_list_view, R.id.ssid5g_list_view}) {
            RecyclerView ssids = dialog.requireView().findViewById(list);
            await(() -> ssids.getChildCount() > 1);
            tap(ssids.getChildAt(1)); // SSID 2 of each band, the free one
        }
        tap(dialog.requireView().findViewById(R.id.done_button));
        screen.mWifiWidget.setWifiSSid("Home-MLO");
        screen.mWifiWidget.setWifiPassword("mlopass12");
        tap(screen.findViewById(R.id.title_bar_right_title)); // save
        await(() -> router.read("GET_WIFI_MLO_LIST").getAsJsonArray("mlo_list").size() == 1);
        assertEquals("Home-MLO", mlo(0).get("mlo_name").getAsString());
        assertEquals("2", mlo(0).get("ssid_2g_index").getAsString());
        assertEquals("6", mlo(0).get("ssid_5g_index").getAsString());
        assertEquals("1", mlo(0).get("index").getAsString());
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    /**
     * An MLO Wi-Fi's edit (MLO screen row) saves its new name under its index; its delete (confirmed)
     * removes it from the router.
     */
    @Test
    public void mloWifiIsEditedAndDeleted() throws Exception {
        Intent edit = editTheRoutersMlo();
        MloSettingsActivity screen = Robolectric.buildActivity(MloSettingsActivity.class, edit).setup().get();
        screen.mWifiWidget.setWifiSSid("Home-MLO-2");
        tap(screen.findViewById(R.id.title_bar_right_title)); // save
        await(() -> "Home-MLO-2".equals(mlo(0).get("mlo_name").getAsString()));
        assertEquals(1, router.read("GET_WIFI_MLO_LIST").getAsJsonArray("mlo_list").size());
        assertEquals("1", mlo(0).get("index").getAsString());

        MloSettingsActivity again = Robolectric.buildActivity(MloSettingsActivity.class, edit).setup().get();
        tap(again.findViewById(R.id.mlo_delete_button));
        tap(dialogView(again, "MFConfirmDialog").findViewById(R.id.btn_mf_confirm_dlg_sure));
        await(() -> router.read("GET_WIFI_MLO_LIST").getAsJsonArray("mlo_list").size() == 0);
        assertEquals(0, router.read("GET_WIFI_MLO_LIST").getAsJsonArray("mlo_list").size());
        await(again::isFinishing);
        assertTrue(again.isFinishing());
    }

    /** An MLO Wi-Fi whose save fails (the router is gone) keeps its settings screen open. */
    @Test
    public void mloWifiThatFailsToSaveStaysOpen() throws Exception {
        MloSettingsActivity screen = Robolectric.buildActivity(MloSettingsActivity.class, editTheRoutersMlo()).setup().get();
        router.close(); // the router is gone
        screen.mWifiWidget.setWifiSSid("Home-MLO-2");
        tap(screen.findViewById(R.id.title_bar_right_title)); // save
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("LoadingDialog") instanceof LoadingDialog
                && ((LoadingDialog) screen.getSupportFragmentManager().findFragmentByTag("LoadingDialog")).iconRes
                == com.welmerex.terminal.widget.R.drawable.ic_dialog_loading_fail);
        assertFalse(screen.isFinishing());
    }

    /** The edit intent of the router's one MLO Wi-Fi, "Home-MLO" (index 1), from its row on the MLO screen. */
    private Intent editTheRoutersMlo() throws InterruptedException {
        router.put("GET_WIFI_MLO_LIST", JsonParser.parseString("{mlo_list: [{index: '1', enable: '1', ssid_2g_index: '1',"
                + " ssid_5g_index: '5', mlo_name: 'Home-MLO', pass_wd: '12345678'}]}").getAsJsonObject());
        MloHomeActivity home = open(MloHomeActivity.class, null);
        await(() -> shown(home).contains("Home-MLO"));
        tap(((RecyclerView) home.findViewById(R.id.mlo_list_view)).getChildAt(0).findViewById(R.id.edit_view));
        return shadowOf(home).getNextStartedActivityForResult().intent;
    }

    /** The static IP form (internet access type) saves without the optional alternative DNS. */
    @Test
    public void staticIpSavesWithoutTheAlternativeDns() throws Exception {
        StaticIpActivity form = open(StaticIpActivity.class, null);
        settle(); // the form loads the router's WAN
        form.mIpView.getInputView().setText("127.0.0.9");
        form.mSubnetView.getInputView().setText("255.255.255.0");
        form.mGatewayView.getInputView().setText("127.0.0.1");
        form.mFirstDnsView.getInputView().setText("127.0.0.53");
        form.mAlternativeView.getInputView().setText("");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(form.findViewById(R.id.title_bar_right_view).isEnabled());
        tap(form.findViewById(R.id.title_bar_right_view));
        await(() -> router.read("GET_ROUTE_WAN_INFO").toString().contains("127.0.0.9"));
        assertTrue(router.read("GET_ROUTE_WAN_INFO").toString(), router.read("GET_ROUTE_WAN_INFO").toString().contains("127.0.0.9"));
    }

    /** The upgrade notification (firmware upgrade screen's title bar) turned off stays off for this router. */
    @Test
    public void upgradeNotificationIsTurnedOff() throws Exception {
        FirmwareUpgradeNotificationActivity screen = open(FirmwareUpgradeNotificationActivity.class, null);
        await(() -> screen.notificationSwitch.getSwitchView().isChecked()); // on until the user turns it off
        assertTrue(screen.notificationSwitch.getSwitchView().isChecked());
        tap(screen.notificationSwitch.getSwitchView());
        await(() -> !screen.notificationSwitch.getSwitchView().isChecked());
        assertFalse(screen.notificationSwitch.getSwitchView().isChecked());

        FirmwareUpgradeNotificationActivity again = open(FirmwareUpgradeNotificationActivity.class, null);
        settle();
        assertFalse(again.notificationSwitch.getSwitchView().isChecked());
    }

    /**
     * For a signed-in user's LG6121F, the settings tab's "upgrade" opens the upgrade screen with the platform's
     * newer firmware; one-key upgrade has the router take it and the screen shows the upgrade finished.
     */
    @Test
    public void upgradeTheFirmware() throws Exception {
        FirmwareUpgradeActivity screen = openUpgradeOffering110();
        assertEquals(View.VISIBLE, screen.newestContainer.getVisibility());
        tap(screen.progressButtonView.findViewById(com.welmerex.terminal.product.lib.R.id.btn_desc));
        for (int i = 0; i < 3; i++) {
            await(() -> screen.getMUpdateFinishContainer().getVisibility() == View.VISIBLE);
        }
        assertEquals(View.VISIBLE, screen.getMUpdateFinishContainer().getVisibility());
        assertEquals("COMMON", router.read("UPGRADE").get("AreaCode").getAsString()); // the platform's entry matched
        assertTrue(router.read("UPGRADE").get("UpdateUrl").getAsString().endsWith("/LG6121F.bin")); // the image downloaded
    }

    /**
     * A signed-in user's LG6121F whose platform offers firmware 1.1.0 for its hardware: the settings tab's "upgrade"
     * opens the upgrade screen, which shows that newest version.
     */
    private FirmwareUpgradeActivity openUpgradeOffering110() throws Exception {
        router.put("GET_HG_BASE_INFO", JsonParser.parseString("{HWVersion: '9.6'}").getAsJsonObject());
        WelmeRexDeviceActivity main = mainScreen(CommonSettingsTest.openMainScreen(router, "LG6121F"));
        CommonSettingsTest.platform.addFirmware(JsonParser.parseString("{model: 'LG6121F', areaCode: 'COMMON', "
                + "hardwareVer: '9.6', version: '1.1.0', name: 'LG6121F-1.1.0', url: 'http://127.0.0.1:1/LG6121F.bin'}")
                .getAsJsonObject());
        Lg6121fProductSettingsFragment settings = settingsTabOf(main);
        tap(settings.getProductUpgradeView());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(FirmwareUpgradeActivity.class.getName(), opened.getComponent().getClassName());
        FirmwareUpgradeActivity screen = Robolectric.buildActivity(FirmwareUpgradeActivity.class, opened).setup().get();
        await(() -> "V 1.1.0".equals(screen.newestVersionView.getText().toString()));
        return screen;
    }

    /** Back while the router takes the new firmware keeps the upgrade screen open (it asks first). */
    @Test
    public void backDuringTheUpgradeKeepsTheScreen() throws Exception {
        FirmwareUpgradeActivity screen = openUpgradeOffering110();
        screen.setUpdating(true); // as the router's "updating" answer leaves it
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
    }

    /** On a cellular uplink without a SIM, the home's warning banner opens the SIM help page. */
    @Test
    public void simBannerOpensTheSimHelp() throws Exception {
        router.put("GET_FILINK_TOPOLOGY_INFO", JsonParser.parseString("{MainRouter: {LinkMode: '1', SIMstate: '0'}}")
                .getAsJsonObject());
        WelmeRexDeviceActivity main = mainScreen();
        Lg6121fProductHomeFragment home = homeTab(main);
        await(() -> home.mWarningBannerView.getVisibility() == View.VISIBLE);
        tap(home.mWarningBannerView);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CellularSimFailureActivity.class.getName(), opened.getComponent().getClassName());
        CellularSimFailureActivity help = Robolectric.buildActivity(CellularSimFailureActivity.class, opened).setup().get();
        assertTrue(!help.isFinishing());
        tap(help.findViewById(R.id.btn_reconnection)); // "reconnect" closes it
        assertTrue(help.isFinishing());
    }

    /** On a cellular uplink past the month's traffic warning, the home's banner opens the traffic screen. */
    @Test
    public void trafficBannerOpensTheTrafficScreen() throws Exception {
        router.put("GET_FILINK_TOPOLOGY_INFO", JsonParser.parseString("{MainRouter: {LinkMode: '1', SIMstate: '1',"
                + " month_limmit_warning: '1'}}").getAsJsonObject());
        WelmeRexDeviceActivity main = mainScreen();
        Lg6121fProductHomeFragment home = homeTab(main);
        String banner = main.getString(R.string.product_router_traffic_month_to_limit_needs_settings);
        await(() -> shown(home.mWarningBannerView).contains(banner));
        assertTrue(shown(home.mWarningBannerView), shown(home.mWarningBannerView).contains(banner));
        while (shadowOf(main).getNextStartedActivity() != null) { } // what opened before the tap
        tap(home.mWarningBannerView);
        assertEquals(CellularTrafficManagerActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** With the router offline on its own Wi-Fi, the home's banner opens the internet failure help; "reconnect" closes it. */
    @Test
    public void offlineBannerOpensTheInternetHelp() throws Exception {
        router.put("GET_FILINK_TOPOLOGY_INFO", JsonParser.parseString("{MainRouter: {Name: 'LG6121F', NetStatus: '0'}}")
                .getAsJsonObject());
        WelmeRexDeviceActivity main = mainScreen();
        ProductTask.Companion.getTopologyTask().invoke(); // the offline state comes with the next topology read
        Lg6121fProductHomeFragment home = homeTab(main);
        String banner = main.getString(R.string.product_router_check_network_banner);
        for (int i = 0; i < 2; i++) {
            await(() -> shown(home.mWarningBannerView).contains(banner));
        }
        assertTrue(shown(home.mWarningBannerView), shown(home.mWarningBannerView).contains(banner));
        while (shadowOf(main).getNextStartedActivity() != null) { } // what opened before the tap
        tap(home.mWarningBannerView);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CellularInternetAccessFailureActivity.class.getName(), opened.getComponent().getClassName());
        CellularInternetAccessFailureActivity help = Robolectric.buildActivity(CellularInternetAccessFailureActivity.class,
                opened).setup().get();
        tap(help.findViewById(R.id.btn_reconnection));
        assertTrue(help.isFinishing());
    }

    private static Lg6121fProductHomeFragment homeTab(WelmeRexDeviceActivity main) throws InterruptedException {
        await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof Lg6121fProductHomeFragment));
        return (Lg6121fProductHomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Lg6121fProductHomeFragment).findFirst().get();
    }

    /** The home's mobile network card opens the overview; its SIM row shows the router's SIM, its other rows their screens. */
    @Test
    @Config(qualifiers = "h1000dp") // the home's cards lie below its other parts
    public void mobileNetworkCardOpensTheOverview() throws Exception {
        // on a cellular uplink, where the card applies (a wired one leaves it off)
        router.put("GET_FILINK_TOPOLOGY_INFO", JsonParser.parseString("{MainRouter: {LinkMode: '1'}}").getAsJsonObject());
        WelmeRexDeviceActivity main = mainScreen();
        Lg6121fProductHomeFragment home = homeTab(main);
        RecyclerView cards = home.mToolboxAdapter.getRecyclerView();
        await(() -> cards.getChildCount() == 4);
        await(() -> !home.mToolboxAdapter.getData().get(2).getDisabled()); // the cellular topology bound
        while (shadowOf(main).getNextStartedActivity() != null) { } // what opened before the tap
        tap(cards.getChildAt(2)); // the mobile network card
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MobileNetworkActivity.class.getName(), opened.getComponent().getClassName());
        MobileNetworkActivity overview = Robolectric.buildActivity(MobileNetworkActivity.class, opened).setup().get();
        int[] rows = {R.id.mobile_network_settings, R.id.carrier_aggregation_settings, R.id.radio_frequency_signal};
        Class<?>[] screens = {MobileNetWorkSettingsActivity.class, CarrierAggregationActivity.class, RadioFrequencyActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(overview.findViewById(rows[i]));
            assertEquals(screens[i].getName(), shadowOf(overview).getNextStartedActivity().getComponent().getClassName());
        }
        tap(overview.findViewById(R.id.sim_card_info));
        SimCardInfoActivity sim = Robolectric.buildActivity(SimCardInfoActivity.class,
                shadowOf(overview).getNextStartedActivity()).setup().get();
        await(() -> shown(sim).contains("860000000000001"));
        assertTrue(shown(sim), shown(sim).contains("860000000000001"));
    }

    /**
     * A SIM the router has PUK-locked opens on the PUK; a new PIN typed twice unlike can't be sent; a wrong PUK
     * shows the tries left; the right one unlocks the SIM with the new PIN.
     */
    @Test
    public void simLockUnlocksWithThePukAndANewPin() throws Exception {
        router.put("GET_SIM_STATUS", JsonParser.parseString("{State: '3', RetryTimes: '10'}").getAsJsonObject());
        SimLockActivity screen = open(SimLockActivity.class, null); // as the home's SIM-locked banner opens it
        await(() -> screen.mPukContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.mPinContainer.getVisibility());
        screen.mPukEditView.setText("00000000");
        tap(screen.mVerifyPukView); // on to the new PIN
        assertEquals(View.VISIBLE, screen.mPinResetContainer.getVisibility());
        screen.mPinResetEditView.setText("4321");
        screen.mPinResetSureEditView.setText("4322");
        await(() -> screen.pinResetErrorTipsView.getVisibility() == View.VISIBLE);
        assertFalse(screen.mResetPinView.isEnabled());
        screen.mPinResetSureEditView.setText("4321");
        await(screen.mResetPinView::isEnabled);
        tap(screen.mResetPinView);
        await(() -> screen.mPukErrorTipsView.getVisibility() == View.VISIBLE);
        assertTrue(screen.mPukErrorTipsView.getText().toString(), screen.mPukErrorTipsView.getText().toString().endsWith("9"));
        assertEquals("3", router.read("GET_SIM_STATUS").get("State").getAsString());

        Thread.sleep(600); // the buttons take one tap per 500 ms
        screen.mPukEditView.setText("12345678");
        tap(screen.mVerifyPukView);
        tap(screen.mResetPinView); // the new PIN is still typed in
        await(screen::isFinishing);
        assertEquals("1", router.read("GET_SIM_STATUS").get("State").getAsString());
        assertEquals("4321", router.read("SIM_CARD").get("PIN").getAsString());
    }

    /**
     * The main screen of a signed-in user's router of this model, the stand-in answering as that model (its state
     * given as command / JSON pairs).
     */
    private WelmeRexDeviceActivity mainScreenOf(String model, String... state) throws Exception {
        router.close();
        router = RouterStandIn.start(model, "COMMON");
        for (int i = 0; i < state.length; i += 2) {
            router.put(state[i], JsonParser.parseString(state[i + 1]).getAsJsonObject());
        }
        return mainScreen(CommonSettingsTest.openMainScreen(router, model));
    }

    /** An LG6151M on dual WAN, both WANs in use, shows its dual-WAN picture on the home tab. */
    @Test
    public void homeTabOfAnLg6151mShowsTheDualWanPicture() throws Exception {
        WelmeRexDeviceActivity main = mainScreenOf("LG6151M", "GET_FILINK_TOPOLOGY_INFO",
                "{MainRouter: {LinkMode: '5', current_use_wan: '3'}}");
        ImageView picture = homeTab(main).mKeynoteView.getLogoView();
        int dualWan = com.welmerex.terminal.product.lib.R.drawable.device_router_lg6151m_doublewan_online_real_250;
        await(() -> picture.getDrawable() != null && shadowOf(picture.getDrawable()).getCreatedFromResId() == dualWan);
        assertEquals(dualWan, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    /** The Wi-Fi page that the settings tab opens for a signed-in user's router of this model (see mainScreenOf). */
    private <T extends Activity> T wifiSettingsOf(String model, Class<T> page, String... state) throws Exception {
        WelmeRexDeviceActivity main = mainScreenOf(model, state);
        Lg6121fProductSettingsFragment settings = settingsTabOf(main);
        tap(settings.getWifiSettingsView());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(page.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(page, opened).setup().get();
    }

    /** An LG6121D's Wi-Fi page (one network) switched off saves the 2.4G entry off, the 5G one untouched. */
    @Test
    public void wifiSettingsOfAnLg6121dTurnsTheWifiOff() throws Exception {
        WifiSettings2Activity screen = wifiSettingsOf("LG6121D", WifiSettings2Activity.class);
        await(() -> "Router-2.4G".equals(screen.wifiView.getWifiSsid()));
        assertTrue(screen.switchView.isChecked());
        tap(screen.switchView);
        assertFalse(screen.switchView.isChecked());
        tap(screen.findViewById(R.id.title_bar_right_view));
        await(() -> "0".equals(OnRouterWifi.wifi(router, "GET_WIFI_LIST_INFO", "1").get("Enable").getAsString()));
        assertEquals("0", OnRouterWifi.wifi(router, "GET_WIFI_LIST_INFO", "1").get("Enable").getAsString());
        assertEquals("1", OnRouterWifi.wifi(router, "GET_WIFI_LIST_INFO", "5").get("Enable").getAsString());
        wifiModified(screen);
    }

    /**
     * An LG6851F's Wi-Fi page shows the 2.4G network, bound into a multi-link (MLO) Wi-Fi, as that binding;
     * the 5G network's new SSID is saved, the bound one kept.
     */
    @Test
    public void wifiSettingsOfAnLg6851fShowsTheMloBoundBand() throws Exception {
        WifiSettings3Activity screen = wifiSettingsOf("LG6851F", WifiSettings3Activity.class,
                "GET_WIFI_MLO_PORT", "{ssid_index_2g: '2', ssid_index_5g: '5,6'}"); // SSID 1 is taken by an MLO
        await(() -> "Router-5G".equals(screen.m5gWifiView.getWifiSsid()));
        assertEquals(View.VISIBLE, screen.m2gWifiMloBindView.getVisibility());
        assertEquals(View.GONE, screen.m2gWifiView.getVisibility());
        assertEquals(View.VISIBLE, screen.m5gWifiView.getVisibility());
        screen.m5gWifiView.setWifiSSid("Home-5G");
        tap(screen.findViewById(R.id.title_bar_right_title));
        await(() -> "Home-5G".equals(savedSsid("5")));
        assertEquals("Home-5G", savedSsid("5"));
        assertEquals("Router-2.4G", savedSsid("1"));
    }

    /** On an LG6151M's Wi-Fi page, MLO switched on (confirmed) merges the bands; saved, both carry one SSID. */
    @Test
    public void wifiSettingsOfAnLg6151mTurnsMloOn() throws Exception {
        WifiSettings4Activity screen = wifiSettingsOf("LG6151M", WifiSettings4Activity.class);
        await(() -> "Router-5G".equals(screen.wifi5gView.getWifiSsid()));
        tap(screen.mloSwitchView);
        tap(dialogView(screen, "MFConfirmDialog").findViewById(R.id.btn_mf_confirm_dlg_sure));
        assertTrue(screen.mloSwitchView.isChecked());
        assertTrue(screen.doubleSwitchView.isChecked()); // one network while MLO is on
        tap(screen.findViewById(R.id.title_bar_right_title));
        await(() -> "1".equals(router.read("GET_WIFI_LIST_INFO").get("MloCtrl").getAsString()));
        assertEquals("1", router.read("GET_WIFI_LIST_INFO").get("StaCtrl").getAsString());
        assertEquals("Router-2.4G", savedSsid("5"));
    }

    /** The LG6121F's Wi-Fi page with "one network for both bands" switched on saves both bands under one SSID. */
    @Test
    public void wifiSettingsMergesTheBands() throws Exception {
        WifiViewModel.Companion.startWifiSettingsPage(splash, ProductType.ROUTER_LG6121F); // as the settings tab opens it
        WifiSettingsActivity screen = Robolectric.buildActivity(WifiSettingsActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        await(() -> "Router-5G".equals(screen.wifi5gView.getWifiSsid()));
        tap(screen.doubleSwitchView);
        assertTrue(screen.doubleSwitchView.isChecked());
        assertEquals(View.VISIBLE, screen.wifiView.getVisibility());
        tap(screen.findViewById(R.id.title_bar_right_title));
        await(() -> "1".equals(router.read("GET_WIFI_LIST_INFO").get("StaCtrl").getAsString()));
        assertEquals("Router-2.4G", savedSsid("5"));
    }

    private String traffic(String name) {
        return router.read("GET_CELLULAR_TRAFFIC_INFO").get(name).getAsString();
    }

    /**
     * On the traffic screen the day limit switched on and set to 2 (GB) is saved in the router; "clear"
     * (confirmed) zeroes the router's used data and the screen's.
     */
    @Test
    public void cellularTrafficLimitIsSetAndTheUsageCleared() throws Exception {
        CellularTrafficManagerActivity screen = open(CellularTrafficManagerActivity.class, null);
        RecyclerView rows = screen.findViewById(R.id.recycler_view_cellular_traffic);
        await(() -> rows.getChildCount() == 2 && shown(screen).contains("|300|"));
        tap(rows.getChildAt(0).findViewById(R.id.switch_view_traffic_limit_value)); // the day row
        tap(rows.getChildAt(0).findViewById(R.id.v_traffic_item_max_mask));
        View input = dialogView(screen, "MFBottomInputDialog");
        ((InputAccountView) input.findViewById(R.id.et_mf_bottom_dlg_input)).inputView.setText("2");
        tap(input.findViewById(R.id.bt_mf_bottom_dlg_sure));
        tap(screen.findViewById(R.id.title_bar_right_view));
        await(() -> "1".equals(traffic("day_limmit_enable")));
        assertEquals("2048", traffic("day_max_traffic"));
        assertEquals("0", traffic("month_limmit_enable"));

        tap(screen.findViewById(R.id.btn_clean_traffic));
        tap(dialogView(screen, "MFConfirmDialog").findViewById(R.id.btn_mf_confirm_dlg_sure));
        await(() -> "0".equals(traffic("day_rx_traffic")) && !shown(screen).contains("|300|"));
        assertEquals("0", traffic("month_rx_traffic"));
        assertFalse(shown(screen), shown(screen).contains("|300|"));
    }
}
