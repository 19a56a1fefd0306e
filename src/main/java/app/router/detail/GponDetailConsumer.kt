/*
 * Handles the emissions for a DetailGpon screen, chosen by kind. Kind 0 takes a topology entity
 * and looks up the product by the current router MAC. It then rebuilds the sub-device list,
 * attaches click listeners and subscribes to optical info on the main thread. Any other kind takes
 * a String and shows it as the device name.
 */
package app.router.detail

import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.detail.DetailGpon
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

class GponDetailConsumer(private val gpon: DetailGpon, private val kind: Int) : Consumer<Any> {
    override fun accept(o: Any) {
        when (kind) {
            0 -> {
                val entity = o as ProductTopologyEntity
                gpon.mViewModel.findProduct(gpon.mCurrentRouterMac)
                // The list is cleared first, so each entity replaces the old rows instead of
                // adding to them. The section header always sits at index 0, ahead of one item per
                // sub-device bean.
                gpon.subDeviceItems.clear()
                gpon.subDeviceItems.add(
                    RouterSubDeviceSection().apply {
                        name = gpon.getString(R.string.overseas_router_detail_online_device_title)
                    }
                )
                for (subRouter in gpon.mViewModel.getMainRouterSubDeviceViewBean(entity)) {
                    gpon.subDeviceItems.add(RouterSubDeviceItem(subRouter))
                }
                gpon.subDeviceAdapter.replaceData(gpon.subDeviceItems)
                gpon.subDeviceAdapter.setOnItemClickListener(GponItemClickListener(gpon))
                gpon.subDeviceAdapter.setOnItemChildClickListener(GponItemClickListener(gpon))
                // The subscription is kept in gpon.disposables. Each kind-0 emission adds one more
                // optical-info subscription to it.
                gpon.disposables.add(
                    gpon.mViewModel.opticalInfo
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(GponInfoConsumer(gpon), ErrorLogConsumer2.errorHandler0)
                )
            }

            else -> {
                // The emission must be a String here, or the cast throws.
                gpon.deviceNameView.setDescText(o as String)
            }
        }
    }
}
