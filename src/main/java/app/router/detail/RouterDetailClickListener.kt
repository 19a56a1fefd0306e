/*
 * Handles taps on the router detail device list. Child taps do nothing. A row tap reads the entry
 * at that position from the page's subDeviceList, not from the adapter. If the entry is a
 * RouterSubDeviceItem, it opens device detail using the current product model name, the product
 * area and the device MAC.
 */
package app.router.detail

import android.view.View
import app.router.util.WifiConfigUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.overseas.view.detail.MainRouterDetail

class RouterDetailClickListener(val detail: MainRouterDetail) : OnItemClickListener, OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 子项点击无需处理
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position must be within subDeviceList, so that list has to stay in step with the
        // adapter's rows.
        val item = detail.subDeviceList[position]
        (item as? RouterSubDeviceItem)?.let {
            // The !! operators throw if the model name or area is null; a missing MAC is passed as
            // an empty string instead.
            WifiConfigUtils.openDeviceDetail(detail, AbsProductAbsViewModel.getProductType().deviceModelName!!
                    , AbsProductAbsViewModel.getProductArea()!!, it.deviceBean.mac
                    ?: "")
        }
    }
}
