/*
 * Fetches and updates the WiFi mode for one SSID index through the current product service. Both
 * methods follow the same order: call onStart, run the request, switch to the main thread for the
 * callback, and add the subscription to the caller's CompositeDisposable.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.WifiModeResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import app.product.action.QuickInstallCallback

class WifiModelViewModel : BaseProductViewModel() {

    /**
     * 获取WiFi模式
     */
    fun getWifiMode(
        c: CompositeDisposable,
        ssidIndex: String = "1",
        callback: QuickInstallCallback
    ) {
        // ssidIndex defaults to "1". Because callback comes after it, a caller relying on that
        // default must pass callback by name.
        callback.onStart()
        val disposable =
            ProductServiceCache.getCurrentService().getWifiModeInfo(ssidIndex, NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    callback.onSuccess(it.data!!)
                }, {
                    callback.onError(it)
                })
        // Disposing the caller's container cancels an in-flight request, and its callback then
        // never fires.
        c.add(disposable)
    }

    /**
     * 设置WiFi模式
     */
    fun setWifiMode(
        c: CompositeDisposable,
        ssidIndex: String = "1",
        request: WifiModeResponse,
        callback: QuickInstallCallback
    ) {
        callback.onStart()
        val disposable =
            ProductServiceCache.getCurrentService().setWifiModeInfo(ssidIndex, request, NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    callback.onSuccess(it.data!!)
                }, {
                    callback.onError(it)
                })
        c.add(disposable)
    }
}
