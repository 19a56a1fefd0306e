package com.welmerex.terminal.user.view

import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.user.model.AccountChangePageType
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
        viewModelLazy.value.switchPage.observe(this) { type ->
            val fragment = supportFragmentManager.findFragmentById(R.id.fl_container)
            // A null page type matches no branch, so the container is left unchanged.
            when (type) {
                // The info page is added only when the container is empty, which makes it the
                // initial page.
                AccountChangePageType.Info -> if (fragment == null) {
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fl_container, AccountChangeInfoFragment())
                        .commit()
                }
                // The password page is shown only when some other fragment is already present.
                // It is added to the container, while the account page replaces the current one.
                AccountChangePageType.Password -> if (fragment != null && fragment !is AccountChangePasswordFragment) {
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fl_container, AccountChangePasswordFragment())
                        .commit()
                }
                AccountChangePageType.Account -> if (fragment != null && fragment !is AccountChangeAccountFragment) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fl_container, AccountChangeAccountFragment())
                        .commit()
                }
                else -> {}
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
