/*
 * Shows the detail page for one router product, looked up by the "CurrentMac" intent extra.
 * initView looks up the product first, then picks one of two page delegates based on whether it is
 * the main product, lets it refresh and register listeners, and stores it in pageDelegate.
 * initData then loads the topology through the view model, tied to the activity's disposables. The
 * activity also opens the rename, reboot and restore dialogs, and its adapter draws one row per
 * connected device.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import androidx.activity.viewModels
import app.callbacks2.MacAddressUtils
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.ProductDetailViewModel
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductPropertyViewModel
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import app.device.TopologyMapper
import app.dialog.TerminalUtils
import app.firmware.DeviceIconResolver
import app.firmware.NetworkRateFormatter
import product.state.PhoneFormatMacStore
import app.util.AppSupportUtils
import android.os.Bundle
import app.dispatch.SwitchLambda
import com.welmerex.terminal.widget.widget.MFBottomInputDialog

class ProductDetailActivity : SupportKeyboardActivity() {

    /**
     * A missing "CurrentMac" extra yields an empty id, which is still passed to findProduct.
     */
    val productId by lazy {
        intent.getStringExtra("CurrentMac") ?: ""
    }
    val viewModel by viewModels<ProductDetailViewModel>()

    lateinit var pageDelegate: ProductDetailLayout

    override fun initView() {
        super.initView()

        // Runs before isMainProduct is asked below, so the delegate choice is made after the
        // lookup for productId.
        viewModel.findProduct(productId)

        // Both branches are typed as ProductDetailLayout, so the rest of initView and pageDelegate
        // work the same for the main and the sub product page.
        val delegate: ProductDetailLayout = if (viewModel.isMainProduct()) {
            ProductDetailRouterPresenter(this)
        } else {
            ProductDetailRouterDelegate(this)
        }

        // pageDelegate is assigned only after refreshStatus and registerListeners return; it is
        // lateinit, so reading it before initView finishes throws
        // UninitializedPropertyAccessException.
        delegate.refreshStatus()
        delegate.registerListeners()
        pageDelegate = delegate
    }

    override fun getLayoutId() = R.layout.x1_router_detail_activity

    override fun initData() {

        // The topology result is handled by RouterViewSwitchLambda with selector 2, and the
        // request lives in this activity's disposables.
        viewModel.getTopology(disposables, RouterViewSwitchLambda(this, 2))
    }

    companion object {
        const val DEFAULT_VALUE = 0;
    }

    /**
     * Sub router name item: the name is edited in a bottom input dialog; the new name is saved as
     * the product name and shown on [delegate]'s name item once saved.
     */
    fun showModifyDeviceNameDialog(delegate: ProductDetailRouterDelegate) {
        // The dialog gets all its text through arguments: title, both button labels, and the
        // current name as the prefilled input.
        val dialog = MFBottomInputDialog()
        dialog.arguments = Bundle().apply {
            putString("Title", CommonUtils.getString(this@ProductDetailActivity, R.string.product_router_details_device_name))
            putString("SureButton", CommonUtils.getString(this@ProductDetailActivity, R.string.product_router_dlg_sure))
            putString("CancelButton", CommonUtils.getString(this@ProductDetailActivity, R.string.product_router_dlg_cancel))
            putString("InputContent", delegate.deviceNameWidget.descText)
        }
        // Confirming goes to a SwitchLambda that holds this activity and the given delegate, with
        // selector 27.
        dialog.onSure = SwitchLambda(this, delegate, 27)
        dialog.showDialog()
    }

    /** Asks before rebooting the router; confirming reboots it (ProductDetailAction 0). */
    fun showDeviceRebootDialog() = viewModel.showRebootProductDialog { ProductDetailAction(this, 0)() }

    /** Asks before restoring the router's factory settings. */
    fun showDeviceRestoreDialog() = viewModel.showRestoreProductDialog(RestoreFactorySettingsAction(this))

    /**
     * Binds each ProductTopologyEntity.Device to a row after converting it with
     * TopologyMapper.toDeviceResponse; the rows read only fields of that converted response.
     */
    class RouterDetailAdapter(list: ArrayList<ProductTopologyEntity.Device>) :
        BaseQuickAdapter<ProductTopologyEntity.Device, BaseViewHolder>
            (R.layout.x1_router_detail_device_recycler_item, list) {

        // Created lazily on the first convert and then shared by every row of this adapter for the
        // product category lookups.
        private val propertyViewModel: BaseProductPropertyViewModel by
        lazy { BaseProductPropertyViewModel() }

        override fun convert(holder: BaseViewHolder, item: ProductTopologyEntity.Device) {
            val device = TopologyMapper.toDeviceResponse(item)
            val mac = device.mac
            // A row counts as the phone itself when the device MAC matches the stored phone Wi-Fi
            // module MAC, or else the MAC from AppSupportUtils; one match is enough.
            var isSelf =
                MacAddressUtils.macAddressEquals(PhoneFormatMacStore.phoneWifiModuleMac, mac)
            if (!isSelf) {
                isSelf = MacAddressUtils.macAddressEquals(AppSupportUtils.getMacAddress(), mac)
            }
            // Show the alias, falling back to the MAC address
            val name = device.nameAlias.takeIf { !it.isNullOrEmpty() } ?: device.mac
            // The label is the "yourself" prefix, added only for the phone's own row, followed by
            // the name; a null or empty name leaves just the prefix, or an empty label.
            holder.setText(
                R.id.tv_device_name,
                (if (isSelf) CommonUtils.getString(R.string.product_router_devices_yourself) else "") +
                        (if (name.isNullOrEmpty()) "" else name)
            )
            holder.setImageResource(R.id.iv_device_type, DeviceIconResolver.resolveDeviceIcon(device))
            // setGone(false) makes the view visible, so the access type, join time and speed views
            // are shown on every row.
            holder.setGone(R.id.tv_device_access_type, false)
            holder.setText(
                R.id.tv_device_access_type, CommonUtils.getAccessMethodText(
                    device.accessType
                )
            )
            holder.setGone(R.id.tv_device_join_up_time, false)

            // The first value of the returned pair fills the first format argument of the
            // access-time string and the second value fills the second.
            val pair = TerminalUtils.formatUptimeWithCategory(
                device.accessTime,
                propertyViewModel.getProductCategory()
            )
            holder.setText(
                R.id.tv_device_join_up_time,
                CommonUtils.getString(
                    R.string.product_router_devices_access_time,
                    pair.first,
                    pair.second
                )
            )

            holder.setGone(R.id.iv_device_down_speed, false)
            holder.setGone(R.id.tv_device_down_speed, false)
            // 黑名单
            if (device.accessEnable == "0" || device.accessEnable == "2") {
                // 黑名单
                holder.setGone(R.id.tv_device_black_list, false)
                // In this branch the speed-limit tag is hidden and the speed always reads "0Kbps",
                // whatever downSpeed holds.
                holder.setGone(R.id.tv_device_speed_limit, true)
                val pair = Pair("0", "Kbps")
                holder.setText(R.id.tv_device_down_speed, pair.first + pair.second)
            } else {
                // Otherwise the blacklist tag is hidden, the speed-limit tag follows isSpeedLimit,
                // and the speed text is the formatter's value followed by its unit.
                holder.setGone(R.id.tv_device_black_list, true)
                holder.setGone(R.id.tv_device_speed_limit, !device.isSpeedLimit)
                device.let {
                    val pair = NetworkRateFormatter.formatRate(
                        it.downSpeed,
                        it.netState,
                        it.accessEnable,
                        propertyViewModel.getProductCategory(),
                        it.isSpeedLimit,
                        it.downLimit
                    )
                    holder.setText(R.id.tv_device_down_speed, pair.first + pair.second)
                }
            }
        }
    }
}
