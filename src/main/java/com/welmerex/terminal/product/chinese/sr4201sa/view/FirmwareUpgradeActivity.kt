/*
 * Shows a device's current firmware version, the newest available version with its release notes,
 * and a one-key upgrade button. On start, the content stays hidden behind a loading dialog while a
 * reactive chain queries the firmware list, runs two handler steps and reads the image state,
 * producing an UpdateViewBean that renderView draws. Failures go to FirmwareUpgradeResultConsumer
 * together with the dialog. A button click sets isUpdating and hands control to
 * FirmwareUpgradeHandler. While isUpdating is true the button stays disabled and back asks for
 * confirmation, until resetUpdateView returns the screen to idle.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import app.dialog.RxUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.sr4201sa.model.UpdateViewBean
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.FirmwareUpgradeViewModel
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.business.UpdateStateResponse
import com.welmerex.terminal.widget.widget.ExpandTextView
import com.welmerex.terminal.widget.widget.MFConfirmDialog
import com.welmerex.terminal.widget.widget.MFProgressButtonView
import dialog.DialogFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * 终端详情升级界面
 *
 */
class FirmwareUpgradeActivity : BaseWelmeRexActivity() {

    companion object {
        const val INITIAL_VALUE = 0


        /**
         * Clears isUpdating before calling refreshUpdateButton, because that method disables the
         * button whenever isUpdating is true. Swapping the order would leave the button disabled
         * after a failure. It also closes any pending back-confirm dialog and stops the button's
         * loading state.
         */
        fun resetUpdateView(activity: FirmwareUpgradeActivity) {
            activity.isUpdating = false
            activity.dismissConfirmDialog()
            activity.progressButtonView.setLoading(false)
            activity.refreshUpdateButton()
        }

        /**
         * The upgrade failed: the screen goes back to its idle state.
         */
        fun onUpgradeFailed(activity: FirmwareUpgradeActivity) = resetUpdateView(activity)
    }

    lateinit var updateContainer: ViewGroup
    lateinit var updateDeviceContainer: ViewGroup
    
    lateinit var currentVersionView: TextView
    private lateinit var deviceNewestVersionView: ExpandTextView
    lateinit var progressButtonView: MFProgressButtonView

    var updateState: UpdateStateResponse? = null

    lateinit var newestContainer: ViewGroup
    lateinit var newestVersionView: TextView
    lateinit var finishContainer: ViewGroup
    private lateinit var newestIconView: ImageView
    private lateinit var latestIconView: ImageView

    var updateStep = 0

    /**
     * 是否正在升级
     */
    var isUpdating = false

    /**
     * Kept apart from the shared disposables so each can be disposed on its own. Both are disposed
     * in onDestroy.
     */
    var queryDisposable: Disposable? = null

    var descDisposable: Disposable? = null

    private var confirmDialog: MFConfirmDialog? = null

    val viewModel: FirmwareUpgradeViewModel by viewModels()

    /**
     * Starts with placeholder contents so the field is never uninitialised. renderView disables
     * the button and stops while either part is null.
     */
    var updateViewBean: UpdateViewBean = UpdateViewBean(UpdateStateResponse(), null)

    /**
     * Random head start of the progress bar, set from the image state when an upgrade begins.
     */
    var startProgress = 0

    // The names the upgrade handlers read for the members above.
    val mInitialProgress: Int get() = startProgress
    val mProgressButtonView: MFProgressButtonView get() = progressButtonView
    val mUpdateFinishContainer: ViewGroup get() = finishContainer
    val mUpdateStateResponse: UpdateStateResponse? get() = updateState
    val mUpgradeStateDisposable: Disposable? get() = queryDisposable
    val mProgressDisposable: Disposable? get() = descDisposable
    val mDeviceNewestVersionView: ExpandTextView get() = deviceNewestVersionView

    override fun getLayoutId(): Int = R.layout.x1_firmware_upgrade_activity

    override fun initData() {
        // Stays hidden until renderView makes it visible once data has arrived.
        updateContainer.visibility = View.GONE
        val dialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading))

        val disposable = viewModel.queryFirmwares()
            // Firmware list into upgradeData, then the product name, then the upgrade state matched
            // against that list on the main thread, after the posted list has been set.
            .map(FirmwareUpgradeHandler(this, 7))
            .flatMap(FirmwareUpgradeHandler(this, 8) as Function<Any, Observable<String>>)
            .flatMap { name -> viewModel.getImageState().observeOn(AndroidSchedulers.mainThread()).map { viewModel.toUpdateViewBean(name, it) } }
            .subscribe({
                // The loading dialog is dismissed before rendering on success; the error consumer
                // receives the same dialog so it can close it too.
                dialog.dismissSafely()
                updateViewBean = it
                renderView()
            }, FirmwareUpgradeResultConsumer(this, dialog))
        // Added to disposables, which onDestroy clears so the chain cannot call back into a
        // destroyed activity.
        disposables.add(disposable)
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

        // The release notes collapse to three lines but start expanded; the header, content and
        // toggle texts get their own sizes and colours.
        deviceNewestVersionView.run {
            collapsedLines = 3
            headerText.visibility = View.VISIBLE
            headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.font_16).toFloat())
            headerText.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            ExpandTextView.setHeaderMargins(this, com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_8), com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_20))
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.font_14).toFloat())
            contentText.setTextColor(resources.getColor(R.color.app_txt_color_60_FFFFFF))
            gap = com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_4)
            toggleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.font_14).toFloat())
            toggleText.setTextColor(resources.getColor(R.color.app_txt_color_FF_FF4700))
            state = ExpandTextView.State.EXPAND
        }

        progressButtonView.run {
            setLoading(false)
            // Progress is set on a 0 to 100 scale.
            setMax(100)
            setDescText(com.bumptech.glide.CommonUtils.getString(this@FirmwareUpgradeActivity, R.string.product_router_firmware_upgrade_one_key_upgrade_button))
            // Disabled until refreshUpdateButton finds a server version that differs from the
            // device's.
            this.setViewEnable(false)
        }

        //不同产品加载不同UI
        newestIconView.setImageResource(viewModel.getProductUpgradeIcon())
        latestIconView.setImageResource(viewModel.getProductUpgradeIcon())
        // isUpdating is set and the button refreshed, which disables it, before
        // FirmwareUpgradeHandler starts the upgrade.
        val disposable: Disposable = progressButtonView.descClicks.subscribe {
            isUpdating = true
            refreshUpdateButton()
            FirmwareUpgradeHandler(this, 8).accept(Unit)
        }
        disposables.add(disposable)
    }

    /**
     * Leaves normally when no upgrade is running; otherwise it asks first, and answering yes
     * finishes the activity.
     */
    override fun onBackPressed() {
        if (!isUpdating) {
            super.onBackPressed()
            return
        }

        val dialog = DialogFactory.createConfirmDialog(
            com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_firmware_upgrade_back_dlg_title),
            com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_yes),
            com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_no))

        dialog.confirmCallback = {
            finish()
        }
        dialog.showDialog()
        // Stored so that dismissConfirmDialog, called from resetUpdateView, can close it if the
        // upgrade ends while it is showing.
        confirmDialog = dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        queryDisposable?.dispose()
        descDisposable?.dispose()
        disposables.clear()
    }

    /**
     * Falls back to dismissAllowingStateLoss if a plain dismiss throws. The reference is then
     * cleared, so later calls do nothing.
     */
    fun dismissConfirmDialog() {
        try {
            confirmDialog?.dismiss()
        } catch (e: Exception) {
            confirmDialog?.dismissAllowingStateLoss()
        }
        confirmDialog = null
    }

    /**
     * Needs both the server and local parts; without either, the button is only disabled.
     * Otherwise the containers are shown, notes are hidden when empty, and the newest version gets
     * a V prefix, so version 1.2.3 shows as the label followed by V1.2.3.
     */
    private fun renderView() {
        if (updateViewBean.serverBean == null || updateViewBean.localBean == null) {
            progressButtonView.setViewEnable(false)
            return
        }

        val deviceUpdateInfo = updateViewBean.serverBean
        val localDeviceInfo = updateViewBean.localBean

        updateContainer.visibility = View.VISIBLE
        updateDeviceContainer.visibility = View.VISIBLE

        
        currentVersionView.text = localDeviceInfo?.fwVersion
        if (deviceUpdateInfo?.descriptions?.isNotEmpty() == true) {
            deviceNewestVersionView.setExpandText(deviceUpdateInfo.descriptions)
            deviceNewestVersionView.visibility = View.VISIBLE
        } else {
            deviceNewestVersionView.visibility = View.GONE
        }

        if (deviceUpdateInfo != null) {
            val versionTxt = com.bumptech.glide.CommonUtils.getString(this, R.string.product_dev_upradeui_version) + "V${deviceUpdateInfo?.version}"
            newestVersionView.text = versionTxt

            newestContainer.visibility = View.VISIBLE
            newestVersionView.visibility = View.VISIBLE
            finishContainer.visibility = View.INVISIBLE
        } else {
            newestContainer.visibility = View.INVISIBLE
        }

        refreshUpdateButton()
    }

    /**
     * Enabled only when neither version is null or empty and the two strings differ. For example,
     * 1.0.2 against 1.0.3 enables it and 1.0.3 against 1.0.3 disables it. The comparison is plain
     * string inequality, not an ordering.
     */
    fun refreshUpdateButton() {
        progressButtonView.visibility = View.VISIBLE
        if (isUpdating) {
            progressButtonView.setViewEnable(false)
            return
        }

        val currentDeviceVersion = updateViewBean.localBean.fwVersion
        val firmwareVersion = updateViewBean.serverBean?.version
        // 临时版本号为空、无新版本
        if (!currentDeviceVersion.isNullOrEmpty() && !firmwareVersion.isNullOrEmpty()) {
            val isCanUpgrade = currentDeviceVersion != firmwareVersion
            progressButtonView.setViewEnable(isCanUpgrade)
        } else {
            progressButtonView.setViewEnable(false)
        }
    }
}
