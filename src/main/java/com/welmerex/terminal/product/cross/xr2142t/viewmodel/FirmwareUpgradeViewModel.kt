/*
 * Supplies the firmware-upgrade screen with its device calls and its product picture.
 * queryFirmwares asks for update info for this device's model and MAC through the speed-test
 * service. getImageState, downloadImage and updateImage each go to the service ProductServiceCache
 * holds when they are called. All four return Observables without subscribing, so the caller
 * starts each request and owns its subscription. getProductUpgradeIcon makes no network call: it
 * tries upgrade-specific pictures first, then the general device pictures, then a default.
 */
package com.welmerex.terminal.product.cross.xr2142t.viewmodel

import app.about.Helpers
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import app.callbacks.SchedulerTransformer
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.R as LibR
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.DownloadImageRequest
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.UpdateImageRequest
import com.welmerex.terminal.product.lib.business.UpdateStateResponse
import com.welmerex.terminal.product.lib.repository.net.QueryDeviceUpdateInfoRequest
import com.welmerex.terminal.product.lib.repository.net.QueryDeviceUpdateInfoResponse
import app.speedtest.result.SpeedTestServiceProvider
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.MutableLiveData
import com.welmerex.terminal.product.lib.repository.net.DeviceUpdateInfo

class FirmwareUpgradeViewModel : BaseProductViewModel() {

    // The property forms the upgrade screen's handlers read.
    val upgradeData: MutableLiveData<List<DeviceUpdateInfo>> @JvmName("upgradeDataLive") get() = getUpgradeData()
    val productName: Observable<String> @JvmName("productNameObservable") get() = getProductName()

    /**
     * 计算当前设备固件升级信息
     */
    fun queryFirmwares(): Observable<QueryDeviceUpdateInfoResponse> {
        // Unlike the other calls in this class, this query goes through the service from
        // SpeedTestServiceProvider rather than ProductServiceCache.
        SpeedTestServiceProvider.getSpeedTestService().let {
            // The MAC is sent with its colons removed, e.g. "AA:BB:CC:DD:EE:FF"
            // becomes "AABBCCDDEEFF". An unknown MAC is sent as an empty string.
            val req = QueryDeviceUpdateInfoRequest(
                deviceModel = getProductType().deviceModelName,
                mac = getProductMac()?.replace(":", "") ?: ""
            )
            // Nothing is sent here. The request goes out when the caller subscribes to the
            // returned Observable.
            return Helpers.composeWithZero(it.queryUpdateInfo(req)).compose(
                SchedulerTransformer(2)
            )
        }
    }

    /**
     * 检查是否还有升级任务在进行中
     */
    fun getImageState(): Observable<QuickInstallResponse<UpdateStateResponse>> {
        // The Observable is returned as the service gives it, with no scheduler applied here, so
        // the subscriber picks the threads.
        return ProductServiceCache.getCurrentService().getUpdateState(
            NetConfig(46, false, false, true)
        )
    }


    /**
     * 下载升级文件
     * @param bean DownloadImageRequest
     * @return Observable<QuickInstallResponse<QuickInstallData>>
     */
    fun downloadImage(bean: DownloadImageRequest): Observable<QuickInstallResponse<QuickInstallData>> {
        // The request object is passed on unchanged, with the same NetConfig arguments as
        // getImageState.
        return ProductServiceCache.getCurrentService().downloadImage(
            bean, NetConfig(46, false, false, true)
        )
    }


    /**
     * 升级自验证
     * @param bean UpdateImageRequest
     * @return Observable<QuickInstallResponse<QuickInstallData>>
     */
    fun updateImage(bean: UpdateImageRequest): Observable<QuickInstallResponse<QuickInstallData>> {
        // The last NetConfig argument is false here, while the other two NetConfig values in this
        // class pass true.
        return ProductServiceCache.getCurrentService().updateImage(
            bean, NetConfig(46, false, false, false)
        )
    }

    /**
     * 获取产品升级主图标
     * @return Int
     */
    fun getProductUpgradeIcon(): Int {

        // Three product types get upgrade-specific pictures here; any other type leaves this when
        // with no result and goes on to the general device pictures.
        when (getProductType()) {
            ProductType.ROUTER_XR2142T,
            ProductType.ROUTER_XR2242T -> return R.drawable.x1_device_update_x1
            ProductType.ROUTER_SR3101FA_PLUS -> return R.drawable.x2_plus_device_update
            else -> {}
        }

        // The second match reads the type held by a ProductCategory built from both the type and
        // the area, not getProductType() itself.
        val productCategory = ProductCategory(getProductType(), getProductArea())
        when (productCategory.type) {
            // Some types borrow another model's picture: this one gets the sr1041h drawable, the
            // same as the five types matched further down.
            ProductType.ROUTER_SR120A -> return LibR.drawable.device_router_sr1041h_simulated
            ProductType.ROUTER_SR120CC, ProductType.ROUTER_SR120C, ProductType.ROUTER_SR1021D -> return LibR.drawable.device_router_sr120c_simulated
            ProductType.ROUTER_XR2142T, ProductType.ROUTER_XR2242T -> return LibR.drawable.device_router_xr2142t_simulated
            ProductType.ROUTER_SR3101FA_PLUS -> return LibR.drawable.device_router_sr3101fa_plus_simulated
            ProductType.ROUTER_SR4201SA -> return LibR.drawable.device_router_sr4201sa_simulated
            ProductType.ROUTER_SR1021E, ProductType.ROUTER_SR1021Y, ProductType.ROUTER_SR1021F, ProductType.ROUTER_SR1021EA -> {
                return LibR.drawable.device_router_sr1021e_simulated
            }
            ProductType.ROUTER_SR1041E, ProductType.ROUTER_SR1041EA, ProductType.ROUTER_SR1041H, ProductType.ROUTER_SR1041Z, ProductType.ROUTER_SR1041Y -> {
                return LibR.drawable.device_router_sr1041h_simulated
            }
            ProductType.ROUTER_SR1041F -> return LibR.drawable.device_router_sr1041f_simulated
            ProductType.ROUTER_LG6121F -> return LibR.drawable.device_router_lg6121f_simulated
            ProductType.ROUTER_LG6851F -> return LibR.drawable.device_router_lg6851f_simulated
            ProductType.ROUTER_LG6121D -> return LibR.drawable.device_router_lg6121d_simulated
            // These map to pictures named after other models: a category type of ROUTER_LG6121H
            // yields the lg6121f drawable, and ROUTER_LG6151M yields the lg6851f one.
            ProductType.ROUTER_LG6121H -> return LibR.drawable.device_router_lg6121f_simulated
            ProductType.ROUTER_LG6151M -> return LibR.drawable.device_router_lg6851f_simulated
            ProductType.ROUTER_HG6145F -> return LibR.drawable.device_router_hg6145f_simulated
            // From here on the drawables are the real variants instead of the simulated ones
            // above, and three types share the hg6145f picture.
            ProductType.ROUTER_HG6144F,ProductType.ROUTER_HG6145F1,ProductType.ROUTER_HG6145F3 -> return LibR.drawable.device_router_hg6145f_real
            ProductType.ROUTER_HG3143F -> return LibR.drawable.device_router_hg3143f_real
            else -> {}
        }

        // Any type matched by neither when ends here, so the method always returns a drawable id.
        return LibR.drawable.device_router_default_simulated
    }
}
