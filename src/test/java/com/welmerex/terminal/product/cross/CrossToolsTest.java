/*
 * Robolectric tests that drive the router toolbox's tools, the firmware upgrade screen and the
 * parental-control and security-filter editors, each against a RouterStandIn started for one model
 * and area. Each test seeds the router's answers with put, then opens its screens the way a person
 * would: it taps a view, takes the intent the screen started, and builds the next activity from
 * that intent. It then polls router.read, or the views, until the write or the text it expects
 * appears. The fields router, main and toolbox are shared by the helpers and are filled by
 * openToolbox, or by hand in the tests that need a custom topology. position and openTool read
 * toolbox, so they need one of those set-ups first, and stopTheRouter undoes the set-up after
 * every test.
 */
package com.welmerex.terminal.product.cross;

import static com.welmerex.terminal.product.cross.CommonSettingsTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import app.device.TopologyStore;

import com.welmerex.terminal.OnRouterWifi;
import com.welmerex.terminal.SplashActivity;
import com.welmerex.terminal.base.provider.ProductHomeBean;
import com.welmerex.terminal.device.WelmeRexDeviceActivity;
import com.welmerex.terminal.product.cross.view.ParentalControlsActivity;
import com.welmerex.terminal.product.cross.view.ParentalControlsRulePreviewActivity;
import com.welmerex.terminal.product.cross.view.ParentalControlsRuleActivity;
import com.welmerex.terminal.product.cross.view.ParentalControlsRuleDeviceActivity;
import com.welmerex.terminal.product.cross.view.ParentalControlsRuleDurationActivity;
import com.welmerex.terminal.product.cross.view.ParentalControlsRuleDurationEffectiveDayActivity;
import com.welmerex.terminal.product.cross.view.ParentalControlsRuleDurationPeriodActivity;
import com.welmerex.terminal.product.cross.view.ParentalControlsRuleUrlFilterActivity;
import com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel;
import com.welmerex.terminal.widget.widget.MFBottomInputDialog;
import com.welmerex.terminal.widget.widget.MFCommonDurationPickerView;
import com.welmerex.terminal.widget.widget.PickerView;
import com.welmerex.terminal.product.cross.widget.ConnectedDeviceSettingsDialog;
import com.welmerex.terminal.product.lib.art.model.ProductToolboxType;
import com.welmerex.terminal.product.lib.provider.ProductProvider;
import com.welmerex.terminal.product.overseas.model.ToolboxVersionHelper;
import com.welmerex.terminal.product.cross.view.ProductAtmosphereLightActivity;
import com.welmerex.terminal.product.cross.view.ProductDevicesActivity;
import com.welmerex.terminal.product.cross.view.ProductDevicesSubRoutersFragment;
import com.welmerex.terminal.product.cross.view.ProductWanStateDetailActivity;
import com.welmerex.terminal.product.cross.view.ProductExaminationActivity;
import com.welmerex.terminal.product.cross.view.ProductFirewallActivity;
import com.welmerex.terminal.product.cross.view.ProductIndicatorLightActivity;
import com.welmerex.terminal.product.lib.art.model.ProductToolboxViewBean;
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductSettingsFragment;
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductToolboxFragment;

import com.welmerex.terminal.product.overseas.viewmodel.FirmwareUpgradeViewModel;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.welmerex.terminal.StartTest;

import stub.router.RouterStandIn;

/**
 * The shared tools of the router's toolbox tab (main screen, signed in, router bound) and the upgrade of a sub-router,
 * against the router stand-in answering as the model whose toolbox offers the tool.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartTest.AcceptingNativeLib.class)
public class CrossToolsTest {

    /**
     * The router of the running test; stopTheRouter closes it, and field and save read their state
     * from it.
     */
    private RouterStandIn router;
    /**
     * The main screen the toolbox tab lives in; openTool and the upgrade tests read the intents it
     * started from its shadow.
     */
    private WelmeRexDeviceActivity main;
    /**
     * The toolbox tab of main; its adapter's data holds one bean per tool, which position and
     * openTool search by class name.
     */
    private DefaultCommonProductToolboxFragment toolbox;

    @After
    public void stopTheRouter() {
        // TopologyStore is a shared INSTANCE, so the subscriptions a test left in it would outlive
        // that test unless they are cleared here.
        TopologyStore.INSTANCE.getDisposables().clear();
        // router is still null when a test failed before RouterStandIn.start, and closing is
        // skipped in that case.
        if (router != null) {
            router.close();
        }
    }

    /**
     * Gson's JsonParser.parseString reads leniently, which is why the platform's firmware entries
     * below can use single quotes and unquoted keys; text that is not a JSON object fails in
     * getAsJsonObject.
     */
    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** The toolbox tab of a bound router of this model, whose topology's main router has these fields. */
    private void openToolbox(String model, String mainRouter) throws Exception {
        // Must run before the main screen opens, because openMainScreen is handed this router.
        router = RouterStandIn.start(model, "COMMON");
        // The given fields are wrapped as the topology's main router: passing
        // {"FireWallEnable":"1"} yields {"MainRouter":{"FireWallEnable":"1"}}, with no ChildRouter
        // list.
        router.put("GET_FILINK_TOPOLOGY_INFO", json("{\"MainRouter\":" + mainRouter + "}"));
        // The screen opens on this topology, so every flag the toolbox or its tools read from the
        // main router must already be in place.
        main = CommonSettingsTest.openMainScreen(router, model);
        toolbox = CommonSettingsTest.tab(main, DefaultCommonProductToolboxFragment.class);
    }

    private int position(Class<?> screen) {
        // A linear scan that returns the index of the first bean whose class name equals the
        // screen's full class name; with beans [A, Firewall, B], position(Firewall) gives 1.
        for (int i = 0; i < toolbox.getToolboxAdapter().getData().size(); i++) {
            if (screen.getName().equals(toolbox.getToolboxAdapter().getData().get(i).getClassName())) {
                return i;
            }
        }
        // Fails the test outright when the model's toolbox has no such tool, rather than returning
        // a sentinel that would make get() throw later.
        throw new AssertionError("no toolbox entry for " + screen.getSimpleName());
    }

    /** Taps the toolbox entry of a tool, and brings up the screen it starts with the intent it started. */
    private <T extends Activity> T openTool(Class<T> screen) throws Exception {
        // The bean is looked up by position on each call, so a tap always reaches the entry the
        // adapter currently holds.
        OnRouterWifi.tap(toolbox, toolbox.getToolboxAdapter().getData().get(position(screen)));
        // Runs the work the tap posted to the main looper, so the screen's startActivity has
        // happened before the shadow is asked for it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building from the started intent keeps whatever extras the toolbox put in it, as a real
        // start would.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Returns the named field of the router's current state for a command as a string, or null
     * when it is absent; it suits plain values only, because Gson's getAsString throws on an
     * object or array.
     */
    private String field(String cmd, String name) {
        JsonObject o = router.read(cmd);
        return o.has(name) ? o.get(name).getAsString() : null;
    }

    /** The one-click check-up scores the router's inspection; its WAN row opens the WAN state detail. */
    @Test
    public void networkCheckUp() throws Exception {
        // Firewall on in the topology, so the firewall part of the score counts.
        openToolbox("XR2142T", "{\"FireWallEnable\":\"1\"}");
        // the 2.4G Wi-Fi at full power (its default) with a password of two kinds of characters; the router's WAN
        router.put("GET_WIFI_LIST_INFO", json("{\"WIFIList\":[{\"SSIDIndex\":\"1\",\"PWD\":\"home2024\"}]}"));
        // Seeded after the main screen but before the tool opens, so the check-up's first reads of
        // Wi-Fi and inspection get these answers.
        router.put("HG_INSPECTION", json("{\"WanStatus\":\"1\",\"WanIP\":\"100.64.0.2\",\"NetMask\":\"255.255.255.0\","
                + "\"NetStatus\":\"1\"}"));
        // openTool also asserts that the tap started the check-up screen itself.
        ProductExaminationActivity screen = openTool(ProductExaminationActivity.class);
        // The score is read from the result fragment, which exists only once the inspection has
        // run, hence the wait for it to resume.
        await(() -> screen.getResultFragment().isResumed());
        View result = screen.getResultFragment().requireView();
        // 20 (power) + 45 (medium password) + 20 (firewall on) + 10 (firmware current)
        assertEquals("95", ((TextView) result.findViewById(com.welmerex.terminal.R.id.tv_score)).getText().toString());
        View wanOk = result.findViewById(com.welmerex.terminal.R.id.examination_item_wan_state)
                .findViewById(com.welmerex.terminal.R.id.tv_item_state_ok_operation_tips);
        assertEquals(View.VISIBLE, wanOk.getVisibility());
        // The WAN row's OK tip is the view that starts the detail; next() then checks that the
        // detail screen was what it started.
        OnRouterWifi.tap(wanOk);
        Activity detail = next(screen, ProductWanStateDetailActivity.class);
        assertTrue(showsText(detail.findViewById(android.R.id.content), "100.64.0.2"));
        assertTrue(showsText(detail.findViewById(android.R.id.content), "255.255.255.0"));
    }

    /** The firewall switch turns the router's firewall on. */
    @Test
    public void firewallSwitch() throws Exception {
        // Firewall off in the topology, so a single tap of the switch has to send an enable.
        openToolbox("XR2142T", "{\"FireWallEnable\":\"0\"}");
        ProductFirewallActivity screen = openTool(ProductFirewallActivity.class);
        // The switch is reached through its field directly, as the activity exposes it.
        OnRouterWifi.tap(screen.mSwitchView);
        await(() -> "1".equals(field("GET_FIREWALL_INFO", "Enable")));
        assertEquals("1", field("GET_FIREWALL_INFO", "Enable"));
        assertTrue(screen.mSwitchView.isChecked());
    }

    /** A new brightness of the atmosphere light goes to the router; its switch turns it off. */
    @Test
    public void atmosphereLightBrightness() throws Exception {
        // Switch on at brightness 25, so the later write of 75 and the later switch-off are both
        // real changes.
        openToolbox("XR2142T", "{\"LedSwitch\":\"1\",\"LedLight\":\"25\"}");
        ProductAtmosphereLightActivity screen = openTool(ProductAtmosphereLightActivity.class);
        assertEquals(View.VISIBLE, screen.getMAmbientLightingContainer().getVisibility());
        // The listener the brightness control calls is invoked with 75 directly, with no drag of
        // the control; the write to the router still happens.
        screen.getMAmbientLightingView().getProgressListener().invoke(75);
        await(() -> "75".equals(field("GET_LED_STATUS", "LedLight")));
        assertEquals("75", field("GET_LED_STATUS", "LedLight"));
        // The tap must come after the switch reflects the router's on state, or it would turn the
        // light on rather than off.
        await(() -> screen.getMSwitchView().isChecked());
        OnRouterWifi.tap(screen.getMSwitchView());
        await(() -> "0".equals(field("GET_LED_STATUS", "LedSwitch")));
        assertEquals("0", field("GET_LED_STATUS", "LedSwitch"));
    }

    /** The indicator LED switch turns the router's LEDs off. */
    @Test
    public void indicatorLeds() throws Exception {
        // Another model's toolbox, with its LEDs on in the topology.
        openToolbox("SR1041EA", "{\"LedSwitch\":\"1\"}");
        ProductIndicatorLightActivity screen = openTool(ProductIndicatorLightActivity.class);
        // Waits for the switch to show the router's on state before the tap, so the tap turns the
        // LEDs off.
        await(() -> screen.mSwitchView.isChecked());
        OnRouterWifi.tap(screen.mSwitchView);
        await(() -> "0".equals(field("GET_LED_STATUS", "LedSwitch")));
        assertEquals("0", field("GET_LED_STATUS", "LedSwitch"));
        // The switch must also end unchecked, i.e. the screen follows the router after the write.
        await(() -> !screen.mSwitchView.isChecked());
        assertTrue(!screen.mSwitchView.isChecked());
    }

    /** In bridge mode the SR3101FA-PLUS toolbox disables the firewall entry. */
    @Test
    public void bridgeModeDisablesToolboxEntries() throws Exception {
        // Only the topology's main router changes here; no tool is opened.
        openToolbox("SR3101FA-PLUS", "{\"WanConMode\":\"1\"}");
        int firewall = position(ProductFirewallActivity.class);
        // The disabled flag is set on the bean after the topology arrives, not when the tab is
        // built, so it is polled.
        await(() -> toolbox.getToolboxAdapter().getData().get(firewall).getDisabled());
        // Re-read after the wait so the assert sees the adapter's current bean at that index.
        ProductToolboxViewBean bean = toolbox.getToolboxAdapter().getData().get(firewall);
        assertTrue(bean.getDisabled());
    }

    /** "connected devices" lists the devices the router reports, by their alias (ByName). */
    @Test
    public void connectedDevices() throws Exception {
        // The device list comes from the topology's main router; the alias Laptop is what the
        // screen must show.
        openToolbox("XR2142T", "{\"MainBaseInfo\":[{\"Mac\":\"02:11:22:33:44:55\",\"ByName\":\"Laptop\","
                + "\"NetStatus\":\"1\",\"AccessType\":\"1\"}]}");
        ProductDevicesActivity screen = openTool(ProductDevicesActivity.class);
        View content = screen.findViewById(android.R.id.content);
        await(() -> showsText(content, "Laptop"));
        assertTrue(showsText(content, "Laptop"));
    }

    /** With a mesh node in the router's topology, the devices screen's first tab lists that sub-router. */
    @Test
    public void connectedSubRouters() throws Exception {
        // Set up by hand rather than with openToolbox, because this topology needs a ChildRouter
        // list beside MainRouter, which openToolbox cannot express.
        router = RouterStandIn.start("XR2142T", "COMMON");
        router.put("GET_FILINK_TOPOLOGY_INFO", json("{\"MainRouter\":{\"MeshEnable\":\"1\"},\"ChildRouter\":[{\"Name\":\"Node-1\","
                + "\"Mac\":\"02AB00C0FF01\",\"NetStatus\":\"1\",\"DeviceType\":\"XR2142T\",\"AreaCode\":\"COMMON\"}]}"));
        main = CommonSettingsTest.openMainScreen(router, "XR2142T");
        toolbox = CommonSettingsTest.tab(main, DefaultCommonProductToolboxFragment.class);
        ProductDevicesActivity screen = openTool(ProductDevicesActivity.class);
        // Two pages mean the sub-router tab was added after the topology showed a mesh node; the
        // tab layout is then expected to be shown.
        await(() -> screen.getPagerAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, screen.getMTabLayout().getVisibility());
        // the page the pager shows: each topology update hands the adapter new pages, and the pager keeps its first ones
        BooleanSupplier listed = () -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(page ->
                page instanceof ProductDevicesSubRoutersFragment && page.isResumed() && showsText(page.requireView(), "Node-1"));
        await(listed);
        assertTrue(listed.getAsBoolean());
    }

    /**
     * Sub-routers included: the SR120-C upgrade screen lists the router's mesh node beside it (hardware 9.8: the
     * platform's newer firmware is for these two alone); the one-key upgrade has the router upgrade that node too, and
     * the button counts the upgrade's progress.
     */
    @Test
    public void upgradeTheFirmwareOfASubRouter() throws Exception {
        // No toolbox here: the upgrade is reached from the settings tab, with the hardware version
        // the router reports setting which firmware matches.
        router = RouterStandIn.start("SR120-C", "COMMON");
        router.put("GET_HG_BASE_INFO", json("{\"HWVersion\":\"9.8\"}"));
        router.put("UPGRADE", json("{\"ChildRouter\":[{\"name\":\"Node-1\",\"DeviceID\":\"2\",\"HWVersion\":\"9.8\","
                + "\"FWVersion\":\"1.0.0\",\"DeviceType\":\"SR120-C\",\"AreaCode\":\"COMMON\"}]}"));
        main = CommonSettingsTest.openMainScreen(router, "SR120-C");
        CommonSettingsTest.platform.addFirmware(json("{model: 'SR120-C', areaCode: 'COMMON', hardwareVer: '9.8', "
                + "version: '1.1.0', name: 'SR120-C-1.1.0', url: 'http://127.0.0.1:1/SR120-C-1.1.0.bin'}"));
        // The platform entry is added after the main screen opens but before the upgrade view is
        // tapped, so the upgrade screen's lookup finds it.
        OnRouterWifi.tap(CommonSettingsTest.tab(main, DefaultCommonProductSettingsFragment.class).getProductUpgradeView());
        com.welmerex.terminal.product.chinese.sr120c.view.FirmwareUpgradeActivity screen = next(main,
                com.welmerex.terminal.product.chinese.sr120c.view.FirmwareUpgradeActivity.class);
        RecyclerView rows = screen.findViewById(com.welmerex.terminal.R.id.recycler_view_device_update);
        // Row 0 is the router and row 1 the node; the wait ends once both rows are bound and the
        // node's row shows its name.
        await(() -> rows.getChildCount() == 2 && showsText(rows.getChildAt(1), "Node-1"));
        assertTrue(showsText(rows.getChildAt(1), "1.0.0->1.1.0"));
        // The one-key upgrade is triggered from the button's description view inside the progress
        // button.
        OnRouterWifi.tap(screen.mProgressButtonView.findViewById(com.welmerex.terminal.product.lib.R.id.btn_desc));
        // The router records the upgrade request by adding Update to the child entry, so the wait
        // polls for that field.
        await(() -> router.read("UPGRADE").getAsJsonArray("ChildRouter").get(0).getAsJsonObject().has("Update"));
        JsonObject child = router.read("UPGRADE").getAsJsonArray("ChildRouter").get(0).getAsJsonObject();
        assertEquals("2", child.get("DeviceID").getAsString());
        assertEquals("1", child.get("Update").getAsString());
        android.widget.ProgressBar bar = screen.mProgressButtonView.findViewById(com.welmerex.terminal.product.lib.R.id.progress_bar);
        // Progress strictly between 0 and 99 shows counting has begun and not finished; the assert
        // message carries the value read.
        await(() -> bar.getProgress() > 0 && bar.getProgress() < 99); // the router took it: the progress counts up
        assertTrue(String.valueOf(bar.getProgress()), bar.getProgress() > 0 && bar.getProgress() < 99);
    }

    /**
     * The SR120-C upgrade screen offers the platform's firmware 2.0.1 for hardware 7.7 to the router alone; the
     * one-key upgrade reaches the router, the button counts up, the screen ends finished, and the router reports 2.0.1.
     * The screen counts on the Rx computation clock (a tick a second), run here on a test clock.
     */
    @Test
    public void upgradeTheFirmwareOfTheRouter() throws Exception {
        // Same screen as above, but with no ChildRouter in UPGRADE, so only the router's own row
        // is expected.
        router = RouterStandIn.start("SR120-C", "COMMON");
        router.put("GET_HG_BASE_INFO", json("{\"HWVersion\":\"7.7\"}"));
        router.put("FIRMWARE_IMAGE", json("{\"FWVersion\":\"2.0.1\"}")); // what its vendor offers it
        main = CommonSettingsTest.openMainScreen(router, "SR120-C");
        CommonSettingsTest.platform.addFirmware(json("{model: 'SR120-C', areaCode: 'COMMON', hardwareVer: '7.7', "
                + "version: '2.0.1', name: 'SR120-C-2.0.1', url: 'http://127.0.0.1:1/SR120-C-2.0.1.bin'}"));
        OnRouterWifi.tap(CommonSettingsTest.tab(main, DefaultCommonProductSettingsFragment.class).getProductUpgradeView());
        com.welmerex.terminal.product.chinese.sr120c.view.FirmwareUpgradeActivity screen = next(main,
                com.welmerex.terminal.product.chinese.sr120c.view.FirmwareUpgradeActivity.class);
        RecyclerView rows = screen.findViewById(com.welmerex.terminal.R.id.recycler_view_device_update);
        await(() -> rows.getChildCount() == 1 && showsText(rows.getChildAt(0), "1.0.0->2.0.1"));
        android.widget.ProgressBar bar = screen.mProgressButtonView.findViewById(com.welmerex.terminal.product.lib.R.id.progress_bar);
        // Installed only after the screen is built and its row is shown, so just the counting that
        // follows the tap runs on the test clock.
        TestScheduler clock = new TestScheduler();
        // Every Rx computation scheduler request now gets the test clock, so time passes only when
        // the loop below advances it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        java.util.Set<Integer> shown = new java.util.HashSet<>();
        try {
            OnRouterWifi.tap(screen.mProgressButtonView.findViewById(com.welmerex.terminal.product.lib.R.id.btn_desc));
            await(() -> router.read("UPGRADE").has("MainRouter"));
            assertEquals("1", router.read("UPGRADE").getAsJsonObject("MainRouter").get("Update").getAsString());
            // A wall-clock cap of 20 seconds bounds the loop, so a screen that never finishes
            // fails the asserts instead of hanging the test.
            long end = System.currentTimeMillis() + 20_000;
            // Each pass advances the clock one second, lets the main looper run what that tick
            // posted, and records the bar's value, so every value the screen showed ends up in the
            // set.
            while (screen.mUpdateFinishContainer.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
                clock.advanceTimeBy(1, TimeUnit.SECONDS);
                shadowOf(Looper.getMainLooper()).idle();
                shown.add(bar.getProgress());
                // A short real sleep gives work on other threads, such as the router's answers,
                // time to land between ticks.
                Thread.sleep(5);
            }
        } finally {
            // Reset in finally so a failure above cannot leave the test clock installed for later
            // tests.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        // A set, so the check only needs each of these values to have been shown at some tick, not
        // in order or just once; the message prints every value seen.
        assertTrue(shown.toString(), shown.contains(10) && shown.contains(50) && shown.contains(98)); // it counted up
        assertEquals(View.VISIBLE, screen.mUpdateFinishContainer.getVisibility());
        assertEquals(100, bar.getProgress());
        // A fresh view model reads the router's image state itself, independent of the screen.
        FirmwareUpgradeViewModel states = new FirmwareUpgradeViewModel();
        states.getImageState().blockingFirst(); // the router's first answer after: still upgrading
        assertEquals("2.0.1", states.getImageState().blockingFirst().getData().getMainRouter().getFwVersion());
    }

    /** The devices screen's settings dialog turns the router's offline-device list off. */
    @Test
    public void hideOfflineDevices() throws Exception {
        // Offline-device list on, so the dialog opens with its switch checked.
        openToolbox("XR2142T", "{\"OfflineDevSwitch\":\"1\"}");
        ProductDevicesActivity screen = openTool(ProductDevicesActivity.class);
        // The title bar's right title opens the settings dialog, which CommonSettingsTest.dialog
        // then fetches by type.
        OnRouterWifi.tap(screen.findViewById(com.welmerex.terminal.product.lib.R.id.title_bar_right_title));
        ConnectedDeviceSettingsDialog dialog = CommonSettingsTest.dialog(screen, ConnectedDeviceSettingsDialog.class);
        assertTrue(dialog.offlineDeviceSwitchView.isChecked());
        OnRouterWifi.tap(dialog.offlineDeviceSwitchView);
        // Both hold only after the tap: the switch changed, and the sure button is enabled once
        // there is a change to save.
        assertTrue(!dialog.offlineDeviceSwitchView.isChecked() && dialog.sureButton.isEnabled());
        OnRouterWifi.tap(dialog.sureButton);
        await(() -> "0".equals(field("GET_HG_BASE_INFO", "OfflineDevSwitch")));
        assertEquals("0", field("GET_HG_BASE_INFO", "OfflineDevSwitch"));
    }

    /** The router's one v1 rule: "Homework" for the laptop, blacklisting games.test. */
    private static final String HOMEWORK_RULE = "{\"Enable\":\"1\",\"RuleTemplate\":[{\"Id\":\"1\",\"RuleName\":\"Homework\","
            + "\"Stainfo\":[{\"Id\":\"1\",\"Mac\":\"02:11:22:33:44:55\",\"Devname\":\"Laptop\"}],\"UrlFilterRight\":\"1\","
            + "\"UrlFilterPolicy\":\"0\",\"UrlFilter\":[{\"Id\":\"1\",\"Url\":\"games.test\"}]}]}";

    /** The parental controls of the toolbox this model and area (overseas) list, the router the current product. */
    private Activity openParentalControls(String model, String area, String... states) throws Exception {
        // area picks the toolbox list along with the model, so it decides which parental-control
        // screen is opened.
        router = RouterStandIn.start(model, area);
        // states is read in pairs, a command then its JSON: ("GET_PARENT_CONTROL_INFO",
        // HOMEWORK_RULE) seeds one answer; an odd count throws when i + 1 runs past the end.
        for (int i = 0; i < states.length; i += 2) {
            router.put(states[i], json(states[i + 1]));
        }
        // Called before any screen is built.
        OnRouterWifi.join();
        // The splash activity only serves as the context for the intent below.
        Activity host = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Makes this router, by its MAC and model, the current product whose data the
        // parental-control screens read.
        new ProductProvider().setProductManagerData(new ProductHomeBean(router.mac(), null, model, model, area, true, "", "0", false));
        String className = null;
        // Keeps the class name of the last ParentControl entry in the list; with none, className
        // stays null and Class.forName below throws.
        for (ProductToolboxViewBean entry : ToolboxVersionHelper.INSTANCE.getToolboxViewBean(model, area, null)) {
            className = entry.getType() == ProductToolboxType.ParentControl ? entry.getClassName() : className;
        }
        // Going through the toolbox list means each model and area gets whichever screen, v1 or
        // v2, its toolbox maps to.
        return Robolectric.buildActivity(Class.forName(className).asSubclass(Activity.class),
                new Intent(host, Class.forName(className))).setup().get();
    }

    /** The next screen a screen started, brought up with the intent it started. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        // Lets posted work run first, so a start triggered by a tap has been recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen is built from the recorded intent, so the extras passed between screens reach
        // it.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * The v1 list with the Homework rule, from its preview to the rule's edit and its URL page, as a person goes; the
     * page shows the rule's URL. Returns the list, the preview, the rule and the URL page.
     */
    private Activity[] openHomeworkUrls() throws Exception {
        // The v1 screen, seeded with the single Homework rule.
        ParentalControlsActivity screen = (ParentalControlsActivity) openParentalControls("HG6145F", "COMMON",
                "GET_PARENT_CONTROL_INFO", HOMEWORK_RULE);
        await(() -> showsText(screen.getRecyclerView(), "Homework"));
        // The first row's content view opens the preview; the tap goes to it and not to the row
        // root.
        OnRouterWifi.tap(screen.getRecyclerView().findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.welmerex.terminal.product.lib.R.id.content));
        Activity preview = next(screen, ParentalControlsRulePreviewActivity.class);
        // The preview's title-bar right view opens the rule editor.
        OnRouterWifi.tap(preview.findViewById(com.welmerex.terminal.product.lib.R.id.title_bar_right_view));
        ParentalControlsRuleActivity rule = next(preview, ParentalControlsRuleActivity.class);
        OnRouterWifi.tap(rule.findViewById(com.welmerex.terminal.product.lib.R.id.item_view_rule_url_filter));
        ParentalControlsRuleUrlFilterActivity urls = next(rule, ParentalControlsRuleUrlFilterActivity.class);
        await(() -> showsText(urls.findViewById(com.welmerex.terminal.product.lib.R.id.recycler_view_url), "games.test"));
        // Returned in the order the screens were opened, so callers index them as list 0, preview
        // 1, rule 2, URL page 3.
        return new Activity[] {screen, preview, rule, urls};
    }

    /** On a URL filter screen: "add" opens the input dialog, whose URL is confirmed. */
    private static void addUrl(androidx.fragment.app.FragmentActivity urls, String address) throws Exception {
        // Returns once the sure button is tapped and does not wait for the list; callers wait or
        // save after it.
        OnRouterWifi.tap(urls.findViewById(com.welmerex.terminal.product.lib.R.id.btn_add_url));
        MFBottomInputDialog url = CommonSettingsTest.dialog(urls, MFBottomInputDialog.class);
        url.mInputView.getInputView().setText(address);
        // Confirming is what hands the text to the URL page; setting the text alone adds nothing.
        OnRouterWifi.tap(url.sureView);
    }

    /** Closes the rule's sub-screen, saves the rule, and waits until the router's state (read) holds this text. */
    private String save(Activity sub, Activity rule, String read, String holds) throws Exception {
        // The sub-screen closes first and the looper is idled, so the rule editor is back in front
        // with the sub-screen's changes before its save is tapped.
        sub.finish();
        shadowOf(Looper.getMainLooper()).idle();
        // The rule editor's title-bar right view is its save.
        OnRouterWifi.tap(rule.findViewById(com.welmerex.terminal.product.lib.R.id.title_bar_right_view));
        // Matches on the serialized JSON, so holds is any substring: "09:00" or a rule name both
        // work.
        await(() -> router.read(read).toString().contains(holds));
        return router.read(read).toString();
    }

    /** Parental controls list the router's rules; a rule opens its preview, its delete removes it, the switch turns them off. */
    @Test
    public void parentalControls() throws Exception {
        // Same seed as openHomeworkUrls, but here the preview and the row are checked directly.
        ParentalControlsActivity screen = (ParentalControlsActivity) openParentalControls("HG6145F", "COMMON",
                "GET_PARENT_CONTROL_INFO", HOMEWORK_RULE);
        await(() -> showsText(screen.getRecyclerView(), "Homework"));
        assertTrue(screen.getRuleSwitchView().isChecked());
        View row = screen.getRecyclerView().findViewHolderForAdapterPosition(0).itemView;
        OnRouterWifi.tap(row.findViewById(com.welmerex.terminal.product.lib.R.id.content));
        Activity preview = next(screen, ParentalControlsRulePreviewActivity.class);
        await(() -> showsText(preview.findViewById(android.R.id.content), "Laptop"));
        assertTrue(showsText(preview.findViewById(android.R.id.content), "Laptop"));
        // The delete view of the row's swipe menu is tapped without any swipe; the row view taken
        // before the preview opened is reused.
        OnRouterWifi.tap(row.findViewById(com.welmerex.terminal.product.lib.R.id.fl_recycler_item_swipe_menu_delete));
        await(() -> router.read("GET_PARENT_CONTROL_INFO").getAsJsonArray("RuleTemplate").size() == 0);
        assertEquals(0, router.read("GET_PARENT_CONTROL_INFO").getAsJsonArray("RuleTemplate").size());
        // The rules switch starts checked from Enable 1, so this tap turns it off.
        OnRouterWifi.tap(screen.getRuleSwitchView());
        await(() -> "0".equals(field("GET_PARENT_CONTROL_INFO", "Enable")));
        assertEquals("0", field("GET_PARENT_CONTROL_INFO", "Enable"));
    }

    /**
     * The security filter (HG6145F3 on MY_TM) lists the router's rules; device and URL filtering each pick a
     * blacklist; a rule edited from its preview lists its device ticked and keeps it; "add" opens a blank rule; a rule's
     * delete removes it.
     */
    @Test
    public void securityFilter() throws Exception {
        // This model and area map to the v2 screen; the MAC list seeds the devices the rule's
        // device page offers.
        com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsActivity screen =
                (com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsActivity) openParentalControls(
                "HG6145F3", "MY_TM", "GET_SECURITY_FILTER_INFO", "{\"MACFilterEnable\":\"1\",\"MACFilterMode\":\"1\","
                + "\"URLFilterEnable\":\"1\",\"URLFilterMode\":\"1\",\"RuleTemplate\":[{\"Id\":\"1\",\"RuleName\":\"Night\","
                + "\"MacFilter\":[{\"Id\":\"1\",\"Mac\":\"02:11:22:33:44:55\",\"Devname\":\"Laptop\"}],"
                + "\"Duration\":[{\"Id\":\"1\",\"StartTime\":\"08:00\",\"EndTime\":\"09:00\",\"DaysOfWeek\":\"Wed\"}],"
                + "\"UrlFilter\":[{\"Id\":\"1\",\"Url\":\"games.test\"}]}]}",
                "GET_SECURITY_FILTER_MAC_LIST", "{\"Stainfo\":[{\"Mac\":\"02:11:22:33:44:55\",\"Active\":\"1\",\"Devname\":\"Laptop\"}]}");
        RecyclerView list = screen.findViewById(com.welmerex.terminal.product.lib.R.id.recycler_view_parental_controls);
        await(() -> showsText(list, "Night"));
        // Each filtering row writes its own mode, so device and URL filtering are picked and
        // checked one after the other.
        pickBlacklist(screen, screen.mViewDeviceFiltering);
        await(() -> "black".equals(field("GET_SECURITY_FILTER_INFO", "MACFilterMode")));
        assertEquals("black", field("GET_SECURITY_FILTER_INFO", "MACFilterMode"));
        pickBlacklist(screen, screen.mViewUrlFiltering);
        await(() -> "black".equals(field("GET_SECURITY_FILTER_INFO", "URLFilterMode")));
        assertEquals("black", field("GET_SECURITY_FILTER_INFO", "URLFilterMode"));

        // Tapping the row root opens the preview in v2, unlike v1's content view.
        OnRouterWifi.tap(list.findViewHolderForAdapterPosition(0).itemView);
        Activity preview = next(screen, com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRulePreviewActivity.class);
        OnRouterWifi.tap(preview.findViewById(com.welmerex.terminal.product.lib.R.id.title_bar_right_view));
        com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleActivity rule = next(preview,
                com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleActivity.class);
        OnRouterWifi.tap(rule.findViewById(com.welmerex.terminal.product.lib.R.id.item_view_rule_device));
        Activity devices = next(rule, com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDeviceActivity.class);
        RecyclerView rows = devices.findViewById(com.welmerex.terminal.product.lib.R.id.recycler_view_rule_device);
        await(() -> showsText(rows, "Laptop"));
        // The check drawable's level must be 1; any other level fails with the message that Laptop
        // is unticked, so a rule's own device shows as picked when it is edited.
        assertEquals("Laptop unticked", 1, ((android.widget.ImageView) rows.getChildAt(0).findViewById(
                com.welmerex.terminal.product.lib.R.id.iv_check)).getDrawable().getLevel());
        // Confirms the device page unchanged, and the idle lets the rule editor take the result
        // before save is tapped.
        OnRouterWifi.tap(devices.findViewById(com.welmerex.terminal.product.lib.R.id.title_bar_right_view));
        shadowOf(Looper.getMainLooper()).idle();
        // The save is judged by the editor closing, then by the router's state still holding the
        // rule's MAC.
        OnRouterWifi.tap(rule.findViewById(com.welmerex.terminal.product.lib.R.id.title_bar_right_view));
        await(rule::isFinishing);
        String saved = router.read("GET_SECURITY_FILTER_INFO").toString();
        assertTrue(saved, rule.isFinishing() && saved.contains("\"Mac\":\"02:11:22:33:44:55\""));

        // The add button opens the editor with no rule; its name view must not carry the existing
        // rule's name.
        OnRouterWifi.tap(screen.mAddRule1Button);
        com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleActivity added = next(screen,
                com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleActivity.class);
        // added is still open here; the tap below reaches back to the list screen's row.
        assertTrue(!showsText(added.getRuleNameView(), "Night"));
        // The first row's swipe-menu delete, tapped directly, removes the only rule.
        OnRouterWifi.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(
                com.welmerex.terminal.product.lib.R.id.fl_recycler_item_swipe_menu_delete));
        await(() -> router.read("GET_SECURITY_FILTER_INFO").getAsJsonArray("RuleTemplate").size() == 0);
        assertEquals(0, router.read("GET_SECURITY_FILTER_INFO").getAsJsonArray("RuleTemplate").size());
    }

    /** Parental controls v1 (HG6145F, turned on) with the router's device Laptop, and the editor of a new rule named Games for it. */
    private ParentalControlsRuleActivity newRule() throws Exception {
        // Parental controls on with no rules, and one device, Laptop, in the device list the
        // editor offers.
        ParentalControlsActivity screen = (ParentalControlsActivity) openParentalControls("HG6145F", "COMMON",
                "GET_PARENT_CONTROL_INFO", "{\"Enable\":\"1\"}", "GET_PARENT_CONTROL_STA_LIST",
                "{\"Stainfo\":[{\"Id\":\"7\",\"Mac\":\"02:11:22:33:44:55\",\"Active\":\"1\",\"Devname\":\"Laptop\"}]}");
        // Kept so parentalControlsAddARule can check the list screen after the save.
        rules = screen;
        // The add button is tapped only after the view model's shared data has loaded.
        await(() -> ParentalControlsViewModel.Companion.getMainLiveData().getValue() != null);
        // add2 is the button this flow uses on the v1 screen.
        OnRouterWifi.tap(screen.getAddRule2Button());
        ParentalControlsRuleActivity rule = next(screen, ParentalControlsRuleActivity.class);
        OnRouterWifi.tap(rule.mRuleNameView);
        MFBottomInputDialog name = CommonSettingsTest.dialog(rule, MFBottomInputDialog.class);
        name.mInputView.getInputView().setText("Games");
        OnRouterWifi.tap(name.sureView);

        OnRouterWifi.tap(rule.findViewById(com.welmerex.terminal.product.lib.R.id.item_view_rule_device));
        ParentalControlsRuleDeviceActivity devices = next(rule, ParentalControlsRuleDeviceActivity.class);
        RecyclerView list = devices.findViewById(com.welmerex.terminal.product.lib.R.id.recycler_view_rule_device);
        await(() -> showsText(list, "Laptop"));
        // Taps each shown row that contains Laptop; with the single seeded device, that is one
        // tap.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (showsText(list.getChildAt(i), "Laptop")) {
                OnRouterWifi.tap(list.getChildAt(i));
            }
        }
        // Confirms the device choice; the device page closes itself, and the still-open rule
        // editor is returned so the caller can go on to the URL filter or period.
        OnRouterWifi.tap(devices.findViewById(com.welmerex.terminal.product.lib.R.id.title_bar_right_view));
        return rule;
    }

    /**
     * Set by newRule and null until it runs; only tests that call newRule may read it.
     */
    private ParentalControlsActivity rules;

    /** A new rule - its name, a device of the router, a blacklisted URL - is saved on the router and listed. */
    @Test
    public void parentalControlsAddARule() throws Exception {
        ParentalControlsRuleActivity rule = newRule();
        OnRouterWifi.tap(rule.findViewById(com.welmerex.terminal.product.lib.R.id.item_view_rule_url_filter));
        ParentalControlsRuleUrlFilterActivity urls = next(rule, ParentalControlsRuleUrlFilterActivity.class);
        // The policy row opens a bottom sheet registered under the tag MFCommonBottomDialog,
        // polled for until it is added.
        OnRouterWifi.tap(urls.findViewById(com.welmerex.terminal.product.lib.R.id.item_view_rule_url_filter_policy));
        await(() -> urls.getSupportFragmentManager().findFragmentByTag("MFCommonBottomDialog") != null);
        // The sheet is a dialog fragment, so its views are searched from its window's decor view,
        // not from the activity.
        View sheet = ((androidx.fragment.app.DialogFragment) urls.getSupportFragmentManager().findFragmentByTag(
                "MFCommonBottomDialog")).requireDialog().getWindow().getDecorView();
        OnRouterWifi.tap(withText(sheet, urls.getString(com.welmerex.terminal.product.lib.R.string.product_router_parent_control_rule_flag_black_url_filter)));
        addUrl(urls, "games.test");
        // Waits until the router's rules hold the new URL, then checks that the same save carried
        // the name and the device's MAC.
        String saved = save(urls, rule, "GET_PARENT_CONTROL_INFO", "games.test");
        assertTrue(saved, saved.contains("\"RuleName\":\"Games\"") && saved.contains("02:11:22:33:44:55"));
        await(() -> showsText(rules.getRecyclerView(), "Games"));
        assertTrue(showsText(rules.getRecyclerView(), "Games"));
    }

    /** An existing rule, opened from the list's preview, swaps its blacklisted URL; saved under its own Id, back on the list. */
    @Test
    public void parentalControlsEditARulesBlacklist() throws Exception {
        Activity[] path = openHomeworkUrls();
        ParentalControlsActivity screen = (ParentalControlsActivity) path[0];
        Activity preview = path[1];
        ParentalControlsRuleActivity rule = (ParentalControlsRuleActivity) path[2];
        ParentalControlsRuleUrlFilterActivity urls = (ParentalControlsRuleUrlFilterActivity) path[3];
        RecyclerView list = urls.findViewById(com.welmerex.terminal.product.lib.R.id.recycler_view_url);
        addUrl(urls, "news.test");
        // The action view turns on batch-delete mode, in which a tapped row is selected and not
        // opened.
        OnRouterWifi.tap(urls.findViewById(com.welmerex.terminal.product.lib.R.id.tv_rule_url_action));
        // Two rows: the rule's own URL and the one just added.
        await(() -> list.getChildCount() == 2);
        // Row 0 is selected for deletion; the assertion below that games.test is gone shows it is
        // the rule's original URL.
        OnRouterWifi.tap(list.getChildAt(0));
        OnRouterWifi.tap(urls.findViewById(com.welmerex.terminal.product.lib.R.id.btn_delete_url));
        save(urls, rule, "GET_PARENT_CONTROL_INFO", "news.test");
        com.google.gson.JsonArray saved = router.read("GET_PARENT_CONTROL_INFO").getAsJsonArray("RuleTemplate");
        // One rule, still Id 1, shows the edit replaced the rule and did not add a second one;
        // Laptop shows its device list was kept.
        assertTrue(saved.toString(), saved.size() == 1 && "1".equals(saved.get(0).getAsJsonObject().get("Id").getAsString())
                && !saved.toString().contains("games.test") && saved.toString().contains("Laptop"));
        // Saving an existing rule ends its preview too, so the list is what remains.
        await(preview::isFinishing);
        assertTrue("the preview stays open", preview.isFinishing());
        // The list's adapter must now hold the edited rule, with news.test as its first URL.
        await(() -> "news.test".equals(screen.getAdapter().getData().get(0).getRule().getUrlFilters().get(0).getUrl()));
        assertTrue(showsText(screen.getRecyclerView(), "Homework"));
    }

    /** Batch delete of every URL of a rule leaves the batch-delete mode, so a URL can be added again. */
    @Test
    public void parentalControlsDeletingEveryUrlLetsOneBeAdded() throws Exception {
        ParentalControlsRuleUrlFilterActivity urls = (ParentalControlsRuleUrlFilterActivity) openHomeworkUrls()[3];
        RecyclerView list = urls.findViewById(com.welmerex.terminal.product.lib.R.id.recycler_view_url);
        // Batch mode, then the only URL selected and deleted; the idle lets the page leave the
        // mode before add is tapped.
        OnRouterWifi.tap(urls.findViewById(com.welmerex.terminal.product.lib.R.id.tv_rule_url_action));
        OnRouterWifi.tap(list.getChildAt(0));
        OnRouterWifi.tap(urls.findViewById(com.welmerex.terminal.product.lib.R.id.btn_delete_url));
        shadowOf(Looper.getMainLooper()).idle();
        addUrl(urls, "news.test");
        await(() -> showsText(list, "news.test"));
        assertTrue(showsText(list, "news.test"));
    }

    /** A rule's time period, 08:00-09:00 on Wednesdays, is saved on the router. */
    @Test
    public void parentalControlsRulePeriodWithDays() throws Exception {
        ParentalControlsRuleActivity rule = newRule();
        OnRouterWifi.tap(rule.findViewById(com.welmerex.terminal.product.lib.R.id.item_view_rule_duration));
        ParentalControlsRuleDurationActivity durations = next(rule, ParentalControlsRuleDurationActivity.class);
        // Adding a duration makes one row, which opens the period editor when tapped.
        OnRouterWifi.tap(durations.findViewById(com.welmerex.terminal.product.lib.R.id.btn_add_duration));
        RecyclerView rows = durations.findViewById(com.welmerex.terminal.product.lib.R.id.recycler_view_duration);
        await(() -> rows.getChildCount() == 1);
        // The row opens only after it is laid out, hence the wait above for one child.
        OnRouterWifi.tap(rows.getChildAt(0));
        ParentalControlsRuleDurationPeriodActivity period = next(durations, ParentalControlsRuleDurationPeriodActivity.class);
        // The v1 period screen and its days screen; the v2 test hands its own classes to the same
        // helper.
        wednesday8to9(period, period.mStartPickerView, period.mEndPickerView, ParentalControlsRuleDurationEffectiveDayActivity.class);
        String saved = save(durations, rule, "GET_PARENT_CONTROL_INFO", "09:00");
        assertTrue(saved, saved.contains("\"StartTime\":\"08:00\"") && saved.contains("\"DaysOfWeek\":\"Wed\""));
    }

    /** On a period editor: 08:00 to 09:00 set on its wheels, Wednesday picked on its days screen, saved. */
    private static void wednesday8to9(Activity period, MFCommonDurationPickerView start, MFCommonDurationPickerView end,
            Class<? extends Activity> daysScreen) throws Exception {
        // The end wheel is set after the start, each through its own section row.
        atHour(start, "08");
        atHour(end, "09");
        OnRouterWifi.tap(period.findViewById(com.welmerex.terminal.product.lib.R.id.item_view_layout_effective));
        Activity days = next(period, daysScreen);
        RecyclerView list = days.findViewById(com.welmerex.terminal.product.lib.R.id.recycler_view_effective_day);
        // Seven rows, one a day, must be laid out before the pick.
        await(() -> list.getChildCount() == 7);
        // Index 2 is the third row; the tests then expect DaysOfWeek Wed, so the list starts on
        // Monday.
        OnRouterWifi.tap(list.getChildAt(2));
        // Back is how the day choice returns to the period editor; the idle runs it before the
        // period is saved.
        days.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The period editor's title-bar right view saves the period back to its duration list.
        OnRouterWifi.tap(period.findViewById(com.welmerex.terminal.product.lib.R.id.title_bar_right_view));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a period's section row (start or end) and stops the wheels it shows at [hour]:00. */
    private static void atHour(MFCommonDurationPickerView section, String hour) {
        // The wheels appear only after the section row is tapped; the assert names the section
        // when they do not show.
        OnRouterWifi.tap(section.getSectionItemView());
        PickerView hours = section.findViewById(com.welmerex.terminal.product.lib.R.id.picker_view_hour);
        assertTrue(section.getSectionItemView().getTitleView().getText() + " shows no wheels", hours.isShown());
        OnRouterWifi.pick(hours, hour);
        // Minute is set after hour, and both land at whole hours: 08:00 to 09:00.
        OnRouterWifi.pick(section.findViewById(com.welmerex.terminal.product.lib.R.id.picker_view_minute), "00");
    }

    /**
     * A new security-filter rule made in the v2 editor - name, a device of the router's list, a period with its
     * day, a filtered URL - is saved on the router.
     */
    @Test
    public void securityFilterAddARule() throws Exception {
        com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsActivity screen =
                (com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsActivity) openParentalControls(
                "HG6145F3", "MY_TM", "GET_SECURITY_FILTER_INFO", "{\"MACFilterEnable\":\"1\",\"URLFilterEnable\":\"1\"}",
                "GET_SECURITY_FILTER_MAC_LIST", "{\"Stainfo\":[{\"Mac\":\"02:11:22:33:44:55\",\"Active\":\"1\",\"Devname\":\"Laptop\"}]}");
        // The v2 view model, a different class from the v1 one above, must have loaded before add
        // is tapped.
        await(() -> com.welmerex.terminal.product.cross.parentcontrolv2.viewmodel.ParentalControlsViewModel.Companion
                .getMainLiveData().getValue() != null);
        OnRouterWifi.tap(screen.mAddRule1Button);
        com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleActivity rule = next(screen,
                com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleActivity.class);
        OnRouterWifi.tap(rule.getRuleNameView());
        MFBottomInputDialog name = CommonSettingsTest.dialog(rule, MFBottomInputDialog.class);
        name.mInputView.getInputView().setText("Night");
        OnRouterWifi.tap(name.sureView);
        OnRouterWifi.tap(rule.findViewById(com.welmerex.terminal.product.lib.R.id.item_view_rule_device));
        Activity devices = next(rule, com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDeviceActivity.class);
        RecyclerView list = devices.findViewById(com.welmerex.terminal.product.lib.R.id.recycler_view_rule_device);
        await(() -> list.getChildCount() == 1 && showsText(list, "Laptop"));
        OnRouterWifi.tap(list.getChildAt(0));
        OnRouterWifi.tap(devices.findViewById(com.welmerex.terminal.product.lib.R.id.title_bar_right_view));
        // Lets the rule editor take the device choice before the next row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        OnRouterWifi.tap(rule.findViewById(com.welmerex.terminal.product.lib.R.id.item_view_rule_duration));
        Activity durations = next(rule, com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDurationActivity.class);
        OnRouterWifi.tap(durations.findViewById(com.welmerex.terminal.product.lib.R.id.btn_add_duration));
        com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDurationPeriodActivity period = next(durations,
                com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDurationPeriodActivity.class);
        // Drawn before wednesday8to9 touches the wheels, so an empty period is what the first
        // frame draws.
        OnRouterWifi.draw(period); // its first frame, before a period arrives, draws without a throw
        wednesday8to9(period, period.mStartPickerView, period.mEndPickerView,
                com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDurationEffectiveDayActivity.class);
        // The durations page is closed by hand here, since save only closes the URL page.
        durations.finish();
        shadowOf(Looper.getMainLooper()).idle();
        OnRouterWifi.tap(rule.findViewById(com.welmerex.terminal.product.lib.R.id.item_view_rule_url_filter));
        androidx.fragment.app.FragmentActivity urls = next(rule,
                com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleUrlFilterActivity.class);
        addUrl(urls, "games.test");
        // Waits for the rule's name on the router, then checks that the same save held the period,
        // the day, the device and the URL.
        String saved = save(urls, rule, "GET_SECURITY_FILTER_INFO", "Night");
        assertTrue(saved, saved.contains("\"StartTime\":\"08:00\"") && saved.contains("\"DaysOfWeek\":\"Wed\"")
                && saved.contains("\"Mac\":\"02:11:22:33:44:55\"") && saved.contains("\"Url\":\"games.test\""));
    }

    /** On the v2 list: a filtering row opens its picker, where Blacklist is picked. */
    private static void pickBlacklist(androidx.fragment.app.FragmentActivity screen, View row) throws Exception {
        // The tap shows the filtering picker, a dialog fragment tagged SelectArrayBottomDialog.
        OnRouterWifi.tap(row);
        String blacklist = screen.getString(com.welmerex.terminal.product.lib.R.string.product_router_parent_control_rule_blacklist);
        // A one-slot array, because the lambda below can only write into an effectively final
        // holder.
        View[] found = new View[1];
        // The sheet and its dialog may not exist yet on a given poll; either missing counts as not
        // found, and the wait goes on.
        await(() -> {
            androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment)
                    screen.getSupportFragmentManager().findFragmentByTag("SelectArrayBottomDialog");
            found[0] = sheet == null || sheet.getDialog() == null ? null : withText(sheet.getDialog().getWindow().getDecorView(), blacklist);
            return found[0] != null;
        });
        // The parent of the matching text view is tapped, since that is the view the picker row
        // takes the tap on.
        OnRouterWifi.tap(((View) found[0].getParent()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, parents before children, returning the first TextView whose whole text equals
     * the given text, or null; unlike showsText, a partial match does not count.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        // The ViewGroup test sits in the loop condition, so a leaf that did not match ends the
        // loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * True when any TextView at or under the view contains the text; "1.0.0->1.1.0" matches a
     * longer version line, and a text shown anywhere in a list counts.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        // Non-group views that are not TextViews match nothing and fall through to false.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
