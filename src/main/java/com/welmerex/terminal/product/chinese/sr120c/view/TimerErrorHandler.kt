/*
 * Error callback for loading Wi-Fi timers: it shows a load-failure message if a loading dialog
 * exists and then clears the timer list.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import io.reactivex.rxjava3.functions.Consumer

class TimerErrorHandler(private val activity: WifiTimedActivity) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        activity.run {
            loadingDialog?.let {
                it.showFailure(
                    CommonUtils.getString(
                        activity,
                        R.string.product_router_loading_fail
                    )
                )
            }
            // The empty list is posted even when no dialog exists, so the list is cleared in every
            // case.
            viewModel.wifiTimersLiveData.postValue(arrayListOf())
        }
    }

}
