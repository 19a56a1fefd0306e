package com.welmerex.terminal.product.chinese.sr1041h.view

import androidx.activity.viewModels
import app.ui.updates.UpdateDispatcher
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.RebootViewModel

class RouterRebootActivity : BaseWelmeRexActivity() {

    lateinit var mRebootFragment : RouterRebootFragment
    lateinit var mTimedFragment : RouterRebootTimedFragment
    lateinit var mEffectiveDayFragment : RouterRebootEffectiveDay

    /**
     * These tags identify each page in the fragment manager.
     */
    val mRebootFragmentTag = "RouterRebootFragment"
    val mTimedFragmentTag = "RouterRebootTimedFragment"
    val mEffectiveDayFragmentTag = "RouterRebootEffectiveDay"


    private val viewModel : RebootViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.sr1041h_router_reboot_activity

    override fun initData() {
        // Each page switch is handled by UpdateDispatcher case 22: a new page is added on top of
        // the one it hides, and going back removes the page above.
        viewModel.switchPage.observe(this, ObserverFunctionAdapter(UpdateDispatcher(this, 22), 1))
    }


}
