/*
 * Applies the outcome of a network setting call to MobileNetWorkSettingsActivity. The argument is
 * cast to Result. On success, type 0 refreshes the mode row and the dependent work-mode row from
 * the activity's mobileNetwork, and any other type refreshes only the work-mode row. On failure,
 * only the model field is written back, and the rows keep their text.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import androidx.core.view.isVisible
import kotlin.Result

/**
 * type 0: result of setting the network mode, otherwise result of setting the network work mode.
 * On failure the previous value is restored.
 */
class NetworkSettingResultHandler(
    private val activity: MobileNetWorkSettingsActivity,
    private val value: String?,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        val r = result as Result<*>
        if (type == 0) {
            if (r.isSuccess) {
                activity.mNetworkModeView.setTitleDetail(
                    activity.viewModel.getNetworkModeDescription(activity.mobileNetwork.networkMode)
                )
                // The work-mode row depends on both modes: the pair's Boolean decides whether the
                // row is visible and its second element becomes the row's detail text.
                val pair = activity.viewModel.getNetworkWorkModeDescription(
                    activity.mobileNetwork.networkMode,
                    activity.mobileNetwork.networkWorkMode
                )
                activity.mNetworkWorkModeView.isVisible = pair.first
                activity.mNetworkWorkModeView.setTitleDetail(pair.second)
            } else {
                // value is the one supplied when this handler was built; only mobileNetwork is
                // changed, and the row views are not touched.
                activity.mobileNetwork.networkMode = value
            }
        } else {
            if (r.isSuccess) {
                activity.mNetworkWorkModeView.setTitleDetail(
                    activity.viewModel.getNetworkWorkModeDescription(activity.mobileNetwork.networkWorkMode)
                )
            } else {
                activity.mobileNetwork.networkWorkMode = value
            }
        }
    }

}
