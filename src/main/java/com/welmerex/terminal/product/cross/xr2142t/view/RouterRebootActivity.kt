/*
 * Hosts the router reboot screen. initData observes the view model's switchPage LiveData for this
 * activity's lifecycle and passes each change through LiveDataObserverDispatcher with code 24 to
 * RouterViewSwitchLambda with selector 3. Two nullable fragment fields and their fixed tags are
 * held here as well.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.LiveDataObserverDispatcher
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.RebootViewModel

class RouterRebootActivity : BaseWelmeRexActivity() {

    private val viewModel by viewModels<RebootViewModel>()

    override fun getLayoutId() = R.layout.x1_router_reboot_activity

    override fun initData() {

        viewModel.switchPage.observe(
            this,
            LiveDataObserverDispatcher(RouterViewSwitchLambda(this, 3), 24)
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Both fragment fields start as null; each tag string is the simple name of its fragment's
     * class.
     */
    var timedFragment: RouterRebootTimedFragment? = null
    var effectiveDayFragment: RouterRebootEffectiveDay? = null
    val timedFragmentTag = "RouterRebootTimedFragment"
    val effectiveDayFragmentTag = "RouterRebootEffectiveDay"
}
