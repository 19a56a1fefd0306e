/*
 * Gives the game-acceleration screen its router calls. It reads and switches the speed status,
 * reads and writes the game Wi-Fi settings, and builds a web address from the router serial, a
 * colon-separated MAC, the time and the model. Every request goes to whatever service
 * ProductServiceCache returns at call time, and results are observed on the main thread. Each
 * subscription is added to the caller's CompositeDisposable, so clearing it cancels pending work.
 * The game Wi-Fi calls show a loading dialog and turn it into a success or failure message before
 * their callback runs.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QiyouStatus
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.RouterGameWifiInfo
import app.device.TopologyStore
import app.dialog.RxUtils
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

class GameAcceleratorViewModel : BaseProductViewModel() {

    /**
     * Each call starts a new request on the current service; nothing is cached here, and the
     * caller owns the subscription and its scheduling.
     */
    fun getQiyouGameSpeedStatus(): Observable<QuickInstallResponse<QiyouStatus>> {
        return ProductServiceCache.getCurrentService().getQiyouGameSpeedStatus(
            NetConfig(46, false, false, true)
        )
    }

    /** The same query for callers that read it as a property. */
    val qiyouGameSpeedStatus: Observable<QuickInstallResponse<QiyouStatus>>
        /**
         * JvmName gives this getter its own JVM name, since the default getQiyouGameSpeedStatus
         * would clash with the function above; each read starts a fresh request.
         */
        @JvmName("qiyouGameSpeedStatusQuery") get() = getQiyouGameSpeedStatus()

    /**
     * Reports only success or failure to result, on the main thread; the error itself is dropped
     * and no loading dialog is shown. The switch string is sent unchanged.
     */
    fun setQiyouGameSpeedStatus(result: (Boolean) -> Unit, switch: String, c: CompositeDisposable) {
        val disposable = ProductServiceCache.getCurrentService().setQiyouGameSpeedStatus(
            switch,
            NetConfig(46, false, false, true)
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                result.invoke(true)
            }, {
                result.invoke(false)
            })
        // Adding to c ties the request to the caller's lifetime: once c is cleared or disposed,
        // the request is cancelled and result is never called.
        c.add(disposable)
    }

    fun getUrl(): String {
        val routeSn = TopologyStore.mainRouter?.sn
        val rawMac = this.getProductMac() ?: ""
        //游戏加速：返回给齐游的MAC地址格式中要加上“冒号”
        val formattedMac = if (rawMac.contains(":")) rawMac else {
            val sb = StringBuilder(rawMac)
            // Inserting from the right end keeps the earlier indices valid. For AABBCCDDEEFF
            // (length 12), i runs 10, 8, 6, 4, 2, giving AA:BB:CC:DD:EE:FF. An empty MAC gives an
            // empty range and stays empty, and an odd length such as ABCDE gives A:BC:DE.
            for (i in rawMac.length - 2 downTo 1 step 2) {
                sb.insert(i, ":")
            }
            sb.toString()
        }
        val modelName = this.getProductType().deviceModelName
        // The current time in milliseconds makes each built address differ from the previous one.
        val ts = System.currentTimeMillis()
        val mn = com.bumptech.glide.CommonUtils.getString(R.string.qi_you_game_accelerator_mn)
        return "https://xmh5.qiyou.cn/v2/?type=welmerex&sn=$routeSn&mac=$formattedMac&ts=$ts&model=$modelName&mn=$mn"
    }

    fun getRouterWanLinkMode(): String {
        return ProductServiceCache.getCurrentService().wanLinkMode
    }

    companion object {
        /**
         * Kept in the companion, so there is one value shared by every instance of this class, and
         * it outlives any single view model; nothing in this class writes it.
         */
        var gameWifi: RouterGameWifiInfo = RouterGameWifiInfo()
    }

    fun getGameWifi(c: CompositeDisposable, callback: (Result<QuickInstallData>) -> Unit) {
        val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_querying))
        val disposable = ProductServiceCache.getCurrentService().getGameWifiInfo(
            NetConfig(46, false, false, true),
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingDialog.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_query_success))
                // The callback runs after the success message is shown and receives the response's
                // data.
                callback(Result.success(it.data!!))
            }, { e ->
                if (e is ApiException) {
                    // An ApiException shows the server's own message when it carries one. Any
                    // other error, or one without a message, shows the generic failure text. In
                    // every case the throwable is still passed on to callback.
                    val msg = e.exceptionBean?.msg ?: com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_query_fail)
                    loadingDialog.showFailure(msg)
                } else {
                    loadingDialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_query_fail))
                }
                callback(Result.failure(e))
            })
        c.add(disposable)
    }

    /**
     * Sends bean as given; on success the callback only gets true, so callers keep their own copy
     * of what was saved.
     */
    fun setGameWifi(c: CompositeDisposable, bean: RouterGameWifiInfo, callback: (Result<Boolean>) -> Unit) {
        val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up))
        val disposable = ProductServiceCache.getCurrentService().setGameWifi(bean, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingDialog.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_success))
                callback(Result.success(true))
            }, { e ->
                if (e is ApiException) {
                    val msg = e.exceptionBean?.msg ?: com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail)
                    loadingDialog.showFailure(msg)
                } else {
                    loadingDialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                }
                callback(Result.failure(e))
            })
        c.add(disposable)
    }

    fun copyGameWifi(src: RouterGameWifiInfo): RouterGameWifiInfo {
        // Relies on RouterGameWifiInfo.copy(), so the caller gets a separate top-level instance it
        // can edit before passing it to setGameWifi.
        return src.copy()
    }

}
