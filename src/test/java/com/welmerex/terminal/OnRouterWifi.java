package com.welmerex.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkCapabilities;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welmerex.terminal.product.lib.art.model.ProductToolboxViewBean;
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductToolboxFragment;
import com.welmerex.terminal.widget.widget.PickerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

import stub.router.RouterStandIn;

/**
 * What the tests share: the phone on the router stand-in's Wi-Fi, its Wi-Fi lists, waiting for the app's threads, its
 * dialogs, the message a saved Wi-Fi page shows, tapping a control and stopping a wheel as a person does, and drawing a
 * screen once.
 */
public final class OnRouterWifi {

    private OnRouterWifi() {
    }

    /** Wi-Fi connected, with the router (gateway) at 127.0.0.1, where the router stand-in listens. */
    public static void join() {
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F; // 127.0.0.1, lowest byte first
        shadowOf(wifi).setDhcpInfo(dhcp);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** The Wi-Fi of SSIDIndex [index] in a list the router stand-in keeps ([list], e.g. GET_WIFI_LIST_INFO), or {}. */
    public static JsonObject wifi(RouterStandIn router, String list, String index) {
        for (JsonElement e : router.read(list).getAsJsonArray("WIFIList")) {
            if (index.equals(e.getAsJsonObject().get("SSIDIndex").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** Runs the main looper until [done] holds, for at most ten seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the dialog shown under [tag], once it is up. */
    public static View dialogView(FragmentActivity screen, String tag) throws InterruptedException {
        await(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    /** A saved Wi-Fi page tells the user that the Wi-Fi was modified and stays; "got it" closes the page. */
    public static void wifiModified(FragmentActivity screen) throws InterruptedException {
        View modified = dialogView(screen, "MFAlertDialog");
        assertEquals(screen.getString(R.string.product_router_wifi_settings_wifi_modify_dlg_title),
                ((TextView) modified.findViewById(R.id.tv_mf_alert_dlg_title)).getText().toString());
        assertFalse(screen.isFinishing());
        tap(modified.findViewById(R.id.btn_mf_alert_dlg_sure));
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    /**
     * Taps [control] as a person does: scrolled to, it must be shown with a word or an image, have room, and a tap at its
     * centre must land on it or inside it.
     */
    public static void tap(View control) {
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(control + " is not shown with a word or an image", shows(control));
        assertTrue(control + " has no room", control.getWidth() > 0 && control.getHeight() > 0);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        View root = control.getRootView();
        View touched = touched(root, at[0] + control.getWidth() / 2f, at[1] + control.getHeight() / 2f);
        View v = touched;
        while (v != null && v != control) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertTrue("a tap on " + control + " lands on " + touched, v == control);
        control.performClick();
    }

    /** Taps [entry]'s row in [toolbox], a toolbox tab brought on screen, as a person does (scrolled to first). */
    public static void tap(DefaultCommonProductToolboxFragment toolbox, ProductToolboxViewBean entry) throws InterruptedException {
        RecyclerView list = toolbox.requireView().findViewById(com.welmerex.terminal.product.lib.R.id.tool_list_view);
        int position = toolbox.getToolboxAdapter().getData().indexOf(entry);
        assertTrue("no row for " + entry.getName(), position >= 0);
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Brings [tab], a page of the main screen's pager, on screen as a person does: a tap on its tab, then the slide. */
    public static <T extends Fragment> T onScreen(T tab) throws InterruptedException {
        View page = tab.requireView();
        ViewPager pager = (ViewPager) page.getParent();
        await(() -> page.getWidth() > 0);
        int index = 0; // the pages stand side by side in the tabs' order
        for (int i = 0; i < pager.getChildCount(); i++) {
            index += pager.getChildAt(i).getLeft() < page.getLeft() ? 1 : 0;
        }
        tap(((TabLayout) tab.requireActivity().findViewById(R.id.tab_layout)).getTabAt(index).view);
        // the pager slides as it draws its frames (computeScroll); the tests draw none, so the frames are stepped here
        await(() -> {
            pager.computeScroll();
            return pager.getScrollX() == page.getLeft();
        });
        assertEquals(page.getLeft(), pager.getScrollX());
        return tab;
    }

    /**
     * The view that takes a tap at ([x], [y]) in [view]'s own coordinates, as Android dispatches it: in each group the
     * children from the one drawn last and highest down, the first that holds the point and takes the tap; else [view]
     * itself if it takes taps.
     */
    private static View touched(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
            children.sort(Comparator.comparingDouble(View::getZ)); // stable: drawing order within one height
            for (int i = children.size() - 1; i >= 0; i--) {
                View child = children.get(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (child.getVisibility() == View.VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth()
                        && cy < child.getHeight()) {
                    View taker = touched(child, cx, cy);
                    if (taker != null) {
                        return taker;
                    }
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /**
     * Whether [view] is on screen with something to see: a word, an image, or content its own class draws (a plain View or
     * an empty group draws only its background).
     */
    private static boolean shows(View view) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            for (Drawable d : text.getCompoundDrawables()) {
                if (d != null) {
                    return true;
                }
            }
            return text.getText().length() > 0 || (text.getHint() != null && text.getHint().length() > 0)
                    || (view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null);
        }
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i))) {
                    return true;
                }
            }
            return group.getChildCount() == 0 && group.getBackground() != null;
        }
        return view.getClass() != View.class || view.getBackground() != null;
    }

    /** Stops [wheel] at [value] and tells its listener, as a person's swipe stops it. */
    public static void pick(PickerView wheel, String value) {
        wheel.setSelected(value);
        wheel.onSelectListener.onSelect(wheel, wheel.getSelected());
    }

    /** Draws [screen]'s window once, as a phone draws it (laid out at 1080 x 1920 if it was not laid out yet). */
    public static void draw(Activity screen) {
        View window = screen.getWindow().getDecorView();
        if (window.getWidth() == 0) {
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 1080, 1920);
        }
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}
