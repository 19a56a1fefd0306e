/*
 * ViewModel for the game accelerator screen: it reads and writes the current router service's game
 * WiFi settings and builds a page URL from the device's serial, MAC, model and a timestamp.
 * getGameWifi and setGameWifi follow the same path: show a loading indicator, call
 * ProductServiceCache's current service, switch to the main thread, update the indicator, then
 * hand a Result to the caller. Each subscription goes into the caller's CompositeDisposable, so
 * the caller decides when pending requests are cancelled.
 */
package com.welmerex.terminal.product.cross.xr2142t.viewmodel

import app.dialog.RxUtils
import app.device.TopologyStore
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.RouterGameWifiInfo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class X2PlusGameAcceleratorViewModel : BaseProductViewModel() {

    /**
     * Companion state is shared by every instance of this ViewModel, so a value stored here
     * outlives any single screen.
     */
    companion object {
        // 网关游戏WiFi状态的缓存
        var gameWifi = RouterGameWifiInfo()
    }

    fun getRouterWanLinkMode(): String {
        return ProductServiceCache.getCurrentService().wanLinkMode
    }

    fun getGameWifi(disposables: CompositeDisposable, callback: (Result<RouterGameWifiInfo>) -> Unit) {
        val loading = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_querying))
        val disposable = ProductServiceCache.getCurrentService().getGameWifiInfo(
            NetConfig(46, false, false, true)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.showSuccess(CommonUtils.getString(R.string.product_router_loading_query_success))
                callback(Result.success(it.data!!))
            }, {
                if (it is ApiException) {
                    // A server-supplied message is shown when present; otherwise the generic
                    // failure text is used.
                    loading.showFailure(it.exceptionBean?.msg ?: CommonUtils.getString(R.string.product_router_loading_query_fail))
                } else {
                    loading.showFailure(CommonUtils.getString(R.string.product_router_loading_query_fail))
                }
                // The callback runs after the indicator is updated, so the caller sees the failure
                // only once the message is on screen.
                callback.invoke(Result.failure(it))
            })
        // Disposing the composite cancels the request, and then neither callback branch runs.
        disposables.add(disposable)
    }

    fun setGameWifi(disposables: CompositeDisposable, bean: RouterGameWifiInfo, callback: (Result<Boolean>) -> Unit) {
        val loading = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))
        val disposable = ProductServiceCache.getCurrentService().setGameWifi(bean, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
                // Success carries no data from the response, only true.
                callback(Result.success(true))
            }, {
                if (it is ApiException) {
                    loading.showFailure(it.exceptionBean?.msg ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                } else {
                    loading.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                }
                callback.invoke(Result.failure(it))
            })
        disposables.add(disposable)
    }

    fun getUrl():String{
        val sn = TopologyStore.mainRouter?.sn
        // 拼接mac地址
        val mac = getProductMac()?.let {
            // A MAC that already has colons is used unchanged; a null MAC becomes an empty string.
            if (it.contains(":")) it
            else {
                val builder = StringBuilder(it)
                // Colons are inserted from the end so earlier indices stay valid: "AABBCCDDEEFF"
                // (length 12) gets inserts at 10, 8, 6, 4, 2, giving "AA:BB:CC:DD:EE:FF".
                for (i in it.length - 2 downTo 1 step 2) {
                    builder.insert(i, ":")
                }
                builder.toString()
            }
        } ?: ""
        val model = getProductType().deviceModelName
        // Milliseconds are read on each call, so every returned URL differs.
        val ts = System.currentTimeMillis()
        // Product types not listed here send an empty mn value.
        val mn = when(getProductType()){
            ProductType.ROUTER_SR3101FA_PLUS -> "X2 Plus"
            ProductType.ROUTER_XR2142T -> "X1"
            ProductType.ROUTER_XR2242T -> "X1s"
            else -> ""
        }
        return "https://xmh5.qiyou.cn/?type=leishen&sn=$sn&mac=$mac&ts=$ts&model=$model" + "&mn=$mn"
    }
    /**
     * 复制一份对象
     *
     * @param src 被复制对象
     */
    fun copyGameWifi(src: RouterGameWifiInfo): RouterGameWifiInfo {
        return src.copy()
    }

}
