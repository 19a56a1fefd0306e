/*
 * Hosts the two-step registration flow. It owns the AccountRegisterViewModel that both step
 * fragments share and swaps the fragments into fragment_container whenever the view model's
 * switchPage value changes. Each step fragment is created lazily on first use, and the same
 * instance is reused on later switches.
 */
package com.welmerex.terminal.user.view

import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.AccountRegisterPageType
import com.welmerex.terminal.user.viewmodel.AccountRegisterViewModel
import app.event.ContentLayoutHelper
import contract.ActivityContract

class AccountRegisterActivity : BaseWelmeRexActivity(), ActivityContract {

    private val viewModel: AccountRegisterViewModel by viewModels()

    /**
     * The fragment is created on first access inside the observer, so a flow that never reaches a
     * step never builds it.
     */
    val lazyBinding = lazy {
        AccountRegisterAccountFragment()
    }

    val lazyKeyboard = lazy {
        AccountRegisterPasswordFragment()
    }
    private val accountFragment by lazyBinding
    private val passwordFragment by lazyKeyboard

    override fun getLayoutId(): Int {
        return R.layout.user_account_register_activity
    }

    override fun initData() {
        // This observer drives navigation. Account shows the account step and Password the
        // password step; the screen is closed by the password step itself.
        viewModel.switchPage.observe(this) {
            when (it) {
                AccountRegisterPageType.Account -> {
                    // replace removes the fragment currently in the container before adding this
                    // one, and commit schedules the transaction rather than running it at once.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, accountFragment)
                        .commit()
                }
                AccountRegisterPageType.Password -> {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, passwordFragment)
                        .commit()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        ContentLayoutHelper(this)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
