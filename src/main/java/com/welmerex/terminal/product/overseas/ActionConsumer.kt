/*
 * Maps an integer action id to the work done when an Rx stream emits a value, so several
 * subscribers can share one Consumer type. Ids 0 to 5, the ones held by the companion instances,
 * return without using the emitted value. Any other id opens the Wi-Fi settings screen for the
 * current product.
 */
package com.welmerex.terminal.product.overseas

import app.router.util.WifiConfigUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import io.reactivex.rxjava3.functions.Consumer

class ActionConsumer(private val actionId: Int) : Consumer<Any> {

    /**
     * Prebuilt instances, one per no-op id, so subscribers can pass a consumer without
     * constructing one.
     */
    companion object {
        val ERROR_LOG_FIRST = ActionConsumer(0)

        val ERROR_LOG_SECOND = ActionConsumer(1)

        val ERROR_LOG_THIRD = ActionConsumer(2)

        val ERROR_LOG_FOURTH = ActionConsumer(3)

        val ERROR_LOG_FIFTH = ActionConsumer(4)

        val DEVICE_CLICK_LOG = ActionConsumer(5)
    }

    override fun accept(argument: Any) {
        when (this.actionId) {
            // Errors and device click events are received without further handling.
            0 -> {
            }
            1 -> {
            }
            2 -> {
            }
            3 -> {
            }
            4 -> {
            }
            5 -> {
            }
            // This branch and the else branch read the model name and area from static view-model
            // state when the value arrives, so they act on whichever product is current at that
            // moment.
            6 -> {
                val activity = CommonUtils.currentFragmentActivity()
                WifiConfigUtils.openWifiSettings(activity, AbsProductAbsViewModel.productType.deviceModelName, AbsProductAbsViewModel.productArea)
            }
            else -> {
                val productArea = AbsProductAbsViewModel.productArea
                val productType = AbsProductAbsViewModel.productType
                WifiConfigUtils.openWifiSettings(CommonUtils.currentFragmentActivity(), productType.deviceModelName, productArea)
            }
        }
    }
}
