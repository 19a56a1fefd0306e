/*
 * A one-argument callback on DeviceDetailActivity whose type decides how info is read: 0 stores a
 * Boolean as blacklistEnabled, 1 sends a String as the new device name, and any other value sets
 * the speed-limit switch. Each cast throws if info is null or of another type.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import app.dispatch.SwitchLambda

/**
 * Device detail management message event callback processing type and implementation.
 */
class DeviceDetailEventHandler(
    private val activity: DeviceDetailActivity, private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(info: Any?) {
        when (type) {
            0 -> {
                activity.blacklistEnabled = info as Boolean
            }
            1 -> {
                // The reply from setDeviceName is handed to a SwitchLambda built from the same
                // activity and name.
                activity.viewModel.setDeviceName(activity.disposables, info as String,
                    { SwitchLambda(activity, info, 16)(it) }
                )
            }
            else -> {
                activity.speedLimitView.setChecked(info as Boolean)
            }
        }
    }
}
