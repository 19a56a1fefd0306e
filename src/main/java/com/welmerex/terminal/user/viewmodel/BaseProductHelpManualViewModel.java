package com.welmerex.terminal.user.viewmodel;

import app.about.Helpers;

import app.callbacks.PlatformUrls;
import app.callbacks.ServerConfig;

import androidx.lifecycle.ViewModel;

public class BaseProductHelpManualViewModel extends ViewModel {
    /**
     * The host is read from the delegate on every call, so a changed server config applies to the
     * next URL.
     */
    public final String getHelpBaseUrl() {
        return Helpers.appendTwo(new StringBuilder("https://"), PlatformUrls.INSTANCE.getUserPlatformHost(), "/staticPage/SampleAppHelpV2R2/home");
    }

    /**
     * Differs from getHelpBaseUrl only in the last path segment.
     */
    public final String getOverseasHelpBaseUrl() {
        return Helpers.appendTwo(new StringBuilder("https://"), PlatformUrls.INSTANCE.getUserPlatformHost(), "/staticPage/SampleAppHelpV2R2/oversea");
    }
}
