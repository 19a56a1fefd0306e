/*
 * Runs the home screen for a group of routers: a four-entry toolbox grid, a warning banner whose
 * text and tap target follow the banner state, and a router picture chosen from model, online
 * state and WAN mode. The base fragment's setup hooks wire click streams, LiveData observers and
 * event-bus subscriptions here. Each goes to a numbered handler and is collected in the shared
 * disposables container, so they all end together. bindHomeData rebuilds the toolbox list and the
 * picture from a topology entity and the repository view model. It needs the adapter created in
 * initViews, so initViews must run before any bind.
 */
package com.welmerex.terminal.product.chinese.lg6121f

import app.callbacks2.ItemChildClickObservable
import com.welmerex.terminal.product.chinese.lg6121f.view.ErrorConsumer
import io.reactivex.rxjava3.kotlin.addTo
import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.view.CellularTrafficManagerActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.FirmwareUpgradeActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.MobileNetworkActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.SmsMessageManagerActivity
import com.welmerex.terminal.product.cross.view.ProductDevicesActivity
import com.welmerex.terminal.product.lib.art.model.ProductAutoNetworkType
import com.welmerex.terminal.product.lib.art.model.ProductHomeBannerViewState
import com.welmerex.terminal.product.lib.art.model.ProductNetworkType
import com.welmerex.terminal.product.lib.art.model.ProductToolboxType
import com.welmerex.terminal.product.lib.art.model.ProductToolboxViewBean
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductHomeFragment
import com.welmerex.terminal.product.lib.event.ProductClearDataEvent
import com.welmerex.terminal.product.lib.event.ProductDevicesClickEvent
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.lib.widget.ProductToolboxAdapter
import app.event.TaskExecutorHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import app.common.util.AppUtils

/**
 * Adds model-specific toolbox entries, banner handling and router pictures to the common product
 * home screen, and puts every subscription it opens into the inherited disposables container.
 */
class Lg6121fProductHomeFragment : DefaultCommonProductHomeFragment() {

    /**
     * Assigned in initViews and read by bindHomeData through setList. A bind before initViews
     * throws, because Kotlin rejects reading a lateinit property before it is assigned.
     */
    lateinit var mToolboxAdapter: ProductToolboxAdapter

    /**
     * Read only when bindHomeData builds the Message entry, so a changed value shows in the
     * toolbox only after the next bind.
     */
    var unreadSmsCount = 0

    /**
     * Scoped to the host activity, so this instance is shared with that activity and any sibling
     * fragment that uses activityViewModels. Its unread SMS count LiveData is observed in
     * initData.
     */
    val viewModel : Lg6121fProductViewModel by activityViewModels()

    /**
     * Holds the tap subscription of the current warning state so refreshBannerView can remove it
     * from disposables before subscribing again. After a Normal state it still points at the
     * removed subscription, and removing that a second time has no effect.
     */
    private var bannerClickDisposable: Disposable? = null

    override fun initViews(root:View){
        super.initViews(root)
        toolBoxView.visibility = View.VISIBLE
        // The adapter starts with an empty list, and bindHomeData fills it later.
        mToolboxAdapter = toolBoxView.bindAdapter(arrayListOf(), 2, true)
        // throttleFirst passes only the first tap in each 500 ms window and drops the rest. For
        // example, taps at 0, 200 and 600 ms deliver only the ones at 0 and 600.
        ItemChildClickObservable(mToolboxAdapter, 1)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(HomeClickConsumer(mToolboxAdapter, this), ErrorConsumer.errorConsumer0)
            .apply { disposables.add(this) }
        mSubRoutersView.visibility = View.GONE
    }

    override fun initData() {
        super.initData()

        // Both observers use this fragment's view as the lifecycle owner, so they stop delivering
        // once the view is destroyed.
        repositoryViewModel.getProductOnlineStateData().observe(viewLifecycleOwner, ObserverFunctionAdapter(HomeCallback(this, 0), 1))

        // Uses the same observer wrapping as the online-state observer, but with handler code 1,
        // for changes to the unread SMS count.
        viewModel.smsUnreadCountData.observe(viewLifecycleOwner, ObserverFunctionAdapter(HomeCallback(this, 1), 1))
    }

    /**
     * Each call opens FirmwareUpgradeActivity from the fragment's context and builds no view.
     */
    override fun initSubViews() {
        startActivity(Intent(context, FirmwareUpgradeActivity::class.java))
    }

    /**
     * Wires the clickable sections after the base listeners. Each handler is picked out by the
     * number passed to HomeCallback or HomeClickConsumer.
     */
    override fun setupRefreshListener(){
        super.setupRefreshListener()

        // Passing disposables lets the view add its own click subscription to this fragment's
        // container.
        mKeynoteView.subscribeClicks(disposables, HomeCallback(this, 2))

        // Uses the same 500 ms throttle as the toolbox, so a double tap on the Wi-Fi card reaches
        // handler 7 once.
        mWifiInfoView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(HomeClickConsumer(this, 7), ErrorConsumer.errorConsumer1).apply { this.addTo(disposables) }

        mStationDevicesView.apply {
            setSectionClick(HomeCallback(this@Lg6121fProductHomeFragment, 3))
            // The section header and the individual device rows get separate handlers, and the row
            // subscription also goes into disposables.
            bindStationDeviceClick(disposables, DeviceDetailOpener(this@Lg6121fProductHomeFragment))
        }
    }

    override fun refreshBannerView() {
        // Any warning state resets both the upload and the download rate to the repository's
        // default speed. In Normal the rates are left as they are.
        if (bannerViewState != ProductHomeBannerViewState.Normal) {
            mNetworkRateView.setUpNetworkRate(repositoryViewModel.getProductSpeedDefault())
            mNetworkRateView.setDownNetworkRate(repositoryViewModel.getProductSpeedDefault())
        }

        // Each warning state follows the same steps: show the banner, set its text, then subscribe
        // to clicks with that state's handler code and error handler. Each subscription is added
        // to disposables, so it is released together with the fragment's others; the previous
        // state's subscription is released first.
        bannerClickDisposable?.let { disposables.remove(it) }
        // The handler codes per state are SimEmpty 6, SimLoseEffective 1, SimLocked 2,
        // MonthTrafficLimit 3, DayTrafficLimit 4 and LocalOffline 5, and each state has its own
        // error consumer. Changing a code here changes what a banner tap does.
        when (bannerViewState) {
            ProductHomeBannerViewState.Normal -> {
                // Normal only hides the banner. The old subscription was already removed above, so
                // the hidden banner keeps no tap handler.
                mWarningBannerView.visibility = View.GONE
            }

            ProductHomeBannerViewState.SimEmpty -> {
                val bannerView = mWarningBannerView
                bannerView.visibility = View.VISIBLE
                bannerView.setBannerState(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_sim_checking_empty_config_network))
                // Storing the new subscription here is what lets the next refresh remove it. A
                // branch that skipped this would keep its tap handler alive alongside the next
                // state's.
                bannerClickDisposable = bannerView.clicks()
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(HomeClickConsumer(this, 6), ErrorConsumer.errorConsumer2).apply { this.addTo(disposables) }
            }

            ProductHomeBannerViewState.SimLoseEffective -> {
                val bannerView = mWarningBannerView
                bannerView.visibility = View.VISIBLE
                bannerView.setBannerState(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_sim_checking_invalid_config_network))
                bannerClickDisposable = bannerView.clicks()
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(HomeClickConsumer(this, 1), ErrorConsumer.errorConsumer3).apply { this.addTo(disposables) }
            }

            ProductHomeBannerViewState.SimLocked -> {
                val bannerView = mWarningBannerView
                bannerView.visibility = View.VISIBLE
                bannerView.setBannerState(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_sim_checking_locked_needs_unlock))
                bannerClickDisposable = bannerView.clicks()
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(HomeClickConsumer(this, 2), ErrorConsumer.errorConsumer4).apply { this.addTo(disposables) }
            }

            ProductHomeBannerViewState.MonthTrafficLimit -> {
                val bannerView = mWarningBannerView
                bannerView.visibility = View.VISIBLE
                bannerView.setBannerState(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_traffic_month_to_limit_needs_settings))
                bannerClickDisposable = bannerView.clicks()
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(HomeClickConsumer(this, 3), ErrorConsumer.errorConsumer5).apply { this.addTo(disposables) }
            }

            ProductHomeBannerViewState.DayTrafficLimit -> {
                val bannerView = mWarningBannerView
                bannerView.visibility = View.VISIBLE
                bannerView.setBannerState(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_traffic_day_to_limit_needs_settings))
                bannerClickDisposable = bannerView.clicks()
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(HomeClickConsumer(this, 4), ErrorConsumer.errorConsumer6).apply { this.addTo(disposables) }
            }

            ProductHomeBannerViewState.LocalOffline -> {
                val bannerView = mWarningBannerView
                bannerView.visibility = View.VISIBLE
                bannerView.setBannerState(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_check_network_banner))
                bannerClickDisposable = bannerView.clicks()
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(HomeClickConsumer(this, 5), ErrorConsumer.errorConsumer7).apply { this.addTo(disposables) }
            }
        }
    }

    override fun subscribeEvents() {
        super.subscribeEvents()
        // Bus events are moved to the main thread before the handlers run, since Android view
        // updates must happen there.
        TaskExecutorHolder.executor.toObservable(ProductDevicesClickEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeEventConsumer(this, this, 0), ErrorConsumer.errorConsumer8).apply { disposables.add(this) }

        // Clear-data events take the same path, with event handler code 1.
        TaskExecutorHolder.executor.toObservable(ProductClearDataEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeEventConsumer(this, this, 1), ErrorConsumer.errorConsumer9).apply { disposables.add(this) }
    }

    override fun bindHomeData(entity: ProductTopologyEntity){
        super.bindHomeData(entity)
        // networkType drives both the disabled flags of the toolbox and the picture choice below.
        val networkType = AppUtils.parseNetworkType(entity.main.networkConnectType)
        // getMainRouter may return null, and the safe call then passes null to
        // parseAutoNetworkType. The result matters only in the auto and double-WAN branches of the
        // picture choice.
        val autoMode = repositoryViewModel.getMainRouter()?.currentUseWan

        val autoNetworkType = AppUtils.parseAutoNetworkType(autoMode)
        // The Devices subtitle shows the size of this list. Devices is the only entry that is
        // never disabled.
        val onlineDevicesCount = repositoryViewModel.getOnlineDevices(false).size

        // Cellular traffic, mobile network and SMS are disabled when the parsed network type
        // is Wired. The SMS badge is shown only when the count is above zero. For example, a count
        // of 3 shows the badge and 0 hides it.
        val dataList = arrayListOf(
            ProductToolboxViewBean(
                ProductToolboxType.Devices,
                R.drawable.product_lib_toolbox_devices_icon,
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_connected_devices),
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_online_devices, onlineDevicesCount),
                className = ProductDevicesActivity::class.java.canonicalName
            ), ProductToolboxViewBean(
                ProductToolboxType.Cellular,
                R.drawable.product_lib_toolbox_cellular_icon,
                com.bumptech.glide.CommonUtils.getString(R.string.user_notification_cellular_traffic_title),
                disabled = networkType == ProductNetworkType.Wired,
                className = CellularTrafficManagerActivity::class.java.canonicalName
            ), ProductToolboxViewBean(
                ProductToolboxType.MobileNetwork,
                R.drawable.product_lib_toolbox_mobile_network_icon,
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_mobile_network_manager),
                disabled = networkType == ProductNetworkType.Wired,
                className = MobileNetworkActivity::class.java.canonicalName
            ), ProductToolboxViewBean(
                ProductToolboxType.Message,
                R.drawable.product_lib_toolbox_message_icon,
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_sms_manager),
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_unread_sms, unreadSmsCount),
                showRedDot = unreadSmsCount > 0,
                disabled = networkType == ProductNetworkType.Wired,
                className = SmsMessageManagerActivity::class.java.canonicalName
            )
        )

        // setList replaces the whole list, so all four entries are rebuilt on every bind,
        // including the SMS badge taken from unreadSmsCount.
        mToolboxAdapter.setList(dataList)

        // Only these three product types get a picture and Wi-Fi title here. For any other type,
        // both stay as they were before this call.
        if(repositoryViewModel.getProductType() == ProductType.ROUTER_LG6851F
            || repositoryViewModel.getProductType() == ProductType.ROUTER_LG6121H
            || repositoryViewModel.getProductType() == ProductType.ROUTER_LG6151M) {
            // Router picture depends on the model, the online state and the WAN in use
            val routerImage: Int = if (repositoryViewModel.getProductType() == ProductType.ROUTER_LG6851F) {
                // netState is compared with the string "1", and any other value selects the
                // offline pictures.
                if (entity.main.netState == "1") {
                    // In the auto modes, the WAN actually in use decides between the wired and
                    // cellular pictures, and every unmatched case falls back to the cellular
                    // picture. For example, AutoDhcp with autoNetworkType Wired gives the wired
                    // online picture.
                    when (networkType) {
                        ProductNetworkType.Wired -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6815f_wired_online_real_250
                        ProductNetworkType.Cellular -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6815f_cellular_online_real_250
                        ProductNetworkType.AutoDhcp,
                        ProductNetworkType.AutoCellular -> {
                            when (autoNetworkType) {
                                ProductAutoNetworkType.Wired -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6815f_wired_online_real_250
                                ProductAutoNetworkType.Cellular -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6815f_cellular_online_real_250
                                else -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6815f_cellular_online_real_250
                            }
                        }
                        else -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6815f_cellular_online_real_250
                    }
                } else {
                    when (networkType) {
                        ProductNetworkType.Wired -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6815f_wired_offline_real_250
                        ProductNetworkType.Cellular -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6815f_cellular_offline_real_250
                        ProductNetworkType.AutoDhcp,
                        ProductNetworkType.AutoCellular -> {
                            when (autoNetworkType) {
                                ProductAutoNetworkType.Wired -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6815f_wired_offline_real_250
                                ProductAutoNetworkType.Cellular -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6815f_cellular_offline_real_250
                                else -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6815f_cellular_offline_real_250
                            }
                        }
                        else -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6815f_cellular_offline_real_250
                    }
                }
            } else if(repositoryViewModel.getProductType() == ProductType.ROUTER_LG6151M) {
                if (entity.main.netState == "1") {
                    // This when has no else and is used as a value, so its five cases must cover
                    // every ProductNetworkType. Adding a network type stops this block from
                    // compiling until a case is added here.
                    when (networkType) {
                        ProductNetworkType.Wired -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6151m_wired_online_real_250
                        ProductNetworkType.Cellular -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6151m_cellular_online_real_250
                        ProductNetworkType.AutoDhcp,
                        ProductNetworkType.AutoCellular -> {
                            when (autoNetworkType) {
                                ProductAutoNetworkType.Wired -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6151m_wired_online_real_250
                                ProductAutoNetworkType.Cellular -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6151m_cellular_online_real_250
                                else -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6151m_cellular_online_real_250
                            }
                        }
                        // Double-WAN routers show one of three pictures, chosen by the WAN in use.
                        // This inner when also lacks an else, so it needs a case for every
                        // ProductAutoNetworkType.
                        ProductNetworkType.DoubleWan -> {
                            when(autoNetworkType) {
                                ProductAutoNetworkType.Wired -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6151m_doublewan_wired_online_real_250
                                ProductAutoNetworkType.Cellular -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6151m_doublewan_cellular_online_real_250
                                ProductAutoNetworkType.DoubleWan -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6151m_doublewan_online_real_250
                            }
                        }
                    }
                } else {
                    when (networkType) {
                        ProductNetworkType.Wired -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6151m_wired_offline_real_250
                        ProductNetworkType.Cellular -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6151m_cellular_offline_real_250
                        ProductNetworkType.AutoDhcp,
                        ProductNetworkType.AutoCellular -> {
                            when (autoNetworkType) {
                                ProductAutoNetworkType.Wired -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6151m_wired_offline_real_250
                                ProductAutoNetworkType.Cellular -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6151m_cellular_offline_real_250
                                else -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6151m_cellular_offline_real_250
                            }
                        }
                        // Offline double-WAN uses one picture, whatever autoNetworkType is.
                        ProductNetworkType.DoubleWan -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6151m_doublewan_offline_real_250
                    }
                }
            } else {
                // Reached only for ROUTER_LG6121H, the one type the outer condition leaves. Its
                // mapping matches the first model's, and DoubleWan falls into else, which shows
                // the cellular picture.
                if (entity.main.netState == "1") {
                    when (networkType) {
                        ProductNetworkType.Wired -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6121h_wired_online_real_250
                        ProductNetworkType.Cellular -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6121h_cellular_online_real_250
                        ProductNetworkType.AutoDhcp,
                        ProductNetworkType.AutoCellular -> {
                            when (autoNetworkType) {
                                ProductAutoNetworkType.Wired -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6121h_wired_online_real_250
                                ProductAutoNetworkType.Cellular -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6121h_cellular_online_real_250
                                else -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6121h_cellular_online_real_250
                            }
                        }
                        else -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6121h_cellular_online_real_250
                    }
                } else {
                    when (networkType) {
                        ProductNetworkType.Wired -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6121h_wired_offline_real_250
                        ProductNetworkType.Cellular -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6121h_cellular_offline_real_250
                        ProductNetworkType.AutoDhcp,
                        ProductNetworkType.AutoCellular -> {
                            when(autoNetworkType) {
                                ProductAutoNetworkType.Wired -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6121h_wired_offline_real_250
                                ProductAutoNetworkType.Cellular -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6121h_cellular_offline_real_250
                                else -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6121h_cellular_offline_real_250
                            }
                        }
                        else -> com.welmerex.terminal.product.lib.R.drawable.device_router_lg6121h_cellular_offline_real_250
                    }
                }
            }

            mKeynoteView.setProductLogo(routerImage)

            // Falls back to an empty title when homeViewData or its wifi5gName is null.
            mWifiInfoView.setItemTitle(this.homeViewData?.wifi5gName ?: "")
        }
    }
}
