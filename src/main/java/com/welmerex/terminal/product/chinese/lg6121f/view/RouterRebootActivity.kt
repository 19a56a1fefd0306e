/*
 * Shows and edits the router's timed-reboot settings. initData asks the view model for the current
 * reboot info and routes its rebootInfo and effectiveDay LiveData into RouterRebootHandler cases 0
 * and 1. initView binds the views and sends throttled clicks from the switch, the timed item and
 * the effective-days row to RouterRebootConsumer cases 0, 1 and 2. Every click subscription is
 * added to disposables, so it ends with the activity. The title-bar right button saves
 * mRouterRebootInfo through the view model, and the result goes to handler case 2.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.RebootViewModel
import com.welmerex.terminal.product.lib.business.RouterRebootInfo
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.widget.widget.SwitchView
import java.util.concurrent.TimeUnit

class RouterRebootActivity : BaseWelmeRexActivity() {

    lateinit var mRebootSwitchView: SwitchView
    lateinit var timedContainer: ViewGroup
    lateinit var mItemRebootTimedView: ProductDeviceItemWidget
    lateinit var mItemEffectiveView: ViewGroup
    lateinit var effectiveDescView: TextView

    override fun getLayoutId(): Int = R.layout.lg6121f_router_reboot_timed_fragment

    val rebootViewModel by viewModels<RebootViewModel>()
    /**
     * Lateinit: it must be assigned before the title-bar right button is pressed, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mRouterRebootInfo: RouterRebootInfo

    override fun initData() {
        // The request starts before the observers are attached, but LiveData still hands its
        // latest value to an observer once the activity is active, so an early result is not lost.
        rebootViewModel.getRouterRebootInfo(disposables)
        rebootViewModel.rebootInfo.observe(this,
            ObserverFunctionAdapter(
                RouterRebootHandler(
                    this,
                    0
                ), 3))
        rebootViewModel.effectiveDay.observe(this,
            ObserverFunctionAdapter(
                RouterRebootHandler(
                    this,
                    1
                ), 3))
    }

    override fun initView() {
        super.initView()

        // Views are looked up before any clicks() subscription below, because those subscriptions
        // need the views.
        mRebootSwitchView = findViewById(R.id.switch_view_reboot_switch)
        timedContainer = findViewById(R.id.ll_router_reboot_timed_container)
        mItemRebootTimedView = findViewById(R.id.device_item_reboot_timed)
        mItemEffectiveView = findViewById(R.id.constraint_layout_effective)
        effectiveDescView = findViewById(R.id.tv_effective_desc)

        mItemRebootTimedView.setDescTextColor(
            resources.getColor(
                R.color.app_txt_color_50_FFFFFF
            )
        )

        // throttleFirst passes only the first click in each 500 ms window. A quick double tap
        // reaches the consumer once.
        mRebootSwitchView.clicks().throttleFirst(
            500,
            TimeUnit.MILLISECONDS
        ).subscribe(
            RouterRebootConsumer(
                this,
                0
            ),
            NetworkConfigChecks.errorIgnorer9
        ).addTo(disposables)

        mItemRebootTimedView.clicks().throttleFirst(
            500,
            TimeUnit.MILLISECONDS
        ).subscribe(
            RouterRebootConsumer(
                this,
                1
            ),
            NetworkConfigChecks.errorIgnorer10
        ).addTo(disposables)

        mItemEffectiveView.clicks().throttleFirst(
            500,
            TimeUnit.MILLISECONDS
        ).subscribe(
            RouterRebootConsumer(
                this,
                2
            ),
            NetworkConfigChecks.errorIgnorer11
        ).addTo(disposables)
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        // The infinite flag is set on the shared info object before it is sent, so the save always
        // carries isInfinite = true.
        mRouterRebootInfo.isInfinite = true
        rebootViewModel.setRouterRebootInfo(
            disposables,
            mRouterRebootInfo,
            RouterRebootHandler(
                this,
                2
            )
        )
    }

    companion object {
        const val defaultFlag = 0
    }

    // The views and the view model under the names RouterRebootConsumer and RouterRebootHandler use.
    val mRouterTimedContainer: ViewGroup get() = timedContainer
    val mItemEffectiveDescView: TextView get() = effectiveDescView
    val routerRebootViewModel: RebootViewModel get() = rebootViewModel
}
