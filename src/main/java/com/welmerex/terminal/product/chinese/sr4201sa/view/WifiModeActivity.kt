/*
 * Screen for choosing the router's Wi-Fi mode from three item views: sleep, standard and
 * through-wall. initData asks the view model for the current mode with WifiModeCallback kind 0.
 * initView binds each item's clicks to WifiModePowerConsumer kinds 0 to 2 and adds each
 * subscription to disposables. The companion holds two static helpers: one shows a confirm dialog
 * while the through-wall item is enabled, and the other sends the stored wifiMode through
 * setWifiMode with WifiModeCallback kind 1.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import io.reactivex.rxjava3.kotlin.addTo
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.WifiModelViewModel
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.business.WifiModeResponse
import com.welmerex.terminal.product.lib.widget.ProductWifiModeItemWidget
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import kotlin.jvm.internal.Ref
import java.util.concurrent.TimeUnit

class WifiModeActivity : BaseWelmeRexActivity() {


    /**
     * The three item views are assigned in initView; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mItemSleepView: ProductWifiModeItemWidget

    lateinit var mItemStandardView: ProductWifiModeItemWidget

    lateinit var mItemThroughWallView: ProductWifiModeItemWidget


    private val viewModel by viewModels<WifiModelViewModel>()

    /**
     * This value must be non-null when applyWifiMode runs, because it is read there with !!.
     */
    var wifiMode: WifiModeResponse? = null

    override fun getLayoutId() = R.layout.x1_wifi_mode_activity

    /**
     * Loads the current mode; WifiModeCallback 0 shows it.
     */
    override fun initData() {
        // Each call builds its own Ref.ObjectRef, so the load and a later apply never share that
        // holder.
        viewModel.getWifiMode(disposables, callback = WifiModeCallback(Ref.ObjectRef(), this, 0))
    }


    override fun initView() {
        super.initView()

        mItemSleepView = findViewById(R.id.router_wifi_mode_item_view_sleep)
        mItemStandardView = findViewById(R.id.router_wifi_mode_item_view_standard)
        mItemThroughWallView = findViewById(R.id.router_wifi_mode_item_view_through_wall)

        // throttleFirst passes the first click and drops any others within the next 500 ms, so a
        // double tap runs the handler once. The second subscribe argument handles stream errors,
        // and addTo ties the subscription to disposables.
        mItemSleepView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(WifiModePowerConsumer(this, 0), QiyouStatusFilter.CASE_16).addTo(disposables)

        mItemStandardView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(WifiModePowerConsumer(this, 1), QiyouStatusFilter.CASE_17).addTo(disposables)


        mItemThroughWallView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(WifiModePowerConsumer(this, 2), QiyouStatusFilter.CASE_18).addTo(disposables)

    }

    companion object {
        @JvmStatic
        fun showChangeDialog(activity: WifiModeActivity, onChange: () -> Unit): Boolean {
            // The dialog is built only while the through-wall item reports itself enabled. The
            // return value tells the caller whether a dialog was shown: true when it was, false
            // when nothing happened.
            if (activity.mItemThroughWallView.getWifiModeEnableState()) {
                val dialog = MFCommonBottomDialog()
                // Three items are added: a title, a Square button that runs onChange, and a Cancel
                // item with no onClick of its own.
                dialog.items.add(
                    BottomActionItem(
                        com.bumptech.glide.CommonUtils.getString(
                            activity,
                            R.string.product_router_wifi_mode_through_wall_change_dlg_title
                        ),
                        actionStyle = MFCommonBottomActionStyle.Title
                    )
                )
                dialog.items.add(
                    BottomActionItem(
                        com.bumptech.glide.CommonUtils.getString(
                            activity,
                            R.string.product_router_wifi_mode_through_wall_change_dlg_change_button
                        ),
                        actionStyle = MFCommonBottomActionStyle.Square,
                        onClick = onChange
                    )
                )
                dialog.items.add(
                    BottomActionItem(
                        com.bumptech.glide.CommonUtils.getString(
                            activity,
                            R.string.product_router_dlg_cancel
                        ),
                        actionStyle = MFCommonBottomActionStyle.Cancel
                    )
                )
                dialog.showDialog()
                return true
            }
            return false
        }

        @JvmStatic
        fun applyWifiMode(activity: WifiModeActivity) {
            // The request is the activity's current wifiMode, and the result goes to
            // WifiModeCallback kind 1.
            activity.viewModel.setWifiMode(activity.disposables, request = activity.wifiMode!!, callback = WifiModeCallback(Ref.ObjectRef(), activity, 1))
        }
    }
}
