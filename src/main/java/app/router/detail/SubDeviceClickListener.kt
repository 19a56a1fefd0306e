/*
 * Opens a device detail screen when a sub-device row is tapped in a DetailSubGpon list. Taps on
 * child views inside a row do nothing.
 */
package app.router.detail

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.overseas.view.detail.DetailSubGpon
import app.router.util.WifiConfigUtils

class SubDeviceClickListener(private val gpon: DetailSubGpon) : OnItemClickListener, OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {}
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes gpon.subDeviceItems directly, so that list must match what the adapter
        // was given. Tapping the section header does nothing, since it is not a
        // RouterSubDeviceItem.
        val item = gpon.subDeviceItems[position]
        if (item is RouterSubDeviceItem) {
            // The model name and area are asserted non-null. A missing MAC is passed as an empty
            // string.
            WifiConfigUtils.openDeviceDetail(
                gpon,
                AbsProductAbsViewModel.getProductType().deviceModelName!!,
                AbsProductAbsViewModel.getProductArea()!!,
                item.deviceBean.mac ?: ""
            )
        }
    }
}
