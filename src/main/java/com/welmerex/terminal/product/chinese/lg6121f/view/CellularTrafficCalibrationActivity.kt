/*
 * Lets the user type a traffic value and pick a unit, then submits them as a calibration. Text
 * edits and throttled unit-row clicks go to CellularTrafficEventConsumer instances. The shared
 * calibrationLiveData is observed from initData and its observer removed in onDestroy. The title
 * bar's right button builds a CellularTrafficCalibration from the current value and unit fields
 * and hands it to the view model.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.CellularTrafficCalibration
import com.welmerex.terminal.product.chinese.lg6121f.model.CellularTrafficUnit
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.CellularTrafficViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

/**
 * 流量值校准页面
 */
class CellularTrafficCalibrationActivity : BaseWelmeRexActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * They start as 0.0 and MB, and within this class they are read only when saving, so they hold
     * whatever was last written before the title-bar click.
     */
    var value: Double = 0.0
    var unit: CellularTrafficUnit = CellularTrafficUnit.MB

    val viewModel: CellularTrafficViewModel by viewModels()

    lateinit var unitView: TextView
    lateinit var mValueView: EditText
    lateinit var inputErrorView: TextView

    val calibrationObserver = LiveDataObserverDispatcher(
        this, DEFAULT_INDEX
    )

    override fun getLayoutId(): Int = R.layout.lg6121f_cellular_traffic_calibration_activity

    override fun initData() {
        // calibrationLiveData is reached through the CellularTrafficViewModel type rather than the
        // viewModel instance, so it is shared with the manager page; onDestroy removes this
        // observer again.
        CellularTrafficViewModel.calibrationLiveData.observe(this, calibrationObserver)
    }

    override fun initView() {
        super.initView()
        unitView = findViewById(R.id.tv_unit)
        mValueView = findViewById(R.id.et_value)
        inputErrorView = findViewById(R.id.tv_input_error)

        // The text stream is not throttled, so every edit reaches the consumer; the unit click
        // below keeps one click per 500 ms and logs errors through RxErrorLogger.
        var disposable =
            mValueView.textChanges()
                .subscribe(CellularTrafficEventConsumer(this, 1))
        // Both subscriptions join disposables, the same container passed to the view model when
        // saving.
        disposable.addTo(disposables)

        disposable = findViewById<View>(R.id.fl_unit).clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(CellularTrafficEventConsumer(this, 0), RxErrorLogger.LOG_ERROR_3)
        disposable.addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        CellularTrafficViewModel.calibrationLiveData.removeObserver(calibrationObserver)
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        val calibration = CellularTrafficCalibration(unit, value, true)
        // The service receives getValueForService() rather than the raw value, while
        // SaveCalibrationAction keeps the calibration object and this activity for handling the
        // result.
        viewModel.calibrationCellularTraffic(
            disposables,
            calibration.getValueForService(), SaveCalibrationAction(calibration, this)
        )
    }

    val mUnitView: TextView get() = unitView
}
