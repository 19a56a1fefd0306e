package com.welmerex.terminal.user.view

import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.xr2142t.view.ViewObserver
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.viewmodel.AccountChangeViewModel
import contract.ActivityContract

class AccountChangeActivity : BaseWelmeRexActivity(), ActivityContract {

    /**
     * viewModels() scopes this view model to the activity, so fragments using activityViewModels
     * get the same instance and its switchPage.
     */
    private val viewModelLazy = viewModels<AccountChangeViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.user_account_change_activity
    }

    override fun initData() {
        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed.
        viewModelLazy.value.switchPage.observe(
            this,
            ViewObserver(this, 10)
        )
    }

    companion object {
        const val defaultCode = 0
    }
}
