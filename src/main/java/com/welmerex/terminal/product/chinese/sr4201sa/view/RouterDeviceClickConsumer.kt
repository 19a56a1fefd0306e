package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.View
import app.router.util.WifiConfigUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * Tap on a device row of the router detail list: opens that device's detail screen.
 */
class RouterDeviceClickConsumer(
    private val adapter: ProductDetailActivity.RouterDetailAdapter,
    private val activity: ProductDetailActivity
) : Consumer<Pair<View, Int>> {
    override fun accept(click: Pair<View, Int>) {
        val device = adapter.data[click.second]
        WifiConfigUtils.openDeviceDetail(
            activity,
            activity.viewModel.getProductType().deviceModelName ?: "",
            activity.viewModel.getProductArea() ?: "",
            device.mac
        )
    }
}
