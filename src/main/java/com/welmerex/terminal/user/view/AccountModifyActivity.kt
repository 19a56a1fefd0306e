/*
 * Hosts two fragments in one container and switches between them whenever the shared view model's
 * switchPage value changes. Each fragment is taken from the fragment manager by its tag if it is
 * already there, and otherwise created once. This lets a recreated activity reuse restored
 * fragments instead of adding duplicates. The first showing of a page adds its fragment, and later
 * showings toggle visibility.
 */
package com.welmerex.terminal.user.view

import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.user.model.AccountModifyPageType
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.viewmodel.AccountModifyViewModel
import contract.ActivityContract

class AccountModifyActivity : BaseWelmeRexActivity(), ActivityContract {
    private val viewModel: AccountModifyViewModel by viewModels()
    /**
     * The lookup uses the same tag as the add call, which keeps one instance per tag; the safe
     * cast falls back to a new instance if the tag is missing or holds another type.
     */
    val firstLazy = lazy {
        supportFragmentManager.findFragmentByTag("Account") as? AccountModifyAccountFragment
            ?: AccountModifyAccountFragment()
    }
    val secondLazy = lazy {
        supportFragmentManager.findFragmentByTag("Password") as? AccountModifyPasswordFragment
            ?: AccountModifyPasswordFragment()
    }
    private val accountFragment by firstLazy
    private val passwordFragment by secondLazy

    override fun getLayoutId(): Int {
        return R.layout.user_account_modify_activity
    }

    override fun initData() {
        // Reacts to page switches requested through the shared view model
        viewModel.switchPage.observe(this) { page ->
            when (page) {
                AccountModifyPageType.Account -> {
                    val tag = "Account"
                    val account = supportFragmentManager.findFragmentByTag(tag)
                    supportFragmentManager.beginTransaction().apply {
                        // Presence is checked by tag, not through the lazy instance, so the first
                        // Account request adds the fragment and later ones hide and show; on the
                        // add path the password fragment is not hidden.
                        if (account == null) {
                            add(R.id.fl_container, accountFragment, tag)
                        } else {
                            hide(passwordFragment)
                            show(accountFragment)
                        }
                    }.commit()
                }
                AccountModifyPageType.Password -> {
                    val tag = "Password"
                    val password = supportFragmentManager.findFragmentByTag(tag)
                    supportFragmentManager.beginTransaction().apply {
                        // Account is hidden on every Password request, whether the password page
                        // is being added for the first time or shown again.
                        hide(accountFragment)
                        if (password == null) {
                            add(R.id.fl_container, passwordFragment, tag)
                        } else {
                            show(passwordFragment)
                        }
                    }.commit()
                }
                else -> {}
            }
        }
    }

    companion object {
        const val defaultPageIndex = 0
    }
}
