/*
 * Sets and reads the fan mode through the current product service, with a loading dialog around
 * each request and the answer passed to a callback the caller supplies. Both methods build a
 * FunModeControl, mark it as a set or a get, send it, then switch to the main thread before
 * updating the dialog and calling back. Subscriptions join the caller's CompositeDisposable, so
 * clearing that container ends them.
 */
package com.welmerex.terminal.product.chinese.lg6121f.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.FanMode
import com.welmerex.terminal.product.chinese.lg6121f.model.FanModeKt
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.FunModeControl
import com.welmerex.terminal.product.lib.business.QuickInstallData
import io.reactivex.rxjava3.disposables.CompositeDisposable

class FanModeViewModel : BaseProductViewModel() {
    //设置风扇模式
    fun controlFanMode(
        disposable: CompositeDisposable,
        mode: FanMode,
        callback: (Result<QuickInstallData>) -> Unit
    ) {
        // The mode is sent as the string form of its value, so a value of 2 would travel as "2".
        val control = FunModeControl(mode = mode.value.toString())
        // This marks the request as a set, while queryFanMode marks its own control with
        // actionGet.
        control.actionSet()
        val dialog =
            RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))
        val disposableObserver = ProductServiceCache.getCurrentService()
            .controlFanMode(control, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dialog.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
                // The callback gets the QuickInstallData the server returns, not the mode that was
                // sent.
                callback(Result.success(it.data!!))
            }, {
                dialog.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                callback.invoke(Result.failure(it))
            })
        disposable.add(disposableObserver)
    }
    //获取风扇模式
    fun queryFanMode(disposable: CompositeDisposable, callback: (Result<FanMode?>) -> Any?) {
        val control = FunModeControl()
        control.actionGet()
        val dialog =
            RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading))
        val disposableObserver = ProductServiceCache.getCurrentService()
            .queryFanMode(control, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dialog.dismissSafely()
                // A missing data or mode field passes null to toFanMode, so a successful Result
                // may hold a null FanMode and callers must handle that.
                callback(Result.success(FanModeKt.toFanMode(it.data?.mode)))
            }, {
                dialog.showFailure(CommonUtils.getString(R.string.product_router_loading_fail))
                // On error the dialog shows the generic failure text, and the error itself goes to
                // the callback.
                callback.invoke(Result.failure(it))
            })
        disposable.add(disposableObserver)
    }

}
