/*
 * Binds rows for connected client devices. Each row shows a display name, an icon chosen from
 * device type, access type and OS, the down speed, the access method and the access time. Speed
 * formatting also accounts for whether access is enabled and for any speed limit. Speed views are
 * hidden for the same fixed model list as the router adapter.
 */
package com.welmerex.terminal.product.lib.widget

import android.view.View
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductPropertyViewModel
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import app.dialog.TerminalUtils
import app.dialog.RxUtils
import app.firmware.DeviceIconResolver
import app.firmware.NetworkRateFormatter

class DefaultCommonProductHomeStationAdapter(list: ArrayList<Any>?) :
        BaseQuickAdapter<Any, BaseViewHolder>(R.layout.product_default_product_station_device_recycler_item, list) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every list element must be a Device; any other type throws ClassCastException.
        item as ProductTopologyEntity.Device


        // Prefers a non-empty alias, else the MAC; if both are empty or null the row shows an
        // empty string.
        val name = item.nameAlias.let {
            if (it.isNullOrEmpty()) item.mac else it
        }
        holder.setText(R.id.tv_station_name, if (name.isNullOrEmpty()) "" else name)

        holder.setImageResource(
            R.id.iv_station_type,
            DeviceIconResolver.resolveRouterDeviceIcon(item.deviceType, item.accessType, item.os)
        )
        // Unlike the router rows, the speed text also depends on the access-enable flag, the
        // speed-limit flag and the configured down limit.
        val down = NetworkRateFormatter.formatRate(
            item.downSpeed, item.netState,
            item.accessEnable,
                productViewModel.value.getProductCategory(),
            item.isSpeedLimit(),
            item.downLimit
        )
        holder.setText(R.id.tv_station_down_speed, down.first + down.second)
        holder.setText(R.id.tv_station_access_type, CommonUtils.getAccessMethodText(item.accessType))

        // The two parts returned fill the two format arguments of the access-time string.
        val formatTime = TerminalUtils.formatUptimeWithCategory(
            uptime = item.accessTime,
            category = productViewModel.value.getProductCategory()
        )
        holder.setText(
            R.id.tv_station_join_up_time, CommonUtils.getString(
                R.string.product_router_devices_access_time,
                formatTime.first,
                formatTime.second
            )
        )

        val routerViews = arrayOf<View?>(
            holder.getViewOrNull(R.id.tv_station_down_speed),
            holder.getViewOrNull(R.id.iv_station_down_speed),
        )

        // The model check ignores the item, so all rows agree; this adapter never sets these views
        // visible itself.
        if (
            RxUtils.isModelIn(AbsProductAbsViewModel.getProductType().deviceModelName, 
                ProductType.ROUTER_HG6144F,
                ProductType.ROUTER_HG6145F,
                ProductType.ROUTER_HG6145F1,
                ProductType.ROUTER_HG6145F3,
            )
        ) {
            for (view in routerViews) {
                view?.visibility = View.GONE
            }
        }
    }

    /**
     * Built on first bind and shared by every later row this adapter binds.
     */
    private val productViewModel = lazy {
        BaseProductPropertyViewModel()
    }
}
