/*
 * Sure-button handler for the speed-limit dialog. It parses the entered text as an integer and
 * passes it, with the captured model, upload flag, disposables and result callback, to
 * setSpeedLimitAction.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.jvm.internal.Lambda

internal class AbsProductFunctionDeviceViewModelDefaultImpls8Parse(private val model: AbsProductFunctionDeviceViewModel, private val isUpload: Boolean, private val disposables: CompositeDisposable, private val result: (Boolean, Int) -> Unit) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(it: String) {
        var num = 0;
        try {
            // Text that fails to parse, such as an empty string, leaves num at 0, and that 0 is
            // still passed on.
            num = Integer.parseInt(it)
        } catch (e: Exception) {

        }
        setSpeedLimitAction(model, this@AbsProductFunctionDeviceViewModelDefaultImpls8Parse.isUpload, this@AbsProductFunctionDeviceViewModelDefaultImpls8Parse.disposables, this@AbsProductFunctionDeviceViewModelDefaultImpls8Parse.result, num);
    }
}
