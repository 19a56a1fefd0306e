/*
 * Specializes the common product home screen for this product. It adds an online-state observer,
 * three event-bus subscriptions and extra click wiring on top of the base class. Bus events are
 * delivered on the main thread to ProductEventConsumer instances built with the indices 0, 1 and
 * 2. Clicks go to HomeClickHandler, HomeNavigationConsumer and the detail lambdas, each created
 * with its own integer per call site. The activity-scoped productViewModel is shared with the host
 * activity. Every subscription goes into the inherited disposables, and refreshBannerView keeps at
 * most one live banner-click subscription.
 */
package com.welmerex.terminal.product.cross.xr2142t

import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.product.chinese.lg6121f.view.LiveDataObserverDispatcher
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.view.FirmwareUpgradeActivity
import com.welmerex.terminal.product.lib.art.model.ProductHomeBannerViewState
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductHomeFragment
import com.welmerex.terminal.product.lib.event.ProductDevicesClickEvent
import com.welmerex.terminal.product.lib.event.ProductExaminationClickUpgradeEvent
import com.welmerex.terminal.product.lib.event.ProductExaminationClickWifiSettingEvent
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import app.event.TaskExecutorHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 产品首页
 */
class Xr2142tProductHomeFragment : DefaultCommonProductHomeFragment() {

    // 与宿主 activity 共享的 ViewModel
    val productViewModel by activityViewModels<Xr2142tProductViewModel>()

    // 横幅点击订阅，只保留一个
    private var bannerClickDisposable: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.product_default_product_home_fragment
    }

    override fun initData() {
        // The base initialization runs before the online-state observer is added.
        super.initData()
        // Observed with the fragment's view as lifecycle owner, so updates stop when it is destroyed.
        repositoryViewModel.getProductOnlineStateData().observe(viewLifecycleOwner, LiveDataObserverDispatcher(HomeClickHandler(this, 0), 21))
    }

    override fun initViews(root: View) {
        super.initViews(root)
    }

    override fun subscribeEvents() {
        super.subscribeEvents()

        // observeOn moves each event to the main thread before its consumer runs, and each
        // subscription is registered in disposables.
        TaskExecutorHolder.executor.toObservable(ProductDevicesClickEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProductEventConsumer(this, this, 0), ErrorIgnoringConsumer.errorHandler0)
            .let { disposables.add(it) }

        TaskExecutorHolder.executor.toObservable(ProductExaminationClickUpgradeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProductEventConsumer(this, this, 1), ErrorIgnoringConsumer.errorHandler1)
            .let { disposables.add(it) }

        TaskExecutorHolder.executor.toObservable(ProductExaminationClickWifiSettingEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProductEventConsumer(this, this, 2), ErrorIgnoringConsumer.errorHandler2)
            .let { disposables.add(it) }
    }

    override fun bindHomeData(entity: ProductTopologyEntity) {
        super.bindHomeData(entity)
    }

    /**
     * This hook opens FirmwareUpgradeActivity each time it is called, instead of building sub
     * views.
     */
    override fun initSubViews() {
        startActivity(Intent(context, FirmwareUpgradeActivity::class.java))
    }

    override fun refreshBannerView() {
        // 非正常状态时显示默认网速
        if (bannerViewState != ProductHomeBannerViewState.Normal) {
            // Up and down rates both get the same default value from the repository view model.
            mNetworkRateView.setUpNetworkRate(repositoryViewModel.getProductSpeedDefault())
            mNetworkRateView.setDownNetworkRate(repositoryViewModel.getProductSpeedDefault())
        }

        when (bannerViewState) {
            ProductHomeBannerViewState.Normal -> {
                // Hiding the banner leaves any existing click subscription on it in place.
                mWarningBannerView.visibility = View.GONE
            }

            else -> {
                mWarningBannerView.apply {
                    visibility = View.VISIBLE
                    setBannerState(com.bumptech.glide.CommonUtils.getString(this@Xr2142tProductHomeFragment, R.string.product_router_check_network_banner))
                    // `isDisposed != false` holds when the field is null or already disposed. On
                    // the first non-normal refresh it is null, so a subscription is made; later
                    // refreshes see a live one and skip, so taps are not handled twice.
                    if (bannerClickDisposable?.isDisposed != false) {
                        bannerClickDisposable = this.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                            .subscribe(HomeNavigationConsumer(this@Xr2142tProductHomeFragment, 0), ErrorIgnoringConsumer.errorHandler3)
                        // Adding it to the shared disposables releases it with the fragment's
                        // other subscriptions.
                        disposables.add(bannerClickDisposable!!)
                    }
                }
            }
        }
    }

    override fun setupRefreshListener() {
        super.setupRefreshListener()

        // The keynote view registers its own click subscriptions in the same disposables.
        mKeynoteView.subscribeClicks(disposables, HomeClickHandler(this, 1))
        disposables.add(
            mWifiInfoView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(HomeNavigationConsumer(this, 1), ErrorIgnoringConsumer.errorHandler4)
        )

        // Section headers and individual sub-router rows get separate handlers, and the row
        // subscriptions share the fragment's disposables.
        mSubRoutersView.apply {
            setSectionClick(HomeClickHandler(this@Xr2142tProductHomeFragment, 2))
            bindSubRouterClick(disposables, ChildRouterDetailLambda(this@Xr2142tProductHomeFragment))
        }

        // Same split for station devices: a section handler plus a per-device detail lambda.
        mStationDevicesView.apply {
            setSectionClick(HomeClickHandler(this@Xr2142tProductHomeFragment, 3))
            bindStationDeviceClick(disposables, DeviceDetailLambda(this@Xr2142tProductHomeFragment))
        }
    }
}
