/*
 * Success handler for saving Wi-Fi timers: shows the save-success text on the loading dialog, if
 * any, then posts the saved list to wifiTimersLiveData; postValue hands it to observers later, on
 * the main thread.
 */
package com.welmerex.terminal.product.overseas.view

import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import com.welmerex.terminal.product.overseas.R
import io.reactivex.rxjava3.functions.Consumer

class WifiTimerSaveSuccessConsumer(
    private val activity: WifiTimerActivity, private val wifiTimers: List<WifiTimerResponse.WifiTimed>,
) : Consumer<QuickInstallResponse<*>> {

    override fun accept(response: QuickInstallResponse<*>) {
        activity.loadingDialog?.showSuccess(
            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_save_success)
        )
        activity.viewModel.wifiTimersLiveData.postValue(wifiTimers)
    }
}
