/*
 * Function object that builds an empty RouterDetailAdapter for ProductDetailActivity. It also
 * subscribes to the adapter's child clicks, throttled to one per 500 ms, and opens
 * DeviceDetailActivity for the clicked device. The subscription is added to the activity's
 * disposables.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import app.callbacks2.ItemChildClickObservable
import android.content.Intent
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import java.util.concurrent.TimeUnit

class RouterDetailAdapterProvider(
    private val activity: ProductDetailActivity
) : () -> Any {
    override fun invoke(): Any {
        val adapter = ProductDetailActivity.RouterDetailAdapter(ArrayList())
        val disposable = ItemChildClickObservable(adapter, 1).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            { t ->
                val device = adapter.data[((t as Pair<*, *>).second as Number).toInt()] as ProductTopologyEntity.Device
                val next = Intent(activity, DeviceDetailActivity::class.java)
                // A null MAC is sent as an empty string.
                next.putExtra("DeviceFormatMac", device.mac ?: "")
                activity.startActivity(next)
            }, ClickErrorHandler.routerDetailError
        )
        activity.disposables.add(disposable)
        return adapter
    }
}
