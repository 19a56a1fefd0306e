/*
 * Callback for the mobile network screen. Type 0 receives a Result from loading the settings and
 * copies it into the switches and detail rows. Any other type receives the chosen network mode
 * text and sends an updated setting.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import com.welmerex.terminal.product.lib.business.MobileNetwork

class MobileNetworkCallback(
    private val activity: MobileNetWorkSettingsActivity,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val result = p1 as Result<*>
                if (result.isSuccess) {
                    // A successful result must carry a non-null MobileNetwork, or the non-null
                    // assertion throws here.
                    val data = result.getOrNull()!! as MobileNetwork
                    activity.mFlightModeView.setChecked(data.isFlightMode)
                    activity.mDataRoamingView.setChecked(data.isDataRoaming)
                    activity.dataNetworkEnableView.setChecked(data.isDataNetEnable)
                    activity.mCarrierAggregationView.setChecked(data.isCarrierAggregation)
                    activity.mNetworkModeView.titleDetail =
                        activity.viewModel.getNetworkModeDescription(data.networkMode)
                    // The pair's first value decides whether the work mode row is shown, and its
                    // second value is the text displayed in that row.
                    val modes =
                        activity.viewModel.getNetworkWorkModeDescription(
                            data.networkMode,
                            data.networkWorkMode
                        )
                    activity.mNetworkWorkModeView.visibility = if (modes.first) View.VISIBLE else View.GONE
                    activity.mNetworkWorkModeView.titleDetail = modes.second
                    // The switch is read after it was set from the loaded data above, so the
                    // visibility follows that data.
                    activity.updateViewVisibility(activity.mFlightModeView.switchView.isChecked())
                } else {
                    com.welmerex.terminal.base.base.BaseWelmeRexActivity.delayByDefault(activity)
                }
            }

            else -> {
                // The previous mode is saved before the field is overwritten, so the result
                // handler receives the value that was in effect before this change.
                val networkMode = activity.mobileNetwork.networkMode
                activity.mobileNetwork.networkMode =
                    activity.viewModel.getNetworkModeValue(p1 as String)
                activity.viewModel.setMobileNetwork(
                    activity.disposables, activity.mobileNetwork,
                    NetworkSettingResultHandler(activity, networkMode, 0)
                )
            }
        }

    }
}
