/*
 * Shows a horizontal, snapping list of routers and, below it, the online devices of the currently
 * selected router. currentRouterMac starts as the view model's product MAC. When a scroll of the
 * router list comes to rest, currentRouterMac changes to the first fully visible router. Each such
 * change calls refreshRouterAndDevices, which rebuilds both adapters under `lock`. Taps on either
 * list go to FiLinkItemClickListener, with type 0 for routers and 1 for devices.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.model.FiLinkDeviceViewBean
import com.welmerex.terminal.product.chinese.sr120c.model.FiLinkDevicesSection
import com.welmerex.terminal.product.chinese.sr120c.viewmodel.FiLinkViewModel

class FiLinkActivity : BaseWelmeRexActivity() {

    val viewModel by viewModels<FiLinkViewModel>()

    override fun getLayoutId(): Int =
        R.layout.sr120c_fi_link_activity

    override fun initData() {
        // This must be assigned before refreshRouterAndDevices reads it; the lateinit field would
        // throw otherwise.
        currentRouterMac = viewModel.getProductMac()
        // The topology result is delivered to a UiEventHandler built on this activity with code 1.
        viewModel.getTopology(disposables, UiEventHandler(this, 1))
    }

    lateinit var routerAdapter: FiLinkRouterAdapter
    lateinit var deviceAdapter: FiLinkDeviceAdapter
    lateinit var currentRouterMac: String
    /**
     * refreshRouterAndDevices synchronizes on this monitor, so two refreshes never interleave
     * their adapter updates.
     */
    val lock = Any()

    override fun initView() {
        super.initView()
        findViewById<RecyclerView>(R.id.recycler_view_router_routers).run {
            routerAdapter = FiLinkRouterAdapter(R.layout.sr120c_fi_link_router_recycler_item, mutableListOf())
            routerAdapter.setOnItemClickListener(FiLinkItemClickListener(this@FiLinkActivity, 0))
            // The scroll listener reads routerAdapter, so the adapter is assigned just above,
            // before any scroll can happen.
            addOnScrollListener(RecyclerScrollListener())
            layoutManager = LinearLayoutManager(this@FiLinkActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = routerAdapter
            // The snap helper settles a fling with an item centred, which makes a fully visible
            // router likely once scrolling stops.
            LinearSnapHelper().attachToRecyclerView(this)
        }
        findViewById<RecyclerView>(R.id.recycler_view_router_devices).run {
            layoutManager = LinearLayoutManager(this@FiLinkActivity)
            // One list holds both section headers and device rows as MultiItemEntity.
            deviceAdapter = FiLinkDeviceAdapter(ArrayList())
            deviceAdapter.setOnItemClickListener(FiLinkItemClickListener(this@FiLinkActivity, 1))
            adapter = deviceAdapter
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Rebuilds both lists for activity.currentRouterMac. The device list is one header, whose
         * text includes the online count, followed by one FiLinkDeviceViewBean per device. For
         * example, 3 online devices give 4 entries, and the header is formatted with "3".
         */
        fun refreshRouterAndDevices(activity: FiLinkActivity) {
            synchronized(activity.lock) {
                val routerList = activity.viewModel.getRouterViewData(activity.currentRouterMac)
                activity.routerAdapter.setList(routerList)

                val deviceSectionList = mutableListOf<MultiItemEntity>()
                val onlineDevices = activity.viewModel.getOnlineDevicesWithRouter(activity.currentRouterMac)
                val onlineDevicesStr = onlineDevices.size.toString()
                deviceSectionList.add(FiLinkDevicesSection(CommonUtils.getString(activity, R.string.product_router_devices_online_section, onlineDevicesStr)))
                deviceSectionList.addAll(onlineDevices.map { FiLinkDeviceViewBean(it) })
                activity.deviceAdapter.replaceData(deviceSectionList)
            }
        }
    }

    inner class RecyclerScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // Only an idle state is acted on, so the selection does not change during a drag or a
            // fling.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                // When no item is completely visible, the position is NO_POSITION (-1), and the
                // previous router stays selected.
                if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                    return
                }
                // The position is used directly as an index into routerAdapter.data.
                val currentRouter = routerAdapter.data[firstVisibleItemPosition]
                // update devices list
                currentRouterMac = currentRouter.routerMac
                // Besides the device list, this also resets the router list with the new MAC.
                refreshRouterAndDevices(this@FiLinkActivity)
            }
        }
    }
}
