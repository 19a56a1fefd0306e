/*
 * Abstract base fragment for a product home page: it binds views from a fixed layout, observes
 * state from an activity-scoped repository view model, and loads a topology whose result ends up
 * in bindHomeData, which fills the keynote, rate, Wi-Fi, sub-router and station sections. Loads
 * start from pull-to-refresh, a posted refresh-topology event, and a single reload on the first
 * resume after initData. Each load clears topologyDisposables first, so only the newest request
 * stays subscribed. Subclasses supply initSubViews and refreshBannerView; bindHomeData calls
 * refreshBannerView only after it has set bannerViewState.
 */
package com.welmerex.terminal.product.lib.art.view

import com.bumptech.glide.CommonUtils
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.art.model.ProductHomeBannerViewState
import com.welmerex.terminal.product.lib.art.model.ProductHomePageViewState
import com.welmerex.terminal.product.lib.art.model.ProductHomeViewBean
import com.welmerex.terminal.product.lib.art.viewmodel.ProductRepositoryViewModel
import com.welmerex.terminal.product.lib.base.AbsCommonProductHomeFragment
import com.welmerex.terminal.product.lib.event.ProductCurrentProductRefreshTopologyEvent
import com.welmerex.terminal.product.lib.event.ProductCurrentProductRemoteOfflineEvent
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.lib.widget.ProductLegacyKeynoteWidget
import com.welmerex.terminal.product.lib.widget.ProductNetworkRateWidget
import com.welmerex.terminal.product.lib.widget.ProductSectionRecyclerWidget
import com.welmerex.terminal.product.lib.widget.ProductToolBoxWidget
import com.welmerex.terminal.product.lib.widget.ProductWarningBannerWidget
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFAlertDialog
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import com.welmerex.terminal.widget.widget.MFConfirmDialog
import com.welmerex.terminal.widget.widget.MFRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.dialog.RxUtils
import app.event.TaskExecutorHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/*
 * 默认产品通用首页
 */
abstract class DefaultCommonProductHomeFragment : AbsCommonProductHomeFragment() {

    /**
     * These lateinit views are assigned only in initViews, so reading any of them before that
     * throws UninitializedPropertyAccessException; initData and bindHomeData depend on it.
     */
    lateinit var mSmartRefreshLayout: SmartRefreshLayout
    lateinit var mKeynoteView: ProductLegacyKeynoteWidget
    lateinit var mNetworkRateView: ProductNetworkRateWidget
    lateinit var toolBoxView: ProductToolBoxWidget
    lateinit var mWifiInfoView: MFCommonItemView
    lateinit var mSubRoutersView: ProductSectionRecyclerWidget
    lateinit var mStationDevicesView: ProductSectionRecyclerWidget
    lateinit var mWarningBannerView: ProductWarningBannerWidget

    /**
     * Stays null until the first topology is bound; bindHomeData replaces it with the bean built
     * from each new entity.
     */
    var homeViewData: ProductHomeViewBean? = null

    /**
     * The one-time resume observer in initData sets this to false just before it reloads the
     * topology.
     */
    var isDataLoaded = false

    /**
     * Delegates to the activityViewModels lazy, so the instance belongs to the host activity and
     * is shared with other fragments that ask for it the same way.
     */
    val repositoryViewModel: ProductRepositoryViewModel
        get() {
            return productViewModel.value
        }

    /**
     * Replaced on every loadTopology(true) call and dismissed through dismissSafely in
     * onDestroyView.
     */
    var loadingDialog : LoadingDialog? = null

    /**
     * handleRemoteOffline dismisses this when the device reports remote offline.
     */
    var confirmDialog : MFConfirmDialog? = null

    var alertDialog : MFAlertDialog? = null

    /**
     * Reset to Loading at the start of every loadTopology and on remote offline; bindHomeData
     * replaces it with the state derived from the entity.
     */
    var homeViewState: ProductHomePageViewState = ProductHomePageViewState.Loading

    /**
     * bindHomeData computes this before refreshBannerView runs, so subclasses read the current
     * value there.
     */
    var bannerViewState: ProductHomeBannerViewState = ProductHomeBannerViewState.Normal

    private val productViewModel: Lazy<ProductRepositoryViewModel> =
        activityViewModels()

    /**
     * Kept apart from disposables so that loadTopology can cancel only a pending topology request
     * without dropping the event and title-bar subscriptions.
     */
    val topologyDisposables = CompositeDisposable()

    companion object {

        // With true it returns the page to Loading, closes any open confirm dialog and posts the
        // offline event; with false it only posts the event. It is static and takes the fragment
        // explicitly so callers holding a fragment reference can invoke it.
        @JvmStatic
        fun handleRemoteOffline(bindFragment: DefaultCommonProductHomeFragment, status: Boolean) {
            if (status) {

                bindFragment.homeViewState = ProductHomePageViewState.Loading

                bindFragment.confirmDialog?.dismiss()

                TaskExecutorHolder.executor.post(ProductCurrentProductRemoteOfflineEvent(true))

            } else {
                TaskExecutorHolder.executor.post(ProductCurrentProductRemoteOfflineEvent(false))
            }
        }
    }

    /**
     * Each direction is converted separately by getProductSpeed, which receives the whole bean
     * together with the raw speed.
     */
    open fun updateNetworkRate(networkRateView: ProductNetworkRateWidget, info: ProductHomeViewBean) {
        networkRateView.setUpNetworkRate(repositoryViewModel.getProductSpeed(info.uploadSpeed,info))
        networkRateView.setDownNetworkRate(repositoryViewModel.getProductSpeed(info.downloadSpeed,info))
    }

    abstract fun initSubViews()

    abstract fun refreshBannerView()

    /**
     * Passes false because the refresh header already shows progress; bindHomeData closes the
     * header when the data arrives.
     */
    open fun setupRefreshListener() {
        mSmartRefreshLayout.setOnRefreshListener { loadTopology(false) }
    }

    override fun getLayoutId(): Int {
        return R.layout.product_default_product_home_fragment
    }

    override fun initData() {

        // Shows the stored category logo before any topology arrives; bindHomeData later
        // overwrites it from the loaded bean.
        mKeynoteView.setProductLogo(repositoryViewModel.getProductCategory())

        mNetworkRateView.run {
            // The resets are posted to each rate view's queue, so they run after initData returns
            // rather than inside it.
            upRateView.post { ProductNetworkRateWidget.resetUpRate(this) }
            downRateView.post { ProductNetworkRateWidget.resetDownRate(this) }
        }

        // 刷新列表
        setupRefreshListener()

        subscribeEvents()

        repositoryViewModel.getClientConnectStateData().observe(viewLifecycleOwner) { event ->
            // Kept for the online-state handler below (ProductHomeCallback 4).
            ProductHomeCallback(this, 3)(event)
        }

        repositoryViewModel.getProductOnlineStateData().observe(viewLifecycleOwner) { value ->
            // Local mode shows the offline banner; remote mode follows the remote-offline state.
            ProductHomeCallback(this, 4)(value)
        }

        repositoryViewModel.getProductUnbindingData().observe(viewLifecycleOwner) { dialogPrompt ->
            UnbindDialogPrompt(this)(dialogPrompt)
        }


        val self = this

        //监听设备回复状态回调
        repositoryViewModel.getProductRestoreStateData().observe(viewLifecycleOwner) { repositoryBean ->
            RecoveryDialogPrompt(self)(repositoryBean)
        }


        // Self-removing observer: on the first onResume after initData it unregisters itself,
        // clears isDataLoaded so the topology subscription starts again, and reloads the topology with the
        // loading dialog. Later resumes do not reload.
        class NeedRefreshTopologyOnResume : DefaultLifecycleObserver{

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)

                // The observer is removed before loadTopology runs, so only the first resume
                // triggers this reload.
                lifecycle.removeObserver(this)

                // 刷新拓扑图数据

                isDataLoaded = false

                loadTopology(true)
            }
        }

        // If the fragment is already resumed, the lifecycle brings the new observer up to date and
        // calls onResume at once, so the reload still happens.
        lifecycle.addObserver(NeedRefreshTopologyOnResume())

    }

    override fun initViews(root: View) {

        val titleBar = root.findViewById<MFCommonTitleBarWidget>(R.id.title_bar)
        mKeynoteView = root.findViewById<ProductLegacyKeynoteWidget>(R.id.product_keynote_view)
        mNetworkRateView = root.findViewById<ProductNetworkRateWidget>(R.id.network_rate_view)
        toolBoxView = root.findViewById<ProductToolBoxWidget>(R.id.tool_box_widget)
        mWifiInfoView = root.findViewById<MFCommonItemView>(R.id.wifi_info_view)
        mSubRoutersView = root.findViewById<ProductSectionRecyclerWidget>(R.id.sub_router_view)
        mStationDevicesView = root.findViewById<ProductSectionRecyclerWidget>(R.id.station_devices_view)
        mWarningBannerView = root.findViewById<ProductWarningBannerWidget>(R.id.product_warning_banner_view)
        mSmartRefreshLayout = root.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)

        mSmartRefreshLayout.setRefreshHeader(MFRefreshHeader(requireContext()))
        mSmartRefreshLayout.setNestedScrollingEnabled(true)

    }

    /**
     * Final so that subclasses cannot skip the cleanup. clear() disposes the subscriptions but
     * keeps both containers usable, because the fragment instance can create a new view later.
     */
    final override fun onDestroyView() {
        super.onDestroyView()

        disposables.clear()

        topologyDisposables.clear()

        loadingDialog?.dismissSafely()
    }

    /**
     * Final; title-bar clicks are attached here for both sides, and a side whose view id is absent
     * is simply skipped.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup title bar event
        view.findViewById<View>(R.id.title_bar_left_view)?.also {
            // throttleFirst passes the first tap and drops any further taps within the next 500
            // ms; for example, taps at 0, 200 and 600 ms deliver only the 0 and 600 ms taps.
            it.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    TitleBarEventConsumer(9).accept(Unit)
                }, {
                    it.printStackTrace()
                })
                .also {
                    disposables.add(it)
                }
        }

        view.findViewById<View>(R.id.title_bar_right_view)?.also {

            it.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    TitleBarEventConsumer(10).accept(Unit)
                }, {
                    it.printStackTrace()
                })
                .also {
                    disposables.add(it)
                }
        }
    }

    /**
     * With showLoading false, no dialog is shown, as with pull-to-refresh and the event-driven
     * reload.
     */
    fun loadTopology(showLoading: Boolean) {
        if (showLoading) {
            loadingDialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading))
        }

        homeViewState = ProductHomePageViewState.Loading

        // Disposing the earlier request means a late response from it can no longer call
        // bindHomeData over a newer one.
        topologyDisposables.clear()

        // The result binds the data, starts the view model on the first success and sets the
        // remote-offline state (ProductHomeCallback 2).
        repositoryViewModel.getSingleTopology(topologyDisposables, ProductHomeCallback(this, 2))

    }

    open fun subscribeEvents() {

        // observeOn moves handling to the main thread because loadTopology touches views and
        // dialogs.
        TaskExecutorHolder.executor.toObservable(ProductCurrentProductRefreshTopologyEvent::class.java).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // 这里相当于触发首页拓扑接口请求
                loadTopology(false)


            }) {
                it.printStackTrace()
            }.also { disposables.add(it) }

    }

    /**
     * bind data.
     */
    open fun bindHomeData(entity: ProductTopologyEntity) {
        // 如果在加载中的状态，那么需要停止
        if (mSmartRefreshLayout.state.isOpening) {
            // Closes the pull-to-refresh header once data arrives, so a spinner started by
            // setupRefreshListener does not stay open.
            mSmartRefreshLayout.finishRefresh()
        }

        // Looks up the product by its current MAC before the view data is built from the entity.
        repositoryViewModel.findProduct(repositoryViewModel.getProductMac())

        val info = repositoryViewModel.getHomeViewData(entity).also { homeViewData = it }

       // The page and banner states are both derived from the same entity before refreshBannerView
       // reads the banner state.
       homeViewState = repositoryViewModel.getHomePageViewState(entity)

        bannerViewState = repositoryViewModel.getHomeBannerViewState(entity)

        refreshBannerView()

        mKeynoteView.setProductLogo(info.category)

        // 设置产品名称
        repositoryViewModel.getProductName(ProductHomeCallback(this, 5))

        updateNetworkRate(mNetworkRateView, info)

        mWifiInfoView.setItemTitle(info.wifi2gName)

        // The sub-router and station lists both come from the same bean, so every load replaces
        // both sections together.
        mSubRoutersView.setSubRouterData(info.subRouters)

        mStationDevicesView.setStationDeviceData(info.onlineDevices)

    }
}
