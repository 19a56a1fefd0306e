/*
 * Loads and sets a router's Wi-Fi mode. initData creates the view model, shows a loading dialog
 * and subscribes to getRouterWifiInfoObservable. initView binds the three mode items and routes
 * their clicks to WifiModeCallback codes 4, 5 and 6. setRouterWifiInfo sends response back through
 * the view model with callback codes 2 and 3, and showThroughWallChangeDialog asks for
 * confirmation before running a caller's next step. Every subscription is added to the activity's
 * disposables.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import io.reactivex.rxjava3.kotlin.addTo
import com.jakewharton.rxbinding4.view.clicks
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.overseas.viewmodel.WifiModeViewModel
import com.welmerex.terminal.product.lib.business.WifiModeResponse
import com.welmerex.terminal.product.lib.widget.ProductWifiModeItemWidget
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import java.util.concurrent.TimeUnit

class WifiModeActivity : BaseWelmeRexActivity(){
    lateinit var itemSleepView: ProductWifiModeItemWidget
    lateinit var itemStandardView: ProductWifiModeItemWidget
    lateinit var itemThroughWallView: ProductWifiModeItemWidget

    /**
     * Reassigned by each showLoading call, so it refers only to the most recently shown dialog.
     */
    lateinit var loadingDialog: LoadingDialog

    lateinit var viewModel: WifiModeViewModel

    /**
     * Stays null until it is assigned elsewhere. setRouterWifiInfo dereferences it with !!, so it
     * must be set before that call.
     */
    var response: WifiModeResponse? = null

    companion object {

        @JvmStatic
        fun setRouterWifiInfo(activity: WifiModeActivity) {
            activity.loadingDialog = RxUtils.showLoading(CommonUtils.getString(activity, R.string.product_router_loading_setting_up))
            // Also needs initData to have run first, since viewModel is lateinit and reading it
            // earlier throws UninitializedPropertyAccessException.
            val singleSetRouterWifiInfo = activity.viewModel.setRouterWifiInfoObservable(bean = activity.response!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WifiModeCallback(activity, 2), WifiModeCallback(activity, 3))
            singleSetRouterWifiInfo.addTo(activity.disposables)
        }

        /**
         * 穿墙模式开关关闭时不弹窗，返回false；
         * 穿墙模式开关打开时，弹窗确认切换，返回true。
         */
        @JvmStatic
        fun showThroughWallChangeDialog(activity: WifiModeActivity, next: Function0<Unit>): Boolean {
            var isShow = false
            if (activity.itemThroughWallView.getWifiModeEnableState()) {
                isShow = true

                // Items are added as a title, then the change button wired to next, then a cancel
                // item with no onClick of its own.
                val mfCommonBottomDialog = MFCommonBottomDialog()
                val item0 = BottomActionItem(CommonUtils.getString(activity, R.string.product_router_wifi_mode_through_wall_change_dlg_title), actionStyle = MFCommonBottomActionStyle.Title)
                mfCommonBottomDialog.items.add(item0)
                val item1 = BottomActionItem(CommonUtils.getString(activity, R.string.product_router_wifi_mode_through_wall_change_dlg_change_button), actionStyle = MFCommonBottomActionStyle.Square, onClick = next)
                mfCommonBottomDialog.items.add(item1)
                val item2 = BottomActionItem(CommonUtils.getString(activity, R.string.product_router_dlg_cancel), actionStyle = MFCommonBottomActionStyle.Cancel)
                mfCommonBottomDialog.items.add(item2)
                mfCommonBottomDialog.showDialog()
            }
            // The result only tells whether the dialog was shown. The method returns right after
            // showDialog, before the user chooses, and next runs only from the change button.
            return isShow
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.sr120c_wifi_mode_activity
    }

    override fun initData() {
        viewModel = WifiModeViewModel()

        loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading))
        // observeOn delivers both outcomes on the Android main thread: code 0 gets the result and
        // code 1 gets the error.
        val singleGetRouterWifiInfo = viewModel.getRouterWifiInfoObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WifiModeCallback(this, 0), WifiModeCallback(this, 1))
        singleGetRouterWifiInfo.addTo(disposables)
    }

    override fun initView() {
        super.initView()

        itemSleepView = findViewById(R.id.router_wifi_mode_item_view_sleep)
        itemStandardView = findViewById(R.id.router_wifi_mode_item_view_standard)
        itemThroughWallView = findViewById(R.id.router_wifi_mode_item_view_through_wall)

        // throttleFirst passes the first click and drops the rest for 500 ms, so a tap at 0 ms and
        // another at 300 ms fire callback 4 only once.
        val disposableNoInterestItemSleepView = itemSleepView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(WifiModeCallback(this, 4))
        disposableNoInterestItemSleepView.addTo(disposables)

        val disposableNoInterestItemStandardView = itemStandardView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(WifiModeCallback(this, 5))
        disposableNoInterestItemStandardView.addTo(disposables)

        val disposableNoInterestItemThroughWallView = itemThroughWallView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(WifiModeCallback(this, 6))
        disposableNoInterestItemThroughWallView.addTo(disposables)
    }

}
