/*
 * A product home screen that builds on DefaultCommonProductHomeFragment and connects its sections
 * to handler objects, each of which receives this fragment and a distinct number. It observes the
 * device online state, subscribes to three click events from the shared executor on the main
 * thread, and throttles clicks on the Wi-Fi panel and warning banner to one per 500 ms. All Rx
 * subscriptions go into the inherited disposables composite. bindHomeData disables the Wi-Fi,
 * sub-router and station panels when mesh is on but this is not the main mesh node. It hides the
 * sub-router and station sections in bridge and relay modes; otherwise it shows each section only
 * when its list is non-empty.
 */
package com.welmerex.terminal.product.chinese.sr4201sa

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import app.event.TaskExecutorHolder
import com.bumptech.glide.CommonUtils
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.product.chinese.sr4201sa.view.FirmwareUpgradeActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.model.ProductHomeBannerViewState
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductHomeFragment
import com.welmerex.terminal.product.lib.event.ProductDevicesClickEvent
import com.welmerex.terminal.product.lib.event.ProductExaminationClickUpgradeEvent
import com.welmerex.terminal.product.lib.event.ProductExaminationClickWifiSettingEvent
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import java.util.concurrent.TimeUnit

class Sr4201saProductHomeFragment : DefaultCommonProductHomeFragment() {

    /**
     * The view model is scoped to the host activity, so other fragments of the same activity share
     * this instance.
     */
    val viewModel by activityViewModels<Sr4201saProductViewModel>()

    /**
     * Recomputed on every bindHomeData: true exactly when the Wi-Fi, sub-router and station panels
     * were just disabled.
     */
    var meshLocked: Boolean = false

    private var bannerClickDisposable: Disposable? = null

    override fun getLayoutId(): Int = R.layout.product_default_product_home_fragment

    /**
     * Observing with viewLifecycleOwner ties the observer to the fragment's view, so it is removed
     * when the view is destroyed.
     */
    override fun initData() {
        super.initData()
        // 监听当前设备是否在线的数据变化
        repositoryViewModel.getProductOnlineStateData().observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(HomeClickHandler(this, 0), 12)
        )

    }

    override fun subscribeEvents() {
        super.subscribeEvents()

        // Each event type gets its own consumer number and error handler. observeOn moves delivery
        // to the main thread so the handlers can touch views.
        TaskExecutorHolder.executor.toObservable(ProductDevicesClickEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeEventConsumer(this, this, 0), ErrorIgnoreConsumer.ERROR_HANDLER_0).let {
                disposables.add(it)
            }

        TaskExecutorHolder.executor.toObservable(ProductExaminationClickUpgradeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeEventConsumer(this, this, 1), ErrorIgnoreConsumer.ERROR_HANDLER_1).let {
                disposables.add(it)
            }

        TaskExecutorHolder.executor.toObservable(ProductExaminationClickWifiSettingEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeEventConsumer(this, this, 2), ErrorIgnoreConsumer.ERROR_HANDLER_2).let {
                disposables.add(it)
            }
    }

    override fun setupRefreshListener() {
        super.setupRefreshListener()

        mKeynoteView.subscribeClicks(
            disposables,
            HomeClickHandler(this, 1),
        )

        // throttleFirst passes the first click and drops any others within the next 500 ms.
        mWifiInfoView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(HomeNavigationConsumer(this, 1), ErrorIgnoreConsumer.ERROR_HANDLER_4).let {
                it.addTo(disposables)
            }

        mSubRoutersView.apply {
            setSectionClick(HomeClickHandler(this@Sr4201saProductHomeFragment, 2))
            // setSectionClick and the per-item binders receive separate handlers; the item binders
            // also get disposables so their subscriptions are released with the rest.
            bindSubRouterClick(disposables, HomeRouterClickHandler(this@Sr4201saProductHomeFragment))
        }
        mStationDevicesView.apply {
            setSectionClick(HomeClickHandler(this@Sr4201saProductHomeFragment, 3))
            bindStationDeviceClick(disposables, HomeDeviceClickHandler(this@Sr4201saProductHomeFragment))
        }
    }

    override fun refreshBannerView() {
        if (bannerViewState != ProductHomeBannerViewState.Normal) {
            // Any non-Normal banner state resets both the up and down rate displays to the
            // repository's default speed value.
            mNetworkRateView.setUpNetworkRate(repositoryViewModel.getProductSpeedDefault())
            mNetworkRateView.setDownNetworkRate(repositoryViewModel.getProductSpeedDefault())
        }
        when (bannerViewState) {
            ProductHomeBannerViewState.Normal -> {
                mWarningBannerView.setVisibility(View.GONE)
            }

            else -> {
                // 展示网络不可达
                mWarningBannerView.apply {
                    visibility = View.VISIBLE
                    setBannerState(CommonUtils.getString(this@Sr4201saProductHomeFragment, R.string.product_router_check_network_banner))
                    // 这里点击事件需要做一个防抖
                    bannerClickDisposable?.let { disposables.remove(it) }
                    bannerClickDisposable = this.clicks()
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(HomeNavigationConsumer(this@Sr4201saProductHomeFragment, 0), ErrorIgnoreConsumer.ERROR_HANDLER_3)
                        .apply {
                            this.addTo(disposables)
                        }
                }
            }
        }
    }

    override fun bindHomeData(productTopologyEntity: ProductTopologyEntity) {
        super.bindHomeData(productTopologyEntity)
        // Mesh 开启且非主节点时，wifi信息栏和子网设备信息栏置灰不可操作
        if (productTopologyEntity.main.isMeshEnable() && !productTopologyEntity.main.isMainMeshMode()) {
            meshLocked = true
            mWifiInfoView.isEnabled = false
            mSubRoutersView.isEnabled = false
            mStationDevicesView.isEnabled = false
        } else {
            meshLocked = false
            mWifiInfoView.isEnabled = true
            mSubRoutersView.isEnabled = true
            mStationDevicesView.isEnabled = true
        }

        // The inner when maps wanLinkMode "0", "1" and "2" to router, bridge and relay; any other
        // value, including an empty one, is treated as router.
        when (when (productTopologyEntity.main.wanLinkMode) {
            "0" -> {
                ProductNetworkWorkMode.ROUTER
            }

            "1" -> {
                ProductNetworkWorkMode.BRIDGE
            }

            "2" -> {
                ProductNetworkWorkMode.RELAY
            }

            else -> ProductNetworkWorkMode.ROUTER
        }) {
            ProductNetworkWorkMode.ROUTER -> {
                // do nothing
                // 将在下方统一处理
            }

            ProductNetworkWorkMode.BRIDGE -> {
                mSubRoutersView.visibility = View.GONE
                mStationDevicesView.visibility = View.GONE
                // Bridge and relay return early, so getHomeViewData is never called in those
                // modes.
                return
            }

            ProductNetworkWorkMode.RELAY -> {
                mSubRoutersView.visibility = View.GONE
                mStationDevicesView.visibility = View.GONE
                return
            }
        }
        val homeData = repositoryViewModel.getHomeViewData(productTopologyEntity)
        // Router mode shows each section only when its list from getHomeViewData has at least one
        // entry.
        mSubRoutersView.visibility = if (homeData.subRouters.isNotEmpty()) View.VISIBLE else View.GONE
        mStationDevicesView.visibility = if (homeData.onlineDevices.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun initSubViews() {
        // Each call to this override starts FirmwareUpgradeActivity with an explicit Intent built
        // from the fragment's context.
        startActivity(Intent(context, FirmwareUpgradeActivity::class.java))
    }
}
