/*
 * Shows cellular traffic settings in a RecyclerView and sends edited limits back. initData asks
 * the view model to load traffic info and observes it, plus two LiveData shared through the view
 * model's companion: calibration and month start day. onDestroy resets both shared values and
 * removes their observers. The title-bar right button collects the day and month enable flags, the
 * max traffic values and mDate into a CellularTrafficLimitRequest and passes it to
 * setCellularTrafficLimit.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.event.TaskExecutorHolder
import app.callback.CallbackDispatcher
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.CellularTrafficViewModel
import com.welmerex.terminal.product.lib.business.CellularTrafficLimitRequest
import com.welmerex.terminal.product.lib.event.ProductFunctionPageEvent
import com.welmerex.terminal.product.lib.event.ProductFunctionPageShowState
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.addTo
import app.ui.updates.UpdateDispatcher
import java.util.concurrent.TimeUnit

/**
 * 流量管理页面
 */
class CellularTrafficManagerActivity : BaseWelmeRexActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val adapter = MultiTypeAdapter()

    /**
     * The JvmName keeps the generated getter from clashing with the explicit getViewModel() below,
     * which has the same JVM signature.
     */
    @get:JvmName("trafficViewModel")
    val viewModel: CellularTrafficViewModel by viewModels()

    fun getViewModel(): CellularTrafficViewModel {
        return viewModel
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish(). A missing or empty FunctionFlag extra skips the event;
        // otherwise a ProductFunctionPageEvent with showState Stop is posted to the shared
        // executor.
        val flag = intent.getStringExtra("FunctionFlag") ?: ""
        if (flag.isEmpty()) {
            return
        }
        TaskExecutorHolder.executor.post(
            ProductFunctionPageEvent(
                showState = ProductFunctionPageShowState.Stop
            )
        )
    }

    val calibrationObserver = CellularTrafficObserver(
        this, DEFAULT_INDEX
    )

    val monthStartDayObserver = CellularTrafficObserver(
        this, 1
    )

    /**
     * This must be set before onTitleBarRightViewClick reads it; reading an unassigned lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mDate: String

    override fun getLayoutId(): Int = R.layout.lg6121f_cellular_traffic_manager_activity

    override fun initData() {
        viewModel.apply {
            // The request starts before the observer is attached; LiveData still hands its latest
            // value to the new observer once the activity is active.
            getCellularTrafficInfo(disposables)
            cellularTrafficInfoLiveData.observe(
                this@CellularTrafficManagerActivity,
                ObserverFunctionAdapter(UpdateDispatcher(this@CellularTrafficManagerActivity, 6), 1)
            )
        }
        CellularTrafficViewModel.calibrationLiveData.observe(this, calibrationObserver)

        CellularTrafficViewModel.monthStartDayLiveData.observe(this, monthStartDayObserver)
    }

    override fun initView() {
        super.initView()
        findViewById<RecyclerView>(R.id.recycler_view_cellular_traffic).run {
            layoutManager = LinearLayoutManager(this@CellularTrafficManagerActivity)
            adapter = this@CellularTrafficManagerActivity.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        adapter.setOnItemChildClickListener(
            CallbackDispatcher(this, 14)
        )

        findViewById<View>(R.id.btn_clean_traffic).run {
            // throttleFirst passes only the first click in each 500 ms window, so a double tap
            // triggers the handler once.
            clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(LockFrequencyActionHandler(this@CellularTrafficManagerActivity, 2), RxErrorLogger.LOG_ERROR_1)
                .addTo(disposables)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // These LiveData live on the companion and outlive this page. Calibration is reset to null
        // and month start day to "1" before the observers are removed, so a later observer starts
        // from these values instead of this page's edits.
        CellularTrafficViewModel.calibrationLiveData.value = null
        CellularTrafficViewModel.calibrationLiveData.removeObserver(calibrationObserver)
        CellularTrafficViewModel.monthStartDayLiveData.value = "1"
        CellularTrafficViewModel.monthStartDayLiveData.removeObserver(monthStartDayObserver)
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        CellularTrafficLimitRequest().apply {
            // Missing enable flags default to false. The max values go through the view model's
            // getters, which receive the possibly null LiveData value directly.
            setDayLimitEnable(viewModel.dayLimitEnableLiveData.value ?: false)

            dayMaxTraffic = viewModel.getDayMaxTraffic(viewModel.dayMaxTrafficLiveData.value)

            setMonthLimitEnable(viewModel.monthLimitEnableLiveData.value ?: false)

            monthMaxTraffic = viewModel.getMonthMaxTraffic(viewModel.monthMaxTrafficLiveData.value)

            monthStartDay = mDate
        }.let {
            viewModel.setCellularTrafficLimit(disposables, it)
        }
    }

    val mTrafficAdapter get() = adapter

    /**
     * Shown when the query of this page fails (UpdateDispatcher).
     */
    fun showLoadFailed() {
        com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_data_fail))
    }
}
