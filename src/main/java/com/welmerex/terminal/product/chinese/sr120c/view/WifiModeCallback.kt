/*
 * Handles the results and clicks of the Wi-Fi mode screen, with type choosing the case. Type 0
 * reads the current power level and marks the matching option. Types 1 to 3 show the load or save
 * outcome in the activity's loading dialog. Types 4 and 5 select an option, after a through-wall
 * confirmation when one is shown. Any other value selects through-wall and saves it. The loaded
 * response is copied onto the activity, and that copy is what the last case changes before saving.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.art.model.WifiPowerLevel
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WifiModeResponse
import io.reactivex.rxjava3.functions.Consumer

class WifiModeCallback(
    private val activity: WifiModeActivity,
    private val type: Int,
) : Consumer<Any> {

    override fun accept(result: Any) {
        val view = activity
        when (type) {
            0 -> {
                result as QuickInstallResponse<*>
                view.loadingDialog?.dismissSafely()
                // A copy is stored so that later changes to view.response do not alter
                // result.data.
                view.response = (result.data as WifiModeResponse).copy()

                // A missing or non-numeric level becomes 0, which always falls to the through-wall
                // branch.
                val value = (result.data as WifiModeResponse).powerLevel?.toIntOrNull() ?: 0
                // Unknown or out-of-range levels fall back to the through-wall mode
                if (value <= WifiPowerLevel.STANDARD.value && value != 0) {
                    // Levels above SLEEP and up to STANDARD select standard; nonzero levels at or
                    // below SLEEP select sleep.
                    if (value > WifiPowerLevel.SLEEP.value) {
                        view.itemStandardView.setWifiModeEnable(true)
                    } else {
                        view.itemSleepView.setWifiModeEnable(true)
                    }
                } else {
                    view.itemThroughWallView.setWifiModeEnable(true)
                }
            }
            1 -> {
                view.loadingDialog?.showFailure(CommonUtils.getString(view, R.string.product_router_loading_fail))
                view.delayBy(500L)
            }
            2 -> {
                view.loadingDialog?.showSuccess(
                    CommonUtils.getString(
                        view,
                        R.string.product_router_loading_set_up_success
                    )
                )
            }
            3 -> {
                view.loadingDialog?.showFailure(CommonUtils.getString(view, R.string.product_router_loading_set_up_fail))
            }
            4 -> {
                val action = WifiModeSelectAction(view, 0)
                // If showThroughWallChangeDialog returns false, no dialog was shown and the
                // selection runs at once; otherwise the dialog receives the action.
                if (!WifiModeActivity.showThroughWallChangeDialog(view, action)) action.invoke()
            }
            5 -> {
                val action = WifiModeSelectAction(
                    view,
                    1
                )
                if (!WifiModeActivity.showThroughWallChangeDialog(view, action)) action.invoke()
            }
            else -> {
                // All three options are reset first, so only through-wall stays selected before
                // the level is written.
                view.itemSleepView.setWifiModeEnable(false)
                view.itemStandardView.setWifiModeEnable(false)
                view.itemThroughWallView.setWifiModeEnable(true)
                // If response is null, the level is not set and setRouterWifiInfo does not run.
                view.response?.powerLevel = "100"
                if (view.response != null) WifiModeActivity.setRouterWifiInfo(view)
            }
        }
    }
}
