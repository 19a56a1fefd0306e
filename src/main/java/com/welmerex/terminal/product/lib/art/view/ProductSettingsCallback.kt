/*
 * Handles results on the settings screen, chosen by index: binding state updates (0 and 2), the
 * unbind result (1), a new product name (3) and the factory restore result (any other index). A
 * successful unbind or restore posts an event through the task executor; unbind chooses between an
 * illegal-state event and a binding-finish event.
 */
package com.welmerex.terminal.product.lib.art.view

import com.welmerex.terminal.product.lib.event.ProductBindingFinishEvent
import com.welmerex.terminal.product.lib.event.ProductCurrentProductIllegalStateEvent
import com.welmerex.terminal.product.lib.event.ProductIllegalStateEnum
import app.dispatch.SwitchLambda
import app.event.TaskExecutorHolder
import app.dialog.RxUtils

class ProductSettingsCallback(
    private val fragment: DefaultCommonProductSettingsFragment, private val mIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (this.mIndex) {
            0 -> {
                val value = p1 as Boolean
                fragment.setBindingState(value)
            }

            1 -> {
                val result = p1 as Result<*>
                if (result.isSuccess) {
                    fragment.setBindingState(false)
                    // The illegal-state event is posted when the call was remote or the category
                    // fails checkCategory; otherwise a binding-finish event carries a home bean
                    // built from the platform name.
                    if (fragment.viewModel.isRemoteInvoke() || !RxUtils.checkCategory(fragment.viewModel.getProductCategory())) {
                        val event = ProductCurrentProductIllegalStateEvent(ProductIllegalStateEnum.Unbinding)
                        TaskExecutorHolder.executor.post(event)
                    } else {
                        val productTypeTitle = fragment.viewModel.getProductPlatformName()
                        val homeBean = fragment.viewModel.getProductHomeBean(true,productTypeTitle)

                        val event = ProductBindingFinishEvent(homeBean)
                        TaskExecutorHolder.executor.post(event)
                    }
                }
            }

            2 -> {
                val value = p1 as Boolean
                // Only true is applied; false leaves the binding state as it was.
                if (value) {
                    fragment.setBindingState(true)
                }
            }

            3 -> {
                val value = p1 as String
                fragment.viewModel.setProductName(
                    fragment.disposables,value) { SwitchLambda(fragment,value,29)(it) }
            }

            else -> {
                val result = p1 as Result<*>
                if (result.isSuccess) {
                    // Data is cleared before the Restore event is posted.
                    fragment.viewModel.clearProductData()
                    val event = ProductCurrentProductIllegalStateEvent(ProductIllegalStateEnum.Restore)
                    TaskExecutorHolder.executor.post(event)
                }
            }
        }
    }
}
