/*
 * Shows six selectable internet access item widgets and a next-step button. initView binds the
 * widgets and clears every check. It then subscribes each click stream to an
 * InternetAccessSelectAction with its own kind and adds each subscription to disposables. initData
 * shows or hides the two automatic items by product type and starts a topology request through the
 * view model, which reports to an InternetAccessCheckUpdater for this activity. Because the widget
 * fields are lateinit and assigned only in initView, initData and resetChecks must not run before
 * it.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.InternetAccessTypeViewModel
import com.welmerex.terminal.product.lib.widget.ProductInternetAccessItemWidget
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class InternetAccessTypeActivity : BaseWelmeRexActivity() {

    lateinit var mItemCellularView: ProductInternetAccessItemWidget
    lateinit var mItemPppoeView: ProductInternetAccessItemWidget
    lateinit var mItemStaticIpView: ProductInternetAccessItemWidget
    lateinit var mItemDhcpView: ProductInternetAccessItemWidget
    lateinit var mItemAutoCellularView: ProductInternetAccessItemWidget
    lateinit var mItemAutoDHCPView: ProductInternetAccessItemWidget
    lateinit var mNextStepView: Button

    /**
     * The viewModels() delegate creates this lazily on first access and scopes it to this
     * activity.
     */
    val viewModel: InternetAccessTypeViewModel by viewModels()

    var isFirstLoad = true

    override fun getLayoutId(): Int {
        return R.layout.lg6121f_internet_access_type_activity
    }

    override fun initData() {
        // The automatic access types are only offered on these models
        if (viewModel.getProductType() != ProductType.ROUTER_LG6851F && viewModel.getProductType() != ProductType.ROUTER_LG6121H && viewModel.getProductType() != ProductType.ROUTER_LG6151M) {
            // Visibility is set in both branches, so the result depends only on the current
            // product type and not on the layout's default.
            mItemAutoCellularView.visibility = View.GONE
            mItemAutoDHCPView.visibility = View.GONE
        } else {
            mItemAutoCellularView.visibility = View.VISIBLE
            mItemAutoDHCPView.visibility = View.VISIBLE
        }
        viewModel.getTopology(disposables, InternetAccessCheckUpdater(this))
    }

    override fun initView() {
        super.initView()
        mItemCellularView = findViewById(R.id.ll_cellular)
        mItemPppoeView = findViewById(R.id.ll_pppoe)
        mItemStaticIpView = findViewById(R.id.ll_static_ip)
        mItemDhcpView = findViewById(R.id.ll_dhcp)
        mItemAutoCellularView = findViewById(R.id.ll_auto_cellular)
        mItemAutoDHCPView = findViewById(R.id.ll_auto_dhcp)
        mNextStepView = findViewById(R.id.btn_next_step)

        // This runs before any click subscription is made, so every item starts unchecked.
        resetChecks()

        // throttleFirst passes only the first click in each 500 ms window, so two taps 200 ms
        // apart trigger the action once. The kinds are: mItemCellularView 2, mItemPppoeView 3,
        // mItemStaticIpView 4, mItemDhcpView 5, mItemAutoCellularView 6, mItemAutoDHCPView 0 and
        // mNextStepView 1. Each stream has its own ErrorConsumer.
        mItemCellularView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(InternetAccessSelectAction(this, 2),
            ErrorConsumer.errorConsumer4).addTo(disposables)
        mItemPppoeView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(InternetAccessSelectAction(this, 3),
            ErrorConsumer.errorConsumer5).addTo(disposables)
        mItemStaticIpView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(InternetAccessSelectAction(this, 4),
            ErrorConsumer.errorConsumer6).addTo(disposables)
        mItemDhcpView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(InternetAccessSelectAction(this, 5),
            ErrorConsumer.errorConsumer7).addTo(disposables)
        mItemAutoCellularView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(InternetAccessSelectAction(this, 6),
            ErrorConsumer.errorConsumer1).addTo(disposables)
        mItemAutoDHCPView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(InternetAccessSelectAction(this, 0),
            ErrorConsumer.errorConsumer2).addTo(disposables)
        mNextStepView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(InternetAccessSelectAction(this, 1),
            ErrorConsumer.errorConsumer3).addTo(disposables)
    }

    /**
     * Clears the checked flag on all six access-type items and leaves mNextStepView untouched.
     */
    fun resetChecks() {
        mItemCellularView.isChecked = false
        mItemPppoeView.isChecked = false
        mItemStaticIpView.isChecked = false
        mItemDhcpView.isChecked = false
        mItemAutoCellularView.isChecked = false
        mItemAutoDHCPView.isChecked = false
    }

    companion object {
        const val defaultType = 0
    }

    /**
     * True until the user picks an access type; while it holds, InternetAccessCheckUpdater checks
     * the type the router reports on each topology update.
     */
    var isReady = true
}
