/*
 * Error consumer for a speed-limit request that reports failure with the attempted speed and shows
 * the most specific message it can.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * For AbsProductFunctionDeviceViewModel class
 */
internal class AbsProductFunctionDeviceViewModel_DefaultImpls_15(private val result: (Boolean, Int) -> Unit, private val speed: Int, private val loading: LoadingDialog) :
    Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // The caller is told first, with the speed that was tried, before any dialog text changes.
        result(false, speed)
        (it as? ApiException)?.let {
            // An ApiException with a message shows that message; a missing message, or any other
            // throwable, falls back to the generic set-up failure text.
            exception ->
            loading.showFailure(exception.exceptionBean?.msg ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail))
        } ?: loading.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
    }
}
