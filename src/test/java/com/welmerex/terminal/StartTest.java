/*
 * Starts the app through SplashActivity under Robolectric in three ways. With the
 * AcceptingNativeLib shadow, the splash stays and shows the user protocol dialog. Agreeing to that
 * dialog leads to WelmeRexDeviceActivity, with no tabs, the search page, and its login and help
 * entries. With the native library's package instrumented and no shadow, the splash finishes
 * without the dialog. findText and showsText look up views by the words they show.
 */
package com.welmerex.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.eltetor.signature.fiberhomelib.WelmeRexNativeLib;
import com.google.android.material.tabs.TabLayout;
import com.welmerex.terminal.device.WelmeRexDeviceActivity;
import com.welmerex.terminal.user.view.AccountLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The app's start from its launcher: WelmeRexApplication (from the manifest), then SplashActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** This test's own answer of the native signature check: the signature is accepted. */
    @Implements(WelmeRexNativeLib.class)
    public static class AcceptingNativeLib {
        @Implementation
        protected boolean checkCopyrightedSoftware(String signature) {
            return true;
        }
    }

    @Test
    @Config(shadows = AcceptingNativeLib.class)
    public void splashShowsItsLayoutAndTheUserProtocolDialog() {
        // setup() drives the activity through create, start and resume; the idle that follows runs
        // posted work, so the dialog's fragment transaction is committed before it is looked up.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(splash.isFinishing());
        assertEquals(R.layout.app_splash_activity, splash.getLayoutId());
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The content frame holds exactly one child, the inflated splash layout.
        assertEquals(1, content.getChildCount());

        // The dialog is found by the tag it was shown under; null here means it was never shown.
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag("MFCommonCenterDialog");
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        // showsText matches by containment, so the title passes even inside a longer text.
        String title = splash.getString(com.eltetor.app.third.chinese.R.string.user_protocol_dlg_title);
        assertTrue(showsText(dialog.getDialog().getWindow().getDecorView(), title));
    }

    /** Agreeing to the protocol opens the main screen; with no router bound it shows the search page. */
    @Test
    @Config(shadows = AcceptingNativeLib.class)
    public void agreeingToTheProtocolOpensTheMainScreen() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag("MFCommonCenterDialog");
        String agree = splash.getString(com.eltetor.app.third.chinese.R.string.user_protocol_dlg_sure_button);
        // The agree button is found by its label and tapped through OnRouterWifi.tap, which also
        // checks that it is shown and that a tap at its centre reaches it.
        OnRouterWifi.tap(findText(dialog.getDialog().getWindow().getDecorView(), agree));
        // the splash goes on after a 100 ms timer of RxJava's computation scheduler (real time)
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            // Up to 100 rounds of 20 ms give the real-time timer about two seconds; the idle after
            // each sleep runs whatever it posted back to the main looper.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(splash.isFinishing());

        // The main screen is built from the very intent the splash started, so any extras it
        // carries reach it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelmeRexDeviceActivity.class.getName(), next.getComponent().getClassName());
        WelmeRexDeviceActivity main = Robolectric.buildActivity(WelmeRexDeviceActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(main.isFinishing());
        // With no router bound, the tab layout has no tabs.
        assertEquals(0, ((TabLayout) main.findViewById(R.id.tab_layout)).getTabCount());
        Fragment search = main.getSupportFragmentManager().findFragmentByTag("SearchProductFragment");
        assertTrue(search.isVisible());
        // the phone is on no Wi-Fi: the page asks to join the router's Wi-Fi
        assertEquals(View.VISIBLE, search.requireView()
                .findViewById(com.welmerex.terminal.product.lib.R.id.product_connect_wifi_view).getVisibility());
        assertTrue(showsText(search.requireView(), main.getString(
                com.welmerex.terminal.product.lib.R.string.product_router_click_refresh_search_device)));

        // a new user can sign in and get help from this first screen
        OnRouterWifi.tap(search.requireView().findViewById(com.welmerex.terminal.product.config.R.id.login_view));
        // The click's work may be posted, so the looper is idled before reading the started
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AccountLoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        OnRouterWifi.tap(search.requireView().findViewById(com.welmerex.terminal.product.config.R.id.help_view));
        shadowOf(Looper.getMainLooper()).idle();
        // The help dialog exists as a fragment under its tag once the tap has been handled.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("ProductSearchHelpDialog"));
    }

    /**
     * Instrumenting the native library's package lets its classes load in the sandbox; with no
     * shadow, the splash finishes at its check.
     */
    @Test
    @Config(instrumentedPackages = "com.eltetor.signature.fiberhomelib")
    public void startWithoutTheShadowStopsAtTheSignatureCheck() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("MFCommonCenterDialog"));
    }

    private static boolean showsText(View view, String text) {
        return findText(view, text) != null;
    }

    private static View findText(View view, String text) {
        // The search is depth-first and returns the first TextView whose text contains the words,
        // whatever its visibility.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Null when no TextView in the subtree contains the text; showsText turns this into false.
        return null;
    }
}
