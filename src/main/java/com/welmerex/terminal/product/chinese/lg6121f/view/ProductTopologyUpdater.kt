/*
 * Refreshes the product detail screen from one topology entity, working directly on the activity's
 * views and view model. It first derives the page state and stores it on the activity, zeroing the
 * speed readouts when offline. It then shows the access panel matching that state and hides the
 * others. Next it fills speeds, cellular signal, uptimes, addressing, identity and versions from
 * the entity's main record. It finishes by colouring the online or offline label.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.ProductDetailPageViewState
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

internal class ProductTopologyUpdater(val activity: ProductDetailActivity) :
    (ProductTopologyEntity) -> Unit {

    /**
     * with(activity) makes the activity the receiver, so pageState, viewModel and every m-prefixed
     * view named below are the activity's own members.
     */
    override fun invoke(entity: ProductTopologyEntity) = with(activity) {

        // Everything shown below comes from main, except the page state, which is derived from the
        // whole entity.
        val main = entity.main
        // The state is stored on the activity before the panel choice below reads it.
        pageState = viewModel.getProductDetailPageViewState(entity)
        // Offline sets both speeds to 0 Kbps here, but the speed section further down writes these
        // same four views again from getProductSpeed.
        if (pageState == ProductDetailPageViewState.Offline) {
            val uploadSpeed = "0" to "Kbps"
            val downloadSpeed = "0" to "Kbps"
            mUploadView.setMFText(uploadSpeed.first)
            mUploadUnitView.text = uploadSpeed.second

            mDownloadView.setMFText(downloadSpeed.first)
            mDownloadUnitView.text = downloadSpeed.second
        }

        // accessContainer
        when (pageState) {
            // Each known state shows exactly one of the five access panels and hides the other
            // four; a state outside these five falls to the empty else and leaves every visibility
            // as it was.
            ProductDetailPageViewState.Cellular -> {
                mCellularNetworkView.visibility = View.VISIBLE
                mWiredNetworkView.visibility = View.GONE
                mBridgeNetworkView.visibility = View.GONE
                mWifiRelayNetworkView.visibility = View.GONE
                mOfflineNetworkView.visibility = View.GONE
                mWanUpTimeView.visibility = View.VISIBLE
                mAccessTypeView.visibility = View.GONE
                mNetworkInfoContainer.visibility = View.VISIBLE
                networkInfoExpanded = networkInfoExpanded
                updateNetworkInfoArrow()
                // Only the cellular state shows the network type and IPv6 rows; wired hides all
                // four of them.
                mCellularTypeView.visibility = View.VISIBLE
                mIpv6View.visibility = View.VISIBLE
                mFirstIpv6DnsView.visibility = View.VISIBLE
                mSecondIpv6DnsView.visibility = View.VISIBLE
            }
            ProductDetailPageViewState.Wired -> {
                mCellularNetworkView.visibility = View.GONE
                mWiredNetworkView.visibility = View.VISIBLE
                mBridgeNetworkView.visibility = View.GONE
                mWifiRelayNetworkView.visibility = View.GONE
                mOfflineNetworkView.visibility = View.GONE
                mWanUpTimeView.visibility = View.VISIBLE
                mAccessTypeView.visibility = View.GONE
                mNetworkInfoContainer.visibility = View.VISIBLE
                networkInfoExpanded = networkInfoExpanded
                updateNetworkInfoArrow()
                mCellularTypeView.visibility = View.GONE
                mIpv6View.visibility = View.GONE
                mFirstIpv6DnsView.visibility = View.GONE
                mSecondIpv6DnsView.visibility = View.GONE
            }
            ProductDetailPageViewState.Bridge -> {
                mCellularNetworkView.visibility = View.GONE
                mWiredNetworkView.visibility = View.GONE
                mBridgeNetworkView.visibility = View.VISIBLE
                mWifiRelayNetworkView.visibility = View.GONE
                mOfflineNetworkView.visibility = View.GONE
                // Bridge, relay and offline all hide the WAN uptime row and show the access-type
                // row instead; cellular and wired do the reverse.
                mWanUpTimeView.visibility = View.GONE
                mAccessTypeView.visibility = View.VISIBLE
                mNetworkInfoContainer.visibility = View.GONE
                // Bridge, relay and offline also hide the detail container, which the cellular and
                // wired branches never touch.
                mNetworkDetailContainer.visibility = View.GONE
            }
            ProductDetailPageViewState.WifiRelay -> {
                mCellularNetworkView.visibility = View.GONE
                mWiredNetworkView.visibility = View.GONE
                mBridgeNetworkView.visibility = View.GONE
                mWifiRelayNetworkView.visibility = View.VISIBLE
                mOfflineNetworkView.visibility = View.GONE
                mWanUpTimeView.visibility = View.GONE
                mAccessTypeView.visibility = View.VISIBLE
                mNetworkInfoContainer.visibility = View.GONE
                mNetworkDetailContainer.visibility = View.GONE
            }
            ProductDetailPageViewState.Offline -> {
                mCellularNetworkView.visibility = View.GONE
                mWiredNetworkView.visibility = View.GONE
                mBridgeNetworkView.visibility = View.GONE
                mWifiRelayNetworkView.visibility = View.GONE
                mOfflineNetworkView.visibility = View.VISIBLE
                mWanUpTimeView.visibility = View.GONE
                mAccessTypeView.visibility = View.VISIBLE
                mNetworkInfoContainer.visibility = View.GONE
                mNetworkDetailContainer.visibility = View.GONE
            }
            else -> {}
        }

        // speed
        val productSpeed = viewModel.getProductSpeed(
            main.upSpeed,
            main.netState,
            viewModel.getProductCategory()
        )
        // The upload and download speeds are computed with the same net state and category,
        // differing only in the raw speed passed. Each result's first value fills the number view
        // and its second value fills the unit view.
        val productSpeed1 = viewModel.getProductSpeed(
            main.downSpeed,
            main.netState,
            viewModel.getProductCategory()
        )
        mUploadView.setMFText(productSpeed.first)
        mUploadUnitView.text = productSpeed.second

        mDownloadView.setMFText(productSpeed1.first)
        mDownloadUnitView.text = productSpeed1.second

        // cellular signal
        mCellularSignalLevelView.setImageResource(
            viewModel.getCellularSignalLevel(
                main.networkMode,
                main.cellularSignalLevel
            )
        )
        // The signal icon and this mode label both depend on networkMode, but only the icon also
        // uses the signal level.
        mCellularNetworkModeView.text = viewModel.getCellularNetworkMode(main.networkMode)

        // wan up time
        mWanUpTimeView.titleDetail = viewModel.getWanUpTime(main.wanUptime)

        // system run time
        mSystemRunTimeView.titleDetail = viewModel.getRunUpTime(main.upTime)

        // wan access type
        mAccessTypeView.titleDetail = viewModel.getAccessType(
            main.networkConnectType,
            main.wanLinkMode,
            main.addressType
        )

        // wan ip
        mWanIpView.titleDetail = viewModel.getWanIp(main.wanIp)

        // lan ip
        mLanIpView.titleDetail = viewModel.getLanIp(main.lanIp)

        // mac
        mMacView.titleDetail = viewModel.getMac(main.mac)

        // product type
        mProductType.titleDetail = viewModel.getProductType(main.deviceType)

        // product serial number
        mProductSn.titleDetail = main.sn ?: ""

        // software version
        mProductSoftwareVersion.titleDetail = main.fwVersion ?: ""

        // hardware version
        mProductHardwareVersion.titleDetail = main.hwVersion ?: ""

        // The status label is decided by isOnline on netState, not by pageState. Online shows
        // green text and offline shows red text.
        if (viewModel.isOnline(main.netState)) {
            mNetworkStateView.setTitleDetailColor(
                resources.getColor(R.color.app_txt_color_FF_00C633))
            mNetworkStateView.titleDetail =
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_device_state_online)
        } else {
            mNetworkStateView.setTitleDetailColor(
                resources.getColor(R.color.app_txt_color_FF_FF2F2F))
            mNetworkStateView.titleDetail =
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_device_state_offline)
        }
    }

}
