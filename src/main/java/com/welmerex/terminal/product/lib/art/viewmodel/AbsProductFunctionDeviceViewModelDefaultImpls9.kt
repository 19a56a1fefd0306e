/*
 * A no-argument callback that passes its captured model, upload flag, disposables and result
 * callback to setSpeedLimitAction, with a final argument of 1.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.jvm.internal.Lambda

internal class AbsProductFunctionDeviceViewModelDefaultImpls9(private val model: AbsProductFunctionDeviceViewModel, private val isUpload: Boolean, private val disposables: CompositeDisposable, private val result: (Boolean, Int) -> Unit) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        setSpeedLimitAction(model, this.isUpload, this.disposables, this.result, 1);
    }
}
