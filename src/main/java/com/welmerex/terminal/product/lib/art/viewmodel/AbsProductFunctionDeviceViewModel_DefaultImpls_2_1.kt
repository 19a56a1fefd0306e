/*
 * Callback passed to TopologyStore.updateDevice by the quick-install success consumer; it reports
 * the outcome on the loading dialog using the delete texts.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.widget.LoadingDialog

/**
 * For AbsProductFunctionDeviceViewModel class
 */
internal class AbsProductFunctionDeviceViewModel_DefaultImpls_2_1<T>(private val loading: LoadingDialog, private val block: () -> Unit) :
    (Result<T?>) -> Unit {
    override fun invoke(result: Result<T?>) {
        if (result.isSuccess) {
            loading.showSuccess(CommonUtils.getString(R.string.product_router_loading_delete_success))
            // The block runs only after success is shown, so a failed store update never triggers
            // the follow-up work.
            block()
        } else {
            loading.showFailure(CommonUtils.getString(R.string.product_router_loading_delete_fail))
        }
    }
}
