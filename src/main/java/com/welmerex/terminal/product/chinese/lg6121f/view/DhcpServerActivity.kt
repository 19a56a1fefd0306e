package com.welmerex.terminal.product.chinese.lg6121f.view

import androidx.activity.viewModels
import wifimode.callbacks.DialogActionListener
import com.bumptech.glide.c
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.FunctionObserver
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.DhcpViewModel
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.jakewharton.rxbinding4.view.RxView
import dialog.DialogFactory
import extensions.bindingTo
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
        // The observer's lifecycle owner is this activity, so updates stop once it is destroyed.
        // It is registered before the fetch that fills dhcpLiveData.
        dhcpViewModel.dhcpLiveData.observe(this, FunctionObserver(UpdateDispatcher(this, 7), 2))
        // 获取DHCP配置数据
        dhcpViewModel.getDhcpServerData(disposables)
    }

    override fun initView() {
        super.initView()
        mIpv4DhcpView = findViewById(R.id.dhcp_ipv4)
        mIpv6DhcpView = findViewById(R.id.dhcp_ipv6)

        // Type 0 is for the IPv4 switch and type 1 for IPv6. Clicks are throttled to one per 500
        // ms so a quick double tap does not toggle twice.
        RxView.clicks(mIpv4DhcpView.switchView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DhcpSwitchListener(this, 0), RxErrorLogger.LOG_ERROR_12).bindingTo(disposables)

        RxView.clicks(mIpv6DhcpView.switchView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DhcpSwitchListener(this, 1), RxErrorLogger.LOG_ERROR_13).bindingTo(disposables)
    }

    companion object {
        @JvmStatic
        fun showCloseConfirmDialog(activity: DhcpServerActivity, action: () -> Unit) {
            val dlg = DialogFactory.createDialog(
                c.J(activity, R.string.product_router_advanced_settings_device_dhcp_close_tips),
                c.J(activity, R.string.product_router_dlg_sure),
                c.J(activity, R.string.product_router_dlg_cancel))
            // action is wrapped only as the confirm callback, so nothing here runs it when the
            // dialog is cancelled.
            dlg.confirmCallback = DialogActionListener(action, 5)
            dlg.showDialog()
        }
    }
}
