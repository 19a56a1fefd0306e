/*
 * Error handler for a delete request. It shows a delete-failure message on the loading dialog and
 * reports nothing to any caller.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.ApiExceptionBean
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

internal class AbsProductFunctionDeviceViewModelDefaultImpls3(private val loading: LoadingDialog) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        // Non-API errors show the generic delete-failure text. An ApiException shows its bean's
        // msg, or the same generic text when the bean or msg is null.
        if (it !is ApiException) {
            this.loading.showFailure(CommonUtils.getString(R.string.product_router_loading_delete_fail))
            return
        }
        val loadingDialog = this.loading
        val exceptionBean: ApiExceptionBean? = it.exceptionBean
        loadingDialog.showFailure(exceptionBean?.msg ?: CommonUtils.getString(R.string.product_router_loading_delete_fail))
    }
}
