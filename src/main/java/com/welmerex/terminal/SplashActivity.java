package com.welmerex.terminal;

import lambdas.ActivityCallbacks;

import app.dialog.TerminalUtils;

import app.common.SynchronizedLazy;

import app.event.PreferenceDelegate;

import app.callbacks.PlatformUrls;
import app.callbacks.ServerConfig;

import android.content.Context;

import com.eltetor.app.core.base.BaseApplication;
import com.welmerex.terminal.base.base.feature.SupportSplashActivity;
import com.welmerex.terminal.base.provider.IUserProvider;

import reflect.PropertyRef;

import mapper.AccountResetUrlMapper;

import ui.DialogClickListener;

import java.net.URI;

/**
 * 自定义启动页 Activity
 */
public final class SplashActivity extends SupportSplashActivity implements DialogClickListener {

    public final SynchronizedLazy lazyDependency = TerminalUtils.synchronizedLazy(AccountResetUrlMapper.BASE_DEPENDENCY);
    public final SynchronizedLazy userProvider = TerminalUtils.synchronizedLazy(AccountResetUrlMapper.USER_PROVIDER);

    public final IUserProvider getUserProvider() {
        // The cast assumes the lazy value is an IUserProvider; anything else throws
        // ClassCastException here.
        return (IUserProvider) userProvider.getValue();
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Reset on every attach, before any preference is touched and before the base class runs.
        BaseApplication.launchState = 0;

        PreferenceDelegate lastPlatformUrl = ServerConfig.lastPlatformUrl;
        PropertyRef[] properties = PlatformUrls.delegatedProperties;
        // lastPlatformUrl 为空时写入默认平台地址
        if (((String) lastPlatformUrl.getValue(properties[6])).length() == 0) {
            lastPlatformUrl.setValue("https://platform.example/api/", properties[6]);
        }
        // userPlatformHost 为空时取默认平台地址的主机名, 解析失败时为空字符串
        if (((String) ServerConfig.userPlatformHost.getValue(properties[2])).length() == 0) {
            String host;
            try {
                // getHost returns null for an address with no host part, and that also ends as an
                // empty string.
                host = new URI("https://platform.example/api/").getHost();
            } catch (Throwable e) {
                host = null;
            }
            if (host == null) host = "";
            ServerConfig.userPlatformHost.setValue(host, PlatformUrls.delegatedProperties[2]);
        }

        // lastPlatformUrl 与默认平台地址不一致时, 同步更新 lastPlatformUrl、basePlatformUrl、userPlatformUrl
        if (!((String) lastPlatformUrl.getValue(properties[6])).equals(
                "https://platform.example/api/")) {
            lastPlatformUrl.setValue("https://platform.example/api/", properties[6]);
            ServerConfig.basePlatformUrl.setValue("https://platform.example/api/", properties[0]);
            ServerConfig.userPlatformUrl.setValue("https://platform.example/api/", properties[1]);
        }

        super.attachBaseContext(base);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.app_splash_activity;
    }

    @Override
    public final void initData() {
        getUserProvider().checkUserProtocol(new ActivityCallbacks(this, 2));
    }

}
