/*
 * Builds the sub-router list adapter: an empty ProductDevicesDataAdapter of Router child type
 * whose item-child clicks go to an ActionDispatcher with kind 11.
 */
package com.welmerex.terminal.product.cross.view

import app.callbacks2.ItemChildClickObservable
import com.welmerex.terminal.product.cross.model.ProductDevicesChildNodeType
import com.welmerex.terminal.product.config.binding.ActionDispatcher
import java.util.concurrent.TimeUnit

class SubRoutersAdapterFactory(
    private val fragment: ProductDevicesSubRoutersFragment
) : () -> ProductDevicesDataAdapter {
    override fun invoke(): ProductDevicesDataAdapter {
        val mAdapter = ProductDevicesDataAdapter(
            arrayListOf(),
            ProductDevicesChildNodeType.Router
        )
        // throttleFirst passes only the first click in each 500 ms window. The subscription lives
        // in the fragment's disposables until they are disposed, and each invoke creates a new
        // adapter and subscription.
        fragment.disposables.add(
            ItemChildClickObservable(mAdapter, 1)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(
                    ActionDispatcher(
                        mAdapter,
                        fragment,
                        11
                    ),
                    ClickErrorConsumer.subRouters
                )
        )
        return mAdapter
    }
}
