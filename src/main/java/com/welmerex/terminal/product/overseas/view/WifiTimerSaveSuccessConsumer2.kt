/*
 * Handles a successful Wi-Fi timer save. The dialog shows the success text, the timer list given
 * at construction is posted to wifiTimersLiveData, and the activity's delayBy is called with 500.
 */
package com.welmerex.terminal.product.overseas.view

import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.model.RouterWifiTimerBean
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

class WifiTimerSaveSuccessConsumer2(
    val dialog: LoadingDialog,
    val activity: WifiTimerRulerActivity,
    val timers: List<WifiTimerResponse.WifiTimed>
) : Consumer<QuickInstallResponse<*>> {

    override fun accept(response: QuickInstallResponse<*>) {
        dialog.showSuccess(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_save_success))
        // postValue queues the update for the main thread, so observers see the list only after
        // this call returns.
        activity.mViewModel.wifiTimersLiveData.postValue(timers)
        activity.delayBy(500L)
    }

}
