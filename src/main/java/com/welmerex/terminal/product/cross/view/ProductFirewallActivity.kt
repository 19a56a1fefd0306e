/*
 * Shows a firewall switch. It seeds the switch from the view model's isFirewall value, requests
 * the topology with a callback bound to this activity, and forwards taps to an action dispatcher.
 * initView must run before initData, because initData reads the lateinit switch.
 */
package com.welmerex.terminal.product.cross.view

import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.config.binding.ActionDispatcher
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.viewmodel.ProductExtraToolViewModel
import com.welmerex.terminal.widget.widget.SwitchView
import java.util.concurrent.TimeUnit

class ProductFirewallActivity : BaseWelmeRexActivity() {

    lateinit var mSwitchView: SwitchView
    val viewModel by viewModels<ProductExtraToolViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.cross_product_firewall_activity
    }

    override fun initView() {
        super.initView()
        mSwitchView = findViewById(R.id.switch_view)
    }

    override fun initData() {
        mSwitchView.isChecked = viewModel.isFirewall
        viewModel.getTopology(disposables, FirewallSwitchCallback(this, 0))
        // throttleFirst passes the first tap and drops any others within the next 500 ms, so a
        // fast double tap triggers one action.
        val click = mSwitchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ActionDispatcher(this, 12), ExaminationDispatchConsumer.handler21)
        disposables.add(click)
    }
}
