/*
 * Click handler that sends a fan mode request through the activity's view model and registers the
 * work with the activity's disposables.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.chinese.lg6121f.model.FanMode
import io.reactivex.rxjava3.functions.Consumer

/**
 * Type 0 requests Silence, 1 requests Standard, and any other value requests Performance. On success
 * the screen shows the requested mode.
 */
class FanModeClickListener(private val activity: FanModeActivity, private val type: Int) :
    Consumer<Unit> {
    override fun accept(t: Unit) {
        // Each branch updates the screen only when the result succeeds. On failure the displayed
        // mode stays as it was, so the screen never shows a mode that was not applied.
        when (type) {
            0 -> {
                activity.viewModel.value.controlFanMode(
                    activity.disposables,
                    FanMode.Silence,
                    { if (it.isSuccess) activity.updateFanMode(FanMode.Silence) }
                )
            }

            1 -> {
                activity.viewModel.value.controlFanMode(
                    activity.disposables,
                    FanMode.Standard,
                    { if (it.isSuccess) activity.updateFanMode(FanMode.Standard) }
                )
            }

            else -> {
                activity.viewModel.value.controlFanMode(
                    activity.disposables,
                    FanMode.Performance,
                    { if (it.isSuccess) activity.updateFanMode(FanMode.Performance) }
                )
            }
        }
    }

}
