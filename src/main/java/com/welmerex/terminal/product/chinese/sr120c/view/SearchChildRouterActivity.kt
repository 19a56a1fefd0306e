/*
 * Runs a timed search for child routers and switches the screen between searching, found and empty
 * layouts. initView binds the views and the retry button. initData starts the ring animation,
 * loads cached child routers and calls startSearchTimers. That method subscribes to the SSID setup
 * call and to a one-second ticker, whose ticks and completion drive the screen through
 * SearchChildRouterUpdater and ViewActionTask. Both search subscriptions are held in
 * searchDisposables and disposed in onDestroy, and leaving through handleBack asks for
 * confirmation unless canFinishDirectly is set.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyActionHandler
import com.welmerex.terminal.product.chinese.sr1041h.view.ActivityInitLambda
import com.welmerex.terminal.product.overseas.viewmodel.SearchChildRouterViewModel
import com.welmerex.terminal.widget.widget.RingDiffusionView
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.jakewharton.rxbinding4.view.clicks
import dialog.DialogFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class SearchChildRouterActivity : BaseWelmeRexActivity() {
    private companion object {
        private const val DEFAULT_STATE = 0
    }

    val viewModel by viewModels<SearchChildRouterViewModel>()

    lateinit var mRingDiffusionView: RingDiffusionView
    private lateinit var searchVg: ViewGroup // 搜索区域
    private lateinit var startSearchingVg: ViewGroup // 开始搜索Layout
    private lateinit var searchDevicesVg: ViewGroup // 搜索设备Layout
    private lateinit var searchEmptyVg: ViewGroup // 搜索为空
    lateinit var mRecyclerView: RecyclerView
    lateinit var mAdapter: ChildRouterAdapter
    /**
     * Holds the search subscriptions and is disposed in onDestroy. This is separate from
     * disposables, which holds the retry clicks.
     */
    private val searchDisposables = CompositeDisposable()
    var canFinishDirectly = false
    val childRouters = arrayListOf<ProductTopologyEntity.ChildRouter>()

    override fun getLayoutId(): Int {
        return R.layout.sr120c_search_child_router_activity
    }

    /**
     * Depends on initView having assigned mRingDiffusionView and the layouts that setSearchState
     * changes.
     */
    override fun initData() {
        mRingDiffusionView.startAnimation()
        childRouters.addAll(viewModel.getCachedChildRouters())
        setSearchState(1)
        startSearchTimers()
    }

    override fun initView() {
        super.initView()
        mRingDiffusionView = findViewById(R.id.ring_diffusion_view_search_child_router)
        searchVg = findViewById(R.id.fl_search_devices)
        startSearchingVg = findViewById(R.id.ll_start_searching_devices)
        searchDevicesVg = findViewById(R.id.fl_search_for_devices)
        searchEmptyVg = findViewById(R.id.ll_no_device_found)
        mRecyclerView = findViewById(R.id.recycler_view_child_router)
        mRecyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        // The adapter starts with its own empty list, not with childRouters.
        mAdapter = ChildRouterAdapter(ArrayList())
        mRecyclerView.adapter = mAdapter
        val retry = findViewById<View>(R.id.btn_retry_join_up)
        // throttleFirst passes the first click and drops further ones for 500 ms, so a double tap
        // reaches the handler once.
        val retryDisposable = retry
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(LockFrequencyActionHandler(this, 18))
        // Goes into the inherited disposables, not searchDisposables, so its lifetime is handled
        // by the base class.
        disposables.add(retryDisposable)
    }

    override fun onBackPressed() {
        handleBack()
    }

    /**
     * Finishes without the confirmation dialog that handleBack may show.
     */
    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        finish()
    }

    override fun onDestroy() {
        // Disposing here stops the ticker, so no tick or completion callback touches the views
        // after destruction.
        searchDisposables.dispose()
        super.onDestroy()
    }

    fun handleBack() {
        if (canFinishDirectly) {
            finish()
        } else {
            // On confirm, the dialog runs ActivityInitLambda with this activity and 7.
            DialogFactory
                .createConfirmDialog(
                    com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_mesh_back_dlg_title),
                    com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_sure),
                    com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_cancel)
                ).apply {
                    confirmCallback = { ActivityInitLambda(this@SearchChildRouterActivity, 7).invoke() }
                }.showDialog()
        }
    }

    fun startSearchTimers() {
        val ssidDisposable = viewModel
            .setFiLinkSsid()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                RxCallbackHolder.onQuickInstallResponse,
                RxCallbackHolder.onQuickInstallError
            )
        searchDisposables.add(ssidDisposable)

        // Emits first after one second, then every second, until the isSearching predicate returns
        // false. That completes the stream and runs ViewActionTask(this, 0), while each earlier
        // tick goes to SearchChildRouterUpdater. The predicate runs before the switch to the main
        // thread.
        val timerDisposable = Observable
            .interval(1, 1, TimeUnit.SECONDS)
            .takeWhile(RxCallbackHolder.isSearching)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SearchChildRouterUpdater(this),
                RxCallbackHolder.onSearchTimerError,
                ViewActionTask(this, 0)
            )
        searchDisposables.add(timerDisposable)
    }

    // 1：搜索中，2：显示搜索到的设备，3：未搜索到设备
    fun setSearchState(state: Int) {
        // Any other value, such as DEFAULT_STATE, changes nothing.
        when (state) {
            1 -> {
                setRightTitle("")
                searchVg.visibility = View.VISIBLE
                searchEmptyVg.visibility = View.GONE
                mRingDiffusionView.visibility = View.VISIBLE
                startSearchingVg.visibility = View.VISIBLE
                searchDevicesVg.visibility = View.GONE
            }
            2 -> {
                // Only the inner layouts change here, so this assumes state 1 has already made the
                // search area visible.
                setRightTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_done))
                startSearchingVg.visibility = View.GONE
                searchDevicesVg.visibility = View.VISIBLE
            }
            3 -> {
                setRightTitle("")
                // A disposed CompositeDisposable disposes anything added to it later, and state 1
                // makes the ring visible again without calling startAnimation.
                mRingDiffusionView.disposables.dispose()
                mRingDiffusionView.visibility = View.GONE
                searchVg.visibility = View.GONE
                searchEmptyVg.visibility = View.VISIBLE
            }
        }
    }
}
