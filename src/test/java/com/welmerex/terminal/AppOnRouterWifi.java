package com.welmerex.terminal;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import stub.platform.PlatformStandIn;
import stub.router.RouterStandIn;

/**
 * What the main screen and setup wizard tests start from: the router (an SR1041H) and platform stand-ins up,
 * the phone on the router's Wi-Fi, and the app started through its splash.
 */
public abstract class AppOnRouterWifi {

    protected RouterStandIn router;
    protected PlatformStandIn platform;

    @Before
    public void joinTheRoutersWifi() throws Exception {
        router = RouterStandIn.start("SR1041H", "COMMON");
        platform = PlatformStandIn.start(0);
        OnRouterWifi.join();
        Robolectric.buildActivity(SplashActivity.class).setup();
    }

    @After
    public void stopTheStandIns() {
        router.close();
        platform.close();
    }
}
