/*
 * Error handler that only updates the loading dialog with a set-up failure message and notifies no
 * caller.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.ApiExceptionBean
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

internal class AbsProductFunctionDeviceViewModelDefaultImpls27(private val loading: LoadingDialog) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        // Non-API errors get the generic text. An ApiException uses its bean's msg, and falls back
        // to the generic text when the bean or msg is null.
        if (it !is ApiException) {
            this.loading.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
            return
        }
        val loadingDialog = this.loading
        val exceptionBean: ApiExceptionBean? = it.exceptionBean
        loadingDialog.showFailure(exceptionBean?.msg ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail))
    }
}
