/*
 * On a failed save, shows the failure text in the activity's loading dialog if one exists. It then
 * sets the switch back to activity.device.isNotifyEnable(), so the switch shows the stored
 * setting.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.chinese.R
import io.reactivex.rxjava3.functions.Consumer

internal class NotifySaveFailConsumer(
    private val activity: ChildProtectionDetailActivity
) : Consumer<Throwable> {
    override fun accept(params: Throwable) {
        activity.loadingDialog?.showFailure(
            com.bumptech.glide.CommonUtils.getString(
                activity,
                R.string.product_router_loading_save_fail
            )
        )
        activity.deviceItemWidget.switchView.isChecked = activity.device.isNotifyEnable()
    }
}
