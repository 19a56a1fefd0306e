/*
 * Gives firmware upgrade screens Rx calls to the current router's product service and to the
 * update-info server, plus the update list LiveData. Nothing is subscribed here: each method
 * returns an Observable, and the caller decides when to subscribe and dispose. That means the
 * order of downloading, updating and polling state is set by the caller. Only queryFirmwares
 * applies a scheduler transformer; the router calls add no scheduling of their own here.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.RouterDownloadImageRequest
import com.welmerex.terminal.product.lib.business.RouterUpdateImageRequest
import com.welmerex.terminal.product.lib.business.RouterUpdateStateResponse
import com.welmerex.terminal.product.lib.repository.net.QueryDeviceUpdateInfoRequest
import com.welmerex.terminal.product.lib.repository.net.QueryDeviceUpdateInfoResponse
import app.product.action.NetConfig
import app.router.util.ProductServiceHolder
import app.speedtest.result.SpeedTestServiceProvider
import app.device.TopologyStore
import app.callbacks.SchedulerTransformer
import app.about.Helpers
import io.reactivex.rxjava3.core.Observable

class FirmwareUpgradeViewModel : BaseProductViewModel() {
    // The server's update list for the current routers; empty when the query found none.
    val upgradeData: androidx.lifecycle.MutableLiveData<List<com.welmerex.terminal.product.lib.repository.net.DeviceUpdateInfo>>
        /**
         * JvmName gives the JVM getter a name other than getUpgradeData, the inherited method it
         * delegates to.
         */
        @JvmName("upgradeDataLiveData") get() = getUpgradeData()

    /**
     * Uses the same NetConfig as the other router calls in this view model except for the last
     * flag, which is false here.
     */
    fun updateImage(bean: RouterUpdateImageRequest): Observable<QuickInstallResponse<QuickInstallData>> {
        return ProductServiceHolder.getCurrentService().updateImage(
            bean,
            params = NetConfig(46, false, false, false)
        )
    }

    fun downloadImage(bean: RouterDownloadImageRequest): Observable<QuickInstallResponse<QuickInstallData>> {
        return ProductServiceHolder.getCurrentService().downloadImage(
            bean,
            params = NetConfig(46, false, false, true)
        )
    }

    fun getImageState(): Observable<QuickInstallResponse<RouterUpdateStateResponse>> {
        return ProductServiceHolder.getCurrentService().getUpdateStateList(
            params = NetConfig(46, false, false, true)
        )
    }

    fun queryFirmwares(): Observable<QueryDeviceUpdateInfoResponse> {
        // Colons are stripped, so "AA:BB:CC:DD:EE:FF" is sent as "AABBCCDDEEFF"; with no main
        // router both the MAC and the device type are sent as empty strings.
        val mac = TopologyStore.mainRouter?.mac.orEmpty().replace(":", "")
        val deviceType = TopologyStore.mainRouter?.deviceType.orEmpty()
        return Helpers.composeWithZero(
            SpeedTestServiceProvider.getSpeedTestService().queryDeviceUpdateInfo(
                QueryDeviceUpdateInfoRequest(
                    mac = mac,
                    deviceType = deviceType
                )
            )
        )
            .compose(SchedulerTransformer(2))
    }
}
