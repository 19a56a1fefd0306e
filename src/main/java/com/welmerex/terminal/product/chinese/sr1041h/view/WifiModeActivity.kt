/*
 * Lets the user pick one of three Wi-Fi mode items for the router and save the choice. initData
 * loads the current settings behind a loading dialog and passes the result to
 * WifiModeResultCallback kind 0 and any error to kind 1. initView sends each item's clicks,
 * throttled to one per 500 ms, to WifiModeResultCallback kinds 4, 5 and 6.
 * showThroughWallChangeDialog takes the apply step as a callback so it can run after confirmation,
 * and applyWifiMode sends wifiModeResponse back through the view model. Every subscription is
 * added to the base class's disposables.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import io.reactivex.rxjava3.kotlin.addTo
import app.dialog.RxUtils
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.WifiViewModel
import com.welmerex.terminal.product.lib.business.WifiModeResponse
import com.welmerex.terminal.product.lib.widget.ProductWifiModeItemWidget
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import com.welmerex.terminal.widget.widget.BottomActionItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class WifiModeActivity : BaseWelmeRexActivity() {

    /**
     * Created lazily by the viewModels delegate and scoped to this activity.
     */
    private val viewModel: WifiViewModel by viewModels()

    lateinit var mItemSleepView: ProductWifiModeItemWidget
    lateinit var mItemStandardView: ProductWifiModeItemWidget
    lateinit var mItemThroughWallView: ProductWifiModeItemWidget

    /**
     * Null until the load succeeds; applyWifiMode dereferences it with !!, so it must be set
     * before that call.
     */
    var wifiModeResponse: WifiModeResponse? = null
    /**
     * Holds only the latest dialog: each showLoading call replaces it, and every result path
     * dismisses whichever is current.
     */
    var loadingDialog : LoadingDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.sr1041h_wifi_mode_activity
    }

    override fun initData() {
        // The loading dialog is dismissed on success; a failure shows on it and closes the screen.
        loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading))
        val wifiInfoDisposable = viewModel.getRouterWifiInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    loadingDialog?.dismiss()
                    // Shows the mode of the loaded power level and keeps a copy that the click
                    // handlers edit and applyWifiMode sends.
                    WifiModeResultCallback(this, 0).accept(response)
                },
                WifiModeResultCallback(this, 1)
            )
        // Tracked with the click subscriptions in the same disposables container.
        disposables.add(wifiInfoDisposable)
    }

    override fun initView() {
        super.initView()
        mItemSleepView = findViewById(R.id.router_wifi_mode_item_view_sleep)
        mItemStandardView = findViewById(R.id.router_wifi_mode_item_view_standard)
        mItemThroughWallView = findViewById(R.id.router_wifi_mode_item_view_through_wall)

        // throttleFirst passes the first click of each 500 ms window and drops the rest, so a
        // double tap sends one event.
        val sleepDisposable = mItemSleepView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(WifiModeResultCallback(this, 4))
        sleepDisposable.addTo(disposables)

        val standardDisposable = mItemStandardView.clicks()
            .throttleFirst(500,TimeUnit.MILLISECONDS)
            .subscribe(WifiModeResultCallback(this, 5))
        standardDisposable.addTo(disposables)

        val throughWallDisposable = mItemThroughWallView.clicks()
            .throttleFirst(500,TimeUnit.MILLISECONDS)
            .subscribe(WifiModeResultCallback(this, 6))
        throughWallDisposable.addTo(disposables)
    }

    /** Returns true when a confirmation dialog was shown instead of applying the change directly. */
    fun showThroughWallChangeDialog(applyWifiModeCallback : () -> Unit) : Boolean {
        // The dialog is built only when the through-wall item currently reports enabled; otherwise
        // nothing is shown and false is returned.
        if (mItemThroughWallView.getWifiModeEnableState()) {
            val dialog = MFCommonBottomDialog()
            dialog.items.add(
                BottomActionItem(
                    com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_mode_through_wall_change_dlg_title),
                    actionStyle = MFCommonBottomActionStyle.Title
                )
            )
            // Only this change button runs the callback; the cancel item below is given no
            // onClick.
            dialog.items.add(
                BottomActionItem(
                    com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_mode_through_wall_change_dlg_change_button),
                    actionStyle = MFCommonBottomActionStyle.Square,
                    onClick = {
                        applyWifiModeCallback()
                    }
                )
            )
            dialog.items.add(
                BottomActionItem(
                    com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_cancel),
                    actionStyle = MFCommonBottomActionStyle.Cancel
                )
            )
            dialog.showDialog()
            // True tells the caller that applying now waits on the dialog's change button.
            return true
        }

        // False tells the caller to apply the change itself.
        return false
    }

    /**
     * Sends the edited wifiModeResponse; both outcomes dismiss the loading dialog and show a
     * toast, and the stored response is left unchanged either way.
     */
    fun applyWifiMode() {
        loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_setting_up))
        val setRouterWifiInfoDisposable = viewModel.setRouterWifiInfo(bean = wifiModeResponse!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    loadingDialog?.dismiss()
                    com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_set_suc))
                },
                {
                    loadingDialog?.dismiss()
                    com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_set_fail))
                }
            )
        disposables.add(setRouterWifiInfoDisposable)
    }
}
