/*
 * The screen loads the router's Wi-Fi mode settings into wifiModeResponse behind a loading dialog.
 * Each throttled tap sets the three items so that one is enabled, edits power switches on that
 * cached response through the view model, and calls submitWifiMode to send the whole response
 * back. Through-wall asks for confirmation in a bottom dialog only when its item already reports
 * enabled; otherwise it applies at once.
 */
package com.welmerex.terminal.product.overseas.view.wifimode

import io.reactivex.rxjava3.kotlin.addTo
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.lib.business.WifiModeResponse
import com.welmerex.terminal.product.lib.widget.ProductWifiModeItemWidget
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.WifiModeViewModel
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import com.jakewharton.rxbinding4.view.clicks
import app.dialog.RxUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import wifimode.callbacks.ApplyStandardPowerV1

/**
 * Three exclusive modes: sleep, standard and through-wall. Each changes the items and the cached
 * response and submits the response to the router.
 */
class WifiModeActivityV1 : BaseWelmeRexActivity() {

    lateinit var mViewModel: WifiModeViewModel
    /**
     * Stays null if the initial read fails. The let blocks then skip the switch edits, while the
     * items still change on screen.
     */
    var wifiModeResponse: WifiModeResponse? = null
    lateinit var mItemSleepView: ProductWifiModeItemWidget
    lateinit var mItemStandardView: ProductWifiModeItemWidget
    lateinit var mItemThroughWallView: ProductWifiModeItemWidget
    override fun getLayoutId(): Int  = R.layout.overseas_wifi_mode_activity
    /**
     * The initial read and each submit share this field. submitWifiMode replaces it with a new
     * dialog, and each subscriber dismisses whichever dialog the field holds when that subscriber
     * finishes.
     */
    var loadingDialog: LoadingDialog? = null
    override fun initData() {
        mViewModel = WifiModeViewModel()
        loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading))
        mViewModel.getRouterWifiInfoObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingDialog?.dismiss()
                wifiModeResponse = it.data
            }, {
                loadingDialog?.dismiss()
            }).addTo(disposables)
    }

    override fun initView() {
        super.initView()
        mItemSleepView = findViewById(R.id.router_wifi_mode_item_view_sleep)
        mItemStandardView = findViewById(R.id.router_wifi_mode_item_view_standard)
        mItemThroughWallView = findViewById(R.id.router_wifi_mode_item_view_through_wall)

        mItemSleepView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // Re-tapping the mode that is already active sends nothing.
            if(mItemSleepView.getWifiModeEnableState()) return@subscribe
            // Sleep writes the power switch as false and standard writes it as true; both submit.
            wifiModeResponse?.let { mViewModel.setWifiPowerStatePowerSwitch(it, false) }
            mItemStandardView.setWifiModeEnable(false)
            mItemSleepView.setWifiModeEnable(true)
            mItemThroughWallView.setWifiModeEnable(false)
            submitWifiMode(this)
        }.addTo(disposables)
        mItemStandardView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            if(mItemStandardView.getWifiModeEnableState()) return@subscribe
            // The standard mode's work is handed to ApplyStandardPowerV1 with this activity. The
            // check above still filters out re-taps.
            ApplyStandardPowerV1(this).invoke()
        }.addTo(disposables)
        mItemThroughWallView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // The result is true only when a dialog was shown. In that case the changes run later,
            // and only if the change button is picked; cancel leaves everything as it was.
            val isStatusChange = showThroughWallChangeDialog(this) {
                wifiModeResponse?.let {
                    mViewModel.setWifiThroughWallPowerSwitch(it, true)
                    mViewModel.setWifiPowerStatePowerSwitch(it, true)
                }
                mItemSleepView.setWifiModeEnable(false)
                mItemStandardView.setWifiModeEnable(false)
                mItemThroughWallView.setWifiModeEnable(true)
                submitWifiMode(this)
            }
            // False means through-wall was not enabled, so the same steps run at once. The items
            // are set before the switches here, which has no effect on the outcome because
            // submitWifiMode reads the response last in both paths.
            if (!isStatusChange) {
                mItemSleepView.setWifiModeEnable(false)
                mItemStandardView.setWifiModeEnable(false)
                mItemThroughWallView.setWifiModeEnable(true)
                wifiModeResponse?.let {
                    mViewModel.setWifiThroughWallPowerSwitch(it, true)
                    mViewModel.setWifiPowerStatePowerSwitch(it, true)
                }
                submitWifiMode(this)
            }
        }.addTo(disposables)
    }

    companion object {
        fun showThroughWallChangeDialog(activity: WifiModeActivityV1, callback: () -> Unit): Boolean {
            // The decision comes from the item's on-screen enabled state, not from the cached
            // response.
            return if (activity.mItemThroughWallView.getWifiModeEnableState()) {
                MFCommonBottomDialog().also { dialog ->
                    dialog.items.add(BottomActionItem(
                        CommonUtils.getString(activity, R.string.product_router_wifi_mode_through_wall_change_dlg_title),
                        actionStyle = MFCommonBottomActionStyle.Title
                    ))
                    dialog.items.add(BottomActionItem(
                        CommonUtils.getString(activity, R.string.product_router_wifi_mode_through_wall_change_dlg_change_button),
                        actionStyle = MFCommonBottomActionStyle.Square,
                        onClick = { callback() }
                    ))
                    dialog.items.add(BottomActionItem(
                        CommonUtils.getString(activity, R.string.product_router_dlg_cancel),
                        actionStyle = MFCommonBottomActionStyle.Cancel
                    ))
                }.showDialog()
                // True only means the dialog was opened; the user's choice arrives later through
                // the callback.
                true
            } else false
        }

        fun submitWifiMode(activity: WifiModeActivityV1) {
            val response = activity.wifiModeResponse ?: return
            // The new dialog is stored on the activity so both subscribers below can dismiss it.
            // Success and error are handled the same way, and the items keep the state set before
            // the call in either case.
            activity.loadingDialog = RxUtils.showLoading(
                CommonUtils.getString(activity, R.string.product_router_loading_setting_up))
            val data = activity.mViewModel
            // Requires the initial read to have set wifiModeResponse; while it is null, nothing
            // is shown or sent.
            data.setRouterWifiInfoObservable(bean = response)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    activity.loadingDialog?.dismiss()
                }, {
                    activity.loadingDialog?.dismiss()
                }).addTo(activity.disposables)
        }
    }
}
