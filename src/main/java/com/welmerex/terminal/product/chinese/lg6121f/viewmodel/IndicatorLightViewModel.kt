package com.welmerex.terminal.product.chinese.lg6121f.viewmodel

import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.bumptech.glide.c
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import app.dialog.RxUtils

class IndicatorLightViewModel : BaseProductViewModel() {

    /**
     * 获取指示灯开关状态
     *
     * @param onSwitch  指示灯开关
     * @param disposables  订阅处理
     */
    fun getIndicatorLight(onSwitch: (Boolean) -> Unit, disposables: N1.b_2) {
        val dialog = RxUtils.showLoading(c.H(R.string.product_router_loading))
        val disposable = ProductServiceCache.getCurrentService()
            .getIndicatorLightSwitch(NetConfig(46, false, false, true))
            .observeOn(L1.b_2.a())
            .map { rsp ->
                val indicatorSwitch = rsp.data!!
                // The callback runs inside map, before the loading dialog is dismissed.
                onSwitch.invoke(indicatorSwitch.isEnable)
            }
            .observeOn(L1.b_2.a())
            .subscribe({
                dialog.dismissSafely()
            }, { throwable ->
                dialog.showFailure(c.H(R.string.product_router_loading_fail))
            })
        disposables.b(disposable)
    }

    fun setIndicatorSwitch(
        result: (Boolean) -> Unit,
        switchState: String,
        disposables: N1.b_2
    ) {
        val dialog = RxUtils.showLoading(c.H(R.string.product_router_loading_setting_up))
        val disposable = ProductServiceCache.getCurrentService()
            .setIndicatorLightSwitch(switchState, NetConfig(46, false, false, true))
            .observeOn(L1.b_2.a())
            .subscribe({
                dialog.showSuccess(c.H(R.string.product_router_loading_set_up_success))
                // The caller learns true only after the success text is shown. On error it gets
                // false, so each request reports exactly once.
                result.invoke(true)
            }, { throwable ->
                dialog.showFailure(c.H(R.string.product_router_loading_set_up_fail))
                result.invoke(false)
            })
        disposables.b(disposable)
    }
}
