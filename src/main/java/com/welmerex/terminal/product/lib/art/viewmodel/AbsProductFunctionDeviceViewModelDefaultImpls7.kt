package com.welmerex.terminal.product.lib.art.viewmodel

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.ApiExceptionBean
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

internal class AbsProductFunctionDeviceViewModelDefaultImpls7(private val loading: LoadingDialog, private val block: (Any?) -> Unit, private val unchanged: Boolean) : Consumer<Throwable> {

    /**
     * The caller first gets the unchanged speed-limit state. Generic set-up failure text is the
     * fallback for non-API errors and for ApiExceptions lacking a message bean or text.
     */
    override fun accept(it: Throwable) {
        this.block.invoke(this.unchanged)
        if (it !is ApiException) {
            this.loading.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
            return
        }
        val loadingDialog = this.loading
        val exceptionBean: ApiExceptionBean? = it.exceptionBean
        loadingDialog.showFailure(exceptionBean?.msg ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail))
    }
}
