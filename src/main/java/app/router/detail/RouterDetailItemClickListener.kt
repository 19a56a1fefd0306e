/*
 * Handles taps on the V2 router detail's sub-device list. Tapping a device item opens that
 * device's detail page for the current product model and area; section rows and child-view clicks
 * do nothing.
 */
package app.router.detail

import android.view.View
import app.router.util.WifiConfigUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV2

class RouterDetailItemClickListener(private val activity: RouterDetailActivityV2) :
    OnItemClickListener, OnItemChildClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes activity.subDeviceList, so the adapter must show that same list;
        // non-item rows fall through the when.
        when (val item = activity.subDeviceList[position]) {
            is RouterSubDeviceItem -> {
                // The !! calls throw if the model name or area is null, and a null MAC is passed
                // as an empty string.
                WifiConfigUtils.openDeviceDetail(
                    activity,
                    AbsProductAbsViewModel.getProductType().deviceModelName!!,
                    AbsProductAbsViewModel.getProductArea()!!,
                    item.deviceBean.mac ?: ""
                )
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
