/*
 * Shows the detail screen for the product whose MAC arrives in the "CurrentMac" intent extra.
 * initView looks up the product and picks one of two detail strategies: MainRouterViewStrategy for
 * the main product, DeviceDetailSection otherwise. It then loads the strategy's data, attaches its
 * listeners and stores it. initData then requests the topology through UiEventHandler 12, which
 * reads that stored strategy, so initView must finish first. RouterDetailAdapter draws one row for
 * each device in the topology: its name, icon, access type, uptime and download speed.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import androidx.activity.viewModels
import app.callbacks2.MacAddressUtils
import app.device.TopologyMapper
import app.dialog.TerminalUtils
import app.firmware.DeviceIconResolver
import app.firmware.NetworkRateFormatter
import app.util.AppSupportUtils
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.sr120c.view.UiEventHandler
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ProductDetailViewModel
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductPropertyViewModel
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import product.state.PhoneFormatMacStore

class ProductDetailActivity : SupportKeyboardActivity() {

    /**
     * If the extra is missing, the id is an empty string, not null.
     */
    val productId by TerminalUtils.synchronizedLazy { intent.getStringExtra("CurrentMac") ?: "" }

    override fun getLayoutId(): Int {
        return R.layout.x1_router_detail_activity
    }

    override fun initData() {
        viewModel.getTopology(disposables, UiEventHandler(this, 12))
    }

    val viewModel: ProductDetailViewModel by viewModels()

    /**
     * Reading this, or mRouterViewStrategy, before initView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var detailDelegate: RouterDetailView

    // The detail strategy under the name the topology refresh (UiEventHandler 12) reads.
    val mRouterViewStrategy: RouterDetailView get() = detailDelegate

    override fun initView() {
        super.initView()
        // The lookup runs before isMainProduct() is asked, so the strategy is chosen after the
        // product has been looked up.
        viewModel.findProduct(productId as String)
        val delegate: RouterDetailView = if (viewModel.isMainProduct()) MainRouterViewStrategy(this) else DeviceDetailSection(this)
        delegate.loadData()
        delegate.setupListeners()
        // Assigned only after loadData and setupListeners return; if either throws, the field
        // stays unset.
        detailDelegate = delegate
    }

    class RouterDetailAdapter(data: ArrayList<ProductTopologyEntity.Device>) :
        BaseQuickAdapter<ProductTopologyEntity.Device, BaseViewHolder>(R.layout.x1_router_detail_device_recycler_item, data) {

        /**
         * One instance per adapter, created on the first bind; its product category is used for
         * both the uptime and the rate formatting.
         */
        private val propertyViewModel: BaseProductPropertyViewModel by TerminalUtils.synchronizedLazy {
            BaseProductPropertyViewModel()
        }

        override fun convert(holder: BaseViewHolder, item: ProductTopologyEntity.Device) {
            val device = TopologyMapper.toDeviceResponse(item)
            val deviceMacAddress = device.mac
            val phoneWifiMacAddress = PhoneFormatMacStore.phoneWifiModuleMac
            // A row counts as this phone if its MAC matches either the stored Wi-Fi module MAC or
            // the MAC that AppSupportUtils reports.
            val isSelf = MacAddressUtils.macAddressEquals(phoneWifiMacAddress, deviceMacAddress) ||
                MacAddressUtils.macAddressEquals(AppSupportUtils.getMacAddress(), deviceMacAddress)
            val strWho = if (isSelf) CommonUtils.getString(R.string.product_router_devices_yourself) else ""
            // The name falls back to the MAC when the alias is null or empty. If both are null,
            // orEmpty leaves only the "yourself" prefix, or an empty label.
            var name = device.nameAlias
            if (name.isNullOrEmpty()) name = device.mac
            holder.setText(R.id.tv_device_name, strWho + name.orEmpty())
            holder.setImageResource(R.id.iv_device_type, DeviceIconResolver.resolveDeviceIcon(device))
            holder.setGone(R.id.tv_device_access_type, false)
            holder.setText(R.id.tv_device_access_type, CommonUtils.getAccessMethodText(device.accessType))
            holder.setGone(R.id.tv_device_join_up_time, false)
            val time = device.accessTime

            // The two returned parts are the format arguments for the access-time string.
            val (unit1, unit2) = TerminalUtils.formatUptimeWithCategory(time, propertyViewModel.getProductCategory())
            val numUnit = CommonUtils.getString(R.string.product_router_devices_access_time, unit1, unit2)
            holder.setText(R.id.tv_device_join_up_time, numUnit)
            holder.setGone(R.id.iv_device_down_speed, false)
            holder.setGone(R.id.tv_device_down_speed, false)
            // With accessEnable "0" or "2", the row shows the blacklist label, hides the
            // speed-limit label and shows a fixed "0Kbps". Any other value, null included, hides
            // the blacklist label, shows the limit label only when isSpeedLimit is set, and
            // formats the real rate.
            if (device.accessEnable == "0" || device.accessEnable == "2") {
                holder.setGone(R.id.tv_device_black_list, false)
                holder.setGone(R.id.tv_device_speed_limit, true)
                val (r1, r2) = Pair("0", "Kbps")
                val numSpeed = r1 + r2
                holder.setText(R.id.tv_device_down_speed, numSpeed)
            } else {
                holder.setGone(R.id.tv_device_black_list, true)
                holder.setGone(R.id.tv_device_speed_limit, !device.isSpeedLimit)
                val (r1, r2) = NetworkRateFormatter.formatRate(
                    device.downSpeed,
                    device.netState,
                    device.accessEnable,
                    propertyViewModel.getProductCategory(),
                    device.isSpeedLimit,
                    device.downLimit
                )
                val numSpeed = "$r1$r2"
                holder.setText(R.id.tv_device_down_speed, numSpeed)
            }
        }
    }
}
