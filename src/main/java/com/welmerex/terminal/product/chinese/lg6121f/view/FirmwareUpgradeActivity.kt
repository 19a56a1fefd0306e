/*
 * Shows the router's firmware-upgrade screen. It compares the device's firmware version with the
 * newest one on the server, lets the user start a one-tap upgrade, and follows it until the device
 * reports it is done. initData runs one Rx chain that loads the server list, the matched
 * UpdateViewBean and the device image state, then either resumes an upgrade or starts polling.
 * statusReport polls the image state every two seconds and drives the views from it; startUpdate,
 * onUpdateFinished, scheduleRetry and resetUpdateState stop or restart that poll. The updating
 * flag, progress and updateViewBean are shared by these methods and by the handler objects that
 * receive this activity.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import io.reactivex.rxjava3.kotlin.addTo
import app.dialog.RxUtils
import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.UpdateViewBean
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.FirmwareUpgradeViewModel
import com.welmerex.terminal.product.lib.business.UpdateImageRequest
import com.welmerex.terminal.product.lib.business.UpdateStateResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.widget.widget.ExpandTextView
import com.welmerex.terminal.widget.widget.MFConfirmDialog
import com.welmerex.terminal.widget.widget.MFProgressButtonView
import dialog.DialogFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class FirmwareUpgradeActivity : BaseWelmeRexActivity() {

    lateinit var updateContainer: ViewGroup
    private lateinit var updateDeviceContainer: ViewGroup
    private lateinit var currentVersionView: TextView
    private lateinit var deviceNewestVersionView: ExpandTextView
    lateinit var progressButtonView: MFProgressButtonView

    lateinit var newestContainer: ViewGroup
    lateinit var newestVersionView: TextView

    private lateinit var finishContainer: ViewGroup

    private lateinit var newestIconView: ImageView
    private lateinit var latestIconView: ImageView

    /**
     * Latest image state from initData or the poll; it is replaced on every poll result, so it
     * only reflects the most recent answer.
     */
    var updateState: UpdateStateResponse? = null
    @set:JvmName("setUpgradeProgress")
    var progress: Int = 0
    /** Random head start of the progress bar when an upgrade begins (DispatchingCallback kinds 5-11). */
    var startProgress = 0

    /** Views and the state poll under the names the split-out upgrade handlers use. */
    val mDeviceContainer: ViewGroup get() = updateDeviceContainer
    val mUpdateFinishContainer: ViewGroup get() = finishContainer
    val mDeviceCurrentVersionView: TextView get() = currentVersionView
    fun observeImageState() = statusReport()
    val mDeviceNewestVersionView: ExpandTextView get() = deviceNewestVersionView
    /**
     * True from the start of an upgrade until onUpdateFinished or resetUpdateState clears it;
     * while true the upgrade button stays disabled and Back asks for confirmation.
     */
    var updating = false

    val viewModel by viewModels<FirmwareUpgradeViewModel>()

    /**
     * Placeholder with an empty device response and no server bean until initData stores the
     * matched bean, so updateButtonEnable and updateViewData can read it before the query returns.
     */
    var updateViewBean = UpdateViewBean(UpdateStateResponse(), null)

    /**
     * Kept outside disposables so each new poll can dispose the previous one, leaving at most one
     * image-state poll running; onDestroy disposes it separately.
     */
    private var imageStateSubscription: Disposable? = null
    private var retrySubscription: Disposable? = null
    private var backConfirmDialog: MFConfirmDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.lg6121f_firmware_upgrade_activity
    }

    override fun initView() {
        super.initView()
        updateContainer = findViewById(R.id.fl_content)
        updateDeviceContainer = findViewById(R.id.ll_update_device)
        currentVersionView = findViewById(R.id.tv_device_current_version)
        deviceNewestVersionView = findViewById(R.id.expand_tv_version)
        progressButtonView = findViewById(R.id.one_key_update)

        newestContainer = findViewById(R.id.ll_update_newest)
        newestVersionView = findViewById(R.id.tv_update_newest_version)

        finishContainer = findViewById(R.id.ll_update_finish)

        newestIconView = findViewById(R.id.iv_update_newest_icon)
        latestIconView = findViewById(R.id.iv_update_latest_icon)

        // The release notes fold to three lines but open expanded.
        deviceNewestVersionView.apply {
            collapsedLines = 3
            headerText.visibility = View.VISIBLE
            headerText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.font_16).toFloat()
            )
            headerText.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            ExpandTextView.setHeaderMargins(this,
                com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_8),
                com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_20)
            )
            contentText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.font_14).toFloat()
            )
            contentText.setTextColor(resources.getColor(R.color.app_txt_color_60_FFFFFF))
            gap = com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_4)
            toggleText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.font_14).toFloat()
            )
            toggleText.setTextColor(resources.getColor(R.color.app_txt_color_FF_FF4700))
            state = ExpandTextView.State.EXPAND
        }

        // Max 100 matches the 0–100 progress values set elsewhere; the button stays disabled until
        // updateButtonEnable has versions to compare.
        progressButtonView.apply {
            setLoading(false)
            setMax(100)
            setDescText(
                com.bumptech.glide.CommonUtils.getString(
                    this@FirmwareUpgradeActivity,
                    R.string.product_router_firmware_upgrade_one_key_upgrade_button
                )
            )
            setViewEnable(false)
        }

        newestIconView.setImageResource(viewModel.getProductUpgradeIcon())
        latestIconView.setImageResource(viewModel.getProductUpgradeIcon())

        // A tap reads the image state first: an idle router downloads the image, then updates.
        progressButtonView.descClicks.subscribe(FirmwareUpgradeCallback2(this, 8)).addTo(disposables)
    }

    override fun initData() {
        // Hidden until the firmware query succeeds; on error the screen closes.
        updateContainer.visibility = View.GONE

        val loadingDialog =
            RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading))

        var localDescription: String? = ""
        val nameRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        viewModel.queryFirmwares()
            // The server list goes to upgradeData; the device's image state is then matched against
            // it (hardware version, model and area code) into an UpdateViewBean.
            .map(FirmwareUpgradeCallback2(this, 0))
            .flatMap { FirmwareUpgradeCallback2(this, 1).apply(it) as Observable<String> }
            .flatMap { FirmwareUpgradeCallback(this, nameRef, 2).apply(it) as Observable<QuickInstallResponse<UpdateStateResponse>> }
            // on the main thread, after the server list posted to upgradeData has been set
            .observeOn(AndroidSchedulers.mainThread())
            .map { FirmwareUpgradeCallback(this, nameRef, 3).apply(it) as UpdateViewBean }
            .flatMap {
                // Stored before the image state is fetched, so the next step can read the server
                // bean's descriptions from it.
                updateViewBean = it
                viewModel.getImageState()
            }
            .flatMap {
                localDescription = updateViewBean.serverBean?.descriptions
                Observable.just(it)
            }
            .map { it.data!! }
            .map {
                updateState = it
                it to localDescription
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (stateResponse, description) ->
                loadingDialog.dismiss()

                updateContainer.visibility = View.VISIBLE
                updateViewData()
                deviceNewestVersionView.contentText.text = description

                // The device was already upgrading when the screen opened, so the upgrade is
                // resumed at the bar's current progress. This sends the upgrade request
                // again.
                if (stateResponse.updateState == FirmwareUpgradeViewModel.STATE_UPDATING) {
                    startUpdate(progress)
                } else {
                    statusReport()
                }
            }, FirmwareUpgradeObserver(this, loadingDialog))
            .addTo(disposables)
    }

    /**
     * Enables the button only when both versions are non-empty and the strings differ, e.g. local
     * "1.0.2" and server "1.0.3" enables it, equal strings or a missing server bean disable it.
     */
    fun updateButtonEnable() {

        // 可显示更新的入口
        progressButtonView.visibility = View.VISIBLE

        // 升级中更新按钮不可用
        if (updating) {
            progressButtonView.setViewEnable(false)
            return
        }

        val localVersion = updateViewBean.localBean.fwVersion
        val serverVersion = updateViewBean.serverBean?.version

        val enableUpdate = !TextUtils.isEmpty(localVersion) && !TextUtils.isEmpty(serverVersion) &&
                localVersion != serverVersion

        progressButtonView.setViewEnable(enableUpdate)
    }

    /**
     * Ends an upgrade: the bar is filled to 100, the Back confirmation is closed, and polling
     * restarts after one second; because updating is now false, a later idle state goes to
     * resetUpdateState instead of here.
     */
    fun onUpdateFinished() {
        updating = false
        progressButtonView.setProgress(100)
        progressButtonView.setViewEnable(false)

        try {
            // A regular dismiss that throws falls back to dismissAllowingStateLoss.
            backConfirmDialog?.dismiss()
        } catch (e: Exception) {
            backConfirmDialog?.dismissAllowingStateLoss()
        }
        backConfirmDialog = null

        com.bumptech.glide.CommonUtils.postDelayedAction(1000L) {
            // The delayed action can fire after the screen is gone, so the check keeps it from
            // starting a new poll on a destroyed activity.
            if (!isDestroyed) statusReport()
        }
    }

    private fun updateViewData() {
        updateViewBean.let {
            finishContainer.visibility = View.GONE
            val localBean = it.localBean
            val serverBean = it.serverBean

            // Any difference counts as an update, not only a higher version; with no server bean
            // the newest-version block stays hidden.
            val updateAvailable =
                serverBean != null && localBean.fwVersion != serverBean.version

            newestContainer.visibility = if (updateAvailable) View.VISIBLE else View.GONE

            if (updateAvailable && serverBean != null) {
                newestVersionView.text = "V ${serverBean.version}"
            }

            currentVersionView.text = "V ${localBean.fwVersion}"
        }
        updateButtonEnable()
    }

    /**
     * Polls the image state: each completed request is repeated after 2 seconds, each request
     * error is counted and retried after 2 seconds, so the chain normally never ends.
     */
    private fun statusReport() {
        val retryCount = AtomicInteger()

        val observable = viewModel.getImageState()

        // Disposing first makes a new call replace a running poll instead of adding a second one.
        imageStateSubscription?.dispose()
        imageStateSubscription =
            observable.retryWhen { errors ->
                errors.doOnNext { retryCount.incrementAndGet() }.delay(2, TimeUnit.SECONDS)
            }
                .repeatWhen { completes ->
                    completes.delay(2, TimeUnit.SECONDS)
                }
                .map { it.data!! }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateState = it
                    when (it.updateState) {
                        FirmwareUpgradeViewModel.STATE_IDLE -> {
                            if (updating) {
                                onUpdateFinished()
                            } else {
                                resetUpdateState()
                                finishContainer.visibility = View.GONE
                            }
                        }
                        FirmwareUpgradeViewModel.STATE_UPDATING -> {
                            updating = true
                            updateContainer.visibility = View.VISIBLE
                            finishContainer.visibility = View.GONE
                            // The device reports no percentage; each poll moves the bar 2 on, below 100.
                            progress = minOf(progress + 2, 99)
                            progressButtonView.setProgress(progress)
                            progressButtonView.setViewEnable(false)
                        }
                        FirmwareUpgradeViewModel.STATE_FAILED -> {
                            pollUpgradeState()
                        }
                        FirmwareUpgradeViewModel.STATE_FINISHED -> {
                            // Finished still counts as updating, so the button stays disabled and
                            // Back still asks for confirmation while the finish view is shown.
                            updating = true
                            updateContainer.visibility = View.GONE
                            finishContainer.visibility = View.VISIBLE
                        }
                    }
                }, {
                    scheduleRetry(retryCount, 2)
                }, {
                    retryCount.set(0)
                })
    }

    /**
     * Observable.just emits at once, so the first value disposes the chain and calls
     * onUpdateFinished; the callbacks run on the main thread after subscription has been assigned.
     */
    fun pollUpgradeState() {
        val retryCount = AtomicInteger()
        lateinit var subscription: Disposable
        subscription = Observable.just(retryCount)
            .retryWhen { errors -> errors.doOnNext { retryCount.incrementAndGet() } }
            .repeatWhen { completes -> completes.delay(1, TimeUnit.SECONDS) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                subscription.dispose()
                onUpdateFinished()
            }, {
                // 获取升级状态失败
                subscription.dispose()
            }, {
                subscription.dispose()
            })
    }

    /**
     * Restarts statusReport after delaySeconds, e.g. 2 gives 2000 ms; an error instead ends the
     * upgrade through onUpdateFinished.
     */
    private fun scheduleRetry(retryCount: AtomicInteger, delaySeconds: Int) {
        retrySubscription?.dispose()
        retrySubscription =
            Observable.just(retryCount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    com.bumptech.glide.CommonUtils.postDelayedAction(delaySeconds * 1000L) {
                        if (!isDestroyed) statusReport()
                    }
                }, {
                    onUpdateFinished()
                })
    }

    /**
     * Both polls are stopped before the request so no state result moves the bar meanwhile; the
     * given progress becomes the bar's starting value, e.g. startProgress or the current progress
     * when resuming.
     */
    fun startUpdate(progress: Int) {
        imageStateSubscription?.dispose()
        retrySubscription?.dispose()
        this@FirmwareUpgradeActivity.progress = progress
        progressButtonView.setProgress(progress)
        progressButtonView.setViewEnable(false)
        // With no server bean the request is sent with an empty area code.
        val areaCode = updateViewBean.serverBean?.areaCode ?: ""
        val request = UpdateImageRequest("1", areaCodePlatform = areaCode)

        viewModel.updateImage(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only a successful request sets updating; on failure polling resumes and the
                // device's reported state decides what is shown.
                updating = true
                statusReport()
            }, {
                statusReport()
            })
            .addTo(disposables)
    }

    override fun onBackPressed() {
        if (!updating) super.onBackPressed()
        if (updating) {
            val dialog =
                DialogFactory.createConfirmDialog(
                    com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_firmware_upgrade_back_dlg_title),
                    com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_yes),
                    com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_no)
                )
            // Confirming closes the screen while the device keeps upgrading; the dialog is kept so
            // onUpdateFinished or resetUpdateState can close it.
            dialog.confirmCallback = {
                finish()
            }
            dialog.showDialog()
            backConfirmDialog = dialog
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // These two subscriptions are not in disposables, so they are disposed here one by one.
        imageStateSubscription?.dispose()
        retrySubscription?.dispose()
        disposables.dispose()
    }

    /**
     * Opens the firmware-upgrade notification settings screen.
     */
    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        val intent = Intent(this, FirmwareUpgradeNotificationActivity::class.java)
        startActivity(intent)
    }

    /**
     * Returns to the idle screen: clears updating and loading, closes any Back confirmation and
     * recomputes whether the button is enabled.
     */
    fun resetUpdateState() {
        updating = false
        progressButtonView.setLoading(false)
        try {
            backConfirmDialog?.dismiss()
        } catch (e: Exception) {
            backConfirmDialog?.dismissAllowingStateLoss()
        }
        backConfirmDialog = null
        updateButtonEnable()
    }

    companion object {
        const val STATE_IDLE = 0

        /** The split-out retry handlers' way in to [scheduleRetry]. */
        fun scheduleRetry(activity: FirmwareUpgradeActivity, retryCount: AtomicInteger, delaySeconds: Int) =
            activity.scheduleRetry(retryCount, delaySeconds)
    }
}
