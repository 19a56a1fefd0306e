package com.welmerex.terminal.product.chinese.sr1041h.view

import androidx.activity.viewModels
import app.ui.updates.UpdateDispatcher
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.WifiTimedViewModel

class WifiTimedActivity : BaseWelmeRexActivity() {

    lateinit var mTimedFragment: WifiTimedFragment
    lateinit var mPeriodFragment: WifiTimedPeriodFragment
    lateinit var mEffectiveDayFragment: WifiTimedEffectiveDayFragment

    private val viewModel: WifiTimedViewModel by viewModels()

    val mTimedFragmentTag = "WifiTimedFragment"
    val mPeriodFragmentTag = "WifiTimedPeriodFragment"
    val mEffectiveDayFragmentTag = "WifiTimedEffectiveDayFragment"

    override fun getLayoutId() = R.layout.sr1041h_wifi_timed_activity

    override fun initData() {
        // Each page switch is handled by UpdateDispatcher case 26: a new page is added on top of
        // the one it hides in fl_container, and going back removes the page above.
        viewModel.switchPage.observe(this, ObserverFunctionAdapter(UpdateDispatcher(this, 26), 1))
    }

}
