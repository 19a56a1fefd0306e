/*
 * Adapts WelmeRexDeviceViewModel.get() to a no-argument function type, so it can be passed
 * wherever a factory lambda is expected.
 */
package com.welmerex.terminal.device

/**
 * Supplies the shared [com.welmerex.terminal.device.viewmodel.WelmeRexDeviceViewModel] instance.
 */
object DeviceViewModelFactory : () -> com.welmerex.terminal.device.viewmodel.WelmeRexDeviceViewModel {
    override fun invoke(): com.welmerex.terminal.device.viewmodel.WelmeRexDeviceViewModel =
        com.welmerex.terminal.device.viewmodel.WelmeRexDeviceViewModel.get()
}
