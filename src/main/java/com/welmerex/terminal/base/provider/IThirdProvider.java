/*
 * Provider for third-party services: agreement checks and pages, app update and about, push client
 * id, store variant and user id.
 */
package com.welmerex.terminal.base.provider;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface IThirdProvider extends IProvider {
    /**
     * Protocol checks report back through a callback rather than returning a result.
     */
    void checkUserProtocol(Function1<Boolean, Unit> callback);
    void checkUserUpdateProtocol(Function1<Boolean, Unit> callback);
    void startUserAgreement(Context context);
    void startUserPrivacyPolicy(Context context);
    void checkAppUpdate();
    void startAppAbout();
    /**
     * Needs the Application to obtain the push client id.
     */
    String getPushClientId(Application application);
    boolean isGooglePlayVersion();
    void setUserId(String userId);
}
