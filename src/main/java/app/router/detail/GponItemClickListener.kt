/*
 * Handles taps on the sub-device list of a DetailGpon screen. A tap looks up the entry at the same
 * position in the activity's subDeviceItems, and only a RouterSubDeviceItem opens the device
 * detail, so section entries do nothing.
 */
package app.router.detail

import android.view.View
import app.router.util.WifiConfigUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.overseas.view.detail.DetailGpon

class GponItemClickListener(private val activity: DetailGpon) :
    OnItemClickListener, OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Child views of the items have no click action.
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val subDeviceItem = activity.subDeviceItems[position]
        if (subDeviceItem is RouterSubDeviceItem) {
            // Model name and area come from the view model's companion and are force-unwrapped, so
            // both must be set before a tap; a missing MAC is passed as an empty string.
            WifiConfigUtils.openDeviceDetail(
                activity,
                AbsProductAbsViewModel.Companion.productType.deviceModelName!!,
                AbsProductAbsViewModel.Companion.productArea!!,
                subDeviceItem.deviceBean.mac ?: ""
            )
        }
    }
}
