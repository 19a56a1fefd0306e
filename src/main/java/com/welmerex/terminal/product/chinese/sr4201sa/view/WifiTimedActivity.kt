/*
 * Hosts the Wi-Fi timing pages. initData observes the view model's switchPage and passes each
 * change to an ObserverFunctionAdapter, which wraps a UiEventHandler built with code 16 and is
 * given the value 12.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.view.UiEventHandler
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.WifiTimedViewModel

class WifiTimedActivity : BaseWelmeRexActivity() {
    private val viewModel: WifiTimedViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.x1_wifi_timed_activity

    private var timedFragment: WifiTimedFragment? = null
    private var periodFragment: WifiTimedPeriodFragment? = null
    private var effectiveDayFragment: WifiTimedEffectiveDayFragment? = null
    /**
     * These fixed tags name each page, and the public getters below return the same strings to
     * code outside the class.
     */
    private val timedFragmentTag = "WifiTimedFragment"
    private val periodFragmentTag = "WifiTimedPeriodFragment"
    private val effectiveDayFragmentTag = "WifiTimedEffectiveDayFragment"

    override fun initData() {
        viewModel.switchPage.observe(this, ObserverFunctionAdapter(UiEventHandler(this, 16), 12))
    }

    // The pages UiEventHandler adds to fl_container as the page type changes.
    lateinit var mTimedFragment: WifiTimedFragment
    /**
     * Each lateinit page must be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPeriodFragment: WifiTimedPeriodFragment
    lateinit var mEffectiveDayFragment: WifiTimedEffectiveDayFragment
    val mTimedTag get() = timedFragmentTag
    val mPeriodTag get() = periodFragmentTag
    val mEffectiveDayTag get() = effectiveDayFragmentTag
}
