/*
 * Error handler for sending Wi-Fi settings. It picks a failure message from the error, shows it in
 * the loading dialog, then reports false.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.ApiExceptionBean
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * 下发Wi-fi配置接口失败
 */
class SetDataError(
    private val loading: LoadingDialog,
    private val result: ((success: Boolean) -> Unit)
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // An ApiException shows the server's msg, falling back to the code. For example, msg null
        // with code 5 shows "5", and a null bean shows "null".
        if (error is ApiException) {
            val ex: ApiExceptionBean? = error.exceptionBean
            var message = ex?.msg
            if (ex == null || message == null) {
                message = "${error.exceptionBean?.code}"
            }
            loading.showFailure(message)
        } else {
            // Any other throwable gets the fixed set-up failure text.
            loading.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
        }
        // This runs on both branches, after the dialog is updated.
        result.invoke(false)
    }
}
