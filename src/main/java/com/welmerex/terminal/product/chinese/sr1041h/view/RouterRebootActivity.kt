package com.welmerex.terminal.product.chinese.sr1041h.view

import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.RebootViewModel

class RouterRebootActivity : BaseWelmeRexActivity() {

    var rebootFragment : RouterRebootFragment? = null
    var timedRebootFragment : RouterRebootTimedFragment? = null
    var effectiveDayFragment : RouterRebootEffectiveDay? = null

    /**
     * These tags identify each page when it is passed to openPage.
     */
    val rebootFragmentTag = "RouterRebootFragment"
    val timedRebootFragmentTag = "RouterRebootTimedFragment"
    val effectiveDayFragmentTag = "RouterRebootEffectiveDay"


    private val viewModel : RebootViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.sr1041h_router_reboot_activity

    override fun initData() {
        // Each matching value creates a new fragment instance. Values matching none of the three
        // pages are ignored.
        viewModel.switchPage.observe(this) { view ->
                if (view == viewModel.sepRebootFragment){
                    openPage(rebootFragmentTag,RouterRebootFragment())
                }else if (view == viewModel.sepTimedRebootFragment){
                    openPage(timedRebootFragmentTag,RouterRebootTimedFragment())
                }else if (view == viewModel.sepSelectEffectiveDay){
                    openPage(effectiveDayFragmentTag,RouterRebootEffectiveDay())
                }
        }
    }


}
