/*
 * Error consumer that shows a failure message on the dialog it was given. Type 0 reports a failed
 * delete and any other type a failed set-up. The error value is not read, and the activity is used
 * only to look up strings.
 */
package com.welmerex.terminal.product.overseas.view

import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

class LoadingErrorHandler(
    private val dialog: LoadingDialog,
    private val activity: ChildProtectionActivity,
    private val type: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        dialog.showFailure(
            when (type) {
                0 -> {
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_delete_fail)
                }
                else -> {
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_set_up_fail)
                }
            }
        )
    }
}
