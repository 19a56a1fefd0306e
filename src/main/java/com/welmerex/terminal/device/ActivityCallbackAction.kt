/*
 * Runs one of three single-argument callbacks on a WelmeRexDeviceActivity, chosen by caseIndex.
 * Case 0 applies a loaded product list. Case 1 starts unbinding the current product. Any other
 * index refreshes the bindings, applies the list and then checks the connected product.
 */
package com.welmerex.terminal.device

import android.view.View
import com.welmerex.terminal.base.provider.IProductHomeBean
import kotlin.jvm.internal.Lambda

/**
 * The argument type depends on caseIndex. Cases 0 and 2 expect a Result of product beans, and case
 * 1 expects the clicked View. A wrong type throws ClassCastException at the cast.
 */
class ActivityCallbackAction(
    val activity: WelmeRexDeviceActivity,
    val caseIndex: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(he: Any?) {
        when (caseIndex) {
            0 -> {
                WelmeRexDeviceActivity.handleProductLoadResult(activity, he as Result<List<IProductHomeBean>>)
            }
            1 -> {
                val view = he as View
                activity.productViewModel.unbindingProduct(
                    activity.disposables, { DeviceTabSupplier(activity, 0).invoke() }, TitleBarClickHandler.UNBINDING_RESULT
                )
            }
            else -> {
                val result = he as Result<List<IProductHomeBean>>
                // The order is fixed: request the binding list, apply the given result, then check
                // the connected product's binding state.
                activity.deviceViewModel.getBindingProductList()
                WelmeRexDeviceActivity.handleProductLoadResult(activity, result)
                activity.deviceViewModel.checkConnectedProductBindingState(activity)
            }
        }
    }
}
