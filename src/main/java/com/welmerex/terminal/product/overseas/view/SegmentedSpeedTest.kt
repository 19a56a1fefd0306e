/*
 * Runs the segmented speed-test screen. It switches between a begin panel, a test panel and a
 * finish panel by observing the view model's show-state LiveData. The start and test-again buttons
 * set that state to TEST and then call `startSpeedTestFlow()`. Showing TEST runs
 * `updateTopologyView`, which picks the visible links from view model queries, starts a 10 ms
 * timer that turns the gauge pointer, and restarts the phone loading dots. The timer's
 * subscription is kept in `intervalDisposable` and also added to `disposables`. `initData` touches
 * views bound in `initView`, so `initView` must run first.
 */
package com.welmerex.terminal.product.overseas.view

import android.content.Intent
import io.reactivex.rxjava3.kotlin.addTo
import app.about.Helpers
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.model.SegmentedSpeedTestShowState
import com.welmerex.terminal.product.overseas.viewmodel.SegmentSpeedTestViewModel
import com.welmerex.terminal.product.overseas.widget.SegmentSpeedShowView
import com.welmerex.terminal.widget.widget.AnimationUpdateHandler
import com.welmerex.terminal.widget.widget.MFConfirmDialog
import com.welmerex.terminal.widget.widget.ThreePointLoadingAnim
import com.jakewharton.rxbinding4.view.clicks
import dialog.DialogFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import listener.LoadingAnimListener
import java.util.concurrent.TimeUnit

class SegmentedSpeedTest : BaseWelmeRexActivity() {

    /**
     * Scoped to this activity through `viewModels()`, so the same instance survives configuration
     * changes; the show-state observer and the pointer timer both read it.
     */
    val viewModel: SegmentSpeedTestViewModel by viewModels()
    /**
     * Also held in its own field so that leaving the screen can cancel the pointer timer
     * directly.
     */
    var intervalDisposable: Disposable? = null
    /**
     * `showUI` sets exactly one of these three panels to VISIBLE and the other two to GONE for
     * each of its four cases.
     */
    lateinit var beginLayout: ViewGroup
    lateinit var testLayout: ViewGroup
    lateinit var finishLayout: ViewGroup
    /**
     * These two frames are shown or hidden together with the phone and child-router images in
     * `updateTopologyView`.
     */
    lateinit var connect1: FrameLayout
    lateinit var connect2: FrameLayout
    lateinit var phoneImageView: ImageView
    lateinit var phoneToMainRouter: LinearLayout
    lateinit var phoneToChildRouter: LinearLayout
    lateinit var childRouterToMainRouter: LinearLayout
    lateinit var mainRouterToInternet: LinearLayout
    lateinit var childRouterImageView: ImageView
    lateinit var phoneSpeedTestLoadingAnim: ThreePointLoadingAnim
    lateinit var resultLoading1: ThreePointLoadingAnim
    lateinit var resultLoading2: ThreePointLoadingAnim
    lateinit var resultLoading3: ThreePointLoadingAnim
    lateinit var resultLoading4: ThreePointLoadingAnim
    /**
     * Rotated by the pointer timer, and its rotation in degrees is also read back each tick to
     * rescale the pointer.
     */
    lateinit var instrumentPointer: ImageView
    /**
     * Only the history button sets this field; panel switching follows the view model's state, so
     * setting HISTORY here leaves the panels unchanged.
     */
    var showState: SegmentedSpeedTestShowState = SegmentedSpeedTestShowState.START

    override fun getLayoutId(): Int = R.layout.overseas_segment_speed_test_activity

    override fun initView() {
        super.initView()
        beginLayout = findViewById(R.id.vg_network_speed_begin)
        val beginBtn: Button = findViewById(R.id.btn_start_test)
        val historyBtn: ImageView = findViewById(R.id.title_bar_history)
        testLayout = findViewById(R.id.vg_network_speed_test)
        phoneImageView = findViewById(R.id.iv_segment_speed_test_phone)
        childRouterImageView = findViewById(R.id.iv_segment_speed_test_child_router)
        val mainRouterImageView: ImageView = findViewById(R.id.iv_segment_speed_test_main_router)
        connect1 = findViewById(R.id.phone_connect_test)
        connect2 = findViewById(R.id.child_router_connect_test)
        val connect1Tv: TextView = findViewById(R.id.tv_connect1_download)
        val connect2Tv: TextView = findViewById(R.id.tv_connect1_upload)
        val connect3Tv: TextView = findViewById(R.id.tv_connect2_download)
        val connect4Tv: TextView = findViewById(R.id.tv_connect2_upload)
        val connect5Tv: TextView = findViewById(R.id.tv_connect3_download)
        val connect6Tv: TextView = findViewById(R.id.tv_connect3_upload)
        instrumentPointer = findViewById(R.id.iv_test_instrument_pointer)
        phoneSpeedTestLoadingAnim = findViewById(R.id.circular_loading_phone_test)
        val childRouterLoadingAnim: ThreePointLoadingAnim = findViewById(R.id.circular_loading_child_router_test)
        val mainRouterLoadingAnim: ThreePointLoadingAnim = findViewById(R.id.circular_loading_main_router_test)
        finishLayout = findViewById(R.id.vg_network_speed_finish)
        phoneToMainRouter = findViewById(R.id.ll_phone_to_main_router)
        phoneToChildRouter = findViewById(R.id.ll_phone_to_child_router)
        childRouterToMainRouter = findViewById(R.id.ll_child_router_to_main_router)
        mainRouterToInternet = findViewById(R.id.ll_main_router_to_internet)
        resultLoading1 = findViewById(R.id.circular_loading_finish_1)
        resultLoading2 = findViewById(R.id.circular_loading_finish_2)
        resultLoading3 = findViewById(R.id.circular_loading_finish_3)
        resultLoading4 = findViewById(R.id.circular_loading_finish_4)
        val showResult1: SegmentSpeedShowView = findViewById(R.id.phone_to_main_router_speed_test_result)
        val showResult2: SegmentSpeedShowView = findViewById(R.id.phone_to_child_router_speed_test_result)
        val showResult3: SegmentSpeedShowView =
            findViewById(R.id.child_router_to_main_router_speed_test_result)
        val showResult4: SegmentSpeedShowView = findViewById(R.id.main_router_to_internet_speed_test_result)

        // `throttleFirst` keeps the first tap and drops further taps within 500 ms. The state is
        // set before the flow starts, so the observer switches to the test panel and starts the
        // timer. Errors reach an empty handler.
        findViewById<Button>(R.id.btn_start_test).clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            viewModel.segmentedSpeedTestShowState.value = SegmentedSpeedTestShowState.TEST
            viewModel.startSpeedTestFlow()
        }, { error -> //异常后 回调
        },).addTo(disposables)
        // Does the same as the start button, for a new run from the finish panel.
        findViewById<Button>(R.id.btn_test_again).clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                viewModel.segmentedSpeedTestShowState.value = SegmentedSpeedTestShowState.TEST
                viewModel.startSpeedTestFlow()
            }, { error -> //异常后 回调
            },).addTo(disposables)

        // Stopping is handled by `SegmentedSpeedTestConsumer`, created with this activity and 0.
        findViewById<Button>(R.id.btn_stop_test).clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SegmentedSpeedTestConsumer(this, 0), { error -> }).addTo(disposables)

        // Routes through `onBackPressed`, so the confirmation during a test also applies to the
        // title-bar back arrow.
        findViewById<ImageView>(R.id.title_bar_back).clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                onBackPressed()
            }, { error -> }).addTo(disposables)

        // Opens the record screen without changing the view model's state.
        findViewById<ImageView>(R.id.title_bar_history).clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                showState = SegmentedSpeedTestShowState.HISTORY
                startActivity(Intent(this, SpeedTestRecordActivity::class.java))
            }, { error -> }).addTo(disposables)
    }

    override fun onBackPressed() {
        // While the state is TEST, leaving needs confirmation. In any other state the screen
        // closes at once.
        if (viewModel.segmentedSpeedTestShowState.value == SegmentedSpeedTestShowState.TEST) {
            val speedTestDialog: MFConfirmDialog = DialogFactory.createConfirmDialog(
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_segment_speed_test_exit_tips),
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_sure),
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_cancel))
            // Disposes the pointer timer before `finish()`. If the dialog is cancelled, the test
            // screen stays as it is.
            speedTestDialog.confirmCallback = {
                intervalDisposable?.dispose()
                finish()
            }
            speedTestDialog.showDialog()
        } else {
            // Finishes the activity returned by `CommonUtils.currentFragmentActivity()`, then
            // stops the pointer timer.
            com.bumptech.glide.CommonUtils.currentFragmentActivity().finish()
            intervalDisposable?.dispose()
        }
    }

    override fun initData() {
        // Stops all four result loading animations before the first state is delivered.
        resultLoading1.stopAnimation()
        resultLoading2.stopAnimation()
        resultLoading3.stopAnimation()
        resultLoading4.stopAnimation()
        // Observing with this activity as owner delivers changes only while it is started. The
        // current value arrives on start, so the matching panel is shown at once. A state outside
        // the four cases, or null, changes nothing.
        viewModel.segmentedSpeedTestShowState.observe(this, Observer {
            when (it) {
                SegmentedSpeedTestShowState.START -> showUI(1)
                SegmentedSpeedTestShowState.TEST -> showUI(2)
                SegmentedSpeedTestShowState.FINISH -> showUI(3)
                SegmentedSpeedTestShowState.HISTORY ->showUI(4)
                else -> {}
            }
        })
    }

    /**
     * Cases 1 and 4 give the same layout. Case 2 also redraws the topology and restarts the timer,
     * so every change into TEST does that again. Any other number does nothing.
     */
    private fun showUI(ui: Int) {
        if (ui == 1) {
            beginLayout.visibility = View.VISIBLE
            testLayout.visibility = View.GONE
            finishLayout.visibility = View.GONE
        } else if (ui == 2) {
            beginLayout.visibility = View.GONE
            testLayout.visibility = View.VISIBLE
            finishLayout.visibility = View.GONE
            updateTopologyView(this)
        } else if (ui == 3) {
            beginLayout.visibility = View.GONE
            testLayout.visibility = View.GONE
            finishLayout.visibility = View.VISIBLE
        } else if(ui == 4) {
            beginLayout.visibility = View.VISIBLE
            testLayout.visibility = View.GONE
            finishLayout.visibility = View.GONE
        }
    }

    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun updateTopologyView(activity: SegmentedSpeedTest) {
            // Each `startUpdateTimer` call disposes the previous interval first, so this call and
            // the later one leave a single running timer, not two.
            activity.startUpdateTimer()
            if (activity.viewModel.isLocalSender()) {
                if (activity.viewModel.isMainProduct()) {
                    activity.phoneImageView.visibility = View.VISIBLE
                    activity.connect1.visibility = View.VISIBLE
                    activity.childRouterImageView.visibility = View.GONE
                    activity.connect2.visibility = View.GONE
                    activity.phoneToMainRouter.visibility = View.VISIBLE
                    activity.phoneToChildRouter.visibility = View.GONE
                    activity.childRouterToMainRouter.visibility = View.GONE
                    activity.mainRouterToInternet.visibility = View.VISIBLE
                } else {
                    activity.phoneImageView.visibility = View.VISIBLE
                    activity.connect1.visibility = View.VISIBLE
                    activity.childRouterImageView.visibility = View.VISIBLE
                    activity.connect2.visibility = View.VISIBLE
                    activity.phoneToMainRouter.visibility = View.GONE
                    activity.phoneToChildRouter.visibility = View.VISIBLE
                    activity.childRouterToMainRouter.visibility = View.VISIBLE
                    activity.mainRouterToInternet.visibility = View.VISIBLE
                }
            } else {
                if (activity.viewModel.isMainRouterHasChildRouter()) {
                    val childRouterMac = activity.viewModel.chooseChildRouterMac()?.mac
                    activity.phoneImageView.visibility = View.GONE
                    activity.connect1.visibility = View.GONE

                    activity.childRouterImageView.visibility = View.VISIBLE
                    activity.connect2.visibility = View.VISIBLE
                    activity.phoneToMainRouter.visibility = View.GONE
                    activity.phoneToChildRouter.visibility = View.GONE
                    activity.childRouterToMainRouter.visibility = View.VISIBLE
                    activity.mainRouterToInternet.visibility = View.VISIBLE
                } else {
                    activity.phoneImageView.visibility = View.GONE
                    activity.connect1.visibility = View.GONE
                    activity.childRouterImageView.visibility = View.GONE
                    activity.connect2.visibility = View.GONE
                    activity.phoneToMainRouter.visibility = View.GONE
                    activity.phoneToChildRouter.visibility = View.GONE
                    activity.childRouterToMainRouter.visibility = View.GONE
                    activity.mainRouterToInternet.visibility = View.VISIBLE
                }
            }

            activity.startUpdateTimer()

            // Restart the loading dots animation from the beginning
            val loadingAnim = activity.phoneSpeedTestLoadingAnim
            // An existing animator is cancelled and ended, and the dot step is reset to 0, before
            // a new animator replaces it.
            if (loadingAnim.valueAnimator != null) {
                loadingAnim.clearAnimation()
                loadingAnim.currentStep = 0
                loadingAnim.valueAnimator!!.repeatCount = 0
                loadingAnim.valueAnimator!!.cancel()
                loadingAnim.valueAnimator!!.end()
            }
            // A linear 0→1 animator lasting 500 ms and repeating forever, so each cycle restarts
            // every half second.
            loadingAnim.valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
            loadingAnim.valueAnimator!!.duration = 500L
            loadingAnim.valueAnimator!!.interpolator = LinearInterpolator()
            loadingAnim.valueAnimator!!.repeatCount = ValueAnimator.INFINITE
            loadingAnim.valueAnimator!!.repeatMode = ValueAnimator.RESTART
            loadingAnim.valueAnimator!!.addUpdateListener(AnimationUpdateHandler(loadingAnim, 3))
            loadingAnim.valueAnimator!!.addListener(LoadingAnimListener(loadingAnim, 1))
            // The animator was just created and not yet started, so this check passes and
            // `start()` runs.
            if (!loadingAnim.valueAnimator!!.isRunning) {
                loadingAnim.valueAnimator!!.start()
            }
        }
    }

    private fun startUpdateTimer() {
        // These locals are captured by the subscription, so each call starts again from 1.0 and
        // 0.0 instead of keeping values from an earlier run.
        var upLength = 1.0f
        var downLength = 0.0f
        intervalDisposable?.dispose()
        // Ticks every 10 ms, starting with no delay. The subscription is held in
        // `intervalDisposable` and in `disposables`, so either of them can stop it.
        intervalDisposable = Helpers.composeWithOne(Observable.interval(0L, 10L, TimeUnit.MILLISECONDS))
            .subscribe({
                // On a new `speedFractionV` other than 10, the value is recorded and `downLength`
                // becomes rotation·f/90. For example, rotation 45 with f = 2 gives 45 / 450 × 10 =
                // 1. With f = 0 the divisor is infinite, so the result is 0.
                if (upLength != viewModel.speedFractionV && viewModel.speedFractionV != 10.0f) {
                    upLength = viewModel.speedFractionV
                    downLength =
                        instrumentPointer.rotation / (90f / viewModel.speedFractionV * 10f) * 10f
                    // The recomputed angle is applied to the pointer only when the fraction is
                    // above 1.
                    if (viewModel.speedFractionV > 1f) {
                        instrumentPointer.rotation = downLength
                    }
                } else if (downLength < 90f) {
                    if (viewModel.speedFractionV != 10.0f) {
                        val rotation = instrumentPointer.rotation + 0.1f
                        instrumentPointer.rotation = rotation
                        downLength = rotation
                    }
                }
            }, { error: Throwable? -> Log.e("SegmentedSpeedTest", "error=", error) }).addTo(disposables)
    }

}
