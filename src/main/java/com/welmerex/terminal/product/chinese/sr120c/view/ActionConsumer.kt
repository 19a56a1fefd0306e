package com.welmerex.terminal.product.chinese.sr120c.view

import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.chinese.R
import io.reactivex.rxjava3.functions.Consumer

/**
 * Result of deleting a timer on WifiTimedActivity. Kind 21 (success) posts the rows without the
 * deleted timer; kind 22 (failure) posts the rows the adapter held before, so the list is redrawn.
 */
class ActionConsumer(
    private val activity: WifiTimedActivity,
    private val rows: List<MultiItemEntity>,
    private val kind: Int
) : Consumer<Any> {

    override fun accept(t: Any) {
        activity.run {
            if (kind == 21) {
                loadingDialog.showSuccess(CommonUtils.getString(activity, R.string.product_router_loading_delete_success))
            } else {
                loadingDialog.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_delete_fail))
            }
            viewModel.wifiTimersLiveData.postValue(viewModel.getWifiTimerList(rows))
        }
    }
}
