/*
 * Hosts the account-reset flow, putting AccountResetAccountFragment or
 * AccountResetPasswordFragment into fragment_container. It seeds the shared AccountResetViewModel
 * from the launching intent, then swaps fragments whenever switchPage changes.
 */
package com.welmerex.terminal.user.view

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.AccountResetPageType
import com.welmerex.terminal.user.viewmodel.AccountResetViewModel
import contract.ActivityContract

class AccountResetActivity : BaseWelmeRexActivity(), ActivityContract{

    private val viewModel by viewModels<AccountResetViewModel>()

    /**
     * Each lazy builds its fragment once, on first use, so later switches re-add the same
     * instances.
     */
    val lazyFirst = lazy { AccountResetAccountFragment() }
    val lazySecond = lazy { AccountResetPasswordFragment() }
    private val accountFragment by lazyFirst

    private val passwordFragment by lazySecond

    override fun getLayoutId() = R.layout.user_account_reset_activity

    override fun initData(){
        // A missing "Account" extra becomes an empty string, so inputLoginName is never null.
        viewModel.inputLoginName = intent.getStringExtra("Account") ?: ""
        // The observer is tied to this activity's lifecycle. Account selects the account fragment
        // and any other value selects the password fragment. replace removes whatever fragment is
        // showing, and commit applies the change asynchronously.
        viewModel.switchPage.observe(this, Observer { page ->
            val fragment = if (page == AccountResetPageType.Account) accountFragment else passwordFragment
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        })
    }

}
