/*
 * Feeds the slide menu's device list. setList keeps only ProductHomeBean items, copies each, and
 * may mark the copy online when the device is reached locally. convert draws each row from
 * IProductHomeBean fields, deriving the icon and fallback name from the product category. It shows
 * a check mark on the row whose MAC matches the view model's selected product.
 */
package com.welmerex.terminal.device.view

import app.dialog.RxUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.base.provider.IProductHomeBean
import com.welmerex.terminal.base.provider.ProductHomeBean
import com.welmerex.terminal.device.R
import com.welmerex.terminal.device.viewmodel.WelmeRexDeviceViewModel
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.ClientConnectState
import app.callbacks2.MacAddressUtils
import app.util.AppSupportUtils
import app.device.TopologyStore
import app.util.ProductAndUpdateHelpers

class SlideMenuDeviceAdapter(dataset: ArrayList<Any>,
                             private val viewModel: WelmeRexDeviceViewModel) : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.welmerex_user_slide_menu_device_recycler_item,
    dataset) {

    override fun setList(list: Collection<Any>?) {
        val data = arrayListOf<Any>()
        // A null or empty list skips the loop, so super.setList receives an empty list and the
        // menu is cleared. Items that are not ProductHomeBean are dropped.
        list?.takeIf { it.isNotEmpty() }?.forEach { item ->
            if (item !is ProductHomeBean) {
                return@forEach
            }
            val targetItem = item.copy().apply {
                // A device reached over the local connection is shown as online
                val isMacEquals = MacAddressUtils.macAddressEquals(productMac, AbsProductAbsViewModel.getProductMac())
                val isLocalMode = TopologyStore.connectState.value == ClientConnectState.LOCAL
                val isNetworkAvailable = AppSupportUtils.isNetworkAvailable()
                // All four tests must hold: the MAC equals AbsProductAbsViewModel.getProductMac(),
                // the state is LOCAL, and the network is available. Only then is an offline item
                // shown online. The flag is set on the copy, not on the item passed in.
                if (isMacEquals && isLocalMode && isNetworkAvailable && !productOnline) {
                    productOnline = true
                }
            }
            data.add(targetItem)
        }

        super.setList(data)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val deviceInfo = item as IProductHomeBean
        val category = RxUtils.getProductCategory(deviceInfo.productType, deviceInfo.productArea)
        holder.setImageResource(R.id.iv_device_icon, ProductAndUpdateHelpers.productPhoto(category))
        // In visitor mode the generic category name is shown even when a platform name exists.
        // Otherwise the platform name is used, falling back to the category name when null.
        holder.setText(R.id.tv_device_name,
            if (deviceInfo.productVisitorMode) ProductAndUpdateHelpers.productName(category) else (deviceInfo.productPlatformName ?: ProductAndUpdateHelpers.productName(category)))
        holder.setText(R.id.tv_device_attr,
            if (deviceInfo.productOnline) com.bumptech.glide.CommonUtils.getString(R.string.product_device_state_online) else com.bumptech.glide.CommonUtils.getString(R.string.product_device_state_offline))
        // The online or offline label is hidden in visitor mode, though its text and colour are
        // still set.
        holder.setVisible(R.id.tv_device_attr, !deviceInfo.productVisitorMode)
        holder.setTextColorRes(R.id.tv_device_attr,
            if (deviceInfo.productOnline) R.color.app_color_FF_28B800 else R.color.app_color_30_FFFFFF)

        val mac = deviceInfo.productMac
        val selectedMac = viewModel.getCurrentSelectedProduct()?.productMac
        val isEquels = MacAddressUtils.macAddressEquals(mac, selectedMac)
        holder.setVisible(R.id.iv_current_device_state, isEquels)
    }
}
