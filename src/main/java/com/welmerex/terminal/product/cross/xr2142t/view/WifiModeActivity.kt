package com.welmerex.terminal.product.cross.xr2142t.view

import androidx.activity.viewModels
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.WifiModelViewModel
import com.welmerex.terminal.product.lib.art.model.WifiPowerLevel
import com.welmerex.terminal.product.lib.business.WifiModeResponse
import com.welmerex.terminal.product.lib.widget.ProductWifiModeItemWidget
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * Screen with three Wi-Fi mode items. Any tap sends the fetched mode response back through the
 * view model, possibly after a confirmation dialog.
 */
class WifiModeActivity : BaseWelmeRexActivity() {

    private val viewModel: WifiModelViewModel by viewModels()

    lateinit var mItemSleepView: ProductWifiModeItemWidget
    lateinit var mItemStandardView: ProductWifiModeItemWidget
    lateinit var mItemThroughWallView: ProductWifiModeItemWidget

    /**
     * Set only by the fetch in initData. setWifiMode does nothing until the fetch has delivered
     * a value.
     */
    var wifiModeResponse: WifiModeResponse? = null

    override fun getLayoutId() = R.layout.x1_wifi_mode_activity

    override fun initData() {
        // A mode that fails to load is reported and the screen closes, as no mode can be set
        // without it.
        viewModel.getWifiMode(disposables, {
            CommonUtils.showFailToast(CommonUtils.getString(this, R.string.product_router_loading_fail))
            BaseWelmeRexActivity.delayByDefault(this)
        }) {
            wifiModeResponse = it
            // Levels up to SLEEP select sleep, up to STANDARD standard; 0, missing and higher ones through-wall.
            val level = it.powerLevel?.toIntOrNull() ?: 0
            when {
                level != 0 && level <= WifiPowerLevel.SLEEP.value -> mItemSleepView.setWifiModeEnable(true)
                level != 0 && level <= WifiPowerLevel.STANDARD.value -> mItemStandardView.setWifiModeEnable(true)
                else -> mItemThroughWallView.setWifiModeEnable(true)
            }
        }
    }

    override fun initView() {
        super.initView()
        mItemSleepView = findViewById(R.id.router_wifi_mode_item_view_sleep)
        mItemStandardView = findViewById(R.id.router_wifi_mode_item_view_standard)
        mItemThroughWallView = findViewById(R.id.router_wifi_mode_item_view_through_wall)

        // throttleFirst lets only the first click in each 500 ms window through, so a double tap
        // opens one dialog or sends one request. The empty error handler keeps a stream error from
        // reaching the default handler, and retry resubscribes so later taps are still handled.
        // The subscription joins disposables so it is released with the screen.
        mItemSleepView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .doOnNext(WifiModeConsumer(this, 0))
            .retry()
            .subscribe({ }, { }).run {
                disposables.add(this)
            }
        mItemStandardView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .doOnNext(WifiModeConsumer(this, 1))
            .retry()
            .subscribe({ }, { }).run {
                disposables.add(this)
            }
        mItemThroughWallView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .doOnNext(WifiModeConsumer(this, 2))
            .retry()
            .subscribe({ }, { }).run {
                disposables.add(this)
            }
    }

    // The names the click split-outs (WifiModeConsumer, WifiModePowerLambda) call.
    fun showWifiPowerDlg(action: () -> Unit): Boolean = showWifiModeChangeDialog(action)
    fun onWifiModeChanged() = setWifiMode()

    private fun setWifiMode() {
        viewModel.setWifiMode(
            disposables,
            response = wifiModeResponse ?: return
        ) {
        }
    }

    companion object {

        /**
         * Returns true when the through-wall item is enabled and the confirmation dialog was
         * shown, and false otherwise. It is an extension so it can read the private item field.
         */
        private fun WifiModeActivity.showWifiModeChangeDialog(callback: () -> Unit): Boolean {
            if (this.mItemThroughWallView.getWifiModeEnableState()) {
                MFCommonBottomDialog().apply {
                    // 添加标题
                    items.add(
                        BottomActionItem(
                            CommonUtils.getString(
                                this@showWifiModeChangeDialog,
                                R.string.product_router_wifi_mode_through_wall_change_dlg_title
                            ),
                            actionStyle = MFCommonBottomActionStyle.Title
                        )
                    )
                    // 添加选项
                    items.add(
                        BottomActionItem(
                            CommonUtils.getString(
                                this@showWifiModeChangeDialog,
                                R.string.product_router_wifi_mode_through_wall_change_dlg_change_button
                            ),
                            actionStyle = MFCommonBottomActionStyle.Square
                        ) { callback() }
                    )
                    // 添加取消按钮
                    items.add(
                        BottomActionItem(
                            CommonUtils.getString(this@showWifiModeChangeDialog, R.string.product_router_dlg_cancel),
                            actionStyle = MFCommonBottomActionStyle.Cancel
                        )
                    )
                    // 展示
                }.showDialog()
                return true
            }
            return false
        }

    }
}
