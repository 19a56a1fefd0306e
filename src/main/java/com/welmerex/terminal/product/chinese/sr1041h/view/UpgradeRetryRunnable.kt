/*
 * Adapts three product-specific retry steps to an RxJava Action, so one class can be passed
 * wherever an Action is expected. run chooses by kind: 0 uses this package's FirmwareUpgradeFlow,
 * 1 the sr4201sa controller, and any other value the xr2142t controller, casting activity and
 * target to that product's types first.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import io.reactivex.rxjava3.functions.Action
import java.util.concurrent.atomic.AtomicInteger

/** Runs the retry step of the firmware upgrade flow selected by [kind]. */
class UpgradeRetryRunnable(val activity: BaseWelmeRexActivity, val counter: AtomicInteger, val target: Any, val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException if activity or target do not match the
                // types this kind expects.
                val upgradeActivity = activity as FirmwareUpgradeActivity
                val retryCounter = counter
                val flow = target as FirmwareUpgradeFlow
                FirmwareUpgradeFlow.scheduleRetry(upgradeActivity, retryCounter, flow)
            }
            1 -> {
                val upgradeActivity = activity as com.welmerex.terminal.product.chinese.sr4201sa.view.FirmwareUpgradeActivity
                val retryCounter = counter
                val controller = target as com.welmerex.terminal.product.chinese.sr4201sa.view.FirmwareUpgradeController
                com.welmerex.terminal.product.chinese.sr4201sa.view.FirmwareUpgradeController.resubscribeProgress(upgradeActivity, retryCounter, controller)
            }
            else -> {
                val upgradeActivity = activity as com.welmerex.terminal.product.cross.xr2142t.view.FirmwareUpgradeActivity
                val retryCounter = counter
                val controller = target as com.welmerex.terminal.product.cross.xr2142t.view.FirmwareUpgradeController2
                com.welmerex.terminal.product.cross.xr2142t.view.FirmwareUpgradeController2.scheduleRetry(upgradeActivity, retryCounter, controller)
            }
        }
    }
}
