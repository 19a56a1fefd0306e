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
import com.welmerex.terminal.device.WelmeRexDeviceActivity;
import com.welmerex.terminal.product.cross.view.ProductAtmosphereLightActivity;
import com.welmerex.terminal.product.cross.view.ProductDevicesActivity;
import com.welmerex.terminal.product.cross.view.ProductExaminationActivity;
import com.welmerex.terminal.product.cross.view.ProductFirewallActivity;
import com.welmerex.terminal.product.cross.view.ProductIndicatorLightActivity;
import com.welmerex.terminal.product.lib.art.model.ProductToolboxViewBean;
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductToolboxFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.welmerex.terminal.StartTest;

import stub.router.RouterStandIn;

/**
 * Jobs 75, 78 and 81-84: the shared tools of the router's toolbox tab (main screen, signed in, router bound),
 * against the router stand-in answering as the model whose toolbox offers the tool.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartTest.AcceptingNativeLib.class)
public class CrossToolsTest {

    private RouterStandIn router;
    private WelmeRexDeviceActivity main;
    private DefaultCommonProductToolboxFragment toolbox;

    @After
    public void stopTheRouter() {
        if (router != null) {
            router.close();
        }
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** The toolbox tab of a bound router of this model, whose topology's main router has these fields. */
    private void openToolbox(String model, String mainRouter) throws Exception {
        router = RouterStandIn.start(model, "COMMON");
        router.put("GET_FILINK_TOPOLOGY_INFO", json("{\"MainRouter\":" + mainRouter + "}"));
        main = CommonSettingsTest.openMainScreen(router, model);
        toolbox = CommonSettingsTest.tab(main, DefaultCommonProductToolboxFragment.class);
    }

    private int position(Class<?> screen) {
        for (int i = 0; i < toolbox.getToolboxAdapter().getData().size(); i++) {
            if (screen.getName().equals(toolbox.getToolboxAdapter().getData().get(i).getClassName())) {
                return i;
            }
        }
        throw new AssertionError("no toolbox entry for " + screen.getSimpleName());
    }

    /** Taps the toolbox entry of a tool, and brings up the screen it starts with the intent it started. */
    private <T extends Activity> T openTool(Class<T> screen) throws Exception {
        RecyclerView list = toolbox.requireView().findViewById(com.welmerex.terminal.product.lib.R.id.tool_list_view);
        int position = position(screen);
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private String field(String cmd, String name) {
        JsonObject o = router.read(cmd);
        return o.has(name) ? o.get(name).getAsString() : null;
    }

    /** Job 78: the one-click check-up runs the router's inspection and shows its score. */
    @Test
    public void networkCheckUp() throws Exception {
        openToolbox("XR2142T", "{\"FireWallEnable\":\"1\"}");
        ProductExaminationActivity screen = openTool(ProductExaminationActivity.class);
        await(() -> screen.getResultFragment().isResumed());
        assertTrue(screen.getResultFragment().isResumed());
    }

    /** Job 83: the firewall switch turns the router's firewall on. */
    @Test
    public void firewallSwitch() throws Exception {
        openToolbox("XR2142T", "{\"FireWallEnable\":\"0\"}");
        ProductFirewallActivity screen = openTool(ProductFirewallActivity.class);
        screen.mSwitchView.performClick();
        await(() -> "1".equals(field("GET_FIREWALL_INFO", "Enable")));
        assertEquals("1", field("GET_FIREWALL_INFO", "Enable"));
        assertTrue(screen.mSwitchView.isChecked());
    }

    /** Job 82: a new brightness of the atmosphere light goes to the router; its switch turns it off. */
    @Test
    public void atmosphereLightBrightness() throws Exception {
        openToolbox("XR2142T", "{\"LedSwitch\":\"1\",\"LedLight\":\"25\"}");
        ProductAtmosphereLightActivity screen = openTool(ProductAtmosphereLightActivity.class);
        assertEquals(View.VISIBLE, screen.getMAmbientLightingContainer().getVisibility());
        screen.getMAmbientLightingView().getProgressListener().invoke(75);
        await(() -> "75".equals(field("GET_LED_STATUS", "LedLight")));
        assertEquals("75", field("GET_LED_STATUS", "LedLight"));
        await(() -> screen.getMSwitchView().isChecked());
        screen.getMSwitchView().performClick();
        await(() -> "0".equals(field("GET_LED_STATUS", "LedSwitch")));
        assertEquals("0", field("GET_LED_STATUS", "LedSwitch"));
    }

    /** Job 81: the indicator LED switch turns the router's LEDs off. */
    @Test
    public void indicatorLeds() throws Exception {
        openToolbox("SR1041EA", "{\"LedSwitch\":\"1\"}");
        ProductIndicatorLightActivity screen = openTool(ProductIndicatorLightActivity.class);
        await(() -> screen.mSwitchView.isChecked());
        screen.mSwitchView.performClick();
        await(() -> "0".equals(field("GET_LED_STATUS", "LedSwitch")));
        assertEquals("0", field("GET_LED_STATUS", "LedSwitch"));
        await(() -> !screen.mSwitchView.isChecked());
        assertTrue(!screen.mSwitchView.isChecked());
    }

    /** Job 84: in bridge mode the SR3101FA-PLUS toolbox disables the firewall entry. */
    @Test
    public void bridgeModeDisablesToolboxEntries() throws Exception {
        openToolbox("SR3101FA-PLUS", "{\"WanConMode\":\"1\"}");
        int firewall = position(ProductFirewallActivity.class);
        await(() -> toolbox.getToolboxAdapter().getData().get(firewall).getDisabled());
        ProductToolboxViewBean bean = toolbox.getToolboxAdapter().getData().get(firewall);
        assertTrue(bean.getDisabled());
    }

    /** Job 75: "connected devices" lists the devices the router reports, by their alias (ByName). */
    @Test
    public void connectedDevices() throws Exception {
        openToolbox("XR2142T", "{\"MainBaseInfo\":[{\"Mac\":\"02:11:22:33:44:55\",\"ByName\":\"Laptop\","
                + "\"NetStatus\":\"1\",\"AccessType\":\"1\"}]}");
        ProductDevicesActivity screen = openTool(ProductDevicesActivity.class);
        View content = screen.findViewById(android.R.id.content);
        await(() -> showsText(content, "Laptop"));
        assertTrue(showsText(content, "Laptop"));
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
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
