/*
 * Deferred action that applies a fixed speed value of 0 through setSpeedLimitAction, passing along
 * the direction, disposable container and result callback it was built with.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * For AbsProductFunctionDeviceViewModel class
 */
internal class AbsProductFunctionDeviceViewModel_DefaultImpls_13(private val viewModel: AbsProductFunctionDeviceViewModel, private val isUpload: Boolean, private val compositeDisposable: CompositeDisposable, private val result: (Boolean, Int) -> Unit) :
    () -> Unit {
    override fun invoke() {
        setSpeedLimitAction(viewModel, isUpload, compositeDisposable, result, 0)
    }
}
