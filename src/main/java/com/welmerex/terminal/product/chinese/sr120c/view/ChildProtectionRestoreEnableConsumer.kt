/*
 * Handles a failed save from the detail screen by showing the save-failure message and resetting
 * the bean's timer enable flag.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.model.RouterChildProtectionDetailBean
import io.reactivex.rxjava3.functions.Consumer

class ChildProtectionRestoreEnableConsumer(
    private val activity: ChildProtectionDetailActivity,
    private val detailBean: RouterChildProtectionDetailBean,
    private val enable: Boolean
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        activity.loadingDialog?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_save_fail))
        // enable is the value captured at construction, and it is written back into the bean's
        // timer after the failure.
        detailBean.greenNetDeviceTimer.setEnable(enable)
    }
}
