/*
 * Hosts the device screen: a ViewPager of product pages with up to three custom tabs, plus
 * containers for network loss, product search and remote-offline state. initData subscribes to
 * event-bus events on the main thread and starts a five-second poll, keeping each subscription in
 * disposables, which onDestroy disposes. Choosing a product, through setCurrentProduct or through
 * handleProductLoadResult with the first loaded product, restarts product work in the view model,
 * refills the shared fragments list, refreshes the adapter and rebuilds the tabs.
 * setCurrentProduct and setupTabs use lateinit views, so initView must have run before either is
 * called.
 */
package com.welmerex.terminal.device

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.eltetor.app.core.base.BaseApplication
import com.eltetor.app.core.base.BaseFragment
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.base.business.ConnectivityObserver
import com.welmerex.terminal.base.model.WelmeRexLogInStateEvent
import com.welmerex.terminal.base.model.WelmeRexNetworkChangeEvent
import com.welmerex.terminal.base.provider.IAppProvider
import com.welmerex.terminal.base.provider.IProductHomeBean
import com.welmerex.terminal.base.provider.IProductProvider
import com.welmerex.terminal.base.provider.IThirdProvider
import com.welmerex.terminal.base.provider.IUserProvider
import com.welmerex.terminal.device.viewmodel.WelmeRexDeviceViewModel
import com.welmerex.terminal.product.lib.art.viewmodel.ProductRepositoryViewModel
import com.welmerex.terminal.product.lib.event.ProductBindingFinishEvent
import com.welmerex.terminal.product.lib.event.ProductCurrentProductIllegalStateEvent
import com.welmerex.terminal.product.lib.event.ProductCurrentProductRemoteOfflineEvent
import com.welmerex.terminal.product.lib.event.ProductFunctionPageEvent
import com.welmerex.terminal.product.lib.event.ProductHomeHideSearchProductEvent
import com.welmerex.terminal.product.lib.event.ProductHomeProductSelectedEvent
import com.welmerex.terminal.product.lib.event.ProductHomeSearchProductEvent
import com.welmerex.terminal.product.lib.event.ProductHomeShowContentEvent
import com.welmerex.terminal.product.lib.event.ProductHomeTitleBarMenuEvent
import com.welmerex.terminal.product.lib.event.ProductHomeTitleBarPlusEvent
import com.welmerex.terminal.product.lib.event.ProductVisitorProductIllegalStateEvent
import com.welmerex.terminal.product.lib.widget.ProductRemoteOfflineWidget
import com.google.android.material.tabs.TabLayout
import com.welmerex.terminal.base.R as BaseR

import java.util.concurrent.TimeUnit

import app.util.AppSupportUtils
import app.ui.misc.MultiTaskHandler
import app.event.TaskExecutorHolder
import app.event.WindowAnimHelper
import app.callbacks2.MacAddressUtils
import app.callbacks2.PermissionSettingsAction
import app.common.util.AppUtils
import page.MainPageHost
import page.ProductMainPage

/**
 * 设备详情
 */
class WelmeRexDeviceActivity : BaseWelmeRexActivity() , MainPageHost {

    /**
     * Time in ms of the last back press that only showed the quit toast; the starting value of 0
     * means the first press always shows the toast.
     */
    private var lastBackPressTime = 0L

    /**
     * view_pager view
     */
    private lateinit var viewPager: ViewPager

    /**
     * tab_layout view
     */
    internal lateinit var tabLayout: TabLayout

    /**
     * tab selected listener added in setupTabs
     */
    private var tabListener: DeviceTabListener? = null

    /**
     * welmerex_device_network_break_container Layout
     */
    private var networkBreakContainer: ViewGroup? = null

    /**
     * welmerex_device_search_product_container Layout
     */
    internal lateinit var searchProductContainer: ViewGroup

    /**
     * welmerex_device_remote_offline_container Layout
     */
    internal lateinit var remoteOfflineWidget: ProductRemoteOfflineWidget

    /**
     * The lazy providers are resolved on first access; if a supplier returns another type, the
     * cast throws ClassCastException at that point.
     */
    private val appProvider: IAppProvider by lazy { DeviceLazyProvider.APP_PROVIDER.invoke() as IAppProvider }

    /**
     * Gives the getter a JVM name distinct from the getUserProvider() function declared below, so
     * the two signatures do not clash.
     */
    @get:JvmName("userProviderValue")
    private val userProvider: IUserProvider by lazy { DeviceLazyProvider.USER_PROVIDER.invoke() as IUserProvider }

    private val thirdProvider: IThirdProvider by lazy { DeviceLazyProvider.THIRD_PROVIDER.invoke() as IThirdProvider }

    private val productProvider: IProductProvider by lazy { DeviceLazyProvider.PRODUCT_PROVIDER.invoke() as IProductProvider }

    /**
     * Scoped to this activity by viewModels(), so it is shared with anything using the same
     * activity owner.
     */
    internal val productViewModel: ProductRepositoryViewModel by viewModels()

    /**
     * Built by the factory on first access and kept for the life of this activity instance.
     */
    internal val deviceViewModel: WelmeRexDeviceViewModel by lazy { DeviceViewModelFactory.invoke() as WelmeRexDeviceViewModel }

    /**
     * setCurrentProduct clears and refills this list before it notifies pagerAdapter.
     */
    internal val fragments: MutableList<ProductMainPage> by lazy { DeviceLazyProvider.EMPTY_LIST.invoke() as MutableList<ProductMainPage> }

    private fun getFragments2() = fragments

    /**
     * 页面适配器
     */
    private val pagerAdapter: MainFragmentAdapter by lazy { DeviceTabSupplier(this, 9).invoke() as MainFragmentAdapter }

    /**
     * Added as a lifecycle observer in initData and removed again in onDestroy.
     */
    private val networkObserver: ConnectivityObserver by lazy { DeviceTabSupplier(this, 8).invoke() as ConnectivityObserver }

    private fun getProductViewModel() = productViewModel

    private fun getDeviceViewModel() = deviceViewModel

    private fun getUserProvider() = userProvider

    /**
     * intent 是否有效
     */
    override fun isIntentValid(intent: Bundle?): Boolean {
        // A failed signature check finishes the activity and returns false before the navigation
        // bar colour or the base check runs.
        if (!AppSupportUtils.checkAppSignature(this)) {
            finish()
            return false
        }
        window.navigationBarColor = resources.getColor(R.color.app_color_FF_1D1D20)
        return super.isIntentValid(intent)
    }

    /**
     * 获取布局
     */
    override fun getLayoutId() = R.layout.welmerex_home_device_activity

    /**
     * initData
     */
    override fun initData() {
        // Each subscription below delivers one event type on the main thread to a
        // DeviceEventConsumer, pairs it with its own error consumer, and is added to disposables
        // so that onDestroy cancels it.
        TaskExecutorHolder.executor.toObservable(ProductHomeTitleBarMenuEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DeviceEventConsumer(this, this, 5),
                ErrorLogConsumer.ERROR_HANDLER_9
            )
            .also { disposables.add(it) }
        TaskExecutorHolder.executor.toObservable(ProductHomeTitleBarPlusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DeviceEventConsumer(this, this, 9),
                ErrorLogConsumer.ERROR_HANDLER_10
            )
            .also { disposables.add(it) }
        TaskExecutorHolder.executor.toObservable(ProductHomeProductSelectedEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DeviceEventConsumer(this, this, 10),
                ErrorLogConsumer.ERROR_HANDLER_11
            )
            .also { disposables.add(it) }
        TaskExecutorHolder.executor.toObservable(ProductHomeShowContentEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DeviceEventConsumer(this, this, 11),
                ErrorLogConsumer.ERROR_HANDLER_12
            )
            .also { disposables.add(it) }
        TaskExecutorHolder.executor.toObservable(ProductHomeSearchProductEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DeviceEventConsumer(this, this, 12),
                ErrorLogConsumer.ERROR_HANDLER_0
            )
            .also { disposables.add(it) }
        TaskExecutorHolder.executor.toObservable(ProductHomeHideSearchProductEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DeviceEventConsumer(this, this, 0),
                ErrorLogConsumer.ERROR_HANDLER_1
            )
            .also { disposables.add(it) }
        TaskExecutorHolder.executor.toObservable(WelmeRexNetworkChangeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DeviceEventConsumer(this, this, 1),
                ErrorLogConsumer.ERROR_HANDLER_2
            )
            .also { disposables.add(it) }
        TaskExecutorHolder.executor.toObservable(WelmeRexLogInStateEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DeviceEventConsumer(this, this, 2),
                ErrorLogConsumer.ERROR_HANDLER_3
            )
            .also { disposables.add(it) }
        TaskExecutorHolder.executor.toObservable(ProductBindingFinishEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DeviceEventConsumer(this, this, 3),
                ErrorLogConsumer.ERROR_HANDLER_4
            )
            .also { disposables.add(it) }
        TaskExecutorHolder.executor.toObservable(ProductFunctionPageEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DeviceEventConsumer(this, this, 4),
                ErrorLogConsumer.ERROR_HANDLER_5
            )
            .also { disposables.add(it) }
        TaskExecutorHolder.executor.toObservable(ProductVisitorProductIllegalStateEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DeviceEventConsumer(this, this, 6),
                ErrorLogConsumer.ERROR_HANDLER_6
            )
            .also { disposables.add(it) }
        TaskExecutorHolder.executor.toObservable(ProductCurrentProductIllegalStateEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DeviceEventConsumer(this, this, 7),
                ErrorLogConsumer.ERROR_HANDLER_7
            )
            .also { disposables.add(it) }
        TaskExecutorHolder.executor.toObservable(ProductCurrentProductRemoteOfflineEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DeviceEventConsumer(this, this, 8),
                ErrorLogConsumer.ERROR_HANDLER_8
            )
            .also { disposables.add(it) }
        // The notification permission request and the update check run only in Chinese-app mode.
        if (getUserProvider().isChineseApp()) {
            // Android 13 起通知需要运行时权限
            if (Build.VERSION.SDK_INT > 32) {
                // The denial message is looked up before the request, so the callback passed below
                // only displays it.
                val permissions = arrayOf("android.permission.POST_NOTIFICATIONS")
                val message = com.bumptech.glide.CommonUtils.getString(BaseR.string.permission_notification_denied_dlg_msg)
                AppUtils.requestPermissionsWithRationale(
                    {},
                    PermissionSettingsAction.NOTIFICATION_TIPS,
                    { AppUtils.showPermissionSettingsDialog(message) },
                    permissions
                )
            }
            appProvider.checkAppUpdate()
        }
        // Both observers are removed in onDestroy, which keeps the adds and removes paired.
        lifecycle.addObserver(getDeviceViewModel().lifecycleObserver)
        lifecycle.addObserver(networkObserver)
        // This is posted after every subscription above is in place, so this activity's own
        // ShowContent consumer is registered for it.
        TaskExecutorHolder.executor.post(ProductHomeShowContentEvent())
        // A logged-in user gets user info loaded and a supplier action run after 500 ms; otherwise
        // a search event carrying true is posted at once.
        if (getUserProvider().isLogin()) {
            getUserProvider().loadUserInfo()
            com.bumptech.glide.CommonUtils.postDelayedAction(500L, DeviceTabSupplier(this, 3) as () -> Unit)
        } else {
            TaskExecutorHolder.executor.post(ProductHomeSearchProductEvent(true))
        }
        // Observable.interval emits its first tick only after one period, so the handler first
        // runs 5000 ms after setup and then every 5000 ms on the main thread.
        val tick = DeviceTabSupplier(this, 4)
        val ms = (5000).toLong()
        Observable.interval(ms, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                MultiTaskHandler(tick, 22),
                MacAddressUtils
            )
            .let {
                // Disposed with the others in onDestroy, which stops the polling.
                disposables.add(it)
            }
    }

    /**
     * welmerex 设备页面
     */
    override fun initView() {
        super.initView()
        viewPager = findViewById(R.id.view_pager)
        tabLayout = findViewById(R.id.tab_layout)
        val contentContainer: ViewGroup = findViewById(R.id.welmerex_device_content_container)
        networkBreakContainer = findViewById(R.id.welmerex_device_network_break_container)
        searchProductContainer = findViewById(R.id.welmerex_device_search_product_container)
        remoteOfflineWidget = findViewById(R.id.welmerex_device_remote_offline_container)
        // With a limit of 2, a page two positions away stays alive, so with three pages none is
        // destroyed when switching between them.
        viewPager.offscreenPageLimit = 2
        // The adapter must be set before setupTabs, because setupWithViewPager builds tabs from
        // the adapter's page count; with an empty list getTabAt returns null and the ?.apply
        // blocks are skipped.
        viewPager.adapter = pagerAdapter
        setupTabs()
    }

    /**
     * back key press
     */
    override fun onBackPressed() {
        // Only top-level fragments are checked; the first BaseFragment whose interceptBackPressed
        // returns true consumes the press and ends the method.
        val fragments: List<Fragment> = supportFragmentManager.fragments
        fragments.forEach {
            if (it is BaseFragment) {
                if (it.interceptBackPressed()) {
                    return
                }
            }
        }
        // A second press within 2000 ms exits. For example, a press at 10000 shows the toast; one
        // at 11500 gives 1500, which is not over 2000, so it exits; one at 12500 gives 2500, which
        // shows the toast again and resets the time.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            com.bumptech.glide.CommonUtils.showFailToast(getString(R.string.app_quit_application_tip))
            lastBackPressTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 销毁
     */
    override fun onDestroy() {
        super.onDestroy()
        // After dispose, CompositeDisposable also disposes any later add immediately, so no
        // subscription outlives the activity.
        disposables.dispose()
        lifecycle.removeObserver(getDeviceViewModel().lifecycleObserver)
        lifecycle.removeObserver(networkObserver)
        // Ends the product work started in setCurrentProduct.
        getProductViewModel().stopWork()
    }

    /**
     * 切换到第一个页面
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Every new intent resets the pager to the default tab, the first page.
        viewPager.currentItem = defaultTabIndex
        WindowAnimHelper.animateWindow(window, 0.3f, 1f)
    }

    /**
     * onResume
     */
    override fun onResume() {
        super.onResume()
        // On every resume a logged-in user's login name is pushed again to thirdProvider and their
        // notices are requested by username.
        if (getUserProvider().isLogin()) {
            val loginName = getUserProvider().getLoginName()
            thirdProvider.setUserId(loginName)
            val userName = getUserProvider().getUsername()
            getUserProvider().getUserNotice(userName)
        }
        // Rechecked on each resume, because connectivity may have changed while the activity was
        // paused.
        updateNetworkBreakVisibility()
    }

    /**
     * 设置当前产品
     */
    fun setCurrentProduct(product: IProductHomeBean) {
        // The old product's work is stopped before the new product's work starts, so two products
        // never run work at once.
        getProductViewModel().stopWork()
        getProductViewModel().initWork(productHomeBean = product)
        getDeviceViewModel().setCurrentSelectedProduct(product)
        // The list is cleared and refilled before notifyDataSetChanged, so the adapter's
        // POSITION_NONE rebuild picks up only the new pages.
        getFragments2().clear()
        val productFragments = productProvider.getProductMainPages(product)
        getFragments2().addAll(productFragments)
        pagerAdapter.notifyDataSetChanged()
        // Because setupWithViewPager was called with autoRefresh true, TabLayout rebuilds its tabs
        // when the adapter changes, which drops custom views and tags, so they are applied again
        // here.
        setupTabs()
        viewPager.setCurrentItem(defaultTabIndex)
        // Runs after the new product and pages are in place.
        getDeviceViewModel().handleNetworkChanged(this)
    }

    /**
     * setupTabs
     */
    private fun setupTabs() {
        val homeTabView = DeviceTabSupplier(this, 5)
        val toolBoxTabView = DeviceTabSupplier(this, 7)
        val routerSettingsTabView = DeviceTabSupplier(this, 6)
        // With autoRefresh true, TabLayout follows later adapter data changes.
        tabLayout.setupWithViewPager(viewPager, true)
        // Only positions 0, 1 and 2 receive tags and custom views; a missing tab is skipped
        // through ?.apply.
        tabLayout.getTabAt(0)?.apply {
            tag = "home"
            customView = homeTabView.invoke() as View
        }
        tabLayout.getTabAt(1)?.apply {
            tag = "toolBox"
            customView = toolBoxTabView.invoke() as View
        }
        tabLayout.getTabAt(2)?.apply {
            tag = "routerSettings"
            customView = routerSettingsTabView.invoke() as View
        }
        // setupTabs runs again on every product change, so the previous listener is removed first;
        // otherwise each selection would notify one listener per earlier call.
        tabListener?.let { tabLayout.removeOnTabSelectedListener(it) }
        tabListener = DeviceTabListener(tabLayout, this).also { tabLayout.addOnTabSelectedListener(it) }
    }


    /**
     * 检查并显示网络断开提示
     */
    fun updateNetworkBreakVisibility() {
        // Returns silently until initView has found the container.
        val container = networkBreakContainer ?: return
        // A null manager or no active network counts as disconnected, which shows the container.
        val connManager = BaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val isConnected = connManager?.activeNetworkInfo?.isConnected == true
        container.visibility = if (!isConnected) View.VISIBLE else View.GONE
        // Children copy the container's visibility, so they show or hide along with it.
        container.children.forEach { child ->
            child.visibility = if (container.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * 默认选中的页面位置
         */
        const val defaultTabIndex: Int = 0

        /**
         * 处理产品加载结果
         */
        fun handleProductLoadResult(activity: WelmeRexDeviceActivity, result: Result<List<IProductHomeBean>>) {
            // A failure, a null list or an empty list all post a search event carrying true;
            // otherwise the first product is selected, so with a list of three only the first is
            // shown.
            if (result.isFailure) {
                TaskExecutorHolder.executor.post(ProductHomeSearchProductEvent(true))
            } else {
                val products = result.getOrNull()
                if (!products.isNullOrEmpty()) {
                    activity.setCurrentProduct(products.first())
                } else {
                    TaskExecutorHolder.executor.post(ProductHomeSearchProductEvent(true))
                }
            }
        }
    }
}
