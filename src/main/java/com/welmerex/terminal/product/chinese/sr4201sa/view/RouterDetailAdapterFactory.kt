/*
 * Builds an empty RouterDetailAdapter and subscribes to its item child clicks through
 * ItemChildClickObservable with 1, passing the first click in each 500 ms window to
 * RouterDeviceClickConsumer. The subscription goes into the activity's disposables, so it ends
 * with them.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import app.callbacks2.ItemChildClickObservable
import java.util.concurrent.TimeUnit

class RouterDetailAdapterFactory(

    val activity: ProductDetailActivity

) : () -> ProductDetailActivity.RouterDetailAdapter {

    override fun invoke(): ProductDetailActivity.RouterDetailAdapter {

        return ProductDetailActivity.RouterDetailAdapter(ArrayList()).also { adapter ->

            val disposable = ItemChildClickObservable(adapter, 1)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                    RouterDeviceClickConsumer(adapter, activity),
                    QiyouStatusGuard.CASE_25
                )
            activity.disposables.add(disposable)
        }
    }
}
