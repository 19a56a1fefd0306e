/*
 * Provider for app-level navigation and the update check.
 */
package com.welmerex.terminal.base.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IAppProvider extends IProvider {
    void jumpToSplash();
    void jumpToAppMain();
    void checkAppUpdate();
}
