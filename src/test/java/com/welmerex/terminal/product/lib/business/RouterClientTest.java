package com.welmerex.terminal.product.lib.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.device.ProductTask;
import app.device.TopologyStore;
import app.product.action.NetConfig;

import com.welmerex.terminal.SplashActivity;
import com.welmerex.terminal.OnRouterWifi;
import com.welmerex.terminal.StartTest;
import com.welmerex.terminal.base.model.ApiErrorCode;
import com.welmerex.terminal.base.model.ApiException;
import com.welmerex.terminal.base.provider.ProductHomeBean;
import com.welmerex.terminal.product.lib.provider.ProductProvider;
import com.welmerex.terminal.product.overseas.view.detail.MainRouterDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.router.RouterStandIn;

/**
 * The app's router client (ProductService) against the router stand-in, reached through the phone's
 * Wi-Fi gateway set to 127.0.0.1, while a screen of that router (its detail screen) is up, as in the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartTest.AcceptingNativeLib.class)
public class RouterClientTest {

    private RouterStandIn router;
    private ProductService service;
    private MainRouterDetail detail;

    @Before
    public void joinTheRoutersWifi() throws Exception {
        router = RouterStandIn.start("SR1041F", "COMMON");
        OnRouterWifi.join();

        // The app starts from its splash; then the router detail screen is up, opened with the intent
        // WifiConfigUtils.openRouterDetail builds for the main router.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), MainRouterDetail.class)
                .putExtra("MainRouterMac", router.mac()).putExtra("CurrentRouterMac", router.mac());
        this.detail = Robolectric.buildActivity(MainRouterDetail.class, detail).setup().get();
        service = new ProductService().setMac(router.mac());
    }

    @After
    public void stopTheRouter() {
        router.close();
    }

    /** The form the app's view models pass: local when the phone is on the router's Wi-Fi. */
    private static NetConfig viaWifi() {
        return new NetConfig(46, false, false, true);
    }

    @Test
    public void readsBaseInfoAndRenamesTheWifi() {
        HgBaseResponse base = service.getHgBaseInfo(viaWifi()).blockingFirst().getData();
        assertEquals("SR1041F", base.getDeviceType());
        assertEquals("COMMON", base.getAreaCode());

        WifiResponse wifi = service.getWifInfoList(viaWifi()).blockingFirst().getData();
        assertEquals("Router-2.4G", wifi.getWifis().get(0).getSsid());

        wifi.getWifis().get(0).setSsid("Home-2.4G");
        assertTrue(service.setWifiInfoList(wifi, viaWifi()).blockingFirst().getData().isSuccess());

        WifiResponse after = service.getWifInfoList(viaWifi()).blockingFirst().getData();
        assertEquals("Home-2.4G", after.getWifis().get(0).getSsid());
        assertEquals("Router-5G", after.getWifis().get(1).getSsid());
    }

    @Test
    public void anUnknownCommandGetsTheDeviceStateError() {
        ApiException e = assertThrows(ApiException.class, () -> service.execAction(false, viaWifi(),
                ProductRequests.encodeRequest(ProductRequests.createRequest("GET_NO_SUCH_INFO")),
                new SetHgBaseInfo().getType()));
        assertEquals(ApiErrorCode.DEVICE_RESULT_STATE_ERROR.getCode(), e.getExceptionBean().getCode());
        assertEquals("unknown CmdType GET_NO_SUCH_INFO", e.getExceptionBean().getMsg());
    }

    /** The router detail of the model the stand-in serves shows the MAC and firmware the router reports. */
    @Test
    public void theRouterDetailShowsWhatTheRouterReports() throws Exception {
        // what the home screen's ProductRepositoryViewModel starts for the router it opens
        new ProductProvider().setProductManagerData(new ProductHomeBean(router.mac(), null, "Living room", "SR1041F",
                "COMMON", true, "", "", false));
        TopologyStore.INSTANCE.setProductMac(router.mac());
        TopologyStore.INSTANCE.queryTopology();
        ProductTask.Companion.getTopologyTask().invoke();
        for (int i = 0; i < 200 && detail.firmwareItemView.getDescText().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        TopologyStore.INSTANCE.getDisposables().clear();
        assertEquals("02:AB:00:C0:FF:EE", detail.macItemView.getDescText());
        assertEquals("1.0.0", detail.firmwareItemView.getDescText());
    }
}
