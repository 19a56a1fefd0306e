/*
 * Runs one of two actions chosen by mode. Mode 0 takes a String name and passes it to the view
 * model's setDeviceName together with the activity's disposables, and hands each result to
 * SwitchLambda with code 3. Every other mode takes a Boolean and sets the speed-limit switch to
 * it.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import app.dispatch.SwitchLambda

class DeviceDetailCallback2(
    private val activity: DeviceDetailActivity,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(any: Any?) {
        when (mode) {
            0 -> {
                // A non-String argument throws ClassCastException here, before any call is made.
                any as String
                activity.viewModel.setDeviceName(
                    activity.disposables,
                    any,
                    { SwitchLambda(activity, any, 3)(it) }
                )
            }

            1 -> {
                any as Boolean
                activity.mItemSpeedLimitView.setChecked(any)
            }

            else -> {
                any as Boolean
                activity.mItemSpeedLimitView.setChecked(any)
            }
        }
    }

}
