/*
 * Runs the user side-menu screen. initView binds the lateinit views, attaches the device adapter
 * and subscribes each menu row to a throttled click stream. initData subscribes to notification
 * and login-state events on the shared bus, observes the view model's product list and the user
 * info, and requests the cache size. onResume reapplies the switch state, the red dot,
 * pull-to-refresh, the region-gated rows and the view-all link, and asks the view model for the
 * bound products. Every Rx subscription goes into the inherited disposables container, and
 * providers, view model and adapters are lazy holders read through .value and cast at each use.
 */
package com.welmerex.terminal.device.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.TaskExecutorHolder
import com.welmerex.terminal.device.view.ErrorLogConsumer.Companion.ERROR_CONSUMER_15
import com.welmerex.terminal.device.view.ErrorLogConsumer.Companion.ERROR_CONSUMER_16
import com.welmerex.terminal.device.view.ErrorLogConsumer.Companion.ERROR_CONSUMER_17
import com.welmerex.terminal.device.view.ErrorLogConsumer.Companion.ERROR_CONSUMER_19
import com.welmerex.terminal.device.view.ErrorLogConsumer.Companion.ERROR_CONSUMER_20
import com.welmerex.terminal.device.view.ErrorLogConsumer.Companion.ERROR_CONSUMER_21
import com.welmerex.terminal.device.view.ErrorLogConsumer.Companion.ERROR_CONSUMER_22
import com.welmerex.terminal.device.view.ErrorLogConsumer.Companion.ERROR_CONSUMER_23
import com.welmerex.terminal.device.view.ErrorLogConsumer.Companion.ERROR_CONSUMER_24
import com.welmerex.terminal.device.view.ErrorLogConsumer.Companion.ERROR_CONSUMER_25
import com.welmerex.terminal.device.view.ErrorLogConsumer.Companion.ERROR_CONSUMER_26
import com.welmerex.terminal.device.view.ErrorLogConsumer.Companion.ERROR_CONSUMER_27
import com.welmerex.terminal.device.view.ErrorLogConsumer.Companion.ERROR_CONSUMER_28
import com.welmerex.terminal.device.view.ErrorLogConsumer.Companion.ERROR_CONSUMER_29
import app.callback.CallbackDispatcher
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.base.model.WelmeRexLogInStateEvent
import com.welmerex.terminal.base.model.MFNotificationEvent
import com.welmerex.terminal.base.provider.IAppCacheSizeProvider
import com.welmerex.terminal.base.provider.IAppNotificationProvider
import com.welmerex.terminal.base.provider.IUserProvider
import com.welmerex.terminal.device.R
import com.welmerex.terminal.device.viewmodel.WelmeRexDeviceViewModel
import com.welmerex.terminal.product.lib.event.ProductHomeTitleBarMenuEvent
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.welmerex.terminal.widget.widget.MFRefreshHeader
import com.jakewharton.rxbinding4.view.clicks
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import statusbar.StatusBarHelper
import java.util.concurrent.TimeUnit

class UserSlideMenuActivity : BaseWelmeRexActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Each lateinit view here is assigned in initView; reading one before that, for example
     * through showLoggedOutState, throws UninitializedPropertyAccessException.
     */
    lateinit var mUserPortraitView: ImageView

    lateinit var mUserNickNameView: TextView

    lateinit var mAccountManagerView: TextView

    lateinit var mViewAllDevicesView: TextView

    lateinit var cleanView: MFCommonItemView

    lateinit var mNotificationView: MFCommonItemView

    lateinit var mMessageCenterView: MFCommonItemView

    lateinit var mSmartRefreshLayout: SmartRefreshLayout

    /**
     * The view model and every provider below are Lazy holders: the factory runs on the first
     * .value read and the result is reused afterwards. Use sites cast it, so a mismatched type
     * fails there with ClassCastException.
     */
    val deviceViewModel = lazy(DeviceViewModelFactory)

    /**
     * SlideMenuLazyFactory index 4 resolves to ProviderManager.getUserProvider(); indices 3, 1 and
     * 2 give the third, cache-size and notification providers.
     */
    val userProvider = lazy(SlideMenuLazyFactory.useProviderFactory)

    val thirdProvider = lazy(SlideMenuLazyFactory.thirdProviderFactory)

    val appCacheSizeProvider = lazy(SlideMenuLazyFactory.appCacheSizeFactory)

    val appNotificationProvider = lazy(SlideMenuLazyFactory.notificationFactory)

    val itemAdapter = lazy(SlideMenuViewFactory(this, 0))

    /**
     * Attached to the recycler view in initView after a cast to SlideMenuDeviceAdapter.
     */
    val deviceAdapter = lazy(SlideMenuViewFactory(this, 1))

    // 绑定的非访客设备数达到该值时才显示“查看全部设备”入口
    private val viewAllThreshold = 10

    override fun finish() {
        super.finish()
        // Posted with the value false on the same TaskExecutorHolder.executor bus that initData
        // subscribes to, each time this screen finishes.
        TaskExecutorHolder.executor.post(ProductHomeTitleBarMenuEvent(false))
        // 关闭时向右滑出
        overridePendingTransition(0, R.anim.exit_to_right_duration_200)
    }

    // 导航栏设为透明
    override fun isIntentValid(savedInstanceState: Bundle?): Boolean {
        window.navigationBarColor = Color.TRANSPARENT
        return super.isIntentValid(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.welmerex_user_slide_menu_activity
    }

    override fun initData() {
        // 调试入口默认隐藏
        findViewById<View>(R.id.ll_debug).let {
            // The click stream is wired even though the row starts GONE; a GONE view gets no taps,
            // so consumer index 0 can only fire after the row is made visible.
            it.visibility = View.GONE
            // throttleFirst passes the first click of each 500 ms window and drops the rest: taps
            // at 0, 200 and 600 ms yield events at 0 and 600. Every click stream on this screen
            // uses the same window.
            it.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(SlideMenuClickConsumer(this, 0), ERROR_CONSUMER_15)
                .also {
                    disposables.add(it)
                }
        }
        val bus = TaskExecutorHolder.executor
        // observeOn moves delivery to the main thread, so both bus consumers run there whatever
        // thread posted the event.
        bus
            .toObservable(MFNotificationEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SlideMenuConsumer(this, this, 0), ERROR_CONSUMER_16).also {
                disposables.add(it)
            }
        bus
            .toObservable(WelmeRexLogInStateEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SlideMenuConsumer(this, this, 1), ERROR_CONSUMER_17).also {
                disposables.add(it)
            }
        (deviceViewModel.value as WelmeRexDeviceViewModel).products.observe(
            this,
            Observer(SlideMenuLambda(this, 0))
        )
        // Login is checked once here. For a logged-in user the userInfo LiveData is observed for
        // this screen's lifecycle, and that step is skipped entirely when userInfo is null. A
        // logged-out user sees the offline placeholders straight away.
        if (getUserProvider().isLogin()) {
            getUserProvider().userInfo?.observe(this, Observer(SlideMenuLambda(this, 2)))
        } else {
            showLoggedOutState()
        }

        (appCacheSizeProvider.value as IAppCacheSizeProvider).getCache(disposables, SlideMenuLambda(this, 1))
    }

    override fun initView() {

        super.initView()
        StatusBarHelper.setTitleBar(this, R.id.title_bar, R.color.trans)
        mUserPortraitView = findViewById(R.id.iv_user_portrait)
        mUserNickNameView = findViewById(R.id.tv_user_nick_name)
        mAccountManagerView = findViewById(R.id.tv_account_manage)
        cleanView = findViewById(R.id.ll_clean)
        mNotificationView = findViewById(R.id.ll_notification)
        mMessageCenterView = findViewById(R.id.ll_msg_center)
        mViewAllDevicesView = findViewById(R.id.tv_view_all_devices)
        val systemPermissionView: MFCommonItemView = findViewById(R.id.ll_system_permission)
        mSmartRefreshLayout = findViewById(R.id.smart_refresh_layout)
        mSmartRefreshLayout.setRefreshHeader(MFRefreshHeader(this))
        mSmartRefreshLayout.setNestedScrollingEnabled(true)
        findViewById<RecyclerView>(R.id.recycler_view).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = deviceAdapter.value as SlideMenuDeviceAdapter
        }

        // 设置点击事件
        findViewById<View>(R.id.blank_click).clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SlideMenuClickConsumer(this, 6), ERROR_CONSUMER_26).also {
                disposables.add(it)
            }

        findViewById<View>(R.id.iv_slide_menu_close).clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SlideMenuClickConsumer(this, 8), ERROR_CONSUMER_27).also {
                disposables.add(it)
            }
        findViewById<View>(R.id.tv_view_all_devices).clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SlideMenuClickConsumer(this, 9), ERROR_CONSUMER_28).also {
                disposables.add(it)
            }
        // Pull-to-refresh fires this listener only while onResume has enabled refreshing, which it
        // does just for logged-in users.
        mSmartRefreshLayout.setOnRefreshListener(CallbackDispatcher(this, 12))
        findViewById<View>(R.id.ll_account).clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SlideMenuClickConsumer(this, 10), ERROR_CONSUMER_29).also {
                disposables.add(it)
            }

        findViewById<View>(R.id.ll_feedback).clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SlideMenuClickConsumer(this, 11), ERROR_CONSUMER_19).also {
                disposables.add(it)
            }

        // ll_notification and ll_clean are the same views as mNotificationView and cleanView;
        // onResume overwrites the notification switch from the provider each time.
        findViewById<View>(R.id.ll_notification).clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SlideMenuClickConsumer(this, 1), ERROR_CONSUMER_20).also {
                disposables.add(it)
            }

        findViewById<View>(R.id.ll_clean).clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SlideMenuClickConsumer(this, 2), ERROR_CONSUMER_21).also {
                disposables.add(it)
            }

        findViewById<View>(R.id.ll_msg_center).clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SlideMenuClickConsumer(this, 3), ERROR_CONSUMER_22).also {
                disposables.add(it)
            }

        findViewById<View>(R.id.ll_system_permission).clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SlideMenuClickConsumer(this, 4), ERROR_CONSUMER_23).also {
                disposables.add(it)
            }
        findViewById<View>(R.id.ll_shared).clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SlideMenuClickConsumer(this, 5), ERROR_CONSUMER_24).also {
                disposables.add(it)
            }

        findViewById<View>(R.id.ll_about).clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(SlideMenuClickConsumer(this, 7), ERROR_CONSUMER_25).also {
                disposables.add(it)
            }
    }

    override fun onResume() {
        super.onResume()
        // Re-read from the provider on every resume, so the switch matches the global notification
        // flag even if that flag changed while the screen was in the background.
        mNotificationView.setChecked((appNotificationProvider.value as IAppNotificationProvider).globalNotificationSwitch)
        // 更新消息中心红点
        mMessageCenterView.setShowRedDot(getUserProvider().hasMessageCenterNotification())
        if (getUserProvider().isLogin()) {
            // 刷新用户信息
            getUserProvider().loadUserInfo()
            getUserProvider().loadUserInfo(false)
            // SmartRefreshLayout blocks the pull gesture when refresh is disabled, so logged-out
            // users cannot trigger the listener set in initView.
            mSmartRefreshLayout.setEnableRefresh(true)
        } else {
            mSmartRefreshLayout.setEnableRefresh(false)
        }
        // 非国内版本不显示以下菜单
        if (!getUserProvider().isChineseApp()) {
            // Visibility is set in both branches on every resume; the safe calls skip any id
            // missing from the inflated layout.
            findViewById<View>(R.id.ll_feedback)?.visibility = View.GONE
            findViewById<View>(R.id.ll_shared)?.visibility = View.GONE
            findViewById<View>(R.id.ll_msg_center)?.visibility = View.GONE
        } else {
            findViewById<View>(R.id.ll_feedback)?.visibility = View.VISIBLE
            findViewById<View>(R.id.ll_shared)?.visibility = View.VISIBLE
            findViewById<View>(R.id.ll_msg_center)?.visibility = View.VISIBLE
        }

        (deviceViewModel.value as WelmeRexDeviceViewModel).getBindingProductList()
        // Recomputed on each resume from whatever list products.value holds at this point.
        updateViewAllDevicesVisibility()

    }

    /**
     * Counts products whose productVisitorMode is false, with a null or empty list counting as 0.
     * The link is shown only when that count reaches viewAllThreshold and the user is logged in on
     * the Chinese app. For 12 products of which 3 are in visitor mode, the count is 9, below 10,
     * so the link is GONE; 10 non-visitor products with both flags true make it VISIBLE.
     */
    fun updateViewAllDevicesVisibility() {
        // Null when the LiveData holds no value yet; that case and an empty list both take the 0
        // branch.
        val productList = (deviceViewModel.value as WelmeRexDeviceViewModel).products.value?.products
        val productNumber = if (productList == null || productList.isEmpty()) {
            0
        } else {
            var count = 0
            for (element in productList) {
                if (!element.productVisitorMode) {
                    count++
                }
            }
            count
        }
        val login = getUserProvider().isLogin()
        val chineseApp = getUserProvider().isChineseApp()
        mViewAllDevicesView.visibility =
            if (productNumber >= viewAllThreshold && login && chineseApp) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Every call reads the shared lazy, so ProviderManager.getUserProvider() runs only on the
     * first call; after that the same instance is cast and returned.
     */
    fun getUserProvider(): IUserProvider {
        return userProvider.value as IUserProvider
    }

    /**
     * Shows the offline icon and texts; it touches lateinit views, so it must run after initView.
     */
    fun showLoggedOutState() {
        mUserPortraitView.setImageResource(R.drawable.app_user_offline_icon)
        mUserNickNameView.text = CommonUtils.getString(this, R.string.user_accout_offline)
        mAccountManagerView.text = CommonUtils.getString(this, R.string.user_account_click_to_login)
    }
}
