/*
 * Screen with two switches for the IPv4 and IPv6 DHCP service. initData subscribes to dhcpLiveData
 * through an UpdateDispatcher wrapped in ObserverFunctionAdapter, then asks the view model to load
 * the configuration. initView routes throttled switch taps to DhcpSwitchListener, with 0 for IPv4
 * and 1 for IPv6.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import io.reactivex.rxjava3.kotlin.addTo
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.DhcpViewModel
import com.welmerex.terminal.widget.widget.MFCommonItemView
import dialog.DialogFactory
import app.ui.updates.UpdateDispatcher
import java.util.concurrent.TimeUnit

/**
 * DHCP服务
 **/

class DhcpServerActivity : BaseWelmeRexActivity() {
    /**
     * IPv4 DHCP 开关
     */
    lateinit var mIpv4DhcpView: MFCommonItemView

    /**
     * IPv6 DHCP 开关
     */
    lateinit var mIpv6DhcpView: MFCommonItemView

    val dhcpViewModel by viewModels<DhcpViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.lg6121f_dhcp_server_activity
    }

    override fun initData() {
        // observe(this) binds the observer to this activity's lifecycle, so updates stop once it
        // is destroyed.
        dhcpViewModel.dhcpLiveData.observe(this, ObserverFunctionAdapter(UpdateDispatcher(this, 7), 2))
        // 获取DHCP配置数据
        dhcpViewModel.getDhcpServerData(disposables)
    }

    override fun initView() {
        super.initView()
        mIpv4DhcpView = findViewById(R.id.dhcp_ipv4)
        mIpv6DhcpView = findViewById(R.id.dhcp_ipv6)

        // Taps within 500 ms of one that passed are dropped, so a rapid double toggle sends a
        // single event to the listener.
        mIpv4DhcpView.switchView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DhcpSwitchListener(this, 0), RxErrorLogger.LOG_ERROR_12).addTo(disposables)

        mIpv6DhcpView.switchView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DhcpSwitchListener(this, 1), RxErrorLogger.LOG_ERROR_13).addTo(disposables)
    }

    /**
     * Accepts an action with any result and wraps it in a Unit lambda that discards that result,
     * so this two-argument call resolves to the companion function.
     */
    fun showCloseConfirmDialog(action: () -> Any?) = showCloseConfirmDialog(this) { action() }

    companion object {
        @JvmStatic
        fun showCloseConfirmDialog(activity: DhcpServerActivity, action: () -> Unit) {
            val dlg = DialogFactory.createConfirmDialog(
                CommonUtils.getString(activity, R.string.product_router_advanced_settings_device_dhcp_close_tips),
                CommonUtils.getString(activity, R.string.product_router_dlg_sure),
                CommonUtils.getString(activity, R.string.product_router_dlg_cancel))
            // The action is only stored here; nothing runs until the dialog itself calls its
            // confirmCallback.
            dlg.confirmCallback = action
            dlg.showDialog()
        }
    }

    /**
     * Shown when the query of this page fails (UpdateDispatcher).
     */
    fun showLoadFailed() {
        com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_data_fail))
    }
}
