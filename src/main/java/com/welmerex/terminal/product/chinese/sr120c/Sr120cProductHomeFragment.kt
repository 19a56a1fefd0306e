/*
 * Builds this router model's product home page on a shared base fragment and wires each view and
 * bus event to a small handler class. setupRefreshListener binds clicks, initData observes the
 * online state, subscribeEvents listens for device, upgrade and Wi-Fi setting events, and
 * refreshBannerView shows or hides the network warning. All Rx subscriptions go into the base
 * class's disposables, so their lifetime follows whatever clears that container.
 */
package com.welmerex.terminal.product.chinese.sr120c

import io.reactivex.rxjava3.kotlin.addTo
import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import com.welmerex.terminal.product.chinese.R
import androidx.lifecycle.Observer
import com.welmerex.terminal.product.chinese.sr120c.view.FirmwareUpgradeActivity
import com.welmerex.terminal.product.lib.art.model.ProductHomeBannerViewState
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductHomeFragment
import com.welmerex.terminal.product.lib.event.ProductDevicesClickEvent
import com.welmerex.terminal.product.lib.event.ProductExaminationClickUpgradeEvent
import com.welmerex.terminal.product.lib.event.ProductExaminationClickWifiSettingEvent
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.jakewharton.rxbinding4.view.clicks
import app.event.TaskExecutorHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Fragment - 产品首页
 */
class Sr120cProductHomeFragment : DefaultCommonProductHomeFragment(){

    // ViewModel - 产品数据共享
    private val viewModel by activityViewModels<Sr120cProductViewModel>()

    /**
     * Held on its own so the banner click is subscribed at most once while that subscription is
     * alive, even though refreshBannerView can run many times.
     */
    private var bannerClickDisposable: Disposable? = null

    override fun setupRefreshListener() {
        super.setupRefreshListener()

        // Tapping mKeynoteView opens product detail for this router.
        mKeynoteView.subscribeClicks(disposables, ProductHomeAction(this, 1))

        // throttleFirst(500 ms) keeps only the first click in each half second, so taps at 0 ms
        // and 200 ms open Wi-Fi settings once.
        mWifiInfoView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(ProductNavigationHandler(this,1), ThrowableIgnorer.ignoreError4).addTo(disposables)

        // Section headers open the full device list, while single sub-router and station items go
        // to their own handlers.
        mSubRoutersView.apply {
            setSectionClick(ProductHomeAction(this@Sr120cProductHomeFragment, 2))
            bindSubRouterClick(disposables, ProductDetailLauncher(this@Sr120cProductHomeFragment))
        }
        mStationDevicesView.apply {
            setSectionClick(ProductHomeAction(this@Sr120cProductHomeFragment, 3))
            bindStationDeviceClick(disposables, Sr120cHomeDeviceClickHandler(this@Sr120cProductHomeFragment))
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.product_default_product_home_fragment
    }

    override fun initData() {
        super.initData()
        // Online-state changes go to ProductHomeAction kind 0 while this fragment's view is
        // active.
        repositoryViewModel.getProductOnlineStateData().observe(viewLifecycleOwner, Observer(ProductHomeAction(this, 0)))
    }
    /**
     * Each event type gets its own ProductEventHandler kind, and observeOn makes the handling run
     * on the main thread. An error, including a failed cast inside the handler, ends that
     * subscription and is dropped by its ThrowableIgnorer.
     */
    override fun subscribeEvents() {
        super.subscribeEvents()
        TaskExecutorHolder.executor
            .toObservable(ProductDevicesClickEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProductEventHandler(this,this,0), ThrowableIgnorer.ignoreError0)
            .addTo(disposables)
        TaskExecutorHolder.executor
            .toObservable(ProductExaminationClickUpgradeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProductEventHandler(this,this,1), ThrowableIgnorer.ignoreError1).addTo(disposables)
        TaskExecutorHolder.executor
            .toObservable(ProductExaminationClickWifiSettingEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProductEventHandler(this,this,2), ThrowableIgnorer.ignoreError2).addTo(disposables)
    }

    override fun refreshBannerView() {

        // Any state other than normal resets both speed readings to the repository's default
        // before the warning banner is shown.
        if (bannerViewState != ProductHomeBannerViewState.Normal) {

            mNetworkRateView.apply {
                setUpNetworkRate(repositoryViewModel.getProductSpeedDefault())
                setDownNetworkRate(repositoryViewModel.getProductSpeedDefault())
            }
        }

        when (bannerViewState) {
            ProductHomeBannerViewState.Normal -> {
                mWarningBannerView.visibility = View.GONE
            }
            else -> {
                mWarningBannerView.visibility = View.VISIBLE
                mWarningBannerView.setBannerState(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_check_network_banner))

                // This is true when there is no subscription yet (null) or the old one was
                // disposed. A live subscription is reused, so repeated refreshes do not stack
                // click handlers.
                if (bannerClickDisposable?.isDisposed != false) {
                    bannerClickDisposable = mWarningBannerView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(ProductNavigationHandler(this,0), ThrowableIgnorer.ignoreError3)
                        .addTo(disposables)
                }
            }
        }
    }

    override fun initViews(root: View) {
        super.initViews(root)

    }

    override fun initSubViews() {
        startActivity(Intent(context,FirmwareUpgradeActivity::class.java))
    }

    override fun bindHomeData(entity: ProductTopologyEntity) {
        super.bindHomeData(entity)

    }

}
