/*
 * Drives the speed-test screen. initData shows a loading dialog and fetches the server list. Both
 * the success and the failure path go through NetworkSpeedDiagnosisConsumer, which then starts
 * observing the show state. initView binds every view and turns throttled clicks into consumer
 * cases 7 to 10: the two server views open the area picker for a result, and the start and
 * test-again buttons switch the state to TESTING and call startSpeedTest. The chosen area index is
 * shared through SingletonAreas. Three nullable disposables are kept outside the base class's
 * disposables and are disposed in onDestroy.
 */
package com.welmerex.terminal.product.overseas.view

import io.reactivex.rxjava3.kotlin.addTo
import app.dialog.RxUtils
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.model.DiagnosisAreaBean
import com.welmerex.terminal.product.overseas.view.model.NetworkSpeedDiagnosisViewShowState
import com.welmerex.terminal.product.overseas.view.model.SingletonAreas
import com.welmerex.terminal.product.overseas.viewmodel.DiagnosisViewModel
import com.welmerex.terminal.product.overseas.widget.SpeedTestServerView
import com.welmerex.terminal.widget.core.MFTextView
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 路由器网络诊断 activity
 */
class NetworkSpeedDiagnosisActivity : BaseWelmeRexActivity() {

    /**
     * Created lazily on first access and scoped to this activity; the consumers reach it through
     * this public property.
     */
    val viewModel: DiagnosisViewModel by viewModels()
    lateinit var startContainer: ViewGroup
    private lateinit var chooseServerStartView: SpeedTestServerView
    private lateinit var startTestView: Button
    /**
     * Assigned in initData from RxUtils.showLoading.
     */
    lateinit var loadingDialog: LoadingDialog
    lateinit var testContainer: ViewGroup
    private lateinit var testPointer: ImageView
    /**
     * Read-only public access to the private pointer image.
     */
    val mTestInstrumentPointerView: ImageView get() = testPointer
    lateinit var finishContainer: ViewGroup
    lateinit var pingJitterLayout: View
    lateinit var pingView: MFTextView
    lateinit var pingUnitView: TextView
    lateinit var jitterView: MFTextView
    lateinit var jitterUnitView: TextView
    lateinit var uploadView: MFTextView
    lateinit var uploadUnitView: TextView
    lateinit var downloadView: MFTextView
    lateinit var downloadUnitView: TextView
    lateinit var bandwidthView: MFTextView
    lateinit var bandwidthUnitView: TextView
    private lateinit var chooseServerFinishView: SpeedTestServerView
    private lateinit var testAgainView: Button

    /**
     * Set by the consumer from viewModel.speedTestFunction and disposed in onDestroy.
     */
    var testFunctionDisposable: Disposable? = null
    /**
     * Set by startSpeedTest. In the local-sender branch, consumer case 2 also disposes it two
     * seconds after the start.
     */
    var speedTestDisposable: Disposable? = null
    /**
     * Disposed in onDestroy and by consumer case 6.
     */
    var serverListDisposable: Disposable? = null

    var showState = NetworkSpeedDiagnosisViewShowState.IDLE

    var firstLaunch = true

    override fun getLayoutId(): Int {
        return R.layout.overseas_network_speed_diagnosis_activity
    }

    override fun initData() {
        loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading))

        // 获取服务器列表，成功或失败后都开始监听显示状态并获取测速功能
        viewModel.getServerList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                NetworkSpeedDiagnosisConsumer(this, 0),
                NetworkSpeedDiagnosisConsumer(this, 1)
            )
            .addTo(disposables)

        // The test-data observer is tied to this activity's lifecycle and registered at once,
        // while the show-state observer waits for the server-list result.
        viewModel.networkSpeedDiagnosisTestData.observe(
            this,
            ObserverFunctionAdapter(NetworkSpeedStateConsumer(this, 0), 14)
        )
    }

    /**
     * Every view must be looked up before the click subscriptions below, because they read
     * lateinit fields that throw if unassigned.
     */
    override fun initView() {
        super.initView()
        findViewById<ViewGroup>(R.id.vg_network_speed_begin).apply {
            startContainer = this
        }
        findViewById<SpeedTestServerView>(R.id.speed_test_server_start_view).apply {
            chooseServerStartView = this
        }
        findViewById<Button>(R.id.btn_start_test).apply {
            startTestView = this
        }
        findViewById<ViewGroup>(R.id.vg_network_speed_test).apply {
            testContainer = this
        }
        findViewById<TextView>(R.id.tv_test_speed).apply {

        }
        findViewById<ImageView>(R.id.iv_test_instrument_pointer).apply {
            testPointer = this
        }
        findViewById<ViewGroup>(R.id.vg_network_speed_finish).apply {
            finishContainer = this
        }
        findViewById<View>(R.id.ping_jitter_layout).apply {
            pingJitterLayout = this
        }
        findViewById<MFTextView>(R.id.mf_delay).apply {
            pingView = this
        }
        findViewById<TextView>(R.id.tv_delay_unit).apply {
            pingUnitView = this
        }
        findViewById<MFTextView>(R.id.mf_jitter).apply {
            jitterView = this
        }
        findViewById<TextView>(R.id.tv_jitter_unit).apply {
            jitterUnitView = this
        }
        findViewById<MFTextView>(R.id.mf_upload).apply {
            uploadView = this
        }
        findViewById<TextView>(R.id.mf_upload_unit).apply {
            uploadUnitView = this
        }
        findViewById<MFTextView>(R.id.mf_download).apply {
            downloadView = this
        }
        findViewById<TextView>(R.id.tv_download_unit).apply {
            downloadUnitView = this
        }
        findViewById<MFTextView>(R.id.mf_bandwidth).apply {
            bandwidthView = this
        }
        findViewById<TextView>(R.id.tv_bandwidth_unit).apply {
            bandwidthUnitView = this
        }
        findViewById<SpeedTestServerView>(R.id.speed_test_server_finish_view).apply {
            chooseServerFinishView = this
        }
        findViewById<Button>(R.id.btn_test_again).apply {
            testAgainView = this
        }

        // throttleFirst passes the first click and drops the rest for 500 ms: clicks at 0, 300 and
        // 600 ms give events at 0 and 600. This keeps one tap from opening the picker or starting
        // a test twice.
        chooseServerStartView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                NetworkSpeedDiagnosisConsumer(this, 7),
                IndexedConsumer.CHOOSE_SERVER_START_CLICK_ERROR
            )
            .addTo(disposables)

        chooseServerFinishView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                NetworkSpeedDiagnosisConsumer(this, 8),
                IndexedConsumer.CHOOSE_SERVER_FINISH_CLICK_ERROR
            )
            .addTo(disposables)

        startTestView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                NetworkSpeedDiagnosisConsumer(this, 9),
                IndexedConsumer.START_TEST_CLICK_ERROR
            )
            .addTo(disposables)


        testAgainView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                NetworkSpeedDiagnosisConsumer(this, 10),
                IndexedConsumer.TEST_AGAIN_CLICK_ERROR
            )
            .addTo(disposables)

    }

    /**
     * indexOf is a position in SingletonAreas.INSTANCE.areas. A null list makes the non-null cast
     * throw, so call this only after the areas are set.
     */
    fun updateSelectedServer(indexOf: Int) {
        val areaName =
            (SingletonAreas.INSTANCE.areas?.get(indexOf) as DiagnosisAreaBean).hostName
        // Both server views show the same host name, so the start and finish screens stay in step.
        chooseServerStartView.setHostName(areaName)
        chooseServerFinishView.setHostName(areaName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is read whatever the requestCode and resultCode are. A null Intent returns
        // early with no update, while a missing KEY_RESULT extra passes -1.
        updateSelectedServer(data?.getIntExtra("KEY_RESULT", -1) ?: return)
    }

    override fun onDestroy() {
        // These three subscriptions are not added to disposables, so they are disposed here.
        super.onDestroy()
        serverListDisposable?.dispose()
        testFunctionDisposable?.dispose()
        speedTestDisposable?.dispose()
    }

    companion object {
        /**
         * This is an extension declared in the companion, so callers such as the consumer must
         * import Companion.startSpeedTest. It tests against the server at
         * SingletonAreas.areaIndex.
         */
        fun NetworkSpeedDiagnosisActivity.startSpeedTest() {
            val url =
                (SingletonAreas.INSTANCE.areas?.get(SingletonAreas.areaIndex) as DiagnosisAreaBean).serverUrl
            // In the local-sender branch, the start result goes to IndexedConsumer handlers. A
            // two-second timer, added to disposables, then runs consumer case 2, which disposes
            // this start subscription and takes the test-function subscription.
            if (viewModel.isLocalSender()) {
                speedTestDisposable = viewModel.startSpeedTestFunction(url)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        IndexedConsumer.START_SPEED_TEST_RESULT,
                        IndexedConsumer.START_SPEED_TEST_ERROR
                    )

                Observable.timer(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        NetworkSpeedDiagnosisConsumer(
                            this,
                            2
                        )
                    ).addTo(disposables)

            } else {

                // In the other branch, success goes to case 4, which waits two seconds before case
                // 3 takes the test-function subscription. Failure goes to case 5, which reports it
                // to the view model.
                speedTestDisposable = viewModel.startSpeedTestFunction(url)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        NetworkSpeedDiagnosisConsumer(
                            this,
                            4
                        ),
                        NetworkSpeedDiagnosisConsumer(
                            this,
                            5
                        )
                    )
            }
        }
    }
}
