/*
 * Provider that reads and writes one global boolean notification switch.
 */
package com.welmerex.terminal.base.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * App 推送通知
 */
public interface IAppNotificationProvider extends IProvider {
    boolean getGlobalNotificationSwitch();
    void setGlobalNotificationSwitch(boolean value);
}
