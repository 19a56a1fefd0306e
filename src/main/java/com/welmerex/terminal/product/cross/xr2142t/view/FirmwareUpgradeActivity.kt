/*
 * Runs the device firmware upgrade screen. initView binds the layout's views, styles the
 * expandable release-notes view and wires the upgrade button's clicks. initData then hides the
 * content, shows a loading dialog and runs a reactive chain that queries firmware, passes each
 * result through callback and mapper objects built with this activity, and delivers the result on
 * the main thread. Those handler objects read the views through the m-prefixed getters and change
 * the public state fields such as upgrading, viewBean and startProgress. While upgrading is true,
 * back asks for confirmation and the button stays disabled, until onUpgradeComplete resets that
 * state.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import io.reactivex.rxjava3.kotlin.addTo
import app.dialog.RxUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.model.UpdateViewBean
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.FirmwareUpgradeViewModel
import com.welmerex.terminal.product.lib.business.UpdateStateResponse
import com.welmerex.terminal.widget.widget.ExpandTextView
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFConfirmDialog
import com.welmerex.terminal.widget.widget.MFProgressButtonView
import dialog.DialogFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

/**
 * 设备固件升级界面
 *
 */
class FirmwareUpgradeActivity : BaseWelmeRexActivity() {

    /**
     * ViewModel对象
     */
    val viewModel by viewModels<FirmwareUpgradeViewModel>()

    /**
     * 升级内容父view
     */
    private lateinit var updateContainer: ViewGroup

    /**
     * 有新版本的时候，显示有新版本可以升级的布局
     */
    private lateinit var deviceUpdateLayout: ViewGroup

    /**
     * 当前版本号显示TextView
     */
    private lateinit var currentVersionView: TextView

    /**
     * 新版本更新内容TextView
     */
    private lateinit var newestVersionView: ExpandTextView

    /**
     * 升级按钮
     */
    lateinit var progressButtonView: MFProgressButtonView

    /**
     * 无新版本的时候，显示无新版本的布局
     */
    private lateinit var newestLayout: ViewGroup

    /**
     * 无新版本显示的最新版本号
     */
    private lateinit var newestVersionText: TextView

    /**
     * 升级成功的时候，显示的成功提示布局
     */
    private lateinit var finishLayout: ViewGroup

    /**
     * 无新版本的时候的icon布局
     */
    private lateinit var newestIconView: ImageView

    /**
     * 有新版本的时候的icon布局
     */
    private lateinit var latestIconView: ImageView

    /**
     * 更新状态
     */
    var updateState: UpdateStateResponse? = null

    /**
     * 更新步骤
     */
    var updateStep: Int = DEFAULT_STATE

    /**
     * 是否正在升级中的状态标识
     */
    var upgrading = false

    /**
     * Not added to disposables, so onDestroy disposes it on its own.
     */
    var downloadSubscription: Disposable? = null

    /**
     * Like downloadSubscription, this is disposed separately in onDestroy.
     */
    var statusSubscription: Disposable? = null

    /**
     * 确认对话框
     */
    private var confirmDialog: MFConfirmDialog? = null

    /**
     * 升级信息实体bean
     */
    var viewBean = UpdateViewBean(UpdateStateResponse(), null)

    /**
     * Random head start of the progress bar (DispatchingCallback sets it when an upgrade step begins).
     */
    var startProgress = 0

    // The names the split-out handlers (FirmwareUpdateCallback, FirmwareUpgradeController(2),
    // FirmwareUpgradeProgressHandler) read.
    val mUpdateContainer get() = updateContainer
    val mDeviceContainer get() = deviceUpdateLayout
    val mNewestContainer get() = newestLayout
    val mUpdateFinishContainer get() = finishLayout
    val mDeviceCurrentVersionView get() = currentVersionView
    val mNewestVersionView get() = newestVersionText
    val mProgressButtonView get() = progressButtonView
    /**
     * Delegates to the companion function so outside handlers can end the upgrade state on this
     * instance.
     */
    fun onUpgradeComplete() = FirmwareUpgradeActivity.onUpgradeComplete(this)

    /** Shows the new version's title above its (expandable) release notes. */
    fun showNewestVersion(title: String, content: String) {
        newestVersionView.headerText.text = title
        newestVersionView.setExpandText(content)
    }

    override fun getLayoutId(): Int = R.layout.x1_firmware_upgrade_activity

    override fun initData() {
        // Needs initView to have run first, or this lateinit access throws. Nothing in this method
        // makes the container visible again.
        updateContainer.visibility = View.GONE
        val loading: LoadingDialog =
            RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading))
        // A mutable holder that starts as an empty string. Both FirmwareUpgradeMapper instances
        // below get the same holder, so a value written by the flatMap step can be read by the
        // later map step.
        val allVersion = Ref.ObjectRef<Any?>()
        allVersion.element = ""
        // The stages run in this order: FirmwareUpgradeCallback with codes 7 and 8, the flatMap
        // mapper, the switch to the main thread, and the mapper with code 2. Success and error
        // each go to a FirmwareUpdateCallback that is given the loading dialog.
        val subscription = viewModel.queryFirmwares()
            .map(
                FirmwareUpgradeCallback(
                    this,
                    7
                )
            )
            .flatMap(
                FirmwareUpgradeCallback(
                    this,
                    8
                ) as Function<Any, Observable<Any>>
            )
            .flatMap(FirmwareUpgradeMapper(allVersion, this) as Function<Any, Observable<Any>>)
            // on the main thread, after the server list posted to upgradeData has been set
            .observeOn(AndroidSchedulers.mainThread())
            .map(
                FirmwareUpgradeMapper(this, allVersion, 2)
            )
            .subscribe(
                FirmwareUpdateCallback(
                    loading,
                    this
                ), FirmwareUpdateCallback(this, loading)
            )
        // Tied to disposables so the query is cancelled when onDestroy clears them.
        subscription.addTo(disposables)
    }

    override fun initView() {
        super.initView()
        // Every lateinit view is bound here. Touching any of them before initView runs throws
        // UninitializedPropertyAccessException.
        updateContainer = findViewById(R.id.fl_content)
        deviceUpdateLayout = findViewById(R.id.ll_update_device)
        currentVersionView = findViewById(R.id.tv_device_current_version)
        newestVersionView = findViewById(R.id.expand_tv_version)
        progressButtonView = findViewById(R.id.one_key_update)
        newestLayout = findViewById(R.id.ll_update_newest)
        newestVersionText = findViewById(R.id.tv_update_newest_version)
        finishLayout = findViewById(R.id.ll_update_finish)
        newestIconView = findViewById(R.id.iv_update_newest_icon)
        latestIconView = findViewById(R.id.iv_update_latest_icon)
        // Release notes collapse to three lines. Sizes below are resolved to pixels and applied
        // with COMPLEX_UNIT_PX so they are not scaled again.
        newestVersionView.collapsedLines = 3
        newestVersionView.headerText.visibility = View.VISIBLE
        newestVersionView.headerText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.font_16).toFloat()
        )
        newestVersionView.headerText.setTextColor(
            newestVersionView.resources.getColor(
                R.color.app_txt_color_FF_FFFFFF
            )
        )
        ExpandTextView.setHeaderMargins(
            newestVersionView,
            com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_8),
            com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_20)
        )
        newestVersionView.contentText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.font_14).toFloat()
        )
        newestVersionView.contentText.setTextColor(
            newestVersionView.resources.getColor(
                R.color.app_txt_color_60_FFFFFF
            )
        )
        newestVersionView.gap =
            com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_4)
        newestVersionView.toggleText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.font_14).toFloat()
        )
        newestVersionView.toggleText.setTextColor(
            newestVersionView.resources.getColor(
                R.color.app_txt_color_FF_FF4700
            )
        )
        newestVersionView.state = ExpandTextView.State.EXPAND
        // The button starts idle with a 0 to 100 range and disabled. updateButtonState decides
        // later whether to enable it.
        progressButtonView.setLoading(false)
        progressButtonView.setMax(100)
        progressButtonView.setDescText(
            com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_firmware_upgrade_one_key_upgrade_button)
        )
        progressButtonView.setViewEnable(false)
        // The same product icon is used for both the has-update and no-update layouts.
        newestIconView.setImageResource(viewModel.getProductUpgradeIcon())
        latestIconView.setImageResource(viewModel.getProductUpgradeIcon())
        // Taps on the button text go to FirmwareUpgradeCallback with code 9. The subscription
        // lives until disposables are cleared.
        val subscription = progressButtonView.descClicks.subscribe(
            FirmwareUpgradeCallback(
                this,
                9
            )
        )
        subscription.addTo(disposables)
    }

    override fun onBackPressed() {
        // When no upgrade is running, back works normally. During an upgrade, a yes/no dialog asks
        // first, and its confirm callback is a FinishActivityAction.
        if (!upgrading) {
            super.onBackPressed()
            return
        }

        val confirmDialog = DialogFactory.createConfirmDialog(
            com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_firmware_upgrade_back_dlg_title),
            com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_yes),
            com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_no)
        )
        confirmDialog.confirmCallback = FinishActivityAction(
            this,
            1
        )
        confirmDialog.showDialog()
        // Kept so dismissConfirmDialog can close it when the upgrade completes.
        this.confirmDialog = confirmDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // These two are not in disposables, so they are disposed by hand before clear() disposes
        // the rest.
        downloadSubscription?.dispose()
        statusSubscription?.dispose()
        disposables.clear()
    }

    companion object {
        /**
         * 默认提示的展示状态
         */
        private const val DEFAULT_STATE = 0

        internal fun onUpgradeComplete(activity: FirmwareUpgradeActivity) {
            // The order matters: upgrading must be false before updateButtonState runs, or that
            // method would leave the button disabled.
            activity.upgrading = false
            activity.dismissConfirmDialog()
            activity.progressButtonView.setLoading(false)
            activity.updateButtonState()
        }
    }

    /**
     * 关闭确认弹窗
     */
    fun dismissConfirmDialog() {
        // If dismiss throws, it falls back to dismissAllowingStateLoss. The field is cleared
        // either way.
        try {
            confirmDialog?.dismiss()
        } catch (e: Exception) {
            confirmDialog?.dismissAllowingStateLoss()
        }
        confirmDialog = null
    }

    /**
     * 更新按钮的状态
     */
    fun updateButtonState() {
        // The button is always made visible. While upgrading, it is forced off whatever the
        // versions are.
        progressButtonView.visibility = View.VISIBLE
        if (upgrading) {
            progressButtonView.setViewEnable(false)
            return
        }

        var version = viewBean.localBean.fwVersion
        var newVersion = viewBean.serverBean?.version

        // Enabled only when both strings are non-empty and differ. For example, local "1.0.2" with
        // server "1.0.3" enables the button. Equal strings, or a null serverBean (which gives a
        // null version), disable it.
        var enable = when {
            version.isNullOrEmpty() -> false
            newVersion.isNullOrEmpty() -> false
            else -> version != newVersion
        }

        progressButtonView.setViewEnable(enable)
    }
}
