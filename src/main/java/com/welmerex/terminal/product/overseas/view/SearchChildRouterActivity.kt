/*
 * Runs a timed search for child routers to join a mesh and switches the screen between searching,
 * found and empty layouts. initView picks tip texts and help-tip visibility from the current
 * product's model name and area, and wires throttled click handlers. initData then reads fields
 * set there to start the ring animation and the search. startSearch keeps its subscriptions in
 * searchDisposables, which onDestroy clears; the click subscriptions live in disposables instead.
 * The searchFinished and searchStarted flags decide how a back press is handled.
 */
package com.welmerex.terminal.product.overseas.view

import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import productmatch.matchesAreaCode
import io.reactivex.rxjava3.kotlin.addTo
import dialog.DialogFactory
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.base.business.ProductMainAreaCode
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.chinese.sr120c.view.ViewActionTask
import com.welmerex.terminal.product.cross.xr2142t.view.ActivityActionLambda
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.SearchChildRouterViewModel
import com.welmerex.terminal.widget.widget.RingDiffusionView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import app.dialog.RxUtils

import java.util.concurrent.TimeUnit

class SearchChildRouterActivity : BaseWelmeRexActivity() {

    lateinit var startSearchingVg: ViewGroup
    lateinit var searchDevicesVg: ViewGroup
    lateinit var helpTip1: TextView
    lateinit var helpTip2: TextView
    lateinit var searchRequireTip1: TextView
    lateinit var searchRequireTip2: TextView
    lateinit var ringDiffusionView: RingDiffusionView
    lateinit var recyclerView: RecyclerView
    lateinit var searchEmptyVg: ViewGroup
    lateinit var searchVg: ViewGroup
    lateinit var searchChildEmptyView: TextView
    lateinit var childRouterAdapter: SearchChildRouterAdapter
    lateinit var viewModel: SearchChildRouterViewModel
    /**
     * When true, a back press finishes at once, whatever searchStarted holds.
     */
    var searchFinished: Boolean = false
    /**
     * In this class it is read only by handleBack: while both flags are false, a back press asks
     * for confirmation instead of finishing.
     */
    var searchStarted: Boolean = false
    /**
     * Holds the two subscriptions made in startSearch, kept apart from the click subscriptions in
     * disposables so onDestroy can clear them alone.
     */
    val searchDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Filled in initData with the view model's routers at that moment; the adapter is built on its
     * own empty list, not on this one.
     */
    val childRouters = ArrayList<ProductTopologyEntity.ChildRouter>()
    // true: show the help tips dialog
    var showHelpTips = false

    override fun getLayoutId(): Int = R.layout.overseas_search_child_router_activity

    override fun initView() {
        super.initView()
        ringDiffusionView = findViewById(R.id.ring_diffusion_view_search_child_router)
        searchVg = findViewById(R.id.fl_search_devices)
        startSearchingVg = findViewById(R.id.ll_start_searching_devices)
        searchDevicesVg = findViewById(R.id.fl_search_for_devices)
        searchEmptyVg = findViewById(R.id.ll_no_device_found)
        helpTip1 = findViewById(R.id.mesh_help_tip1)
        helpTip2 = findViewById(R.id.mesh_help_tip2)
        searchChildEmptyView = findViewById(R.id.search_child_empty_tip)
        searchRequireTip1 = findViewById(R.id.ll_start_searching_devices_tip)
        searchRequireTip2 = findViewById(R.id.fl_search_for_devices_tip)
        // Both values use non-null assertions, so a null model name or area throws here, while an
        // empty one yields empty tip texts and no help tips.
        val deviceModelName = AbsProductAbsViewModel.productType.deviceModelName!!
        val productArea = AbsProductAbsViewModel.productArea!!
        val tips = if (deviceModelName.isEmpty() || productArea.isEmpty()) {
            ""
        } else {
            // HG6144F, HG6145F, HG6145F1 and HG6145F3 get the v2 no-device text, and any other
            // non-empty model gets the default one.
            if (deviceModelName == ProductType.ROUTER_HG6144F.deviceModelName ||
                deviceModelName == ProductType.ROUTER_HG6145F.deviceModelName ||
                deviceModelName == ProductType.ROUTER_HG6145F1.deviceModelName ||
                deviceModelName == ProductType.ROUTER_HG6145F3.deviceModelName
            ) {
                com.bumptech.glide.CommonUtils.currentFragmentActivity().getString(R.string.product_router_mesh_failure_no_device_connected_tips_v2)
            } else {
                com.bumptech.glide.CommonUtils.currentFragmentActivity().getString(R.string.product_router_mesh_failure_no_device_connected_tips)
            }
        }
        searchChildEmptyView.text = tips
        // Checked in order: an empty model or area gives an empty string, SR1021F or SR1021D give
        // conditionV2, the four HG6144F/HG6145F models give conditionV3, and any other model gives
        // the default condition text. For example, SR1021D with a non-empty area gives
        // conditionV2.
        val searchRequireTip =
            if (deviceModelName.isEmpty() || productArea.isEmpty()
            ) ""
            else if (deviceModelName == ProductType.ROUTER_SR1021F.deviceModelName) {
                com.bumptech.glide.CommonUtils.currentFragmentActivity()
                    .getString(R.string.product_router_mesh_require_conditionV2)

            } else if (deviceModelName == ProductType.ROUTER_SR1021D.deviceModelName) {
                com.bumptech.glide.CommonUtils.currentFragmentActivity()
                    .getString(R.string.product_router_mesh_require_conditionV2)
            } else if (deviceModelName == ProductType.ROUTER_HG6144F.deviceModelName ||
                deviceModelName == ProductType.ROUTER_HG6145F.deviceModelName ||
                deviceModelName == ProductType.ROUTER_HG6145F1.deviceModelName ||
                deviceModelName == ProductType.ROUTER_HG6145F3.deviceModelName
            ) {
                com.bumptech.glide.CommonUtils.currentFragmentActivity()
                    .getString(R.string.product_router_mesh_require_conditionV3)
            } else {
                com.bumptech.glide.CommonUtils.currentFragmentActivity()
                    .getString(R.string.product_router_mesh_require_condition)
            }


        // SR1021F and SR1021D show the help tips in the PLDT and CLARO areas.
        showHelpTips = if (deviceModelName.isEmpty() || productArea.isEmpty()) {
            false
        } else {
            (deviceModelName == ProductType.ROUTER_SR1021F.deviceModelName ||
                    deviceModelName == ProductType.ROUTER_SR1021D.deviceModelName) &&
                    matchesAreaCode(
                        productArea,
                        ProductMainAreaCode.PLDT,
                        ProductMainAreaCode.CLARO
                    )
        }
        // The same requirement text goes to both the start-searching panel and the devices panel,
        // so it stays visible whichever panel setSearchState shows.
        searchRequireTip1.text = searchRequireTip
        searchRequireTip2.text = searchRequireTip
        helpTip1.visibility = if (showHelpTips) View.VISIBLE else View.GONE
        helpTip2.visibility = if (showHelpTips) View.VISIBLE else View.GONE

        recyclerView = findViewById(R.id.recycler_view_child_router)
        // One span with horizontal orientation lays the found routers out in a single row that
        // scrolls sideways.
        recyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        childRouterAdapter = SearchChildRouterAdapter(ArrayList())
        recyclerView.adapter = childRouterAdapter


        // throttleFirst passes a click and drops any others in the following 500 ms, so a double
        // tap reaches the handler once. Each button passes its own code (0, 1 or 2) to
        // SearchEventHandler.
        val disposableRetry = findViewById<View>(R.id.btn_retry_join_up).clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SearchEventHandler(this, 0))
        disposables.add(disposableRetry)

        val disposableTip1 =
            findViewById<View>(R.id.mesh_help_tip1).clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(SearchEventHandler(this, 1))
        disposables.add(disposableTip1)

        val disposableTip2 =
            findViewById<View>(R.id.mesh_help_tip2).clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(SearchEventHandler(this, 2))
        disposables.add(disposableTip2)
    }

    override fun onBackPressed() {
        handleBack()
    }

    /**
     * A back press closes the screen at once when the search is finished or has started. Only
     * before it starts does it ask first, and what confirming does is left to the callback.
     */
    fun handleBack() {
        if (searchFinished) {
            finish()
        } else {
            // if not start searching, show confirm dialog
            if (!searchStarted) {
                val dialog = DialogFactory.createConfirmDialog(
                    com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_mesh_back_dlg_title),
                    com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_sure),
                    com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_cancel)
                )
                dialog.confirmCallback = ActivityActionLambda(this, 12)
                dialog.showDialog()
            } else {
                finish()
            }
        }
    }

    /**
     * Finishes in any search state. setSearchState sets this right title to the done text in state
     * 2 and empties it in states 1 and 3.
     */
    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        finish()
    }

    override fun onDestroy() {
        // Clearing disposes the search subscriptions, so the timer stops and neither its tick nor
        // its completion handler runs afterwards. This happens before the base class tears down.
        searchDisposables.clear()
        super.onDestroy()
    }

    override fun initData() {
        // ringDiffusionView and showHelpTips are set in initView, so this must run after it;
        // otherwise the lateinit access throws and the help dialog check sees false.
        ringDiffusionView.startAnimation()
        viewModel = SearchChildRouterViewModel()
        // Adds the elements the view model holds now; later changes to the view model's list are
        // not reflected here.
        childRouters.addAll(viewModel.childRouters)
        setSearchState(1)
        startSearch()

        if (showHelpTips) {
            val dialog = HelpTipsDialog()
            // The cast requires the application's current activity to be a FragmentActivity; the
            // dialog is tagged HelpTipsDialog in that activity's fragment manager.
            dialog.show((BaseApplication.currentActivity as FragmentActivity).supportFragmentManager, "HelpTipsDialog")
        }
    }

    fun startSearch() {
        val disposableWifi =
            viewModel.setFiLinkSsid().observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {}, Consumer {})
        disposableWifi.addTo(searchDisposables)

        val disposableSearchTimer =
            Observable.interval(
                1,
                1,
                TimeUnit.SECONDS
            ).takeWhile { it < 180L }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChildRouterUpdater(this), Consumer {
                }, ViewActionTask(this, 4))
        disposableSearchTimer.addTo(searchDisposables)
    }

    // 1: start searching, 2: devices found, 3: no device found
    fun setSearchState(state: Int) {
        when (state) {
            // Resets to the searching layout: the ring and start-searching panel show, while the
            // empty and devices panels hide.
            1 -> {
                setRightTitle("")
                searchVg.visibility = View.VISIBLE
                searchEmptyVg.visibility = View.GONE
                ringDiffusionView.visibility = View.VISIBLE
                startSearchingVg.visibility = View.VISIBLE
                searchDevicesVg.visibility = View.GONE
            }

            // Only swaps the start-searching panel for the devices panel and sets the done title;
            // the search container and ring keep their visibility.
            2 -> {
                setRightTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_done))
                startSearchingVg.visibility = View.GONE
                searchDevicesVg.visibility = View.VISIBLE
            }

            // Disposes the ring view's subscriptions before hiding it, then replaces the whole
            // search container with the empty-result panel.
            3 -> {
                setRightTitle("")
                ringDiffusionView.disposables.dispose()
                ringDiffusionView.visibility = View.GONE
                searchVg.visibility = View.GONE
                searchEmptyVg.visibility = View.VISIBLE
            }

            else -> {
            }
        }
    }
}
