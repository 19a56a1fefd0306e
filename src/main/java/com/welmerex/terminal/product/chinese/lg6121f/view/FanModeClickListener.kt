package com.welmerex.terminal.product.chinese.lg6121f.view

import app.dispatch.StaticIpWanCallback
import com.welmerex.terminal.product.chinese.lg6121f.model.FanMode
import io.reactivex.rxjava3.functions.Consumer

/**
 * Type 0 requests Silence, 1 requests Standard, and any other value requests Performance. Each
 * request passes a type-4 callback carrying the same mode.
 */
class FanModeClickListener(private val activity: FanModeActivity, private val type: Int) :
    Consumer<Unit> {
    override fun accept(t: Unit) {
        when (type) {
            0 -> {
                activity.viewModel.value.controlFanMode(
                    activity.disposables,
                    FanMode.Silence,
                    StaticIpWanCallback(activity, FanMode.Silence, 4)
                )
            }

            1 -> {
                activity.viewModel.value.controlFanMode(
                    activity.disposables,
                    FanMode.Standard,
                    StaticIpWanCallback(activity, FanMode.Standard, 4)
                )
            }

            else -> {
                activity.viewModel.value.controlFanMode(
                    activity.disposables,
                    FanMode.Performance,
                    StaticIpWanCallback(activity, FanMode.Performance, 4)
                )
            }
        }
    }

}
