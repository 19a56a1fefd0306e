/*
 * Error consumer for loading WiFi timers. It shows a failure on the activity's loading dialog, if
 * one exists, and posts an empty ArrayList to wifiTimersLiveData so its observers still receive a
 * list.
 */
package com.welmerex.terminal.product.overseas.view

import com.welmerex.terminal.product.overseas.R
import io.reactivex.rxjava3.functions.Consumer

class WifiTimerErrorHandler(private val activity: WifiTimerActivity) : Consumer<Any> {
    override fun accept(t: Any) {
        activity.loadingDialog?.showFailure(
            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_fail)
        )
        activity.viewModel.wifiTimersLiveData.postValue(ArrayList())
    }
}
