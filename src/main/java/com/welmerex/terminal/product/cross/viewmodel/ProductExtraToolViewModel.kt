/*
 * Lets the caller turn the router firewall and LED indicator on or off, set the ambient light
 * level, and read their current state. Each setter shows a loading dialog, sends the request
 * through the current product service, and handles the result on the Android main thread. On
 * success it copies the main router, applies the new value, and stores it through TopologyStore.
 * That store update's outcome picks the dialog message and the callback value. Subscriptions go
 * into the caller's CompositeDisposable, so disposing it cancels work still in flight.
 */
package com.welmerex.terminal.product.cross.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.device.ProductSession
import app.device.TopologyStore
import app.dialog.RxUtils
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.AmbientLightingInfo
import com.welmerex.terminal.product.lib.business.AmbientLightingInfoResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.RouterExamination
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ProductExtraToolViewModel : BaseProductViewModel() {

    /**
     * 开关防火墙 fireWallEnable
     * */
    fun switchFirewall(c: CompositeDisposable, enable: Boolean, callback: (Result<Boolean>) -> Unit = {}) {

        // The flag is sent as the string "1" or "0", and the same string is written into the local
        // router copy, so local and remote state use one encoding.
        val firewallStatus = if (enable) "1" else "0"
        // The dialog opens before the request, so the failure branch can always close it with a
        // message.
        val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up))
        val disposable = ProductServiceCache.getCurrentService().setFirewall(
            firewallStatus,
            NetConfig(46, false, false, true)
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                (ProductSession.productLiveData.value as RouterExamination?)?.fireWallEnable = firewallStatus
                // A copy is edited rather than the object getMainRouter returns, and only the
                // store update publishes it. With no main router this passes null to the store.
                val newMainRouter = getMainRouter()?.copy()?.apply { fireWallEnable = firewallStatus }
                TopologyStore.updateMainRouterWithCallback(newMainRouter) {
                    // The dialog follows the store update, not the network call. If the router
                    // accepts the change but the store returns false, the user sees the failure
                    // text while the callback still gets Result.success(false).
                    when (it) {
                        true -> loadingDialog.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_success))
                        else -> loadingDialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                    }
                    callback(Result.success(it))
                }
            },
            {
                // On a request error the local router and the store are left as they were, so
                // cached state keeps the last confirmed value.
                loadingDialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                callback.invoke(Result.failure(it))
            }
        )

        // The subscription is added only after subscribe returns, so the caller's
        // CompositeDisposable controls its lifetime.
        c.add(disposable)
    }

    /**
     * Reads cached state only and is false when no main router is known.
     */
    val isFirewall: Boolean
        get() = getMainRouter()?.isFirewall() ?: false

    /**
     * 获取指示灯开关
     * */
    fun getIndicatorLight():
            Observable<QuickInstallResponse<AmbientLightingInfoResponse>> {
        // A missing main router becomes an error Observable instead of an exception, so the
        // subscriber's onError handles it. Nothing runs until the caller subscribes.
        val mac = TopologyStore.mainRouter?.mac
            ?: return Observable.error(IllegalStateException("No main router"))
        return ProductServiceCache.getServiceForMac(mac)
            .getAmbientLighting(NetConfig(46, false, false, true))
    }

    /**
     * 指示灯检测配置
     * @param on:是否打开
     * @param newLightLevel:亮度值
     * @param callback:结束回调
     *
     * */
    fun setAmbientLighting(
        c: CompositeDisposable,
        on: Boolean,
        newLightLevel: String,
        callback: (Result<Boolean>) -> Unit = {}
    ) {
        val ledSwitchCodeInt = if (on) "1" else "0"
        // The level string is passed on unchanged, so any range check is up to the caller.
        val ledLightLevelCodeInt = newLightLevel

        val request = AmbientLightingInfo(
            ledSwitch = ledSwitchCodeInt,
            lightLevel = ledLightLevelCodeInt
        )

        val dialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_ambient_light_set_up)
        )
        val disposable = ProductServiceCache.getCurrentService()
            .setAmbientLighting(
                request,
                NetConfig(46, false, false, true)
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Both the switch and the level are written to the copy so the store matches
                    // the request that just succeeded.
                    val newMainRouter = getMainRouter()?.copy()

                    newMainRouter?.apply {
                        ledSwitch = ledSwitchCodeInt
                        this.ledLightLevel = ledLightLevelCodeInt
                    }

                    TopologyStore.updateMainRouterWithCallback(newMainRouter) { success ->
                        when (success) {
                            true -> dialog.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_ambient_light_set_success))
                            else -> dialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_ambient_light_set_fail))
                        }
                        callback(Result.success(success))
                    }
                },
                { exception ->
                    dialog.showFailure(
                        com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_ambient_light_set_fail)
                    )
                    callback.invoke(Result.failure(exception))
                }
            )

        c.add(disposable)
    }

    /**
     * Falls back to "0" when no main router is cached.
     */
    val ledLightLevel: String
        get() = getMainRouter()?.ledLightLevel ?: "0"

    /**
     * 开关LED指示灯
     * @param on:是否打开
     * @param callback:结束回调
     */
    fun switchIndicatorLight(
        c: CompositeDisposable,
        on: Boolean,
        callback: (Result<Boolean>) -> Unit = {}
    ) {
        val codeInt = if (on) "1" else "0"
        // Only ledSwitch is set here, and only that field is changed on the local router copy.
        val request = AmbientLightingInfo(
            ledSwitch = codeInt
        )
        val dialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up))
        val disposable = ProductServiceCache.getCurrentService()
            .setAmbientLighting(request, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The cached light level is left as it is, and only the switch flag changes.
                    val newMainRouter = getMainRouter()?.copy()?.apply { ledSwitch = codeInt }
                    TopologyStore.updateMainRouterWithCallback(newMainRouter) {
                        when (it) {
                            true -> dialog.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_success))
                            else -> dialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                        }

                        callback(Result.success(it))
                    }
                },
                {
                    dialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                    callback.invoke(Result.failure(it))
                }
            )

        c.add(disposable)
    }

    /** 获取指示灯状态(是否打开) */
    val isLedSwitch: Boolean
        get() = getMainRouter()?.isLedSwitch() ?: false
}
