/*
 * Reports a failed child-protection save and sets the detail bean's timer enable flag back to the
 * value given at construction.
 */
package com.welmerex.terminal.product.overseas.view

import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.model.RouterChildProtectionDetailBean
import io.reactivex.rxjava3.functions.Consumer

/**
 * 保存失败的处理结果
 */
class ChildProtectionSaveFailConsumer(val activity: ChildProtectionDetailActivity, val detailBean: RouterChildProtectionDetailBean, val enable: Boolean) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        activity.loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_save_fail))
        // The failure text only appears when loadingDialog is not null, but the flag is reset
        // either way.
        detailBean.greenNetDeviceTimer.setEnable(enable)
    }
}
