package com.welmerex.terminal.product.cross.xr2142t.view

import app.callbacks2.ItemChildClickObservable
import com.welmerex.terminal.product.config.ConfigCallbackDispatcher
import java.util.concurrent.TimeUnit

class RouterDetailAdapterProvider(
    private val activity: ProductDetailActivity
) : () -> Any {
    /**
     * The adapter starts empty. Item clicks are throttled to the first one in each 500 ms, and the
     * subscription is added to the activity's disposables so it ends with them.
     */
    override fun invoke(): Any {
        val adapter = ProductDetailActivity.RouterDetailAdapter(ArrayList())
        val disposable = ItemChildClickObservable(adapter, 1).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            ConfigCallbackDispatcher(
                adapter,
                activity, 12
            ), ClickErrorHandler.routerDetailError
        )
        activity.disposables.add(disposable)
        return adapter
    }
}
