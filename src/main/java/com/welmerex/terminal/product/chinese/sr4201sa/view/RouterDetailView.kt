/*
 * Base class for router detail screens: it binds the device-info widgets and the online-device
 * list from a ProductDetailActivity's layout and fills them from that activity's viewModel.
 * Subclasses supply loadData and setupListeners, and refresh reruns setupListeners.
 * updateDeviceInfo writes the name, connection method, IP and MAC, while updateOnlineDevices shows
 * or hides the device list and its count.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.product.lib.widget.ProductNetworkRateTimeWidget
import io.reactivex.rxjava3.disposables.Disposable

abstract class RouterDetailView(
    val activity: ProductDetailActivity
) {
    /**
     * Each widget is looked up when the object is built, so the activity's layout with these ids
     * must already be set.
     */
    val networkRateTimeWidget: ProductNetworkRateTimeWidget =
        activity.findViewById(R.id.device_network_rate_time_view)
    val deviceNameWidget: ProductDeviceItemWidget =
        activity.findViewById(R.id.device_item_device_name)
    val connectionMethodWidget: ProductDeviceItemWidget =
        activity.findViewById(R.id.device_item_device_connection_method)
    val ipWidget: ProductDeviceItemWidget =
        activity.findViewById(R.id.device_item_device_ip)
    val macWidget: ProductDeviceItemWidget =
        activity.findViewById(R.id.device_item_device_mac)
    val deviceCountDesc: TextView =
        activity.findViewById(R.id.tv_device_count_desc)
    val routerDevicesRecycler: RecyclerView =
        activity.findViewById(R.id.recycler_view_router_devices)
    val routerAdapter = lazy { ProductDetailActivity.RouterDetailAdapter(arrayListOf()) }

    init {
        routerDevicesRecycler.isNestedScrollingEnabled = false
        routerDevicesRecycler.layoutManager = LinearLayoutManager(activity)
        // Reading routerAdapter.value here creates the adapter during construction, so the lazy
        // wrapper never defers it.
        routerDevicesRecycler.adapter = routerAdapter.value
    }

    abstract fun loadData()

    abstract fun setupListeners()

    /**
     * Shows the product again after the topology was reloaded.
     */
    fun refresh() = setupListeners()

    fun updateDeviceInfo() {
        // One-shot subscription: disposed once a result or an error arrives
        var disposable: Disposable? = null
        // The name arrives through a subscription and is written when it comes; the fields below
        // are filled right away.
        disposable = activity.viewModel.getProductName()
            .subscribe(
                {
                    deviceNameWidget.setDescText(it)
                    disposable?.dispose()
                }, {
                    disposable?.dispose()
                }
            )
        // getMainRouter must not return null here, or the !! throws. A mesh-enabled router that is
        // not in main mesh mode shows the mesh-mode text; any other router shows its access type.
        val productTopology = activity.viewModel.getMainRouter()!!
        if (productTopology.isMeshEnable() && !activity.viewModel.getMainRouter()!!.isMainMeshMode()) {
            connectionMethodWidget.setDescText(CommonUtils.getString(activity, R.string.product_router_mesh_mode))
        } else {
            connectionMethodWidget.setDescText(activity.viewModel.getProductAccessType())
        }
        ipWidget.setDescText(activity.viewModel.getProductIp())
        macWidget.setDescText(activity.viewModel.getProductFormatMac())
    }

    fun updateOnlineDevices(isFailSafeMode: Boolean) {
        // In fail-safe mode the count and list are hidden, and their old contents stay as they
        // were.
        if (isFailSafeMode) {
            deviceCountDesc.visibility = View.GONE
            routerDevicesRecycler.visibility = View.GONE
        } else {
            deviceCountDesc.visibility = View.VISIBLE
            routerDevicesRecycler.visibility = View.VISIBLE

            // The adapter's list is replaced with the online devices of activity.productId and
            // then passed to setList.
            with(routerAdapter.value) {
                data.clear()
                data.addAll(
                    activity.viewModel.getOnlineDevicesOfCurrentProduct(
                        activity.productId,
                        false
                    )
                )
                setList(data)
            }
            // The count is the size of the freshly loaded list, so three online devices format the
            // string with 3.
            deviceCountDesc.text =
                CommonUtils.getString(
                    activity,
                    R.string.product_router_online_device,
                    routerAdapter.value.data.size
                )
        }
    }
}
