/*
 * Reads and writes a per-device switch for the upgrade popup, asks the speed-test service which
 * firmware exists for the current device, and starts image download, update and state queries on
 * the current product service. The switch is read through UpgradePopupEnabledMapper and written
 * through UpgradePopupEnabledWriter. Both run against the user provider on the io scheduler and
 * report on the main thread, either into upgradeNotification or into a caller's callback.
 * Subscribing methods add their disposable to the caller's CompositeDisposable, so the caller owns
 * cancellation. Methods that return an Observable do nothing until the caller subscribes.
 * getProductUpgradeIcon picks the drawable shown for the device.
 */
package com.welmerex.terminal.product.chinese.lg6121f.viewmodel

import io.reactivex.rxjava3.schedulers.Schedulers
import app.about.Helpers
import app.dialog.RxUtils
import androidx.lifecycle.MutableLiveData
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.DownloadImageRequest
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.UpdateImageRequest
import com.welmerex.terminal.product.lib.business.UpdateStateResponse
import com.welmerex.terminal.product.lib.repository.net.QueryDeviceUpdateInfoRequest
import com.welmerex.terminal.product.lib.repository.net.QueryDeviceUpdateInfoResponse
import app.speedtest.result.SpeedTestServiceProvider
import app.device.CallbackConsumer
import app.device.TopologyStore
import app.firmware.UpgradePopupEnabledMapper
import app.firmware.UpgradePopupEnabledWriter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import app.callbacks.SchedulerTransformer

class FirmwareUpgradeViewModel : BaseProductViewModel() {

    /**
     * Set only by getUpgradeNotification and only on the main thread, so observers get either the
     * switch value or the error that stopped the read.
     */
    val upgradeNotification = MutableLiveData<Result<Boolean>>()

    fun queryFirmwares(): Observable<QueryDeviceUpdateInfoResponse> {
        // The request carries the product MAC and the main router's device type; when
        // TopologyStore has no main router, an empty device type is sent instead of failing.
        return Helpers.composeWithOne(SpeedTestServiceProvider.getSpeedTestService().queryDeviceUpdateInfo(
            QueryDeviceUpdateInfoRequest(
                getProductMac(),
                deviceType = TopologyStore.mainRouter?.deviceType ?: ""
            )
        ))
            .compose(SchedulerTransformer(2))
    }

    fun getUpgradeNotification(c: CompositeDisposable) {
        // The dialog opens before the chain is built, so every exit below must close it, either by
        // dismissing it or by turning it into a failure message.
        val loading = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(com.welmerex.terminal.product.chinese.R.string.product_router_loading))
        c.add(
            Observable
                .just(ProviderManager.getUserProvider())
                .map(UpgradePopupEnabledMapper(getProductMac()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    loading.dismissSafely()
                    // Posted as a Result so observers tell a read error apart from a stored false.
                    upgradeNotification.value = Result.success(it)
                }, {
                    loading.showFailure(com.bumptech.glide.CommonUtils.getString(com.welmerex.terminal.product.chinese.R.string.product_router_loading_fail))
                    upgradeNotification.value = Result.failure(it)
                })
        )
    }

    fun setUpgradeNotification(c: CompositeDisposable, enable: Boolean, callback: (Result<Boolean>) -> Unit) {
        // Same dialog pattern as getUpgradeNotification, but the outcome goes to the callback
        // instead of the LiveData.
        val loading = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(com.welmerex.terminal.product.chinese.R.string.product_router_loading_setting_up))
        // Shows the success or failure message first and then forwards the same Result, so the
        // callback runs after the dialog has changed.
        val call: (Result<Boolean>) -> Unit = {
            when {
                it.isSuccess -> loading.showSuccessById(com.welmerex.terminal.product.chinese.R.string.product_router_loading_set_up_success)
                else -> loading?.showFailure(com.bumptech.glide.CommonUtils.getString(com.welmerex.terminal.product.chinese.R.string.product_router_loading_set_up_fail))
            }
            callback(it)
        }
        c.add(
            Observable
                .just(ProviderManager.getUserProvider())
                .map(UpgradePopupEnabledWriter(getProductMac(), enable))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(CallbackConsumer({ call(it as Result<Boolean>) }, 4), CallbackConsumer({ call(it as Result<Boolean>) }, 5))
        )
    }

    fun getProductUpgradeIcon(): Int {
        // Types handled by this product module get this module's own images. LG6121H reuses the
        // LG6121F image and LG6151M reuses the LG6851F image.
        return when (getProductType()) {
            ProductType.ROUTER_LG6121F -> R.drawable.lg6121f_device_update_lg6121f
            ProductType.ROUTER_LG6851F -> R.drawable.lg6121f_device_update_lg6851f
            ProductType.ROUTER_LG6121D -> R.drawable.lg6121f_device_update_lg6121d
            ProductType.ROUTER_LG6121H -> R.drawable.lg6121f_device_update_lg6121f
            ProductType.ROUTER_LG6151M -> R.drawable.lg6121f_device_update_lg6851f
            else -> {

                // For all other types a ProductCategory is built from the type and the area, and
                // its type chooses among the shared library's images.
                val pc =
                    ProductCategory(
                        getProductType(),
                        getProductArea()
                    )

                // This return leaves the function directly. For example, ROUTER_SR1021Y gives
                // device_router_sr1021e_simulated, and a type not listed gives
                // device_router_default_simulated.
                return when (pc.type) {
                    ProductType.ROUTER_SR120A -> com.welmerex.terminal.product.lib.R.drawable.device_router_sr1041h_simulated
                    ProductType.ROUTER_SR120C -> com.welmerex.terminal.product.lib.R.drawable.device_router_sr120c_simulated
                    ProductType.ROUTER_SR120CC -> com.welmerex.terminal.product.lib.R.drawable.device_router_sr120c_simulated
                    ProductType.ROUTER_SR1021D -> com.welmerex.terminal.product.lib.R.drawable.device_router_sr120c_simulated
                    ProductType.ROUTER_XR2142T -> com.welmerex.terminal.product.lib.R.drawable.device_router_xr2142t_simulated
                    ProductType.ROUTER_XR2242T -> com.welmerex.terminal.product.lib.R.drawable.device_router_xr2142t_simulated
                    ProductType.ROUTER_SR3101FA_PLUS -> com.welmerex.terminal.product.lib.R.drawable.device_router_sr3101fa_plus_simulated
                    ProductType.ROUTER_SR4201SA -> com.welmerex.terminal.product.lib.R.drawable.device_router_sr4201sa_simulated
                    ProductType.ROUTER_SR1021E -> com.welmerex.terminal.product.lib.R.drawable.device_router_sr1021e_simulated
                    ProductType.ROUTER_SR1021Y -> com.welmerex.terminal.product.lib.R.drawable.device_router_sr1021e_simulated
                    ProductType.ROUTER_SR1021F -> com.welmerex.terminal.product.lib.R.drawable.device_router_sr1021e_simulated
                    ProductType.ROUTER_SR1021EA -> com.welmerex.terminal.product.lib.R.drawable.device_router_sr1021e_simulated
                    ProductType.ROUTER_SR1041E -> com.welmerex.terminal.product.lib.R.drawable.device_router_sr1041h_simulated
                    ProductType.ROUTER_SR1041EA -> com.welmerex.terminal.product.lib.R.drawable.device_router_sr1041h_simulated
                    ProductType.ROUTER_SR1041H -> com.welmerex.terminal.product.lib.R.drawable.device_router_sr1041h_simulated
                    ProductType.ROUTER_SR1041F -> com.welmerex.terminal.product.lib.R.drawable.device_router_sr1041f_simulated
                    ProductType.ROUTER_SR1041Y -> com.welmerex.terminal.product.lib.R.drawable.device_router_sr1041h_simulated
                    ProductType.ROUTER_SR1041Z -> com.welmerex.terminal.product.lib.R.drawable.device_router_sr1041h_simulated
                    ProductType.ROUTER_LG6121F -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6121f_simulated
                    ProductType.ROUTER_LG6851F -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6851f_simulated
                    ProductType.ROUTER_LG6121D -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6121d_simulated
                    ProductType.ROUTER_LG6121H -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6121f_simulated
                    ProductType.ROUTER_LG6151M -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6851f_simulated
                    ProductType.ROUTER_HG6145F -> com.welmerex.terminal.product.lib.R.drawable.device_router_hg6145f_simulated
                    ProductType.ROUTER_HG6145F1 -> com.welmerex.terminal.product.lib.R.drawable.device_router_hg6145f_real
                    ProductType.ROUTER_HG6145F3 -> com.welmerex.terminal.product.lib.R.drawable.device_router_hg6145f_real
                    ProductType.ROUTER_HG3143F -> com.welmerex.terminal.product.lib.R.drawable.device_router_hg3143f_real
                    ProductType.ROUTER_HG6144F -> com.welmerex.terminal.product.lib.R.drawable.device_router_hg6145f_real
                    else -> {
                        com.welmerex.terminal.product.lib.R.drawable.device_router_default_simulated
                    }
                }
            }
        }
    }

    fun updateImage(bean: UpdateImageRequest): Observable<QuickInstallResponse<QuickInstallData>> {
        // run resolves updateImage on the service ProductServiceCache currently holds, so the
        // request goes to whichever product service is active at call time.
        return ProductServiceCache
            .getCurrentService().run {
                updateImage(bean, NetConfig(46, false, false, false))
            }
    }

    fun getImageState(): Observable<QuickInstallResponse<UpdateStateResponse>> {
        return ProductServiceCache
        .getCurrentService().run {
            // Same NetConfig as downloadImage; it differs from updateImage only in the last flag.
            getUpdateState(NetConfig(46, false, false, true))
        }
    }

    fun downloadImage(bean: DownloadImageRequest): Observable<QuickInstallResponse<QuickInstallData>> {
        return ProductServiceCache
            .getCurrentService().run {
                    downloadImage(bean, NetConfig(46, false, false, true))
            }
    }

    /** Firmware list of the server's last query (getUpgradeData(); FirmwareUpgradeCallback2 posts it). */
    val upgradeData: MutableLiveData<List<com.welmerex.terminal.product.lib.repository.net.DeviceUpdateInfo>>
        @JvmName("upgradeDataLiveData") get() = getUpgradeData()

    /** The device's upgrade state, as the split-out upgrade handlers read it. */
    val imageState: Observable<QuickInstallResponse<UpdateStateResponse>>
        /**
         * Without the rename this getter would compile to getImageState() and clash with the
         * method above. Each access builds a new Observable.
         */
        @JvmName("imageStateObservable") get() = getImageState()

    companion object {
        /** Device upgrade states (up_status): 0 idle, 1 upgrading, 2 finished; other values failed. */
        const val STATE_IDLE = "0"
        const val STATE_UPDATING = "1"
        const val STATE_FINISHED = "2"
        const val STATE_FAILED = "3"
    }
}
