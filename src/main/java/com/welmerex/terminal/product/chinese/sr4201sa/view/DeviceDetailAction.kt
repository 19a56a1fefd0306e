/*
 * A Function0 whose type picks one of three actions on DeviceDetailActivity, with the result cast
 * to the caller's R, so a caller must expect String for type 0 and Unit otherwise. Type 0 reads
 * the MAC extra, type 1 runs the default delay, and any other value deletes the device with a
 * type-1 action as its follow-up, so a finished delete leads into delayByDefault.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.base.base.BaseWelmeRexActivity

/**
 * Device detail management message action callback processing type and implementation.
 */
class DeviceDetailAction<R>(
    private val activity: DeviceDetailActivity, private val type: Int
) : Function0<R> {

    /**
     * The cast is unchecked, so a wrong R fails only where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = dispatch() as R

    private fun dispatch(): Any {
        return when (type) {
            0 -> {
                // A missing extra yields an empty string, never null.
                activity.intent.getStringExtra("DeviceFormatMac") ?: ""
            }
            1 -> {
                BaseWelmeRexActivity.delayByDefault(activity)
                Unit
            }
            else -> {
                activity.viewModel.deleteDevice(activity.disposables,
                    DeviceDetailAction(activity, 1)
                )
                Unit
            }
        }
    }
}
