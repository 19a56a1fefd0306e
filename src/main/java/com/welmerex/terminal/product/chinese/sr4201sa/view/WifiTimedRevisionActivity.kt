/*
 * Hosts the WiFi timed rule screens and owns the view model that its fragments share, handing page
 * changes posted to switchPage to UiEventHandler.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import androidx.activity.viewModels
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.view.UiEventHandler
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedViewPageType
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.WifiTimedRevisionViewModel

class WifiTimedRevisionActivity : BaseWelmeRexActivity() {
    /**
     * Activity-scoped, so fragments that use activityViewModels get this same instance.
     */
    private val viewModel: WifiTimedRevisionViewModel by viewModels()

    lateinit var timedFragment: WifiTimedRevisionFragment
    lateinit var periodFragment: WifiTimedPeriodRevisionFragment

    val timedFragmentTag = "WifiTimedRevisionFragment"
    val periodFragmentTag = "WifiTimedPeriodRevisionFragment"

    override fun getLayoutId(): Int {
        return R.layout.x1_wifi_timed_activity
    }

    /**
     * The observer follows the activity's lifecycle and stops receiving page changes once the
     * activity is destroyed.
     */
    override fun initData() {
        // Each page value shows its fragment: Timed the rule list, Period the period editor.
        viewModel.switchPage.observe(this, ObserverFunctionAdapter(UiEventHandler(this, 19), 12))
    }
}
