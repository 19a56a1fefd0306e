/*
 * Shows three fan-mode rows, asks FanModeViewModel for the current mode in initData, and marks at
 * most one row selected whenever updateFanMode receives a mode. Each row's clicks are throttled
 * and passed to a FanModeClickListener built with this activity and the row index: 0 silence, 1
 * standard, 2 performance. The row views are lateinit and assigned only in initView, so applying a
 * mode before that throws UninitializedPropertyAccessException.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import io.reactivex.rxjava3.kotlin.addTo
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.FanMode
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.FanModeViewModel
import com.welmerex.terminal.product.lib.widget.ProductFanModeItemWidget
import app.ui.updates.UpdateDispatcher
import java.util.concurrent.TimeUnit

/**
 * 风扇模式设置页面
 */
class FanModeActivity : BaseWelmeRexActivity() {

    lateinit var mSilenceView: ProductFanModeItemWidget
    lateinit var mStandardView: ProductFanModeItemWidget
    lateinit var mPerformanceView: ProductFanModeItemWidget
    /**
     * Holds the Lazy delegate, not the view model itself; each use goes through value, which
     * creates or finds the FanModeViewModel on first access.
     */
    val viewModel = viewModels<FanModeViewModel>()

    override fun getLayoutId(): Int = R.layout.lg6815f_fan_mode_activity

    override fun initData() {
        // The query's subscription is registered in disposables, and its result goes to an
        // UpdateDispatcher bound to this activity.
        viewModel.value.queryFanMode(
            disposable = disposables,
            callback = UpdateDispatcher(this, 8)
        )
    }

    /**
     * throttleFirst lets only the first click in each 500 ms window through, so two taps 200 ms
     * apart on one row reach its listener once.
     */
    override fun initView() {
        super.initView()

        mSilenceView = findViewById(R.id.item_view_silence)
        mStandardView = findViewById(R.id.item_view_standard)
        mPerformanceView = findViewById(R.id.item_view_performance)

        // 安静
        mSilenceView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(FanModeClickListener(this, 0), RxErrorLogger.LOG_ERROR_14)
            .apply {
                // Registering in disposables lets the shared container dispose this click
                // subscription along with the page's other subscriptions.
                this.addTo(disposables)
            }

        // 标准
        mStandardView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(FanModeClickListener(this, 1), RxErrorLogger.LOG_ERROR_15)
            .apply {
                this.addTo(disposables)
            }

        // 高效
        mPerformanceView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(FanModeClickListener(this, 2), RxErrorLogger.LOG_ERROR_16)
            .apply {
                this.addTo(disposables)
            }
    }

    companion object {

        @JvmStatic
        fun applyFanMode(activity: FanModeActivity, fanMode: FanMode) {
            // All rows are cleared first so an earlier selection never stays highlighted; for
            // FanMode.Silence the silence row ends selected and the other two cleared.
            activity.mStandardView.setItemSelected(false)
            activity.mSilenceView.setItemSelected(false)
            activity.mPerformanceView.setItemSelected(false)

            // Any mode other than these three leaves every row unselected.
            when (fanMode) {
                FanMode.Standard -> {
                    activity.mStandardView.setItemSelected(true)
                }
                FanMode.Silence -> {
                    activity.mSilenceView.setItemSelected(true)
                }
                FanMode.Performance -> {
                    activity.mPerformanceView.setItemSelected(true)
                }
                else -> Unit
            }
        }
    }


    /**
     * Shown when the query of this page fails (UpdateDispatcher).
     */
    fun showLoadFailed() {
        com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_data_fail))
    }

    fun updateFanMode(fanMode: FanMode) = applyFanMode(this, fanMode)
}
