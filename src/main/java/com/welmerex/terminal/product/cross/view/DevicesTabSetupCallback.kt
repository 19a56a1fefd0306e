/*
 * Rebuilds the devices screen's pager once topology is loaded. It shows the tab strip only when
 * child routers exist and mesh is supported. It also pushes the current offline-device switch into
 * its LiveData. It then replaces the adapter with either two pages (child routers, then terminal
 * devices) or the terminal page alone. Last, it restores the saved page and binds the tab layout
 * to the pager.
 */
package com.welmerex.terminal.product.cross.view

import androidx.core.view.isVisible
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

/**
 * 设备Tab设置后的回调
 */
class DevicesTabSetupCallback(private val activity: ProductDevicesActivity) :
    (ProductTopologyEntity) -> Unit {

    override fun invoke(topologyEntity: ProductTopologyEntity) {
        val currentPageInit = ProductDevicesActivity.defaultPageIndex
        val supportMesh = activity.viewModel
            .isSupportMesh(activity.viewModel.getMainRouter()?.isMeshEnable() ?: true)
        val showTab = activity.viewModel.childRouters.isNotEmpty() && supportMesh
        activity.viewModel.offlineDevSwitchLiveData.setValue(activity.viewModel.getOfflineDevSwitch())
        activity.mTabLayout.isVisible = showTab
        if (showTab) {
            activity.pagerAdapter.replaceItems(
                arrayListOf(
                    com.bumptech.glide.CommonUtils.getString(
                        activity,
                        when (AbsProductAbsViewModel.productType) {
                            // These five models title the first tab as child gateways and all
                            // others as child routers; both titles take the child router count.
                            ProductType.ROUTER_HG6144F, ProductType.ROUTER_HG6145F, ProductType.ROUTER_HG6145F1, ProductType.ROUTER_HG6145F3, ProductType.ROUTER_HG3143F ->
                                R.string.product_router_child_gateway

                            else -> R.string.product_router_child_router_colon
                        }, activity.viewModel.childRouters.size
                    ),
                    com.bumptech.glide.CommonUtils.getString(
                        activity,
                        com.welmerex.terminal.product.cross.R.string.product_router_terminal_equipment_count,
                        activity.viewModel.getAllDevices().size
                    )
                ),
                arrayListOf(
                    ProductDevicesSubRoutersFragment(),
                    ProductDevicesStationDevicesFragment()
                )
            )
        } else {
            activity.pagerAdapter.replaceItems(
                arrayListOf(
                    com.bumptech.glide.CommonUtils.getString(
                        activity,
                        com.welmerex.terminal.product.cross.R.string.product_router_terminal_equipment_count,
                        activity.viewModel.getAllDevices().size
                    )
                ),
                arrayListOf(ProductDevicesStationDevicesFragment())
            )
        }
        // The saved index is kept only if it fits the new page count; for example, a saved index
        // of 1 with only the terminal page (size 1) falls back to defaultPageIndex.
        activity.mViewPager.setCurrentItem(if (activity.viewModel.currentItem < activity.pagerAdapter.fragments.size) activity.viewModel.currentItem else currentPageInit)
        // Binding comes last, after the adapter holds the new pages and the current page is
        // chosen.
        activity.mTabLayout.setViewPager(activity.mViewPager)
    }
}
