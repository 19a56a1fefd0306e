/*
 * Reads and writes the device's indicator light switch through the current product service. A
 * loading dialog is shown during each request, and the outcome goes to the caller's callbacks.
 * Each subscription joins the caller-supplied CompositeDisposable, so clearing it cancels a
 * pending request.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import app.dialog.RxUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * **Description:** 指示灯ViewModel
 */
class IndicatorLightViewModel : BaseProductViewModel() {

    fun getIndicatorLight(switch: (Boolean) -> Unit, disposables: CompositeDisposable) {
        // 加载提示-指示灯
        val rxLoading =
            RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading))
        // The first observeOn comes before map, so the switch callback runs on the main thread. If
        // data is null, the map step throws; that error reaches the error handler, which shows the
        // failure text instead of dismissing the dialog.
        val disposable = ProductServiceCache.getCurrentService()
            .getIndicatorLightSwitch(NetConfig(46, false, false, true)).observeOn(AndroidSchedulers.mainThread())
            .map {
                switch(it.data!!.isEnable())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                rxLoading.dismissSafely()
            }, {
                rxLoading.showFailure(CommonUtils.getString(R.string.product_router_loading_fail))
            })

        disposables.add(disposable)
    }

    /**
     * The switch string is passed to the service unchanged. The result callback receives true
     * after the success message and false after the failure message.
     */
    fun setIndicatorSwitch(result: (Boolean) -> Unit, switch: String, disposables: CompositeDisposable) {
        // 设置指示灯
        val rxLoading =
            RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))
        val disposable = ProductServiceCache.getCurrentService()
            .setIndicatorLightSwitch(switch, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                rxLoading.showSuccess(
                    CommonUtils.getString(R.string.product_router_loading_set_up_success)
                )
                result(true)
            }, {
                rxLoading.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                result(false)
            })
        disposables.add(disposable)
    }
}
