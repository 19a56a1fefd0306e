package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import androidx.profileinstaller.isSucceeded
import com.welmerex.terminal.product.lib.business.MobileNetwork

class MobileNetworkCallback(
    private val activity: MobileNetWorkSettingsActivity,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val result = p1 as Result<*>
                // On success the payload is asserted non-null and must be a MobileNetwork.
                if (result.isSucceeded()) {
                    val data = result.getOrNull()!! as MobileNetwork
                    activity.flightModeView.setChecked(data.isFlightMode)
                    activity.dataRoamingView.setChecked(data.isDataRoaming)
                    activity.dataNetworkEnableView.setChecked(data.isDataNetEnable)
                    activity.carrierAggregationView.setChecked(data.isCarrierAggregation)
                    activity.networkModeView.titleDetail =
                        activity.viewModel.getNetworkModeDescription(data.networkMode)
                    // modes.first decides whether the work mode row is shown, and modes.second is
                    // its text.
                    val modes =
                        activity.viewModel.getNetworkWorkModeDescription(
                            data.networkMode,
                            data.networkWorkMode
                        )
                    activity.networkWorkModeView.visibility = if (modes.first) View.VISIBLE else View.GONE
                    activity.networkWorkModeView.titleDetail = modes.second
                    // Runs after the flight mode switch is set above, so visibility follows the
                    // new value.
                    activity.updateViewVisibility(activity.flightModeView.switchView.isChecked())
                } else {
                    // On failure no view is updated, and only delayByDefault runs.
                    activity.delayByDefault()
                }
            }

            else -> {
                // The previous mode is read before it is overwritten, so the result handler
                // receives the value from before this change.
                val networkMode = activity.getMobileNetwork().networkMode
                activity.getMobileNetwork().networkMode =
                    activity.viewModel.getNetworkModeValue(p1 as String)
                activity.viewModel.setMobileNetwork(
                    activity.disposables, activity.getMobileNetwork(),
                    NetworkSettingResultHandler(activity, networkMode, 0)
                )
            }
        }

    }
}
