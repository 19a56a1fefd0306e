/*
 * Error callback for saving Wi-Fi timers: it shows a save-failure message when a loading dialog
 * exists, then posts the given list to the timer LiveData.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import io.reactivex.rxjava3.functions.Consumer

class AddClickHandler(
    private val activity: WifiTimedActivity,
    private val list: List<WifiTimerResponse.WifiTimed>
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        activity.run {
            loadingDialog?.showFailure(
                CommonUtils.getString(
                    activity,
                    R.string.product_router_loading_save_fail
                )
            )
            // Posting the passed list puts the screen back to that list after the failed save.
            viewModel.wifiTimersLiveData.postValue(list)
        }
    }
}
