package com.welmerex.terminal.user.view

import androidx.activity.viewModels
import callback.ActivityCallback
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.viewmodel.AccountRegisterViewModel
import app.event.ContentLayoutHelper

class AccountRegisterActivity : BaseWelmeRexActivity(), ActivityCallback {

    private val viewModel: AccountRegisterViewModel by viewModels()

    /**
     * The fragment is created lazily, so every switch reuses the same instance.
     */
    private val accountFragment by lazy {
        AccountRegisterAccountFragment()
    }

    private val passwordFragment by lazy {
        AccountRegisterPasswordFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_account_register_activity
    }

    override fun initData() {
        // This observer drives navigation. DEFAULT shows the account step, DATA_VALUE_2 the
        // password step, and DATA_VALUE_4 closes the screen. Any other value is ignored.
        viewModel.switchPage.observe(this) {
            when (it) {
                AccountRegisterViewModel.DATA_VALUE_DEFAULT -> {
                    // replace is used without addToBackStack, so Back does not return to an
                    // earlier step.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, accountFragment)
                        .commit()
                }
                AccountRegisterViewModel.DATA_VALUE_2 -> {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, passwordFragment)
                        .commit()
                }
                AccountRegisterViewModel.DATA_VALUE_4 -> {
                    finish()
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
