/*
 * Base for one section of ProductDetailActivity's detail page. It finds the shared device widgets
 * as soon as it is built, so the activity's layout must already be set. Subclasses supply
 * registerListeners and refreshStatus. They reuse bindDeviceInfo, refreshRouterDevices and
 * deviceDetailConsumer to fill the widgets from the activity's view model.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.product.lib.widget.ProductNetworkRateTimeWidget
import io.reactivex.rxjava3.disposables.Disposable
import java.util.function.Consumer
import com.welmerex.terminal.product.lib.art.model.ProductDetailViewBean

abstract class ProductDetailLayout(private val activity: ProductDetailActivity) {

    private val networkRateTimeWidget: ProductNetworkRateTimeWidget =
        activity.findViewById(R.id.device_network_rate_time_view)
    val deviceNameWidget: ProductDeviceItemWidget =
        activity.findViewById(R.id.device_item_device_name)
    private val connectionMethodWidget: ProductDeviceItemWidget =
        activity.findViewById(R.id.device_item_device_connection_method)
    private val ipWidget: ProductDeviceItemWidget = activity.findViewById(R.id.device_item_device_ip)
    private val macWidget: ProductDeviceItemWidget = activity.findViewById(R.id.device_item_device_mac)
    private val deviceCountDesc: TextView = activity.findViewById(R.id.tv_device_count_desc)
    /**
     * Read with .value in init, so the adapter is created together with the layout.
     */
    private val routerAdapterLazy = lazy { ProductDetailActivity.RouterDetailAdapter(arrayListOf()) }

    /** The screen the page belongs to (read by the Java main-router page). */
    @JvmField
    protected val detailActivity: ProductDetailActivity = activity

    /** Shows a product's detail bean (rates and up time) on the rate widget. */
    @JvmField
    protected val deviceDetailConsumer: Consumer<ProductDetailViewBean?> =
        Consumer { networkRateTimeWidget.updateDetail(it) }

    init {
        // The list gets a vertical LinearLayoutManager and has nested scrolling turned off;
        // refreshRouterDevices fills it later.
        activity.findViewById<RecyclerView>(R.id.recycler_view_router_devices).apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity)
            adapter = routerAdapterLazy.value
        }
    }

    abstract fun registerListeners()

    abstract fun refreshStatus()

    @SuppressLint("CheckResult")
    protected fun bindDeviceInfo() {
        // The name arrives asynchronously, and the subscription disposes itself after the first
        // value or an error.
        var disposable: Disposable? = null
        disposable = activity.viewModel.getProductName().subscribe({
            deviceNameWidget.setDescText(it)
            disposable?.dispose()
        }) {
            disposable?.dispose()
        }
        // Access type, IP and formatted MAC are read synchronously from the view model and shown
        // straight away.
        var productAccessType = activity.viewModel.getProductAccessType()
        connectionMethodWidget.setDescText(productAccessType)
        var productIp = activity.viewModel.getProductIp()
        ipWidget.setDescText(productIp)
        var productFormatMac = activity.viewModel.getProductFormatMac()
        macWidget.setDescText(productFormatMac)
    }

    fun refreshRouterDevices() {
        val adapter = routerAdapterLazy.value
        // The adapter's own data list is cleared and refilled, then passed to setList. With no
        // online devices the list ends up empty and the count text shows 0.
        val list = adapter.data
        list.clear()
        list.addAll(activity.viewModel.getOnlineDevicesOfCurrentProduct(activity.productId, false))
        adapter.setList(list)
        deviceCountDesc.text =
            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_online_device, adapter.data.size)
    }
}
