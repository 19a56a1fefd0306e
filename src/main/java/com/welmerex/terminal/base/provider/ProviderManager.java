/*
 * Static lookup point for the provider interfaces. Each getter asks ARouterManager for the
 * implementation registered under that interface class. Nothing is cached here, so every call goes
 * back to the router.
 */
package com.welmerex.terminal.base.provider;

import com.welmerex.terminal.base.router.ARouterManager;

public final class ProviderManager {
    /**
     * The private constructor leaves INSTANCE as the only object. Callers such as
     * BaseWelmeRexRequest reach the static getters through it.
     */
    private ProviderManager(){}

    public static IProductProvider getProductProvider() {
        return ARouterManager.INSTANCE.getProvider(IProductProvider.class);
    }

    public static IUserProvider getUserProvider() {
        return ARouterManager.INSTANCE.getProvider(IUserProvider.class);
    }

    public static IDeviceProvider getDeviceProvider() {
        return ARouterManager.INSTANCE.getProvider(IDeviceProvider.class);
    }

    public static IThirdProvider getThirdProvider() {
        return ARouterManager.INSTANCE.getProvider(IThirdProvider.class);
    }

    public static IAppProvider getAppProvider() {
        return ARouterManager.INSTANCE.getProvider(IAppProvider.class);
    }

    public static IAppCacheSizeProvider getAppCacheSizeProvider() {
        return ARouterManager.INSTANCE.getProvider(IAppCacheSizeProvider.class);
    }

    public static IAppNotificationProvider getAppNotificationProvider() {
        return ARouterManager.INSTANCE.getProvider(IAppNotificationProvider.class);
    }

    public static IUserPushProvider getUserPushProvider() {
        return ARouterManager.INSTANCE.getProvider(IUserPushProvider.class);
    }

    public static final ProviderManager INSTANCE = new ProviderManager();

}
