/*
 * Runs a network speed test screen built from begin, test and finish view groups plus value and
 * unit views for delay, upload, download and bandwidth. initData observes the view model's
 * show-state and test-data LiveData, each through its own LiveDataObserverDispatcher wrapping a
 * NetworkSpeedDiagnosisObserver. initView finds the views and wires the start and test-again
 * buttons to NetworkSpeedDiagnosisActionConsumer instances. The read-only m-prefixed properties
 * expose the private views to those helper classes, which hold this activity. Button subscriptions
 * go into disposables, while the separate disposable field is disposed in onDestroy.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.LiveDataObserverDispatcher
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.model.NetworkSpeedDiagnosisViewShowState
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.DiagnosisViewModel
import com.welmerex.terminal.widget.core.MFTextView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

class NetworkSpeedDiagnosisActivity : BaseWelmeRexActivity() {
    /**
     * Helpers reach this view model through the activity reference; viewModels scopes it to this
     * activity, so it outlives configuration changes.
     */
    val viewModel by viewModels<DiagnosisViewModel>()
    override fun getLayoutId(): Int = R.layout.x1_network_speed_diagnosis_activity
    private lateinit var beginLayout: ViewGroup
    private lateinit var mStartTestView: Button
    private lateinit var testLayout: ViewGroup
    private lateinit var speedPointer: ImageView
    private lateinit var finishLayout: ViewGroup
    private lateinit var delayValue: MFTextView
    private lateinit var delayUnit: TextView
    private lateinit var uploadValue: MFTextView
    private lateinit var uploadUnit: TextView
    private lateinit var downloadValue: MFTextView
    private lateinit var downloadUnit: TextView
    private lateinit var bandwidthValue: MFTextView
    private lateinit var bandwidthUnit: TextView
    private lateinit var mTestAgainView: Button

    // The names NetworkSpeedDiagnosisObserver reads.
    val mStartContainer get() = beginLayout
    val mTestContainer get() = testLayout
    val mFinishContainer get() = finishLayout
    val mDelayView get() = delayValue
    val mDelayUnitView get() = delayUnit
    val mUploadView get() = uploadValue
    val mUploadUnitView get() = uploadUnit
    val mDownloadView get() = downloadValue
    val mDownloadUnitView get() = downloadUnit
    val mBandwidthView get() = bandwidthValue
    val mBandwidthUnitView get() = bandwidthUnit
    val mTestInstrumentPointerView get() = speedPointer

    /**
     * One extra subscription kept apart from disposables; onDestroy disposes it only when it is
     * non-null.
     */
    var disposable: Disposable? = null
    /**
     * Public and mutable, starting at START, so code holding this activity can read and change
     * which state the screen is in.
     */
    var viewShowState: NetworkSpeedDiagnosisViewShowState = NetworkSpeedDiagnosisViewShowState.START

    override fun initData() {
        // Each stream gets its own observer instance, told apart by the number passed in: 0 for
        // the show state here and 1 for the test data below.
        viewModel.networkSpeedDiagnosisViewShowState.observe(
            this,
            LiveDataObserverDispatcher(
                NetworkSpeedDiagnosisObserver(
                    this, 0
                ), 22
            )
        )
        viewModel.networkSpeedDiagnosisTestData.observe(
            this,
            LiveDataObserverDispatcher(
                NetworkSpeedDiagnosisObserver(
                    this, 1
                ), 23
            )
        )
    }

    override fun initView() {
        super.initView()
        beginLayout = findViewById(R.id.vg_network_speed_begin)
        mStartTestView = findViewById(R.id.btn_start_test)
        testLayout = findViewById(R.id.vg_network_speed_test)
        val testSpeedView: TextView = findViewById(R.id.tv_test_speed)
        speedPointer = findViewById(R.id.iv_test_instrument_pointer)
        finishLayout = findViewById(R.id.vg_network_speed_finish)
        delayValue = findViewById(R.id.mf_delay)
        delayUnit = findViewById(R.id.tv_delay_unit)
        uploadValue = findViewById(R.id.mf_upload)
        uploadUnit = findViewById(R.id.mf_upload_unit)
        downloadValue = findViewById(R.id.mf_download)
        downloadUnit = findViewById(R.id.tv_download_unit)
        bandwidthValue = findViewById(R.id.mf_bandwidth)
        bandwidthUnit = findViewById(R.id.tv_bandwidth_unit)
        // Both buttons below keep only the first tap in each 500 ms window, so a double tap starts
        // one action. The consumer built with 0 is the error handler for both streams, and both
        // subscriptions go into disposables.
        mTestAgainView = findViewById(R.id.btn_test_again)

        //mStartTestView监听
        mStartTestView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                NetworkSpeedDiagnosisActionConsumer(this, 1),
                NetworkSpeedDiagnosisActionConsumer(this, 0)
            ).addTo(disposables)

        //mTestAgainView监听
        mTestAgainView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                NetworkSpeedDiagnosisActionConsumer(this, 2),
                NetworkSpeedDiagnosisActionConsumer(this, 0)
            ).addTo(disposables)
    }

    /**
     * This method disposes only the disposable field; the button subscriptions sit in disposables,
     * which this class never disposes itself.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    companion object {
        const val FLAG_INIT = 0
    }

}
