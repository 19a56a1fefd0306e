package com.welmerex.terminal;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import androidx.lifecycle.MutableLiveData;

import app.config.UserSession;
import app.device.TopologyStore;
import app.product.action.ProductServiceCache;
import com.welmerex.terminal.base.business.ProductCategory;
import com.welmerex.terminal.base.business.ProductType;
import com.welmerex.terminal.product.config.ConfigAppState;
import com.welmerex.terminal.product.lib.business.HgBaseResponse;
import stub.platform.PlatformStandIn;
import stub.router.RouterStandIn;

/**
 * What the main screen and setup wizard tests start from: the router (an SR1041H) and platform stand-ins up,
 * the phone on the router's Wi-Fi, and the app started through its splash, signed out and with no router found before
 * (the session preferences and the setup state outlive a test, so the splash would start on the last test's), and with
 * none of the last test's router services and topology data: they are statics too, and a value posted to their live
 * data just before a test ends, a post that Robolectric drops with the main looper's queue, leaves that live data
 * stuck on its old value (LiveData posts nothing more while one post is pending), e.g. the connection on "remote".
 */
public abstract class AppOnRouterWifi {

    protected RouterStandIn router;
    protected PlatformStandIn platform;

    @Before
    public void joinTheRoutersWifi() throws Exception {
        UserSession.INSTANCE.setToken("");
        ConfigAppState.INSTANCE.setHgBaseResponse(new HgBaseResponse());
        ConfigAppState.INSTANCE.setProductCategory(new ProductCategory(ProductType.UNKNOWN, ""));
        ProductServiceCache.INSTANCE.getServiceCache().clear();
        TopologyStore.INSTANCE.setConnectState(new MutableLiveData<>());
        TopologyStore.INSTANCE.setRouterOnline(new MutableLiveData<>());
        TopologyStore.INSTANCE.setFiLinkState(new MutableLiveData<>());
        TopologyStore.INSTANCE.setLoading(new MutableLiveData<>());
        TopologyStore.INSTANCE.setRefreshState(new MutableLiveData<>());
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
