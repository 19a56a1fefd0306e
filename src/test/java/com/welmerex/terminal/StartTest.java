package com.welmerex.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.eltetor.signature.fiberhomelib.WelmeRexNativeLib;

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
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(splash.isFinishing());
        assertEquals(R.layout.app_splash_activity, splash.getLayoutId());
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());

        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag("MFCommonCenterDialog");
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        String title = splash.getString(com.eltetor.app.third.chinese.R.string.user_protocol_dlg_title);
        assertTrue(showsText(dialog.getDialog().getWindow().getDecorView(), title));
    }

    @Test
    @Config(instrumentedPackages = "com.eltetor.signature.fiberhomelib")
    public void startWithoutTheShadowStopsAtTheSignatureCheck() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("MFCommonCenterDialog"));
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
