/*
 * Shows a WPS on/off switch on a router settings screen and keeps it in step with the state that
 * WpsViewModel reads and writes. initView binds the views, and initData reads them, so initData
 * must run after initView. initData sets the row's visibility from the device model, shows a
 * loading dialog, loads the current state into the switch and sends throttled switch clicks to
 * toggleWps. toggleWps either asks for confirmation before writing "0" or writes "1" at once, and
 * moves the switch only after a write succeeds. Each Rx subscription is added to disposables, and
 * each request dismisses the loading dialog on both success and error.
 */
package com.welmerex.terminal.product.overseas.view.wps

import app.dialog.RxUtils
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.base.business.ProductType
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
class Wps : BaseWelmeRexActivity(){

    /**
     * 数据处理ViewModel
     */
    lateinit var mViewModel: WpsViewModel

    private lateinit var mViewWpsItemTitle: TextView

    /**
     * Set in initView and read by the state subscription, the click stream and toggleWps, whose
     * branch depends on isChecked.
     */
    lateinit var mViewEnableSwitch: SwitchView

    /**
     * Container of the WPS row; initData shows or hides it together with the title and the switch.
     */
    private lateinit var mLayout: View

    /**
     * Holds the most recently shown loading dialog; each request replaces it, and a callback
     * dismisses whatever dialog the field holds when it runs.
     */
    var loadingDialog: LoadingDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.overseas_wps
    }

    override fun initData() {
        mViewModel = WpsViewModel()
        // The !! throws a NullPointerException if either value is null, so productType and
        // productArea must be set before this screen opens.
        val deviceModelName = AbsProductAbsViewModel.productType.deviceModelName!!
        val productArea = AbsProductAbsViewModel.productArea!!
        // Order matters: the SR1021F branch reads the title back at index 1 and the switch at
        // index 2.
        val views = arrayOf<View>(mLayout, mViewWpsItemTitle, mViewEnableSwitch)

        // 按机型设置WPS开关的显示状态
        if (!TextUtils.isEmpty(deviceModelName) && !TextUtils.isEmpty(productArea)) {
            // These eight models show the row fully usable.
            if (deviceModelName == ProductType.ROUTER_SR1041F.deviceModelName ||
                deviceModelName == ProductType.ROUTER_SR1021E.deviceModelName ||
                deviceModelName == ProductType.ROUTER_SR1041Y.deviceModelName ||
                deviceModelName == ProductType.ROUTER_SR1021Y.deviceModelName ||
                deviceModelName == ProductType.ROUTER_HG6144F.deviceModelName ||
                deviceModelName == ProductType.ROUTER_HG6145F.deviceModelName ||
                deviceModelName == ProductType.ROUTER_HG6145F1.deviceModelName ||
                deviceModelName == ProductType.ROUTER_HG6145F3.deviceModelName ) {
                for (view in views) {
                    view.visibility = View.VISIBLE
                }

            }else if (deviceModelName == ProductType.ROUTER_SR1021F.deviceModelName) {
                for (view in views) {
                    view.visibility = View.VISIBLE
                }

                val context = CommonUtils.currentFragmentActivity()
                val titleView = views[1]
                if (titleView is TextView) {
                    titleView.setTextColor(context.resources.getColor(R.color.app_txt_color_30_FFFFFF))
                }
                val switchView = views[2]
                if (switchView is SwitchView) {
                    switchView.setClickable(false)
                    switchView.setEnabled(false)
                    // 置灰不可用的开关
                    switchView.setImageAlpha(128)
                }
            } else {
                // Any other model hides the whole row.
                for (view in views) {
                    view.visibility = View.GONE
                }

            }
        }

        // Shown before the state request and dismissed by either of its callbacks.
        loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading))

        //订阅wps开关状态返回
        val c1 = mViewModel.getWpsEnable().map { it.data?.isEnable() == true }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { enabled ->
                    loadingDialog?.dismiss()
                    // A response with null data maps to false, so the switch shows off instead of
                    // failing. Results are observed on the main thread because they change views.
                    mViewEnableSwitch.setChecked(enabled)
                },
                {
                    // On error the switch keeps its current checked state.
                    loadingDialog?.dismiss()
                }
            )
        disposables.add(c1)

        //订阅右边开关点击事件
        val c2 = mViewEnableSwitch.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                // throttleFirst lets the first click through and drops others for 500 ms: taps at
                // 0, 300 and 600 ms call toggleWps twice, at 0 and at 600.
                toggleWps()
            }
        disposables.add(c2)

        // The title comes from ToolboxVersionHelper, based on the same model name and area used
        // above.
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
        // Must run before initData, which reads these lateinit fields; reading one before it is
        // set throws UninitializedPropertyAccessException.
        mLayout = findViewById(R.id.layout)
        mViewWpsItemTitle = findViewById(R.id.textView)
        mViewEnableSwitch = findViewById(R.id.switch_view)
    }

    /**
     * The title bar's right action shares toggleWps with the switch but does not pass through the
     * 500 ms throttle.
     */
    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        toggleWps()
    }

    /**
     * 处理wps开关功能
     */
    private fun toggleWps() {
        // Branches on the switch's displayed state, not on a fresh read: checked opens a
        // confirmation sheet, unchecked writes "1" at once.
        if (mViewEnableSwitch.isChecked()) {

            // The sheet holds three items in the order they are added: title text, turn-off
            // action, cancel. Only the turn-off item has an onClick.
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
                        val c3 = mViewModel.setWpsEnable("0")
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    loadingDialog?.dismiss()
                                    // The switch moves to off only after the write succeeds; on
                                    // error it stays as it was.
                                    mViewEnableSwitch.setChecked(false)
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
            // Enabling needs no confirmation.
            loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading_saving))
            val c2 = mViewModel.setWpsEnable("1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        loadingDialog?.dismiss()
                        // The switch is checked only after the "1" write succeeds.
                        mViewEnableSwitch.setChecked(true)
                    },
                    {
                        loadingDialog?.dismiss()
                    }
                )
            disposables.add(c2)
        }
    }
}
