/*
 * Fills the main router's detail screen: setupListeners sets the title, gives the view model's
 * detail bean to the network rate widget, then updates device info and online devices in an order
 * set by the work mode. loadData hides the advanced function block.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.View
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.model.ProductDetailViewBean

class MainRouterViewStrategy(activity: ProductDetailActivity) : RouterDetailView(activity) {

    override fun setupListeners() {
        activity.setTitle(
            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_details_main_router_info)
        )
        val productDetailViewBean: ProductDetailViewBean? = activity.viewModel.productDetailViewBean
        networkRateTimeWidget.updateDetail(productDetailViewBean)
        // && binds before ||, so this reads as (mesh on and not main mesh mode) or bridge mode or
        // Wi-Fi relay mode. Both getMainRouter() calls use !!, so a null main router throws here.
        if ((activity.viewModel.getMainRouter()!!.isMeshEnable()
                    && !activity.viewModel.getMainRouter()!!.isMainMeshMode()
                    || activity.viewModel.isBridgeWorkMode()
                    || activity.viewModel.isWifiRelayWorkMode())
        ) {
            updateOnlineDevices(true)
            updateDeviceInfo()
            return
        } else {
            updateDeviceInfo()
            updateOnlineDevices(false)
            return
        }
    }

    override fun loadData() {
        activity.findViewById<View>(R.id.ll_device_advance_function).visibility = View.GONE
    }
}
