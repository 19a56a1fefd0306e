/*
 * Customizes the base product home screen. It formats the main router's upload and download
 * speeds, shows a warning banner whenever the banner state is not Normal, and hides the rate panel
 * on certain models. It also wires click handlers and event subscriptions. An activity-scoped view
 * model is started in initData and stopped in onDestroy, and every Rx subscription made here is
 * added to the disposables collection.
 */
package com.welmerex.terminal.product.overseas

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import app.event.TaskExecutorHolder
import app.firmware.SpeedTextFormatter
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.chinese.lg6121f.FunctionObserver
import com.welmerex.terminal.product.config.binding.ActionDispatcher
import com.welmerex.terminal.product.lib.art.model.ProductHomeBannerViewState
import com.welmerex.terminal.product.lib.art.model.ProductHomeViewBean
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductHomeFragment
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.event.ProductDevicesClickEvent
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.lib.widget.ProductNetworkRateWidget
import com.welmerex.terminal.product.overseas.view.FirmwareUpgradeActivity
import com.welmerex.terminal.product.overseas.viewmodel.OverseasProductViewModel
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

class OverseasProductHomeFragment : DefaultCommonProductHomeFragment() {
    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity and outlives this fragment's view.
     */
    val viewModel by activityViewModels<OverseasProductViewModel>()

    override fun bindHomeData(entity: ProductTopologyEntity) {
        super.bindHomeData(entity)
    }

    override fun initSubViews() {
        // Overrides sub view setup; each call launches the firmware upgrade screen.
        startActivity(Intent(context, FirmwareUpgradeActivity::class.java))
    }

    override fun initViews(root: View) {
        super.initViews(root)
    }

    override fun updateNetworkRate(view: ProductNetworkRateWidget, result: ProductHomeViewBean) {
        // Both speeds start at 0.0, and a null speed also gives 0.0. If the upload string fails to
        // parse, the catch leaves both at 0.0; if only the download fails, the parsed upload value
        // is kept. For example, upSpeed "12" becomes 12.0 and reaches the formatter as the string
        // "12.0".
        var uploadSpeed = 0.0
        var downloadSpeed = 0.0
        try {
            uploadSpeed = result.mainRouter.upSpeed?.toDouble() ?: 0.0

            downloadSpeed = result.mainRouter.downSpeed?.toDouble() ?: 0.0
        } catch (e: Exception) {
        }
        val upText = SpeedTextFormatter.formatSpeedValue(
                SpeedTextFormatter.getRawDownloadSpeed(
                        result.mainRouter.deviceType,
                        "$uploadSpeed"))
        // Unlike the upload pair, the download text and unit also take the online devices value.
        val downText = SpeedTextFormatter.getMaxDownloadText(result.mainRouter.deviceType,
                "$downloadSpeed", result.onlineDevices)

        val upUnit = SpeedTextFormatter.getRawDownloadUnit(result.mainRouter.deviceType,
                "$uploadSpeed")
        val downUnit = SpeedTextFormatter.getMaxDownloadUnit(result.mainRouter.deviceType,
                "$downloadSpeed", result.onlineDevices)
        view.setUpNetworkRate(Pair(upText, upUnit))
        view.setDownNetworkRate(Pair(downText, downUnit))
    }

    override fun refreshBannerView() {
        // Outside the Normal state, the live rates are replaced by the default speed pair before
        // the banner is shown.
        if (bannerViewState != ProductHomeBannerViewState.Normal) {
            mNetworkRateView.setUpNetworkRate(repositoryViewModel.getProductSpeedDefault())
            mNetworkRateView.setDownNetworkRate(repositoryViewModel.getProductSpeedDefault())
        }
        when (bannerViewState) {
            ProductHomeBannerViewState.Normal -> {
                mWarningBannerView.visibility = View.GONE

            }
            else -> {
                mWarningBannerView.visibility = View.VISIBLE
                mWarningBannerView.setBannerState(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_check_network_banner))
            }
        }
    }

    override fun setupRefreshListener() {
        super.setupRefreshListener()
        mKeynoteView.subscribeClicks(disposables, OpenHomeMacLambda(this))

        // Only the first click in each 500 ms window is passed on, so a quick double tap triggers
        // one action.
        mWifiInfoView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ActionConsumer(6), ActionConsumer.ERROR_LOG_SECOND).addTo(disposables)
        mStationDevicesView.also {
            // The station device and sub router section taps pass 1 and 2 to the same navigation
            // handler that the online state observer receives with 0.
            it.setSectionClick(HomeNavigationLambda(this, 1))
            it.bindStationDeviceClick(
                    disposables,
                    DeviceClickLambda.DEVICE_CLICK)
        }
        mSubRoutersView.also {
            it.setSectionClick(HomeNavigationLambda(this, 2))
            it.bindSubRouterClick(
                    disposables,
                    ChildRouterClickLambda.ROUTER_CLICK)
        }
    }

    override fun initData() {
        super.initData()
        // Visibility is changed only when both the model name and the area are non-empty;
        // otherwise the rate view keeps its layout visibility.
        AbsProductAbsViewModel.productType.deviceModelName.also { oType ->
            AbsProductAbsViewModel.productArea.also { oArea ->
                if (TextUtils.isEmpty(oType).not()
                    && TextUtils.isEmpty(oArea).not()) {
                    // The network rate view is hidden on these models
                    when (oType) {
                        ProductType.ROUTER_HG6144F.deviceModelName,
                        ProductType.ROUTER_HG6145F.deviceModelName,
                        ProductType.ROUTER_HG6145F1.deviceModelName,
                        ProductType.ROUTER_HG6145F3.deviceModelName -> {
                            View.GONE
                        }
                        else -> {
                            View.VISIBLE
                        }
                    }.also { tag ->
                        arrayOf<View?>(mNetworkRateView).forEach { view -> view?.visibility = tag }
                    }
                }
            }
        }

        // Paired with stopWork in onDestroy, not with the view's lifetime.
        viewModel.startWork()

        // Observation is tied to this fragment's view lifecycle.
        repositoryViewModel.getProductOnlineStateData().observe(viewLifecycleOwner,
            FunctionObserver(

                HomeNavigationLambda(this, 0), 13))

    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy rather than onDestroyView, so the work continues while the fragment
        // exists without a view.
        viewModel.stopWork()
    }

    override fun subscribeEvents() {
        super.subscribeEvents()
        // Device click events from the shared executor are moved to the main thread before the
        // dispatcher receives them, and failures go to the error consumer instead of ending the
        // app.
        val disposable = TaskExecutorHolder.executor.toObservable(ProductDevicesClickEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ActionDispatcher(this, 16),
                        ActionConsumer.ERROR_LOG_FIRST)
        disposables.add(disposable)
    }
}
