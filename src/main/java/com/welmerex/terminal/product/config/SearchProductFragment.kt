/*
 * Runs the product search page: it binds clicks on the state widget and title bar to RxJava
 * callbacks, reacts to ProductHomeSearchProductEvent posted on TaskExecutorHolder.executor, and
 * runs a device search whose result goes to SearchProductFragmentLambda. A normal/back mode flag,
 * set by updateTitleBar, decides how the title bar looks and whether back presses and finishHost
 * post ProductHomeHideSearchProductEvent. initViews must run before initData and the event
 * handler, because both read the lateinit views. Every subscription is added to disposables.
 */
package com.welmerex.terminal.product.config

import io.reactivex.rxjava3.kotlin.addTo
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.dialog.TerminalUtils
import app.event.TaskExecutorHolder
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.base.provider.IUserProvider
import com.welmerex.terminal.product.lib.event.ProductHomeHideSearchProductEvent
import com.welmerex.terminal.product.lib.event.ProductHomeSearchProductEvent
import com.welmerex.terminal.product.lib.widget.ProductSearchStateWidget
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.product.action.NetConfig
import app.util.AppSupportUtils
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.SecurityConfigResponse
import java.util.concurrent.TimeUnit

class SearchProductFragment : BaseWelmeRexFragment() {

    /**
     * Login prompt that onResume shows only while the user is not logged in.
     */
    lateinit var loginView: View
    lateinit var titleBarView: MFCommonTitleBarWidget
    /**
     * Set by the first startSearch call; within this file only initData clears it, so later
     * startSearch calls do nothing until then.
     */
    @JvmField
    var loadStarted: Boolean = false
    lateinit var productSearchStateView: ProductSearchStateWidget
    /**
     * Resolved once, on first access, from DefaultActionLambda.userProviderAction(); the cast
     * throws if that object is not an IUserProvider.
     */
    val userProviderLazy = TerminalUtils.synchronizedLazy<IUserProvider> {
        DefaultActionLambda.userProviderAction() as IUserProvider
    }
    /**
     * A Lazy for a view model scoped to the host activity, so it is shared with that activity
     * rather than owned by this fragment; only startSearch reads it.
     */
    private val configManagerViewModel = activityViewModels<ConfigManagerViewModel>()
    /**
     * True in normal mode and false in back mode; updateTitleBar keeps this flag and the title bar
     * in step.
     */
    var isNormalMode = true

    override fun getLayoutId(): Int {
        return R.layout.product_search_product_fragment
    }

    override fun initData() {
        // Cleared on every data init so that the next startSearch can run.
        loadStarted = false

        // 连接wifi的点击事件
        val wifiView = productSearchStateView.findViewById<View>(
            com.welmerex.terminal.product.lib.R.id.goto_connect_wifi_view
        )
        // throttleFirst lets one click through and then drops further clicks for 500 ms: taps at
        // 0, 200 and 600 ms give callbacks at 0 and 600. Errors go to a no-op consumer, so an
        // error ends this subscription without a crash.
        disposables.add(
            wifiView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                    { SearchProductFragmentLambda(this, 1).invoke(wifiView) },
                    SearchProductActions.ignoreErrorFifth
                )
        )
        // 搜索状态文本的点击事件
        disposables.add(
            productSearchStateView.searchingStateView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                    { SearchProductFragmentLambda(this, 2).invoke(productSearchStateView) },
                    SearchProductActions.ignoreErrorSixth
                )
        )

        // 开始设备搜索回调
        disposables.add(
            TaskExecutorHolder.executor.toObservable(ProductHomeSearchProductEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    // Events that arrive after the fragment is detached are dropped. The
                    // click-refresh state is set first; a later branch may replace it.
                    if (!isDetached) {
                        val wdg = productSearchStateView
                        wdg.showClickRefreshState()
                        // In normal mode, no search starts without a network. With a network, the
                        // searching state is shown, but the search itself runs only when
                        // showSearchProductPageAction is also set.
                        if (event.showSearchProductPage) {
                            updateTitleBar(true)
                            if (!AppSupportUtils.isNetworkAvailable()) {
                                // Without a network, a new event is posted instead of a search.
                                TaskExecutorHolder.executor.post(ProductHomeSearchProductEvent(false, false, false, true))
                            } else {
                                wdg.showSearchingState()
                                if (event.showSearchProductPageAction) {
                                    startSearch()
                                }
                            }
                        } else if (event.showSearchProductPageWithBack) {
                            // Back mode makes the same network check, but once the network is
                            // available it always starts the search.
                            updateTitleBar(false)
                            if (!AppSupportUtils.isNetworkAvailable()) {
                                TaskExecutorHolder.executor.post(ProductHomeSearchProductEvent(false, false, false, true))
                            } else {
                                wdg.showSearchingState()
                                startSearch()
                            }
                        } else if (event.showConnectProductWifiPage) {
                            // Only the connect-Wi-Fi view is shown.
                            wdg.searchingView.visibility = View.GONE
                            wdg.connectWifiView.visibility = View.VISIBLE
                            wdg.networkBreakView.visibility = View.GONE
                        }
                    }
                }, SearchProductActions.ignoreErrorSeventh)
        )
    }

    override fun initViews(rootView: View) {
        loginView = rootView.findViewById(R.id.login_view)
        titleBarView = rootView.findViewById(R.id.title_bar)
        productSearchStateView = rootView.findViewById<ProductSearchStateWidget>(R.id.product_search_state_view)
            // 动画播放控制
            .apply { setManualControlAnimPlayState(true) }
    }

    override fun interceptBackPressed(): Boolean {
        // In normal mode the back press is not consumed and falls through to the default handling.
        if (isNormalMode) {
            return false
        }
        // change to normal mode.
        TaskExecutorHolder.executor.post(ProductHomeHideSearchProductEvent())
        updateTitleBar(true)
        return true
    }

    override fun finishHost() {
        super.finishHost()
        // The host is finished in both modes; only back mode also posts the hide event.
        if (isNormalMode) {
            return
        }

        TaskExecutorHolder.executor.post(ProductHomeHideSearchProductEvent())
    }

    /**
     * 正常状态和非正常状态的标题栏的处理。
     */
    fun updateTitleBar(isNormalMode: Boolean) {
        this.isNormalMode = isNormalMode
        // Normal mode hides the back view and shows the left view, and back mode does the reverse;
        // each mode sets its own left background drawable.
        if (isNormalMode) {
            titleBarView.backView?.visibility = View.GONE
            titleBarView.leftView?.visibility = View.VISIBLE
            titleBarView.setTitleBarLeftBackground(R.drawable.shape_round_12_rectangle_alpha_60_47474d)
        } else {
            titleBarView.backView?.visibility = View.VISIBLE
            titleBarView.leftView?.visibility = View.GONE
            titleBarView.setTitleBarLeftBackground(R.drawable.shape_round_12_rectangle_alpha_00_ffffff)
        }
    }

    /**
     * 开始设备搜索。
     */
    fun startSearch() {
        // A second call while loadStarted is true returns here, so repeated search events never
        // start overlapping requests.
        if (loadStarted) return
        loadStarted = true
        val stateView = productSearchStateView
        // 动画未在播放时重新开始播放
        val animView = stateView.searchingAnimView
        // The animation is restarted only when it is idle and a cached video item exists;
        // otherwise the current playback is left alone.
        if (!animView.isAnimating) {
            val videoItem = animView.cachedVideoItem
            if (videoItem != null) {
                animView.clearsAfterStop = false
                animView.setVideoItem(videoItem)
                animView.startAnimation()
            }
        }
        stateView.searchingStateView.setText(
            com.bumptech.glide.CommonUtils.getString(com.welmerex.terminal.product.lib.R.string.product_router_loading_search_device)
        )
        // Reading value creates or fetches the activity-scoped view model on first use.
        val viewModel = configManagerViewModel.value
        val callback = SearchProductFragmentLambda(this, 0)
        val searchContext = ConfigSearchProductModel()
        // The steps run strictly in order: base info, the unknown-type check, then two
        // QuickInstallResultMapper steps in modes 0 and 1 that share searchContext. An error at
        // any step skips the rest and reaches the failure branch as Result.failure, and both
        // outcomes are delivered on the main thread.
        disposables.add(
            viewModel.productService.getHgBaseInfo(NetConfig(47, false, false, true))
                .flatMap(SearchProductActions.checkUnknownProductType)
                .flatMap(QuickInstallResultMapper(searchContext, viewModel, 0))
                .flatMap(QuickInstallResultMapper(searchContext, viewModel, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The security config may be null; the model is still reported as a success.
                        searchContext.secureConfig = (it as QuickInstallResponse<*>).data as SecurityConfigResponse?
                        callback.invoke(Result.success(searchContext))
                    },
                    { callback.invoke(Result.failure<ConfigSearchProductModel>(it)) }
                )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LifecycleOwner) {
            // The observer is declared before it is assigned so that the object can remove itself.
            // It is registered on the host's lifecycle so the click bindings are made at the
            // host's onCreate.
            var observer: DefaultLifecycleObserver? = null
            observer = object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                    // Removing itself first means this observer does not stay registered for any
                    // later lifecycle events.
                    context.lifecycle.removeObserver(observer!!)
                    // Skipped when the fragment view does not exist yet; id 20 does nothing with a
                    // root-view click.
                    view?.let {
                        it.clicks()
                                .throttleFirst(500, TimeUnit.MILLISECONDS)
                                .subscribe(SearchProductActions(20), SearchProductActions.ignoreErrorTenth).addTo(disposables)
                    }

                    // bind click events of the title bar and page views
                    this@SearchProductFragment.view?.let { rootView ->
                        rootView.findViewById<View?>(R.id.title_bar_back)?.let {
                            // Id 21 posts ProductHomeHideSearchProductEvent.
                            it.clicks()
                                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                                    .subscribe(SearchProductActions(21), SearchProductActions.ignoreErrorEleventh).addTo(disposables)
                        }
                        rootView.findViewById<View?>(R.id.title_bar_left_view)?.let {
                            // Id 22 has no branch of its own in SearchProductActions.accept, so it
                            // posts ProductHomeTitleBarMenuEvent(true).
                            it.clicks()
                                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                                    .subscribe(SearchProductActions(22), SearchProductActions.ignoreErrorTwelfth).addTo(disposables)
                        }
                        rootView.findViewById<ImageView?>(R.id.title_bar_right_view)?.let {
                            // The right title view and the login view are handled by
                            // SearchProductFragmentConsumer, in modes 0 and 1 respectively.
                            it.clicks()
                                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                                    .subscribe(
                                        SearchProductFragmentConsumer(this@SearchProductFragment, 0),
                                        SearchProductActions.ignoreErrorThirteenth
                                    ).addTo(disposables)
                        }
                        rootView.findViewById<View?>(R.id.login_view)?.let {
                            it.clicks()
                                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                                    .subscribe(
                                        SearchProductFragmentConsumer(this@SearchProductFragment, 1),
                                        SearchProductActions.ignoreErrorEighth
                                    ).addTo(disposables)
                        }
                        rootView.findViewById<View?>(R.id.help_view)?.let {
                            // Id 19 shows ProductSearchHelpDialog on the current activity.
                            it.clicks()
                                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                                    .subscribe(SearchProductActions(19), SearchProductActions.ignoreErrorNinth).addTo(disposables)
                        }
                    }
                }
            }
            context.lifecycle.addObserver(observer)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, so a change in login state made while the page was paused
        // shows up on return.
        loginView.visibility = if (userProviderLazy.value.isLogin()) View.GONE else View.VISIBLE
    }
}
