/*
 * Reports the outcome of a SIM unlock request on the SIM lock screen. Code 0 is the PIN check and
 * any other code is the PUK unlock, each with its own loading and failure text. The shared Ref
 * holds the loading dialog: onStart stores it, and later onSuccess dismisses it or onError shows a
 * failure on it. If onStart has not run, the Ref is empty and these safe calls skip the dialog. A
 * response with null or empty codeTimes ends the lock flow by posting CELLULAR and finishing.
 * Otherwise the remaining count is saved and the views are redrawn.
 */
package com.welmerex.terminal.product.config.binding

import com.welmerex.terminal.product.config.ConfigNetworkType
import com.welmerex.terminal.product.config.ConfigNetworkTypeEvent
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.config.SimLockType
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.SimCodeResponse
import com.welmerex.terminal.widget.widget.LoadingDialog
import app.event.TaskExecutorHolder
import kotlin.jvm.internal.Ref
import app.dialog.RxUtils
import app.product.action.QuickInstallCallback

class ConfigCellularSimLockCallback(
    private val dialog: Ref.ObjectRef<Any?>,
    private val activity: ConfigCellularSimLockActivity,
    private val action: Int
) : QuickInstallCallback {
    override fun onSuccess(action: QuickInstallData?) {
        when (this@ConfigCellularSimLockCallback.action) {
            0 -> {
                with(activity) {
                    val simCodeResponse = action as SimCodeResponse
                    (dialog.element as LoadingDialog?)?.dismissSafely()
                    if (simCodeResponse.codeTimes.isNullOrEmpty()) {
                        TaskExecutorHolder.executor.post(ConfigNetworkTypeEvent(ConfigNetworkType.CELLULAR))
                        finish()
                    } else {
                        // When codeTimes is present, this marks the PIN as entered and stores the
                        // count so refreshSimLockViews can show it.
                        simLockState.pinInputted = true
                        simLockState.codeTimes = simCodeResponse.codeTimes ?: "0"
                        ConfigCellularSimLockActivity.refreshSimLockViews(activity)
                    }
                }
            }
            else -> {
                with(activity) {
                    val simCodeResponse = action as SimCodeResponse
                    (dialog.element as LoadingDialog?)?.dismissSafely()
                    if (simCodeResponse.codeTimes.isNullOrEmpty()) {
                        TaskExecutorHolder.executor.post(ConfigNetworkTypeEvent(ConfigNetworkType.CELLULAR))
                        finish()
                    } else {
                        val simLockState = simLockState
                        // A code-1 (PUK) response switches the lock type to PUK before any
                        // refresh.
                        simLockState.type = SimLockType.PUK
                        simLockState.pukInputted = true
                        simLockState.codeTimes = simCodeResponse.codeTimes ?: "0"

                        // 剩余次数无法解析时按没有剩余次数处理
                        val hasRemainingTimes = try {
                            // For example, "3" refreshes the views, while "0" and "x" (which
                            // throws NumberFormatException) both finish the screen.
                            simLockState.codeTimes.toInt() > 0
                        } catch (e: Exception) {
                            false
                        }
                        if (!hasRemainingTimes) {
                            finish()
                        } else {
                            ConfigCellularSimLockActivity.refreshSimLockViews(activity)
                        }
                    }
                }
            }
        }
    }

    /**
     * This does not dismiss the dialog; it shows the code's failure string on it. If the Ref is
     * still null, the safe call does nothing.
     */
    override fun onError(t: Throwable) {
        with(activity) {
            when (action) {
                0 -> {
                    (dialog.element as LoadingDialog?)?.showFailure(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_sim_checking_sim_pin_code_failed))
                }
                else -> {
                    (dialog.element as LoadingDialog?)?.showFailure(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_sim_unlocking_sim_failed))
                }
            }
        }
    }

    override fun onStart() {
        with(activity) {
            when (action) {
                0 -> {
                    // This replaces whatever the Ref held, so when two requests share one Ref,
                    // only the latest dialog stays reachable.
                    dialog.element =
                        RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_sim_checking_sim_pin_code))
                }
                else -> {
                    dialog.element =
                        RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_sim_unlocking_sim))

                }
            }
        }
    }
}
