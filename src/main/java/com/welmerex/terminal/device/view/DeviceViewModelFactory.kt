/*
 * A no-argument function object whose every call returns the current result of
 * WelmeRexDeviceViewModel.get(), typed as Any?.
 */
package com.welmerex.terminal.device.view

import com.welmerex.terminal.device.viewmodel.WelmeRexDeviceViewModel
import kotlin.jvm.internal.Lambda

/**
 * Each invoke returns whatever WelmeRexDeviceViewModel.get() supplies.
 */
object DeviceViewModelFactory : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = WelmeRexDeviceViewModel.get()

}
