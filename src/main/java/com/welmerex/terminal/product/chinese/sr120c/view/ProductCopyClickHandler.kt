/*
 * Success callback for saving Wi-Fi timers: it shows a save-success message and posts the saved
 * list to the timer LiveData. TimerItemClickListener pairs it with AddClickHandler, which posts
 * the backup list on failure.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import io.reactivex.rxjava3.functions.Consumer

class ProductCopyClickHandler(
    private val activity: WifiTimedActivity,
    private val list: List<WifiTimerResponse.WifiTimed>
) : Consumer<QuickInstallResponse<*>> {

    override fun accept(t: QuickInstallResponse<*>) {
        activity.run {
            loadingDialog?.showSuccess(
                CommonUtils.getString(
                    activity,
                    R.string.product_router_loading_save_success
                )
            )
            // The list is the one just passed to the save call, so the screen shows what was
            // saved.
            viewModel.wifiTimersLiveData.postValue(list)
        }
    }

}
