/*
 * Common request fields set at construction: the user token, a random operator id and the app
 * version name. Each new request gets a fresh UUID. The token is read once from the user provider,
 * and clearToken can blank it later.
 */
package com.welmerex.terminal.base.model;

import app.event.WindowAnimHelper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bumptech.glide.CommonUtils;
import com.welmerex.terminal.base.provider.ProviderManager;

import java.util.UUID;

public class BaseWelmeRexRequest {
    public BaseWelmeRexRequest() {
        // Only the side effect of getInstance matters here. getClass throws NullPointerException
        // if it returned null.
        WindowAnimHelper.getInstance().getClass();
        operatorId = UUID.randomUUID().toString();
        Context context = CommonUtils.getApp();
        String versionName;
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(context.getApplicationContext().getPackageName(), 0);
            // A missing version name and a failed package lookup both leave appVersion as an empty
            // string.
            versionName = packInfo.versionName != null ? packInfo.versionName : "";
        } catch (Exception e) {
            versionName = "";
        }

        appVersion = versionName;
    }

    public final void clearToken() {
        token = "";
    }

    public final Integer getServerInvokeTimeOut() {
        return serverInvokeTimeOut;
    }

    public final void setServerInvokeTimeOut(Integer serverInvokeTimeOut) {
        this.serverInvokeTimeOut = serverInvokeTimeOut;
    }

    /**
     * Field initializers run before the constructor body, so the token is read once, when the
     * request is built.
     */
    private String token = ProviderManager.INSTANCE.getUserProvider().getToken();
    private String operatorId;
    private String appVersion;
    private Integer serverInvokeTimeOut;
}
