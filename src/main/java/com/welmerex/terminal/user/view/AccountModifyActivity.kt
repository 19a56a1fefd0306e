package com.welmerex.terminal.user.view

import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.xr2142t.view.RouterViewSwitchLambda
import com.welmerex.terminal.product.cross.xr2142t.view.ViewObserver
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.viewmodel.AccountModifyViewModel
import contract.ActivityContract

class AccountModifyActivity : BaseWelmeRexActivity(), ActivityContract {
    /**
     * Resolved against the activity, so fragments using activityViewModels() get this same
     * instance and their switchPage writes reach the observer below.
     */
    private val viewModel: AccountModifyViewModel by viewModels()
    /**
     * Lazy, so each fragment is only created the first time it is accessed.
     */
    private val accountFragment by lazy { AccountModifyAccountFragment() }
    private val passwordFragment by lazy { AccountModifyPasswordFragment() }

    override fun getLayoutId(): Int {
        return R.layout.user_account_modify_activity
    }

    override fun initData() {
        // Reacts to page switches requested through the shared view model
        viewModel.switchPage.observe(this, ViewObserver(RouterViewSwitchLambda(this, 17), 11))
    }

    companion object {
        const val defaultPageIndex = 0
    }
}
