/*
 * Builds one of two slide menu pieces, chosen by flag. Flag 0 gives a placeholder whose plus
 * button runs SlideMenuLambda flag 3. Any other flag gives a device adapter, which uses the
 * placeholder from activity.itemAdapter as its empty view and takes its view model from
 * activity.deviceViewModel. Those values must have the expected types, or the casts throw.
 */
package com.welmerex.terminal.device.view

import app.callbacks2.ItemChildClickObservable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.base.provider.IProductHomeBean
import com.welmerex.terminal.device.viewmodel.WelmeRexDeviceViewModel
import app.event.TaskExecutorHolder
import com.welmerex.terminal.product.lib.event.ProductHomeProductSelectedEvent
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

/**
 * flag 0 builds the empty placeholder view, any other flag builds the device adapter.
 */
class SlideMenuViewFactory(private val activity:UserSlideMenuActivity, private val flag: Int) : Lambda<Any?>(0),
    Function0<Any?> {

    override fun invoke(): Any? {
        when (flag) {
            0 -> {
                val emptyView =
                    SlideMenuDevicePlaceholderView(
                        activity
                    )
                emptyView.setPlusListener(SlideMenuLambda(activity, 3))
                return emptyView
            }
            else -> {
                // The adapter starts with an empty list and is filled later through setList.
                val deviceAdapter: BaseQuickAdapter<Any, BaseViewHolder> = SlideMenuDeviceAdapter(
                    arrayListOf(),
                    activity.deviceViewModel.value as WelmeRexDeviceViewModel
                )
                deviceAdapter.setEmptyView(activity.itemAdapter.value as SlideMenuDevicePlaceholderView)
                // item clicks are throttled so that a double tap opens only one page
                val disposable = ItemChildClickObservable(deviceAdapter, 1)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe({ (_, position) ->
                        // A tapped device becomes the selected product and the menu closes.
                        TaskExecutorHolder.executor.post(ProductHomeProductSelectedEvent(deviceAdapter.data[position] as IProductHomeBean))
                        activity.finish()
                    }, ErrorLogConsumer.ERROR_CONSUMER_14)
                // The subscription is kept in activity.disposables together with the activity's
                // other subscriptions.
                activity.disposables.add(disposable)

                return deviceAdapter
            }
        }

    }

}
