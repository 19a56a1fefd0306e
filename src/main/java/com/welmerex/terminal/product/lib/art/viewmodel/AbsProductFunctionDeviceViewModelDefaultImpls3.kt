package com.welmerex.terminal.product.lib.art.viewmodel

import P1.g_2
import com.bumptech.glide.c
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.ApiExceptionBean
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.widget.LoadingDialog

internal class AbsProductFunctionDeviceViewModelDefaultImpls3<T>(private val loading: LoadingDialog) : g_2<Throwable> {

    /**
     * Same handling as the set-up failures but with delete wording. The server message is
     * preferred, and the generic delete failure text covers everything else.
     */
    override fun accept(it: Throwable) {
        if (it !is ApiException) {
            this.loading.showFailure(c.H(R.string.product_router_loading_delete_fail))
            return
        }
        val loadingDialog = this.loading
        val exceptionBean: ApiExceptionBean? = it.exceptionBean
        loadingDialog.showFailure(exceptionBean?.msg ?: c.H(R.string.product_router_loading_delete_fail))
    }
}
