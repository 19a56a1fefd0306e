package com.welmerex.terminal.product.lib.art.viewmodel

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Applies the entered speed; input that is not a number counts as 0.
 */
internal class AbsProductFunctionDeviceViewModel_DefaultImpls_18_1(
    private val viewModel: AbsProductFunctionDeviceViewModel,
    private val isUpload: Boolean,
    private val compositeDisposable: CompositeDisposable,
    private val result: (Boolean, Int) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Empty text also becomes 0; the caller's four-digit filter caps values at 9999, well
        // within Int range.
        setSpeedLimitV3Action(viewModel, isUpload, compositeDisposable, result, it.toIntOrNull() ?: 0)
    }
}
