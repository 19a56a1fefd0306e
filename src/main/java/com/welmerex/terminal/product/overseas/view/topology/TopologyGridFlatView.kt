/*
 * Renders a flat topology layout: the main router's image, name, upload and download speeds and
 * SSID text, plus one paged list of child routers followed by online devices. The constructor
 * inflates the layout and caches its child views. bind fills those views from a
 * ProductTopologyEntity and can be called again for each new topology, so it rewires the
 * main-router click stream every time. The click subscription lives in disposables, which the
 * hosting activity clears when it is destroyed.
 */
package com.welmerex.terminal.product.overseas.view.topology

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.overseas.R
import com.jakewharton.rxbinding4.view.clicks
import app.firmware.SpeedTextFormatter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import app.router.util.RouterDisplay
import topology.ErrorConsumer
import topology.RouterSelectAction
import topology.TopologyListItem
import ui.EventHandler

class TopologyGridFlatView @JvmOverloads constructor(private val context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle) {
    private val mainRouterImage: ImageView
    private val mainRouterNameView: TextView
    private val downloadSpeedView: TextView
    private val uploadSpeedView: TextView
    private val branchView: BranchView
    private val routerTopologyViewPager: RouterTopologyViewPager

    private val wifiNameView: TextView

    /**
     * Last entity passed to bind; null until the first bind.
     */
    var topology: ProductTopologyEntity? = null

    /**
     * Public so the hosting activity can clear it on destroy; holds the main-router click
     * subscription made by bind.
     */
    val disposables = CompositeDisposable()

    /**
     * Subscription added by the latest bind, kept so the next bind can take it out of disposables
     * before adding a new one.
     */
    private var clickSubscription: Disposable? = null

    init {
        // Inflation must come first: every findViewById below searches the views just attached to
        // this layout, and each non-null val must be assigned in this block.
        View.inflate(context, R.layout.overseas_topology_view_grid_flat, this)

        mainRouterImage = findViewById(R.id.iv_main_router)
        mainRouterNameView = findViewById(R.id.tv_main_router)
        downloadSpeedView = findViewById(R.id.tv_down_speed)
        uploadSpeedView = findViewById(R.id.tv_up_speed)

        branchView = findViewById(R.id.branch_view)
        routerTopologyViewPager = findViewById(R.id.router_topology_view_pager)

        wifiNameView = findViewById(R.id.tv_wifi_ssid)
    }

    /**
     * 根据拓扑信息渲染控件
     */
    fun bind(overseasTopology: ProductTopologyEntity) {
        this.topology = overseasTopology

        mainRouterNameView.text = overseasTopology.main.name
        SpeedTextFormatter.showSpeedTexts(
            uploadSpeedView,
            downloadSpeedView,
            overseasTopology
        )
        val main = overseasTopology.main
        // Missing SSIDs become empty strings, so two absent SSIDs compare equal and produce the
        // single line "SSID: ".
        val wifi24Ssid = main?.wifi24Ssid ?: ""
        val wifi58Ssid = overseasTopology.main?.wifi58Ssid ?: ""
        // Example: both bands named Home give "SSID: Home"; Home and Home-5G give two lines, SSID1
        // and SSID2.
        if (TextUtils.equals(wifi24Ssid, wifi58Ssid)) {
            wifiNameView.text = "SSID: $wifi24Ssid"
        } else {
            wifiNameView.text =
                "SSID1: $wifi24Ssid\nSSID2: $wifi58Ssid"
        }
        // All child routers are added before any device, so every router comes ahead of the
        // devices in the list.
        val routerList = ArrayList<TopologyListItem>()
        //路由器列表
        overseasTopology.childs.forEach {
            routerList.add(TopologyListItem(isDevice = false, childRouter = it))
        }
        //设备列表
        overseasTopology.devices.forEach {
            // Only devices whose netState is exactly "1" are listed; any other value, including
            // null, is skipped.
            if (!"1".equals(it.netState)) {
                return@forEach
            }
            val item = TopologyListItem(isDevice = true, device = it)
            routerList.add(item)
        }
        // branchCount gets the same total as the list, e.g. 2 child routers and 3 online devices
        // give 5.
        branchView.branchCount = routerList.size
        routerTopologyViewPager.setData(routerList)
        val drawable = context.getDrawable(RouterDisplay.getTopologyIconRes(context,
            overseasTopology.main.deviceType,
            AbsProductAbsViewModel.getProductType().deviceModelName))
        mainRouterImage.setImageDrawable(drawable)
        // Only the first tap in each 500 ms window is handled. The subscription lives in
        // disposables until the next bind replaces it or the owner disposes it.
        clickSubscription?.let { disposables.remove(it) }
        val subscribe = mainRouterImage.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(EventHandler(this, 3), ErrorConsumer.second)
        clickSubscription = subscribe
        disposables.add(
            subscribe
        )
        // The selection callback is replaced on every bind with one tied to this view.
        routerTopologyViewPager.onItemSelected = RouterSelectAction(this)
    }
}
