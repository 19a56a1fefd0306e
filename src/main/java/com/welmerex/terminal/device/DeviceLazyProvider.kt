/*
 * Packs seven no-argument callbacks into one class, and each instance runs the branch picked by
 * its fixed variant number. Two branches post an event or show a toast and then return Unit. The
 * rest return a provider from ProviderManager or a new list.
 */
package com.welmerex.terminal.device

import app.event.TaskExecutorHolder
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.lib.event.ProductHomeSearchProductEvent
import com.welmerex.terminal.product.overseas.R

/**
 * Shared lazy initializers and callbacks, selected by [variant].
 */
class DeviceLazyProvider private constructor(private val variant: Int) : () -> Any? {
    /**
     * Variant 6 and any unlisted number fall into the else branch, which returns the user
     * provider.
     */
    override fun invoke(): Any? = when (variant) {
        0 -> {
            TaskExecutorHolder.executor.post(
                ProductHomeSearchProductEvent(showSearchProductPage = true)
            )
            Unit
        }
        1 -> {
            com.bumptech.glide.CommonUtils.showToast(
                com.bumptech.glide.CommonUtils.currentFragmentActivity().getString(R.string.overseas_wps_enable_wps_first)
            )
            Unit
        }
        2 -> ProviderManager.getAppProvider()
        // Each call creates a new empty list, so callers never share one instance.
        3 -> ArrayList<Any>()
        4 -> ProviderManager.getProductProvider()
        5 -> ProviderManager.getThirdProvider()
        else -> ProviderManager.getUserProvider()
    }

    /**
     * Because the constructor is private, these seven instances are the only ones, one for each
     * variant from 0 to 6.
     */
    companion object {
        @JvmField
        val SEARCH_PRODUCT_EVENT = DeviceLazyProvider(0)
        @JvmField
        val WPS_ENABLE_TOAST = DeviceLazyProvider(1)
        @JvmField
        val APP_PROVIDER = DeviceLazyProvider(2)
        @JvmField
        val EMPTY_LIST = DeviceLazyProvider(3)
        @JvmField
        val PRODUCT_PROVIDER = DeviceLazyProvider(4)
        @JvmField
        val THIRD_PROVIDER = DeviceLazyProvider(5)
        @JvmField
        val USER_PROVIDER = DeviceLazyProvider(6)
    }
}
