/*
 * Sets up the router detail screen for a sub-router. It shows the advanced-function block and
 * binds the name, reboot and restore rows to throttled click consumers. It also picks the order in
 * which online devices and device info are refreshed, based on the main router's mesh and
 * work-mode state. Click subscriptions are added to the activity's disposables, so they last as
 * long as that container does.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import com.welmerex.terminal.product.cross.R
import com.jakewharton.rxbinding4.view.clicks
import com.bumptech.glide.CommonUtils
import java.util.concurrent.TimeUnit

class DeviceDetailSection(private val activity2: ProductDetailActivity) :
    com.welmerex.terminal.product.chinese.sr4201sa.view.RouterDetailView(activity2) {
    override fun loadData() {
        activity2.findViewById<View>(R.id.ll_device_advance_function).visibility = View.VISIBLE
        // throttleFirst passes the first click and drops any others within 500 ms, so a double tap
        // reaches the name consumer once.
        activity2.findViewById<View>(R.id.device_item_device_name).let { view ->
            view.clicks().throttleFirst((
                        500L), TimeUnit.MILLISECONDS).subscribe(SubRouterNameClickConsumer(activity2, this), QiyouStatusGuard.CASE_26).addTo(activity2.disposables)

        }
        // Reboot and restore use the same consumer class; the second argument, 0 or 1, is the only
        // difference between the two rows.
        activity2.findViewById<View>(R.id.device_item_device_reboot).let { view ->
            view.clicks().throttleFirst((
                        500L), TimeUnit.MILLISECONDS).subscribe(ProductActionConsumer(activity2, 0), QiyouStatusGuard.CASE_27).addTo(activity2.disposables)

        }
        activity2.findViewById<View>(R.id.device_item_device_restore).let { view ->
            view.clicks().throttleFirst((
                        500L), TimeUnit.MILLISECONDS).subscribe(ProductActionConsumer(activity2, 1), QiyouStatusGuard.CASE_28).addTo(activity2.disposables)

        }
    }

    override fun setupListeners() {
        activity2.setTitle(CommonUtils.getString(activity2,
            R.string.product_router_details_sub_router_info
        ))
        // The detail bean goes into the network rate widget before any device refresh below.
        activity.viewModel.productDetailViewBean.let { productDetailViewBean ->
            networkRateTimeWidget.updateDetail(productDetailViewBean)
        }
        // getMainRouter() is asserted non-null, so a null main router throws here. Mesh-enabled
        // but not main-mesh mode, or bridge or Wi-Fi relay mode, refreshes online devices with
        // true before device info; any other case refreshes info first and passes false.
        if (activity2.viewModel.getMainRouter()!!.isMeshEnable() && !activity2.viewModel.getMainRouter()!!.isMainMeshMode()) {
            updateOnlineDevices(true)
            updateDeviceInfo()
        } else if (activity2.viewModel.isBridgeWorkMode() || activity2.viewModel.isWifiRelayWorkMode()) {
            updateOnlineDevices(true)
            updateDeviceInfo()
        } else {
            updateDeviceInfo()
            updateOnlineDevices(false)
        }
    }
}
