package com.welmerex.terminal.product.lib.art.viewmodel

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * For AbsProductFunctionDeviceViewModel class
 */
internal class AbsProductFunctionDeviceViewModel_DefaultImpls_17(private val loading: LoadingDialog, private val block: (Any?) -> Unit, private val unchanged: Boolean) :
    Consumer<Throwable> {
    /**
     * The caller first gets the unchanged speed-limit state. Shows an ApiException's own message
     * when present; any other throwable, or a missing message, falls back to the generic set-up
     * failure text.
     */
    override fun accept(it: Throwable) {
        block(unchanged)
        (it as? ApiException)?.let {
            exception ->
            loading.showFailure(exception.exceptionBean?.msg ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail))
        } ?: loading.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
    }
}
