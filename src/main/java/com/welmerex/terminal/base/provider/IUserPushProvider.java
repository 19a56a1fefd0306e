/*
 * Provider that handles one incoming push message string with a Context.
 */
package com.welmerex.terminal.base.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IUserPushProvider extends IProvider {
    void handlePushMessage(Context context, String message);
}
