/*
 * Specialises ProductDetailLayout for a router's detail screen inside ProductDetailActivity.
 * registerListeners sets the title and feeds the activity view model's detail bean to
 * deviceDetailConsumer, then runs the inherited bind and refresh steps. refreshStatus reveals the
 * advanced-function block and wires its device-name, reboot and restore rows to the activity's
 * dialogs. Every click subscription is throttled and kept in activity.disposables.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.view.View
import com.welmerex.terminal.product.cross.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

class ProductDetailRouterDelegate(private val activity: ProductDetailActivity): ProductDetailLayout(activity) {

    override fun registerListeners() {
        activity.setTitle(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_details_sub_router_info))
        val productDetailViewBean = activity.viewModel.productDetailViewBean
        // Reads the bean the activity's view model already holds and pushes it through
        // deviceDetailConsumer before bindDeviceInfo and refreshRouterDevices run.
        deviceDetailConsumer.accept(productDetailViewBean)
        bindDeviceInfo()
        refreshRouterDevices()
    }

    /**
     * 显示高级功能区域并绑定设备名称、重启、恢复出厂的点击事件
     */
    override fun refreshStatus() {
        // Each call shows the block again and subscribes three new click streams into
        // activity.disposables.
        activity.findViewById<View>(R.id.ll_device_advance_function).visibility = View.VISIBLE
        activity.findViewById<View>(com.welmerex.terminal.product.cross.R.id.device_item_device_name).clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe( {
                activity.showModifyDeviceNameDialog(this)
        },ClickErrorHandler.ERROR_DEVICE_NAME).also { d ->
            d.addTo(activity.disposables)
        }
        activity.findViewById<View>(com.welmerex.terminal.product.cross.R.id.device_item_device_reboot).clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe( {
                // 重启
                activity.showDeviceRebootDialog()
            },ClickErrorHandler.ERROR_REBOOT)
            .also { d ->
                d.addTo(activity.disposables)
            }
        activity.findViewById<View>(com.welmerex.terminal.product.cross.R.id.device_item_device_restore).clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe( {
                // 恢复默认
                activity.showDeviceRestoreDialog()
            },ClickErrorHandler.ERROR_RESTORE)
            .also { d ->
                d.addTo(activity.disposables)
            }
    }
}
