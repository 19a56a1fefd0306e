package com.welmerex.terminal.product.cross.xr2142t.viewmodel

import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import app.product.action.QuickInstallCallback
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.WifiModeResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class WifiModelViewModel : BaseProductViewModel() {

    fun getWifiMode(
        c: CompositeDisposable,
        ssidIndex: String = "1",
        callback: QuickInstallCallback,
    ) {
        // onStart fires before the request is built, so callers see it ahead of any result or
        // onError.
        callback.onStart()
        val disposable = ProductServiceCache.getCurrentService()
            .getWifiModeInfo(ssidIndex, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // hands the response over to the callback
                callback.onSuccess(it.data!!)
            }, {
                callback.onError(it)
            })
        // The subscription is passed to c; nothing else here holds it.
        c.add(disposable)
    }

    fun setWifiMode(
        c: CompositeDisposable,
        ssidIndex: String = "1",
        request: WifiModeResponse,
        callback: QuickInstallCallback,
    ) {
        // onStart fires before the request is built, so callers see it ahead of any result or
        // onError.
        callback.onStart()
        val disposable = ProductServiceCache.getCurrentService()
            .setWifiModeInfo(ssidIndex, request, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // hands the response over to the callback
                callback.onSuccess(it.data!!)
            }, {
                callback.onError(it)
            })
        c.add(disposable)
    }

    /**
     * The mode screen's form: [callback] gets the loaded mode of the main Wi-Fi (index "1"),
     * [onFailure] runs when it fails to load.
     */
    fun getWifiMode(c: CompositeDisposable, onFailure: () -> Unit, callback: (WifiModeResponse) -> Unit) {
        c.add(
            ProductServiceCache.getCurrentService()
                .getWifiModeInfo("1", NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback(it.data!!) }, { onFailure() })
        )
    }

    /**
     * The mode screen's form: sends [response] for index "1", [callback] runs once it is set; a
     * failure shows the set-up failure toast.
     */
    fun setWifiMode(c: CompositeDisposable, response: WifiModeResponse, callback: () -> Unit) {
        c.add(
            ProductServiceCache.getCurrentService()
                .setWifiModeInfo("1", response, NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback() }, { CommonUtils.showFailToast(CommonUtils.getString(R.string.product_router_loading_set_up_fail)) })
        )
    }
}
