/*
 * A WPS screen whose switch reads and writes through getWpsButtonEnable and setWpsButtonEnable and
 * also shows or hides a preview section, plus a separate button that calls setWpsEnable("1").
 * initView binds the lateinit views, so it must run before initData. initData loads the state and
 * ties both the switch and the button to throttled click streams. Whenever a read or write
 * succeeds, the switch's checked state and the preview's visibility are set together. Each request
 * shows a loading dialog that is dismissed on success or error, and each subscription goes into
 * disposables.
 */
package com.welmerex.terminal.product.overseas.view.wps

import app.dialog.RxUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.model.ToolboxVersionHelper
import com.welmerex.terminal.product.overseas.viewmodel.WpsViewModel
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * wps
 */
class WpsV2 : BaseWelmeRexActivity() {

    /**
     * 数据处理ViewModel
     */
    lateinit var mViewModel: WpsViewModel

    /**
     * Its checked state decides the toggleWps branch and is kept equal to the preview's
     * visibility.
     */
    lateinit var mViewEnableSwitch: SwitchView

    /**
     * Visible only while the switch reports enabled; changed only through setPreviewVisible.
     */
    private lateinit var mLayoutPreview: View

    /**
     * Triggers a setWpsEnable("1") write, separate from the switch's setWpsButtonEnable calls.
     */
    private lateinit var mViewEnableWpsBtn: Button

    var loadingDialog: LoadingDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.overseas_wps_v2
    }

    override fun initData() {
        mViewModel = WpsViewModel()

        // Shown before the state request and dismissed by either of its callbacks.
        loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading))

        //订阅wps开关状态返回
        val c1 = mViewModel.getWpsButtonEnable().map { it.data?.isEnable() == true }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { enabled ->
                    loadingDialog?.dismiss()
                    // Null data maps to false, so the switch shows unchecked and the preview is
                    // set to GONE.
                    mViewEnableSwitch.setChecked(enabled)
                    setPreviewVisible(enabled)
                },
                {
                    loadingDialog?.dismiss()
                }
            )
        disposables.add(c1)

        //订阅右边开关点击事件
        val c2 = mViewEnableSwitch.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                // Taps within 500 ms of an accepted tap are dropped: taps at 0, 200 and 700 ms
                // give two toggleWps calls.
                toggleWps()
            }
        disposables.add(c2)

        // wpsButton
        val c3 = mViewEnableWpsBtn.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading_saving))
                // This write changes neither the switch nor the preview; both callbacks only
                // dismiss the loading dialog.
                val c4 = mViewModel.setWpsEnable("1")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            loadingDialog?.dismiss()
                        },
                        {
                            loadingDialog?.dismiss()
                        }
                    )
                disposables.add(c4)
            }
        disposables.add(c3)


        setTitle(
            ToolboxVersionHelper.getWpsTitle(
                AbsProductAbsViewModel.productType.deviceModelName,
                AbsProductAbsViewModel.productArea
            )
        )

    }

    override fun initView() {
        super.initView()
        val titleBar: MFCommonTitleBarWidget = findViewById(R.id.title_bar)
        val layout: View = findViewById(R.id.layout)
        val textView: TextView = findViewById(R.id.textView)
        mViewEnableSwitch = findViewById(R.id.switch_view)
        // Must be bound before initData, whose callbacks pass through setPreviewVisible.
        mLayoutPreview = findViewById(R.id.wps_preview_layout)
        // 启动wps按钮
        mViewEnableWpsBtn = findViewById(R.id.enable_wps)
    }

    /**
     * The title bar's right action calls toggleWps directly, without the 500 ms throttle.
     */
    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        toggleWps()
    }

    /**
     * 处理wps开关功能
     */
    private fun toggleWps() {
        // Checked asks for confirmation before writing "0"; unchecked writes "1" straight away.
        if (mViewEnableSwitch.isChecked()) {

            val item1 = MFCommonBottomDialog()

            item1.items.add(
                BottomActionItem(
                    CommonUtils.getString(this, R.string.overseas_advanced_settings_wps_disable_tips),
                    actionStyle = MFCommonBottomActionStyle.Title
                )
            )

            item1.items.add(
                BottomActionItem(
                    CommonUtils.getString(this, R.string.overseas_advanced_setting_wps_turn_off),
                    actionStyle = MFCommonBottomActionStyle.Square,
                    onClick = {
                        loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading_saving))
                        val c3 = mViewModel.setWpsButtonEnable("0")
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    // On success the switch and the preview both go to off; on
                                    // error neither changes.
                                    loadingDialog?.dismiss()
                                    mViewEnableSwitch.setChecked(false)
                                    setPreviewVisible(false)
                                },
                                {
                                    loadingDialog?.dismiss()
                                }
                            )
                        disposables.add(c3)
                    }
                )
            )

            item1.items.add(
                BottomActionItem(
                    CommonUtils.getString(
                        this,
                        R.string.product_router_dlg_cancel
                    ),
                    actionStyle = MFCommonBottomActionStyle.Cancel
                )
            )

            item1.showDialog()

        } else {
            loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading_saving))
            // Enabling skips the confirmation sheet.
            val c2 = mViewModel.setWpsButtonEnable("1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        loadingDialog?.dismiss()
                        mViewEnableSwitch.setChecked(true)
                        // The preview appears only after the "1" write succeeds.
                        setPreviewVisible(true)
                    },
                    {
                        loadingDialog?.dismiss()
                    }
                )
            disposables.add(c2)
        }
    }

    /**
     * Maps true to VISIBLE and false to GONE, so a hidden preview also gives up its layout space;
     * for example, a successful "0" write collapses it.
     */
    fun setPreviewVisible(b: Boolean) {
        val i = if (b) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mLayoutPreview.visibility = i
    }
}
