/*
 * Builds the Rx calls for a firmware upgrade flow: querying the firmware offered for the current
 * device, reading image state, downloading an image, and applying it either normally or
 * immediately. Each method only assembles a request and returns an observable, so nothing is sent
 * until the caller subscribes, and none of them writes view-model state. The query goes through
 * the speed-test service provider, keyed by MAC and model. The other four use whichever product
 * service ProductServiceCache holds at call time.
 */
package com.welmerex.terminal.product.chinese.sr1041h.viewmodel

import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.DownloadImageRequest
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.UpdateImageRequest
import com.welmerex.terminal.product.lib.business.UpdateStateResponse
import com.welmerex.terminal.product.lib.repository.net.QueryDeviceUpdateInfoRequest
import com.welmerex.terminal.product.lib.repository.net.QueryDeviceUpdateInfoResponse
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import app.speedtest.result.SpeedTestServiceProvider
import app.callbacks.SchedulerTransformer
import app.about.Helpers
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.MutableLiveData
import com.welmerex.terminal.product.lib.repository.net.DeviceUpdateInfo

class FirmwareUpgradeViewModel : BaseProductViewModel() {

    /** The server's firmware list of the last query (the shared upgrade data: posted by the query chain, read when pairing). */
    val upgradeData: MutableLiveData<List<DeviceUpdateInfo>> @JvmName("upgradeDataLiveData") get() = getUpgradeData()
    val productName: Observable<String> @JvmName("productNameObservable") get() = getProductName()
    val imageState: Observable<QuickInstallResponse<UpdateStateResponse>> @JvmName("imageStateObservable") get() = getImageState()

    /**
     * 查询固件列表
     */
    fun queryFirmwares (): Observable<QueryDeviceUpdateInfoResponse> {
        // The MAC is sent without separators, so "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF"; the
        // model comes from the current product type.
        val queryDeviceUpdateInfoRequest = QueryDeviceUpdateInfoRequest(
            mac = getProductMac().replace(":", ""),
            deviceModel = getProductType().deviceModelName
        )
        // composeWithZero is a plain function that takes the observable, so it is applied through
        // let before the scheduler transformer is composed on.
        return SpeedTestServiceProvider.getSpeedTestService().queryDeviceUpdateInfo(queryDeviceUpdateInfoRequest)
                .let { Helpers.composeWithZero(it) }
                .compose(SchedulerTransformer(2))
    }

    /**
     * 获取镜像包状态
     */
    fun getImageState (): Observable<QuickInstallResponse<UpdateStateResponse>> {
        // The service is looked up on every call, so a change of current product between calls
        // switches the target device.
        return ProductServiceCache.getCurrentService()
                .getUpdateState(
                    NetConfig(46, false, false, true)
                )
    }

    /**
     * 开始下载
     */
    fun downloadImage (bean: DownloadImageRequest): Observable<QuickInstallResponse<QuickInstallData>> {
        return ProductServiceCache.getCurrentService()
                .downloadImage(
                    bean,
                    NetConfig(46, false, false, true)
                )
    }

    /**
     * Unlike getImageState and downloadImage, this call and updateImmediate pass false as the last
     * NetConfig flag.
     */
    fun updateImage (bean: UpdateImageRequest): Observable<QuickInstallResponse<QuickInstallData>> {
        return ProductServiceCache.getCurrentService()
            .updateImage(
                bean,
                NetConfig(46, false, false, false)
            )
    }

    /**
     * 立即更新
     */
    fun updateImmediate (bean: UpdateImageRequest): Observable<QuickInstallResponse<QuickInstallData>> {
        // This uses the same request type and config as updateImage and differs only in the
        // service method it calls.
        return ProductServiceCache.getCurrentService()
            .updateImmediate(
                bean,
                NetConfig(46, false, false, false)
            )
    }

}
