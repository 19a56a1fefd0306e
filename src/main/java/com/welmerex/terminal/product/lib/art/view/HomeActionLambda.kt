/*
 * Callback whose type code picks one home-fragment action: 0 rebuilds sub-views, 1 drops the
 * dialog and posts a Restore illegal-state event, and 2 clears product data.
 */
package com.welmerex.terminal.product.lib.art.view

import com.welmerex.terminal.product.lib.event.ProductCurrentProductIllegalStateEvent
import com.welmerex.terminal.product.lib.event.ProductIllegalStateEnum
import app.event.TaskExecutorHolder

class HomeActionLambda(
    private val fragment: DefaultCommonProductHomeFragment,
    private val type: Int,
) : () -> Unit {

    override fun invoke() {
        // Any type other than 0, 1 or 2, negatives included, drops the dialog and posts an
        // Unbinding illegal-state event.
        when (type) {
            0 -> {
                fragment.initSubViews()
            }

            1 -> {
                fragment.confirmDialog = null
                TaskExecutorHolder.executor.post(ProductCurrentProductIllegalStateEvent(ProductIllegalStateEnum.Restore))
            }

            2 -> {
                fragment.repositoryViewModel.clearProductData()
            }

            else -> {
                fragment.confirmDialog = null
                TaskExecutorHolder.executor.post(ProductCurrentProductIllegalStateEvent(ProductIllegalStateEnum.Unbinding))
            }
        }
    }
}
