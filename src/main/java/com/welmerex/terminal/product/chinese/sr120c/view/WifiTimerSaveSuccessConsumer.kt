/*
 * Handles a successful Wi-Fi timer save from the rule editor. It shows a save-success message on
 * the given loading dialog, publishes the saved timer list through the view model's live data and
 * then calls the activity's delayBy with 500 ms.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

class WifiTimerSaveSuccessConsumer(
    private val dialog: LoadingDialog,
    private val activity: WifiTimerRulerActivity,
    private val timerList: List<WifiTimerResponse.WifiTimed>
) :
    Consumer<QuickInstallResponse<*>> {

    override fun accept(t: QuickInstallResponse<*>) = activity.run {
        val text = CommonUtils.getString(activity, R.string.product_router_loading_save_success)
        dialog.showSuccess(text)
        // postValue publishes the list asynchronously, so observers may see it after this method
        // returns.
        viewModel.wifiTimersLiveData.postValue(timerList)
        delayBy(500L)
    }
}
