/*
 * Launch screen activity that brings the saved platform addresses in PlatformUrls into line before
 * the base activity attaches its context. It supplies the splash layout and starts the
 * user-protocol check when data loading begins. The user provider is read through a synchronized
 * lazy holder.
 */
package com.welmerex.terminal;

import app.ui.updates.UpdateDispatcher;

import app.dialog.TerminalUtils;

import app.common.SynchronizedLazy;

import app.callbacks.PlatformUrls;

import android.content.Context;

import com.eltetor.app.core.base.BaseApplication;
import com.welmerex.terminal.base.base.feature.SupportSplashActivity;
import com.welmerex.terminal.base.provider.IUserProvider;

import mapper.AccountResetUrlMapper;

import dialog.DialogClickListener;

import java.net.URI;

import kotlin.jvm.functions.Function1;

/**
 * 自定义启动页 Activity
 */
public final class SplashActivity extends SupportSplashActivity implements DialogClickListener {

    public final SynchronizedLazy lazyDependency = TerminalUtils.INSTANCE.synchronizedLazy(AccountResetUrlMapper.BASE_DEPENDENCY);
    public final SynchronizedLazy userProvider = TerminalUtils.INSTANCE.synchronizedLazy(AccountResetUrlMapper.USER_PROVIDER);

    public final IUserProvider getUserProvider() {
        // The cast throws ClassCastException if the holder's value is not an IUserProvider.
        return (IUserProvider) userProvider.getValue();
    }

    @Override
    public final void attachBaseContext(Context base) {
        BaseApplication.launchState = 0;

        PlatformUrls urls = PlatformUrls.INSTANCE;
        // lastPlatformUrl 为空时写入默认平台地址
        if (urls.getLastPlatformUrl().length() == 0) {
            urls.setLastPlatformUrl("https://platform.example/api/");
        }
        // userPlatformHost 为空时取默认平台地址的主机名, 解析失败时为空字符串
        if (urls.getUserPlatformHost().length() == 0) {
            String host;
            try {
                // The constructor throws on bad syntax, and getHost can return null when no host
                // can be parsed; both cases end as an empty string below.
                host = new URI("https://platform.example/api/").getHost();
            } catch (Throwable e) {
                host = null;
            }
            if (host == null) host = "";
            urls.setUserPlatformHost(host);
        }

        // lastPlatformUrl 与默认平台地址不一致时, 同步更新 lastPlatformUrl、basePlatformUrl、userPlatformUrl
        if (!urls.getLastPlatformUrl().equals(
                "https://platform.example/api/")) {
            urls.setLastPlatformUrl("https://platform.example/api/");
            urls.setBasePlatformUrl("https://platform.example/api/");
            urls.setUserPlatformUrl("https://platform.example/api/");
        }

        // Called last, so the base class attach sees the updated URLs.
        super.attachBaseContext(base);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.app_splash_activity;
    }

    @Override
    public final void initData() {
        // The unchecked Function1 cast lets the dispatcher, built with this activity and 2, serve
        // as the protocol callback.
        getUserProvider().checkUserProtocol((Function1) new UpdateDispatcher(this, 2));
    }

}
