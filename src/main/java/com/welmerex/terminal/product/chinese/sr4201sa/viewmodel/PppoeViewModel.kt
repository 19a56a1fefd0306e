/*
 * Fetches and saves PPPoE settings through the current product service and reports progress to a
 * QuickInstallCallback. Both methods call onStart synchronously before the request begins, then
 * deliver onSuccess or onError on the main thread.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import app.product.action.QuickInstallCallback
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.PppoeRequest
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * **Description:** PPPoE ViewModel
 */
class PppoeViewModel : BaseProductViewModel() {
    fun getPppoe(disposables: CompositeDisposable,callback: QuickInstallCallback){
        callback.onStart()
        val disposable = ProductServiceCache.getCurrentService()
            .getPppoeInfo(NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Because of the non-null assertion, a response without data is never passed to
                // onSuccess.
                callback.onSuccess(it.data!!)
            }, {
                callback.onError(it)
            })
        disposables.add(disposable)
    }

    /**
     * The request object is sent as it is. The subscription joins the caller's disposables, so
     * clearing them drops the result.
     */
    fun setPppoe(disposables: CompositeDisposable, request: PppoeRequest, callback: QuickInstallCallback){
        callback.onStart()
        val disposable = ProductServiceCache.getCurrentService()
            .setPppoeInfo(request, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                callback.onSuccess(it.data!!)
            }, {
                callback.onError(it)
            })
        disposables.add(disposable)
    }
}
