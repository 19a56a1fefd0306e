/*
 * Reads and writes the router's PPPoE settings through the current product service. Each step is
 * reported to a QuickInstallCallback: onStart before the request, then onSuccess with the response
 * data or onError, both on the Android main thread. Each subscription goes into the caller's
 * CompositeDisposable, so disposing it drops any result still pending.
 */
package com.welmerex.terminal.product.cross.xr2142t.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import app.product.action.QuickInstallCallback
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.PppoeRequest
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * PPPOE设置需要的VM
 */
class PppoeViewModel : BaseProductViewModel() {

    /**
     * 获取Pppoe信息
     */
    fun getPppoe(c:CompositeDisposable,callback: QuickInstallCallback) {
        callback.onStart()
        c.add(ProductServiceCache.getCurrentService().getPppoeInfo(
            NetConfig(46, false, false, true)
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                // !! requires the response to carry data. A null makes it throw here, and RxJava's
                // lambda subscriber passes that exception to the error handler, so onError
                // receives it.
                callback.onSuccess(it.data!!)
            },{
                callback.onError(it)
            }
        ))
    }


    /**
     * 设置Pppoe信息
     * @param request PppoeRequest
     */
    fun setPppoe(c:CompositeDisposable,request: PppoeRequest,callback: QuickInstallCallback) {
        callback.onStart()
        c.add(ProductServiceCache.getCurrentService().setPppoeInfo(
            request,
            NetConfig(46, false, false, true)
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                // Same rule as getPppoe: success needs non-null data, and the callback gets the
                // response's data, not the request.
                callback.onSuccess(it.data!!)
            },{
                callback.onError(it)
            }
        ))
    }
}
