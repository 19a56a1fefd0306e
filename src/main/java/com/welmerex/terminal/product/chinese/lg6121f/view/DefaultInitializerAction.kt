/*
 * A zero-argument function whose caseIndex picks its result. Index 0 builds a
 * LockFrequencyViewModel, 1 builds MobileNetworkItemAdapter, and 3 and above build
 * MobileNetworkItemAdapter2; both adapters use the same layout and start with no data. Index 2
 * shows the copy-success toast and returns Unit. The companion holds one shared instance per
 * index, suitable as a lazy initializer, and each invoke creates a fresh object.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.LockFrequencyViewModel
import kotlin.jvm.internal.Lambda

class DefaultInitializerAction(arity: Int, @JvmField val caseIndex: Int) : Function0<Any?>, Lambda<Any?>(arity) {
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> LockFrequencyViewModel()
            1 -> MobileNetworkItemAdapter(R.layout.lg6121f_mobile_netowrk_recycler_item, null)
            2 -> {
                com.bumptech.glide.CommonUtils.showSuccessToast(com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_copy_success))
                Unit
            }
            else -> MobileNetworkItemAdapter2(R.layout.lg6121f_mobile_netowrk_recycler_item, null)
        }

    companion object {
        @JvmField
        val viewModelInitializer: DefaultInitializerAction = DefaultInitializerAction(0, 0)

        @JvmField
        val layoutInitializer: DefaultInitializerAction = DefaultInitializerAction(0, 1)

        @JvmField
        val copySuccessAction: DefaultInitializerAction = DefaultInitializerAction(0, 2)

        @JvmField
        val recyclerInitializer: DefaultInitializerAction = DefaultInitializerAction(0, 3)
    }
}
