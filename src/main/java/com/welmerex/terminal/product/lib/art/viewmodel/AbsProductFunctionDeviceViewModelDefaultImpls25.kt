/*
 * Error handler for a request that sets a speed. It first reports false with the captured speed to
 * the result callback, then shows a failure message on the loading dialog.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.ApiExceptionBean
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

internal class AbsProductFunctionDeviceViewModelDefaultImpls25(private val result: (Boolean, Int) -> Unit, private val speed: Int, private val loading: LoadingDialog) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        this.result.invoke(false, this.speed)
        // Errors that are not ApiExceptions show the generic set-up failure text. An ApiException
        // shows its server message, and falls back to that same text when the bean or its msg is
        // null.
        if (it !is ApiException) {
            this.loading.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
            return
        }
        val loadingDialog = this.loading
        val exceptionBean: ApiExceptionBean? = it.exceptionBean
        loadingDialog.showFailure(exceptionBean?.msg ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail))
    }
}
