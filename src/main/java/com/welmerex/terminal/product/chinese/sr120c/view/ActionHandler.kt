/*
 * Reports a failed child-protection request in the loading dialog, choosing the failure text by
 * the mode fixed at construction; it serves as the error callback of an RxJava subscription.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

class ActionHandler(
    private val dialog: LoadingDialog,
    private val activity: ChildProtectionActivity,
    private val mode: Int
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        // Mode 0 shows the delete-failure text, and every other mode, for example 1, falls through
        // to the set-up failure text.
        when (mode) {
            0 -> {
                dialog.showFailure(
                    CommonUtils.getString(
                        activity,
                        R.string.product_router_loading_delete_fail
                    )
                )
            }
            else -> {
                dialog.showFailure(
                    CommonUtils.getString(
                        activity,
                        R.string.product_router_loading_set_up_fail
                    )
                )
            }
        }
    }
}
