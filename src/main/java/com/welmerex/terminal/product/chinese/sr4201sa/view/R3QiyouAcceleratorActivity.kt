/*
 * A screen to install, unload and open the accelerator plug-in, driven by Android Handlers that
 * work on the main thread. `initView` binds the views, posts the uninstalled state to
 * `viewUpdater`, and turns throttled clicks into messages for `unloadAction` and
 * `installedAction`. `initData` shows a loading dialog and subscribes to the view model's status
 * stream on the main thread, handing results to `QiyouInstallCallback`. The handlers either start
 * action 4 (configure) or 5 (unload) through `AcceleratorActionLambda`, toggle button and spinner
 * visibility, or open `QiyouAcceleratorActivity` with the view model's URL. `viewUpdater` also
 * sets the tips text for each state.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import io.reactivex.rxjava3.kotlin.addTo
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.bumptech.glide.CommonUtils
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.GameAcceleratorViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import app.dialog.RxUtils

class R3QiyouAcceleratorActivity : BaseWelmeRexActivity() {
    companion object {
        @JvmField
        val NO_VALUE = 0
    }

    private lateinit var installLayout: ViewGroup
    private lateinit var unloadLayout: ViewGroup
    private lateinit var installLoadingIcon: ImageView
    private lateinit var unloadLoadingIcon: ImageView
    lateinit var mInstallTextView: TextView
    lateinit var mUnloadTextView: TextView
    lateinit var mGameAcceleratorInstalled: ViewGroup
    private lateinit var tipsTextView: TextView
    private val index = AtomicInteger(0)

    /**
     * The view model is created lazily on first access and is scoped to this activity, so it
     * outlives configuration changes.
     */
    val viewModel: GameAcceleratorViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.sr4201sa_qiyou_accelerator_activity
    }

    /**
     * Status subscription. On success, close the loading dialog and show the status; while the
     * plug-in is installing or unloading, its status is asked again.
     */
    override fun initData() {
        // The dialog is shown before subscribing so it covers the whole status request. It is
        // passed to the callback on success and closed in the error branch.
        val dialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading))
        // `observeOn` moves results to the main thread, which is needed because both branches
        // touch views.
        val s = viewModel.qiyouGameSpeedStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(QiyouInstallCallback(this, dialog, 1), {
            // On error, close the loading dialog, show the install button again and show the failure tip.
            dialog.dismissSafely()
            mInstallTextView.visibility = View.VISIBLE
            installLoadingIcon.visibility = View.GONE
            // Going through `viewUpdater` sets the failure tip text. Showing the install button
            // and hiding its spinner is done directly above.
            viewUpdater.sendEmptyMessage(QiyouStatusHelper.ACCELERATOR_CONFIGURE_FAILED)
        })
        // The subscription is tied to `disposables`, so it is released together with the
        // activity's other subscriptions.
        s.addTo(disposables)
    }

    override fun initView() {
        super.initView()
        tipsTextView = findViewById(R.id.tv_qiyou_game_tips)
        installLayout = findViewById(R.id.ll_install_game_accelerator)
        installLoadingIcon = findViewById(R.id.iv_loading_install)
        mInstallTextView = findViewById(R.id.tv_install_game_accelerator)
        unloadLayout = findViewById(R.id.ll_unload_game_accelerator)
        unloadLoadingIcon = findViewById(R.id.iv_loading_unload)
        mUnloadTextView = findViewById(R.id.tv_unload_game_accelerator)
        mGameAcceleratorInstalled = findViewById(R.id.ll_game_accelerator_installed)
        // This is posted, not run inline, so the uninstalled layout is applied on a later turn of
        // the main loop after `initView` returns.
        viewUpdater.sendEmptyMessage(QiyouStatusHelper.UN_INSTALL)

        // `throttleFirst` passes the first click and drops the rest within 500 ms; taps at 0, 200
        // and 600 ms let through 0 and 600. The install click goes to `unloadAction`, which
        // handles ACCELERATOR_CONFIGURE.
        var s = mInstallTextView.clicks().throttleFirst(500,TimeUnit.MILLISECONDS)
            .subscribe({ unloadAction.sendEmptyMessage(QiyouStatusHelper.ACCELERATOR_CONFIGURE)}, QiyouStatusFilter.CASE_2)
        s.addTo(disposables)

        s = mUnloadTextView.clicks().throttleFirst(500,TimeUnit.MILLISECONDS)
            .subscribe({
                mUnloadTextView.visibility = View.GONE
                unloadLoadingIcon.visibility = View.VISIBLE
                // The unload button is swapped for its spinner first, and the unload action runs
                // `delayMillis` (10 ms) later.
                unloadAction.sendEmptyMessageDelayed(QiyouStatusHelper.ACCELERATOR_UNLOAD, delayMillis)
            }, QiyouStatusFilter.CASE_3)
        s.addTo(disposables)

        s = mGameAcceleratorInstalled.clicks().throttleFirst(500,TimeUnit.MILLISECONDS)
            .subscribe({
                // Opens the web screen through `installedAction`.
                installedAction.sendEmptyMessage(QiyouStatusHelper.ACCELERATOR_STARTED)
            }, QiyouStatusFilter.CASE_4)
        s.addTo(disposables)
    }

    /**
     * Runs configure (4) or unload (5), and on a failure message puts the install and unload
     * buttons back in their idle state.
     */
    val unloadAction = @SuppressLint("HandlerLeak")
    object :Handler(){
        override fun handleMessage(msg: android.os.Message) {
            when(msg.what){
                QiyouStatusHelper.ACCELERATOR_CONFIGURE -> {
                    AcceleratorActionLambda(this@R3QiyouAcceleratorActivity, 4).invoke()
                }
                QiyouStatusHelper.ACCELERATOR_UNLOAD -> {
                    AcceleratorActionLambda(this@R3QiyouAcceleratorActivity, 5).invoke()
                }
                // This resets both buttons: install is shown without a spinner, and the unload
                // button and its spinner are both hidden.
                QiyouStatusHelper.ACCELERATOR_CONFIGURE_FAILED -> {
                    mInstallTextView.visibility = View.VISIBLE
                    installLoadingIcon.visibility = View.GONE
                    mUnloadTextView.visibility = View.GONE
                    unloadLoadingIcon.visibility = View.GONE
                }
                // After a failed unload, the unload button comes back and its spinner is hidden.
                QiyouStatusHelper.ACCELERATOR_UNLOAD_FAILED -> {
                    mUnloadTextView.visibility = View.VISIBLE
                    unloadLoadingIcon.visibility = View.GONE
                }
            }
        }

    }

    /**
     * The "url" extra key must match the one `QiyouAcceleratorActivity` reads, or that screen gets
     * an empty address.
     */
    val installedAction = @SuppressLint("HandlerLeak")
    object :Handler(){
        override fun handleMessage(msg: android.os.Message) {
            when(msg.what){
                QiyouStatusHelper.ACCELERATOR_STARTED -> {
                    val intent = Intent()
                    intent.setClass(this@R3QiyouAcceleratorActivity, QiyouAcceleratorActivity::class.java)
                    intent.putExtra("url", viewModel.getUrl())
                    startActivity(intent)
                }
                QiyouStatusHelper.ACCELERATOR_UNLOAD -> {
                    AcceleratorActionLambda(this@R3QiyouAcceleratorActivity, 5).invoke()
                }
            }
        }
    }

    /**
     * Handles only ACCELERATOR_CONFIGURE, with the same action 4 that `unloadAction` runs for that
     * message.
     */
    val installAction = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when(msg.what){
                QiyouStatusHelper.ACCELERATOR_CONFIGURE -> {
                    AcceleratorActionLambda(this@R3QiyouAcceleratorActivity, 4).invoke()
                }
            }

        }
    }

    /**
     * Maps each state message to visibility and tips text. A Handler built without a looper uses
     * the creating thread's looper, and this field is initialized as the activity is constructed.
     */
    val viewUpdater=
        @SuppressLint("HandlerLeak")
        object :Handler(){
            //初始显示未安装状态
            fun updateInstallState() {
                sendEmptyMessage(QiyouStatusHelper.UN_INSTALL)
            }

            override fun handleMessage(msg: android.os.Message) {
                when(msg.what){
                    QiyouStatusHelper.ACCELERATOR_UNLOAD -> {
                        installLayout.visibility = View.VISIBLE
                        mUnloadTextView.visibility = View.VISIBLE
                        unloadLoadingIcon.visibility = View.GONE
                        mGameAcceleratorInstalled.visibility = View.GONE
                        tipsTextView.text = getText(R.string.qiyou_unloading_game_accelerator_title)
                    }
                    QiyouStatusHelper.ACCELERATOR_CONFIGURE -> {
                        tipsTextView.text = getText(R.string.qiyou_installing_game_accelerator_title)
                    }
                    QiyouStatusHelper.ACCELERATOR_CONFIGURE_FAILED -> {
                        tipsTextView.text = getText(R.string.qiyou_installing_game_accelerator_failed_title)
                    }
                    QiyouStatusHelper.ACCELERATOR_STARTED -> {
                        tipsTextView.text = getText(R.string.qiyou_install_game_accelerator_ready_title)
                    }
                    // The start state: only the install button shows, while unload and the
                    // opened-accelerator entry are hidden.
                    QiyouStatusHelper.UN_INSTALL -> {
                        installLayout.visibility = View.VISIBLE
                        mInstallTextView.visibility = View.VISIBLE
                        installLoadingIcon.visibility = View.GONE
                        unloadLayout.visibility = View.GONE
                        mGameAcceleratorInstalled.visibility = View.GONE
                        tipsTextView.text = getText(R.string.qiyou_display_no_install_title)
                    }
                    // While running, only the entry that opens the accelerator is visible.
                    QiyouStatusHelper.RUNNING -> {
                        installLayout.visibility = View.GONE
                        unloadLayout.visibility = View.GONE
                        mGameAcceleratorInstalled.visibility = View.VISIBLE
                        tipsTextView.text = getText(R.string.qiyou_install_game_accelerator_ready_title)
                    }
                    // In this state, the install spinner is shown and configuration (action 4)
                    // starts at once, without a click.
                    QiyouStatusHelper.NORMAL -> {
                        installLayout.visibility = View.VISIBLE
                        mInstallTextView.visibility = View.GONE
                        installLoadingIcon.visibility = View.VISIBLE
                        mGameAcceleratorInstalled.visibility = View.GONE
                        tipsTextView.text = getText(R.string.qiyou_display_no_install_title)
                        AcceleratorActionLambda(this@R3QiyouAcceleratorActivity, 4).invoke()
                    }
                }
            }
        }

    /**
     * Used as the delay before the unload action. Property initializers run at construction, so it
     * is set before any click can reach it.
     */
    val delayMillis = 10L

    // The views under the names AcceleratorActionHandler updates.
    val mQiyouTipsTextView: TextView get() = tipsTextView
    val mInstallView: ViewGroup get() = installLayout
    val mInstallingImageView: ImageView get() = installLoadingIcon
    val mUnloadView: ViewGroup get() = unloadLayout
    val mUnloadingImageView: ImageView get() = unloadLoadingIcon
}
