/*
 * A no-argument callback that, when invoked, passes its captured view model, upload flag,
 * disposables and result callback to setSpeedLimitV3Action, with a final argument of 0.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.jvm.internal.Lambda

internal class AbsProductFunctionDeviceViewModelDefaultImpls23(private val model: AbsProductFunctionDeviceViewModel, private val isUpload: Boolean, private val disposables: CompositeDisposable, private val result: (Boolean, Int) -> Unit) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        setSpeedLimitV3Action(model, this.isUpload, this.disposables, this.result, 0);
    }
}
