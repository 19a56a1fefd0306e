/*
 * Bundles mobile network setting actions into one Function0 chosen by mode. Both toggle modes
 * write the inverse of a switch into the shared network object and push it through the view model.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

/**
 * Mode 0 returns the current mobile network, mode 1 toggles data roaming and
 * any other mode toggles carrier aggregation.
 */
class MobileNetworkSettingsLambda(
    private val activity: MobileNetWorkSettingsActivity,
    private val mode: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            // The !! throws if the LiveData holds no value or getOrNull yields null.
            0 -> activity.viewModel.networkModeLiveData.getValue()?.getOrNull()!!
            1 -> {
                // A checked switch sends roaming off. The old state goes to the callback, tagged
                // 1.
                val wasChecked = activity.mDataRoamingView.switchView.isChecked()
                activity.mobileNetwork.setDataRoaming(!wasChecked)
                activity.viewModel.setMobileNetwork(
                    activity.disposables,
                    activity.mobileNetwork,
                    MobileNetSwitchCallback(activity, wasChecked, 1)
                )
                Unit
            }
            else -> {
                // Same flow as roaming, but the callback is tagged 3.
                val wasChecked = activity.mCarrierAggregationView.switchView.isChecked()
                activity.mobileNetwork.setCarrierAggregation(!wasChecked)
                activity.viewModel.setMobileNetwork(
                    activity.disposables,
                    activity.mobileNetwork,
                    MobileNetSwitchCallback(activity, wasChecked, 3)
                )
                Unit
            }
        }
    }
}
