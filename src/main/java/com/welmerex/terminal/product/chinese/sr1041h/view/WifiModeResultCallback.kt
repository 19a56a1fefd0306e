/*
 * One consumer serves several Wi-Fi mode results and actions, picked by kind. Kind 0 takes the
 * loaded settings, marks the item that matches the power level and keeps a copy of them. Kinds 1
 * to 3 update the loading dialog for a failed load, a successful save and a failed save. Kinds 4
 * and 5 switch to sleep or standard power through WifiModePowerLambda. Any other kind selects
 * through-wall at "100" and applies it.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.art.model.WifiPowerLevel
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WifiModeResponse
import io.reactivex.rxjava3.functions.Consumer

class WifiModeResultCallback(
    val activity: WifiModeActivity,
    val kind: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                // Kind 0 requires a QuickInstallResponse whose data is a WifiModeResponse;
                // otherwise the casts throw.
                t as QuickInstallResponse<*>
                activity.loadingDialog?.dismissSafely()
                val res = t.data as WifiModeResponse

                // A missing or non-numeric level counts as 0. Zero, or a level above STANDARD,
                // selects through-wall. A level above SLEEP up to STANDARD selects standard, and
                // anything lower selects sleep.
                val temp = res.powerLevel?.toIntOrNull() ?: 0
                when {
                    (temp == 0) || (temp > WifiPowerLevel.STANDARD.value) -> {
                        activity.mItemThroughWallView.setWifiModeEnable(true)
                    }

                    (temp > WifiPowerLevel.SLEEP.value) && (temp <= WifiPowerLevel.STANDARD.value) -> {
                        activity.mItemStandardView.setWifiModeEnable(true)
                    }

                    else -> {
                        activity.mItemSleepView.setWifiModeEnable(true)
                    }
                }
                // 备份初始WIFI
                activity.wifiModeResponse = (t.data as WifiModeResponse).copy()
            }

            1 -> {
                activity.loadingDialog
                    ?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_fail))
                activity.delayBy(500L)
            }

            2 -> {
                activity.loadingDialog
                    ?.showSuccess(CommonUtils.getString(activity, R.string.product_router_loading_set_up_success))
            }

            3 -> {
                activity.loadingDialog
                    ?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_set_up_fail))
            }
            4 -> {
                val lambda = WifiModePowerLambda(activity, 0)
                // When showThroughWallChangeDialog returns false the change runs at once;
                // otherwise the lambda stays with the call it was passed to.
                if (!activity.showThroughWallChangeDialog(lambda)) {
                    lambda.invoke()
                }
            }

            5 -> {
                val lambda = WifiModePowerLambda(activity, 1)
                if (!activity.showThroughWallChangeDialog(lambda)) {
                    lambda.invoke()
                }
            }
            else -> {
                // Through-wall is set directly, without the change dialog used by kinds 4 and 5.
                activity.mItemSleepView.setWifiModeEnable(false)
                activity.mItemStandardView.setWifiModeEnable(false)
                activity.mItemThroughWallView.setWifiModeEnable(true)
                activity.wifiModeResponse?.powerLevel = "100"
                activity.applyWifiMode()
            }
        }
    }
}
