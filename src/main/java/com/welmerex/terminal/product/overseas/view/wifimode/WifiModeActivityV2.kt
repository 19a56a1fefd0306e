/*
 * A three-mode Wi-Fi screen that works on a list of per-SSID entries. initData loads the list into
 * wifiResponse. Each tap records a power level string in powerLevel, enables one item and disables
 * the other two. submitWifiMode then writes that level into selected entries and sends the list
 * back. Sleep records "20", while standard and through-wall both record "100". Through-wall first
 * shows a confirmation dialog when its item already reports enabled.
 */
package com.welmerex.terminal.product.overseas.view.wifimode

import io.reactivex.rxjava3.kotlin.addTo
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.lib.business.WifiResponse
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

class WifiModeActivityV2 : BaseWelmeRexActivity() {

    lateinit var mViewModel: WifiModeViewModel
    lateinit var mItemSleepView: ProductWifiModeItemWidget
    lateinit var mItemStandardView: ProductWifiModeItemWidget
    lateinit var mItemThroughWallView: ProductWifiModeItemWidget
    /**
     * Null until the initial read succeeds. Each submit edits its entries in place, so this field
     * keeps the last level written.
     */
    var wifiResponse: WifiResponse? = null
    override fun getLayoutId(): Int  = R.layout.overseas_wifi_mode_activity
    /**
     * Every tap path sets this before calling submitWifiMode, and only submitWifiMode reads it.
     */
    var powerLevel: String = ""

    /**
     * The initial read and each submit share this field; whichever dialog it holds is the one that
     * gets dismissed.
     */
    var loadingDialog: LoadingDialog? = null
    override fun initData() {
        mViewModel = WifiModeViewModel()
        loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading))
        mViewModel.getRouterWifiInfoListObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingDialog?.dismiss()
                wifiResponse = it.data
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
            // If sleep already reports enabled, the click is ignored. Otherwise the level and
            // the items change and the mode is submitted.
            if(mItemSleepView.getWifiModeEnableState())
                return@subscribe
            powerLevel = "20"
            mItemStandardView.setWifiModeEnable(false)
            mItemSleepView.setWifiModeEnable(true)
            mItemThroughWallView.setWifiModeEnable(false)
            submitWifiMode(this)
        }.addTo(disposables)
        mItemStandardView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // Same as sleep, but the recorded level is "100".
            if(mItemStandardView.getWifiModeEnableState()) return@subscribe
            powerLevel = "100"
            mItemSleepView.setWifiModeEnable(false)
            mItemStandardView.setWifiModeEnable(true)
            mItemThroughWallView.setWifiModeEnable(false)
            submitWifiMode(this)
        }.addTo(disposables)
        mItemThroughWallView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // Through-wall uses the same "100" as standard. In this submit path the two modes
            // differ only in which item is enabled.
            val isStatusChange = showThroughWallChangeDialog(this) {
                powerLevel = "100"
                mItemSleepView.setWifiModeEnable(false)
                mItemStandardView.setWifiModeEnable(false)
                mItemThroughWallView.setWifiModeEnable(true)
                submitWifiMode(this)
            }
            // The item was not enabled and no dialog was shown, so the change applies immediately.
            if (!isStatusChange) {
                powerLevel = "100"
                mItemSleepView.setWifiModeEnable(false)
                mItemStandardView.setWifiModeEnable(false)
                mItemThroughWallView.setWifiModeEnable(true)
                submitWifiMode(this)
            }
        }.addTo(disposables)
    }

    companion object {
        fun showThroughWallChangeDialog(activity: WifiModeActivityV2, callback: () -> Unit): Boolean {
            // The decision comes from the item's current enabled state, not from the cached list.
            return if (activity.mItemThroughWallView.getWifiModeEnableState()) {
                MFCommonBottomDialog().also { dialog ->
                    dialog.items.add(
                        BottomActionItem(
                            CommonUtils.getString(activity, R.string.product_router_wifi_mode_through_wall_change_dlg_title),
                            actionStyle = MFCommonBottomActionStyle.Title
                        )
                    )
                    dialog.items.add(
                        BottomActionItem(
                            CommonUtils.getString(activity, R.string.product_router_wifi_mode_through_wall_change_dlg_change_button),
                            actionStyle = MFCommonBottomActionStyle.Square,
                            onClick = { callback() }
                        )
                    )
                    dialog.items.add(
                        BottomActionItem(
                            CommonUtils.getString(activity, R.string.product_router_dlg_cancel),
                            actionStyle = MFCommonBottomActionStyle.Cancel
                        )
                    )
                }.showDialog()
                // True only means the dialog opened; the change happens later, if the user
                // confirms.
                true
            } else false
        }

        fun submitWifiMode(activity: WifiModeActivityV2) {
            // The loading dialog is shown before the null check, so the null path has to dismiss
            // it again at once.
            activity.loadingDialog = RxUtils.showLoading(
                CommonUtils.getString(activity, R.string.product_router_loading_setting_up))
            val rsp = activity.wifiResponse ?: run {
                activity.loadingDialog?.dismiss()
                return
            }
            // Example: entries with ssidIndex "1", "2" and "5" and a powerLevel of "20": entries
            // "1" and "5" get "20", entry "2" keeps its own level, and all three go into the new
            // list in their original order. A null wifis produces an empty list.
            val wifiList = mutableListOf<WifiResponse.Wifi>()
            rsp.wifis?.forEach {
                when(it.ssidIndex) {
                    "1" -> it.powerLevel = activity.powerLevel
                    "5" -> it.powerLevel = activity.powerLevel
                }
                wifiList.add(it)
            }
            // The list holds the same entry objects, so the cached wifiResponse carries the new
            // levels even if the send fails.
            rsp.wifis = wifiList
            // Both outcomes only dismiss the loading dialog; the items keep the state set before
            // the call.
            activity.mViewModel.setRouterWifiInfoListObservable(rsp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    activity.loadingDialog?.dismiss()
                }, {
                    activity.loadingDialog?.dismiss()
                }).addTo(activity.disposables)
        }
    }
}
