/*
 * Creates the station devices adapter, starting with an empty list, and subscribes to its item
 * child clicks. Only the first click in each 500 ms window is passed to the fragment's view model,
 * together with the adapter. The subscription is added to the fragment's disposables and ends when
 * they are disposed, and click errors are ignored.
 */
package com.welmerex.terminal.product.cross.view

import io.reactivex.rxjava3.kotlin.addTo
import app.callbacks2.ItemChildClickObservable
import com.welmerex.terminal.product.cross.model.ProductDevicesChildNodeType
import java.util.concurrent.TimeUnit

/**
 * 设备列表 初始化Adapter,设置点击事件
 */
class StationDevicesAdapterFactory(private val fragment: ProductDevicesStationDevicesFragment) :
    () -> ProductDevicesDataAdapter {
    override fun invoke(): ProductDevicesDataAdapter {
        val adapter =
            ProductDevicesDataAdapter(arrayListOf(), ProductDevicesChildNodeType.Station)
        ItemChildClickObservable(adapter, 1).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({//防抖
            fragment.viewModel.onDevicesItemClicked(it, adapter)
        }, {
        }).addTo(fragment.disposables)
        return adapter
    }
}
