/*
 * Error handler that reports a set-up failure only through the loading dialog, with no result
 * callback.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.ApiExceptionBean
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

internal class AbsProductFunctionDeviceViewModelDefaultImpls5(private val loading: LoadingDialog) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        // The generic set-up failure text covers non-API errors. It also covers ApiExceptions
        // whose bean or msg is null; otherwise the bean's msg is shown.
        if (it !is ApiException) {
            this.loading.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
            return
        }
        val loadingDialog = this.loading
        val exceptionBean: ApiExceptionBean? = it.exceptionBean
        loadingDialog.showFailure(exceptionBean?.msg ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail))
    }
}
