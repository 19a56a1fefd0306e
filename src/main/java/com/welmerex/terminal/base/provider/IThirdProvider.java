package com.welmerex.terminal.base.provider;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import functions2.ResultCallback;

public interface IThirdProvider extends IProvider {
    /**
     * Protocol checks report back through a ResultCallback rather than returning a result.
     */
    void checkUserProtocol(ResultCallback callback);
    void checkUserUpdateProtocol(ResultCallback callback);
    void startUserAgreement(Context context);
    void startUserPrivacyPolicy(Context context);
    void checkAppUpdate();
    void startAppAbout();
    /**
     * Takes the Application, not any Context, to read the push client id.
     */
    String getPushClientId(Application application);
    boolean isGooglePlayVersion();
    void setUserId(String userId);
}
