/*
 * Hosts the SMS list and session fragments and owns the SmsMessageViewModel they share through
 * activityViewModels. initData observes page switches, then starts loading the message list and
 * the topology, which feeds the network connection type. Finishing posts a Stop page event only
 * when the launch intent carries a non-empty "FunctionFlag" extra.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.text.TextUtils
import androidx.activity.viewModels
import app.event.TaskExecutorHolder
import app.ui.updates.UpdateDispatcher
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.SmsMessageViewModel
import com.welmerex.terminal.product.lib.event.ProductFunctionPageEvent
import com.welmerex.terminal.product.lib.event.ProductFunctionPageShowState

class SmsMessageManagerActivity : BaseWelmeRexActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var mSmsMessageListFragment: SmsMessageListFragment
    lateinit var mSmsMessageSessionFragment: SmsMessageSessionFragment
    val mSmsMessageListFragmentTag = "SmsMessageListFragment"
    val mSmsMessageSessionFragmentTag = "SmsMessageSessionFragment"

    override fun finish() {
        super.finish()
        // super.finish() runs first. A missing or empty extra makes isEmpty true, so nothing is
        // posted.
        if (TextUtils.isEmpty(intent.getStringExtra("FunctionFlag"))) {
            return
        }
        TaskExecutorHolder.executor.post(ProductFunctionPageEvent(showState = ProductFunctionPageShowState.Stop))
    }

    override fun getLayoutId(): Int {
        return R.layout.lg6121f_sms_message_manager_activity
    }

    override fun initData() {
        // The page observer is registered before loading starts, so a page switch set while
        // loading is still seen.
        viewModel.switchPage.observe(this, ObserverFunctionAdapter(UpdateDispatcher(this, 18), 1))
        viewModel.getSmsMessageList(disposables, this)
        viewModel.getTopology(disposables, SmsNetworkConnectTypeUpdater(this))
    }

    private val viewModelLazy = viewModels<SmsMessageViewModel>()
    val viewModel by viewModelLazy
}
