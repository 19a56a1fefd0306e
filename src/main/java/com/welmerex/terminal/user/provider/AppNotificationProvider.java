/*
 * Routing-registered service that reads and writes the global notification switch.
 */
package com.welmerex.terminal.user.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welmerex.terminal.base.provider.IAppNotificationProvider;
import com.welmerex.terminal.user.viewmodel.AppViewModel;

@Route(name = "AppCacheSize Service", path = "/user/app-notification-provider")
public final class AppNotificationProvider implements IAppNotificationProvider {
    private Context context;

    @Override
    public boolean getGlobalNotificationSwitch() {
        // Both accessors go through AppViewModel.Companion.get(), so the switch value is held
        // there and this class keeps none of it.
        return AppViewModel.Companion.get().getGlobalNotificationSwitch();
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void setGlobalNotificationSwitch(boolean enabled) {
        AppViewModel.Companion.get().setGlobalNotificationSwitch(enabled);
    }
}
