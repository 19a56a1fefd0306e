/*
 * Handles the password page of registration, with the action number choosing each instance's role.
 * Action 2 hides the keyboard, checks that both password fields match, stores the password and
 * calls register(), whose success goes to action 0 and failure to action 1; a mismatch only shows
 * a toast. apply(t1, t2) checks the typed password against two viewModel rules and yields the
 * Boolean that the default action applies to the commit button.
 */
package com.welmerex.terminal.user.view

import com.bumptech.glide.CommonUtils
import app.dialog.RxUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.parsePlatformErrorWith
import app.event.TaskExecutorHolder
import com.welmerex.terminal.user.model.AccountRegisterEvent
import com.welmerex.terminal.user.R
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer

internal class AccountRegisterPasswordCallback(
  private val fragment: AccountRegisterPasswordFragment,
  private val action: Int
) : Consumer<Any>, BiFunction<Any, Any, Boolean> {

  override fun accept(value: Any) {
    when (action) {
      0 -> {
        fragment.loadingDialog?.showSuccess(
          com.bumptech.glide.CommonUtils.getString(fragment, R.string.user_account_register_success)
        )
        // The 500 ms delay leaves the success message on screen before the event carrying the
        // login name is posted and the activity, when not null, is finished.
        com.bumptech.glide.CommonUtils.postDelayedAction(500L) {
          TaskExecutorHolder.executor.post(AccountRegisterEvent(fragment.viewModel.inputLoginName))
          fragment.activity?.finish()
        }
      }
      1 -> {
        value as Throwable
        val defaultMsg =
          com.bumptech.glide.CommonUtils.getString(fragment, R.string.user_account_register_pwd_loading_set_pwd_fail)
        if (value is ApiException) {
          val errorMsg = parsePlatformErrorWith(value.exceptionBean, defaultMsg)
          fragment.loadingDialog?.showFailure(errorMsg)
        } else {
          fragment.loadingDialog?.showFailure(defaultMsg)
        }
      }
      2 -> {
        try {
          // Any exception from hiding the keyboard is ignored so that submission still goes on.
          CommonUtils.hideSoftKeyboard(com.bumptech.glide.CommonUtils.currentFragmentActivity())
        } catch (e: Exception) {
        }
        val pwd = fragment.passwordView.inputView.text.toString()
        val sureStr = fragment.passwordSureView.inputView.text.toString()
        if (pwd == sureStr) {
          fragment.viewModel.inputPassword = pwd
          fragment.loadingDialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(fragment, R.string.user_account_register_pwd_loading_submitting)
          )
          val disposable = fragment.viewModel.register()
            .subscribe(
              AccountRegisterPasswordCallback(fragment, 0),
              AccountRegisterPasswordCallback(fragment, 1)
            )
          fragment.disposables.add(disposable)
        } else {
          com.bumptech.glide.CommonUtils.showToast(
            com.bumptech.glide.CommonUtils.getString(
              fragment,
              R.string.user_account_register_pwd_check_tips_pwd_inconsistent
            )
          )
        }
      }
      else -> {
        value as Boolean
        fragment.commitButton.isEnabled = value
      }
    }
  }

  override fun apply(t1: Any, t2: Any): Boolean {
    val str1 = t1 as CharSequence
    val str2 = t2 as CharSequence

    val oneRuleIsOk = fragment.viewModel.isPasswordSecurityInputRule(str1.toString())
    val twoRuleIsOk = fragment.viewModel.isPasswordSecurityInputRange(str1.toString())
    fragment.passwordLetterRulerView.setViewEnable(oneRuleIsOk)
    fragment.passwordCountRulerView.setViewEnable(twoRuleIsOk)

    // The result reads isEnabled back from the rule views, so it depends on setViewEnable updating
    // that flag; whether the two fields match is left to action 2.
    return fragment.passwordLetterRulerView.isEnabled &&
        fragment.passwordCountRulerView.isEnabled &&
        str2.isNotEmpty()
  }
}
