/*
 * Builds a failed-binding result bean from the stored identifier, product type, code and message,
 * shows it in the binding result dialog, then reports false to the callback.
 */
package com.welmerex.terminal.product.config.binding

import com.bumptech.glide.BindingResultDialogs
import androidx.fragment.app.FragmentManager
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.model.ProductBindingResultFinishBean

class BindingResultFinishLambda(
    private val manager: FragmentManager,
    private val identifier: String,
    private val productType: ProductType,
    private val callback: (Boolean) -> Unit,
    private val code: Int,
    private val failMsg: String,
) : () -> Unit {

    override fun invoke() {
        val bean = ProductBindingResultFinishBean(
            identifier,
            productType
        ).apply {
            this.code = this@BindingResultFinishLambda.code
            this.failMsg = this@BindingResultFinishLambda.failMsg
            // Set to false here, so this path only shows a failure result, whatever code it
            // carries.
            this.bindingSuccess = false
        }
        // The bean is fully set up before BindingResultDialogs.showBindingResultDialog receives it, and the callback runs only after that.
        BindingResultDialogs.showBindingResultDialog(manager, bean)
        callback.invoke(false)
    }
}
