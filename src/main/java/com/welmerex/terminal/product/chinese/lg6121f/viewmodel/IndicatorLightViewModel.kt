/*
 * Reads and changes the device's indicator light switch through the current product service. Each
 * method opens a loading dialog, then sends the request and handles the reply on the main thread.
 * On success or failure it updates the dialog and passes the outcome to the caller's callback. The
 * subscription goes into the caller's CompositeDisposable, so the caller decides when pending
 * requests are cancelled.
 */
package com.welmerex.terminal.product.chinese.lg6121f.viewmodel

import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import app.dialog.RxUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Declares no fields of its own, so two overlapping calls each open their own dialog and run
 * independently.
 */
class IndicatorLightViewModel : BaseProductViewModel() {

    /**
     * 获取指示灯开关状态
     *
     * @param onSwitch  指示灯开关
     * @param disposables  订阅处理
     */
    fun getIndicatorLight(onSwitch: (Boolean) -> Unit, disposables: CompositeDisposable) {
        val dialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading))
        val disposable = ProductServiceCache.getCurrentService()
            .getIndicatorLightSwitch(NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .map { rsp ->
                val indicatorSwitch = rsp.data!!
                // The callback runs inside map on the main thread. If data is null, the !! throws,
                // so the error branch shows the failure text and onSwitch is never called.
                onSwitch.invoke(indicatorSwitch.isEnable())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The dialog is only dismissed after onSwitch has returned, because map runs
                // before subscribe's success branch.
                dialog.dismissSafely()
            }, { throwable ->
                dialog.showFailure(CommonUtils.getString(R.string.product_router_loading_fail))
            })
        disposables.add(disposable)
    }

    fun setIndicatorSwitch(
        result: (Boolean) -> Unit,
        switchState: String,
        disposables: CompositeDisposable
    ) {
        val dialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))
        val disposable = ProductServiceCache.getCurrentService()
            .setIndicatorLightSwitch(switchState, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dialog.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
                result.invoke(true)
            }, { throwable ->
                dialog.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                result.invoke(false)
            })
        disposables.add(disposable)
    }
}
