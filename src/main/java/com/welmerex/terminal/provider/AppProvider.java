/*
 * Routing-registered service for app-level actions: an update check handed to
 * ProviderManager.getThirdProvider(), and starts of the device screen or the splash screen from
 * whichever FragmentActivity CommonUtils reports as current.
 */
package com.welmerex.terminal.provider;

import android.content.Intent;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.about.Helpers;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.CommonUtils;
import com.welmerex.terminal.SplashActivity;
import com.welmerex.terminal.base.provider.IAppProvider;
import com.welmerex.terminal.base.provider.ProviderManager;
import com.welmerex.terminal.device.WelmeRexDeviceActivity;

/**
 * The path is the key that other modules use to look this service up.
 */
@Route(name = "App Info Service", path = "/app/app-provider")
public final class AppProvider implements IAppProvider {
    private Context context;

    @Override
    public void checkAppUpdate() {
        ProviderManager.getThirdProvider().checkAppUpdate();
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void jumpToAppMain() {
        // Needs a current FragmentActivity to start from; the device screen opens on top of it.
        Helpers.INSTANCE.startActivityOf(CommonUtils.currentFragmentActivity(), WelmeRexDeviceActivity.class);
    }

    @Override
    public void jumpToSplash() {
        // The intent is built against the current activity and then started from the same lookup,
        // with two flags added first, so a current FragmentActivity must exist at both points.
        FragmentActivity fragmentActivity = CommonUtils.currentFragmentActivity();
        Intent intent = new Intent(fragmentActivity, SplashActivity.class);
        intent.addFlags(268435456);
        intent.addFlags(32768);
        CommonUtils.currentFragmentActivity().startActivity(intent);
    }
}
