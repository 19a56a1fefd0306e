/*
 * SR1041H home screen built on DefaultCommonProductHomeFragment. It hides the sub-router section
 * and redraws the warning banner whenever the online state changes. Banner, Wi-Fi info, keynote
 * and station-device clicks, plus device and examination bus events, are routed to handler objects
 * chosen by numeric case codes. Every subscription is added to the base disposables. initSubViews
 * is overridden to open the firmware upgrade screen.
 */
package com.welmerex.terminal.product.chinese.sr1041h

import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.view.FirmwareUpgradeActivity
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

class Sr1041hProductHomeFragment : DefaultCommonProductHomeFragment() {

    private val sr1041hViewModel: Sr1041hProductViewModel by activityViewModels()

    /**
     * Holds the banner click subscription so repeated banner refreshes do not stack duplicate
     * click listeners.
     */
    private var bannerClickDisposable: Disposable? = null

    override fun initViews(root: View) {
        super.initViews(root)
        // Runs after super.initViews so the base views already exist when the section is hidden.
        mSubRoutersView.visibility = View.GONE
    }

    override fun initData() {
        super.initData()
        // Every online-state change redraws the banner while this fragment's view is active.
        repositoryViewModel.getProductOnlineStateData().observe(viewLifecycleOwner) {
            refreshBannerView()
        }
    }

    override fun refreshBannerView() {
        // In any non-Normal state, both the upload and download rates are reset to the
        // repository's default speed value.
        if (bannerViewState != ProductHomeBannerViewState.Normal) {
            val networkRateView = mNetworkRateView
            networkRateView.setUpNetworkRate(repositoryViewModel.getProductSpeedDefault())
            networkRateView.setDownNetworkRate(repositoryViewModel.getProductSpeedDefault())
        }

        when (bannerViewState) {
            ProductHomeBannerViewState.Normal -> {
                mWarningBannerView.visibility = View.GONE
            }
            else -> {
                mWarningBannerView.visibility = View.VISIBLE
                mWarningBannerView.setBannerState(
                    com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_check_network_banner)
                )
                // `?.isDisposed != false` is true when nothing is stored yet (null != false) or
                // the old subscription is disposed. The first refresh therefore subscribes. A
                // later refresh with a live subscription sees false and skips.
                if (bannerClickDisposable?.isDisposed != false) {
                    val bannerDisposable = mWarningBannerView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe(Sr1041hHomeClickHandler(this, 1), { })
                    // Adding it to disposables means it is released with the others. After that it
                    // reports disposed, so the check above allows a fresh subscription.
                    disposables.add(bannerDisposable)
                    bannerClickDisposable = bannerDisposable
                }
            }
        }
    }

    override fun setupRefreshListener() {
        super.setupRefreshListener()

        // Case codes distinguish the handler actions: 1 for the keynote view here and 2 for the
        // station-devices section below.
        mKeynoteView.subscribeClicks(
            disposables, Sr1041hHomeFragmentHandler(this, 1)
        )

        // Wi-Fi info clicks are throttled to one per 500 ms and go to case 2 of
        // Sr1041hHomeClickHandler.
        val wifiInfoDisposable = mWifiInfoView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(Sr1041hHomeClickHandler(this, 2), { })
        disposables.add(wifiInfoDisposable)

        mStationDevicesView.run {
            setSectionClick(Sr1041hHomeFragmentHandler(this@Sr1041hProductHomeFragment, 2))
            // Device entity clicks go to the shared Sr1041hDeviceEntityClickHandler object rather
            // than to a new instance per fragment.
            bindStationDeviceClick(disposables, Sr1041hDeviceEntityClickHandler)
        }
    }

    override fun subscribeEvents() {
        super.subscribeEvents()
        // The executor serves as an event bus here. Each event type gets its own stream, delivered
        // on the Android main thread before its handler runs.
        val bus = TaskExecutorHolder.executor

        val devicesDisposable = bus.toObservable(ProductDevicesClickEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Sr1041hHomeClickHandler(this, 0), { })
        disposables.add(devicesDisposable)

        val upgradeDisposable = bus.toObservable(ProductExaminationClickUpgradeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Sr1041hHomeExaminationClickHandler(this, this, 0), { })
        disposables.add(upgradeDisposable)

        val wifiSettingDisposable = bus.toObservable(ProductExaminationClickWifiSettingEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Sr1041hHomeExaminationClickHandler(this, this, 1), { })
        disposables.add(wifiSettingDisposable)
    }

    override fun initSubViews() {
        // 跳转升级界面
        val mIntent = Intent(context, FirmwareUpgradeActivity::class.java)
        // Each call starts a new FirmwareUpgradeActivity from the fragment's context.
        startActivity(mIntent)
    }

    override fun bindHomeData(entity: ProductTopologyEntity) {
        super.bindHomeData(entity)
    }
}
