/*
 * Callback that turns a Result into feedback on the loading dialog, showing the delete success or
 * delete fail text.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.widget.LoadingDialog

/**
 * For AbsProductFunctionDeviceViewModel class
 */
internal class AbsProductFunctionDeviceViewModel_DefaultImpls_1<T>(private val loading: LoadingDialog, private val block: () -> Unit) :
    (Result<T?>) -> Unit {
    override fun invoke(result: Result<T?>) {
        if (result.isSuccess) {
            loading.showSuccess(CommonUtils.getString(R.string.product_router_loading_delete_success))
            // The block runs only after success is shown, so on any failure the caller's follow-up
            // work is skipped.
            block()
        } else {
            loading.showFailure(CommonUtils.getString(R.string.product_router_loading_delete_fail))
        }
    }
}
