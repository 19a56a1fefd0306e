/*
 * Error handler for saving Wi-Fi timers: shows the save-failure text on the loading dialog, if
 * any, and posts the given list to wifiTimersLiveData for its observers.
 */
package com.welmerex.terminal.product.overseas.view

import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import com.welmerex.terminal.product.overseas.R
import io.reactivex.rxjava3.functions.Consumer

class WifiTimerSaveErrorConsumer(
    private val activity: WifiTimerActivity, private val wifiTimers: List<WifiTimerResponse.WifiTimed>,
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        activity.loadingDialog?.showFailure(
            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_save_fail)
        )
        activity.viewModel.wifiTimersLiveData.postValue(wifiTimers)
    }
}
