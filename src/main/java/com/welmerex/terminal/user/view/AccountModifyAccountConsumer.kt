/*
 * Drives the account-verification step of the account-modify flow, with the branch number picking
 * each instance's role. Branch 4 (send code) and branch 5 (next step) both require the typed
 * account to equal the logged-in name. Branch 4 sends a verification code and routes the result to
 * branches 0 and 1. Branch 5 stores the inputs and switches to the password page. Branch 0 starts
 * a one-second countdown on the code label, whose ticks and errors go to branches 2 and 3 and
 * whose completion runs inline. apply turns the account and code texts into the next-step button's
 * state, which the else branch then applies.
 */
package com.welmerex.terminal.user.view

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.BaseWelmeRexResponse
import com.welmerex.terminal.base.model.parsePlatformErrorWith
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.AccountModifyPageType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class AccountModifyAccountConsumer(
    val fragment: AccountModifyAccountFragment,
    val branch: Int
) : Consumer<Any>, BiFunction<CharSequence, CharSequence, Boolean> {
    override fun accept(t: Any) {
        when (branch) {
            0 -> {
                t as BaseWelmeRexResponse
                // The dialog created in branch 4 turns into a success message; the response
                // content is not read.
                fragment.loadingDialog?.showSuccess(
                    com.bumptech.glide.CommonUtils.getString(
                        fragment,
                        R.string.user_account_modify_loading_sent_verification_code
                    )
                )
                // With codeIntervalSeconds 60, the label shows 60s at once. The first tick one
                // second later (t = 0) shows 59s, and the sixtieth (t = 59) shows 0s just before
                // completion.
                fragment.mVerificationCodeView.codeTextView.text = "${fragment.codeIntervalSeconds}s"
                // Until the countdown completes or fails, the label cannot be tapped to request
                // another code.
                fragment.mVerificationCodeView.codeTextView.isClickable = false
                // interval emits 0, 1, 2 and so on, once per second, and take stops it after
                // codeIntervalSeconds ticks, when completion resets the label. It is kept in
                // fragment.disposable so a tick can cancel it.
                fragment.disposable = Observable.interval(1L, TimeUnit.SECONDS)
                    .take(fragment.codeIntervalSeconds)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        AccountModifyAccountConsumer(
                            fragment,
                            2
                        ),
                        AccountModifyAccountConsumer(
                            fragment,
                            3
                        ),
                        {
                            // The countdown ended: the label asks for a new code and is tappable again.
                            fragment.disposable?.dispose()
                            fragment.mVerificationCodeView.codeTextView.text =
                                com.bumptech.glide.CommonUtils.getString(fragment, R.string.user_account_modify_get_verification_code_again)
                            fragment.mVerificationCodeView.codeTextView.isClickable = true
                        }
                    )
            }
            1 -> {
                t as Throwable
                // For an ApiException, parsePlatformErrorWith builds the message from its
                // exceptionBean, with this text as fallback; any other throwable shows only this
                // text.
                val defaultError = com.bumptech.glide.CommonUtils.getString(
                    fragment,
                    R.string.user_account_modify_loading_verification_code_error
                )
                if (t is ApiException) {
                    val message = parsePlatformErrorWith(t.exceptionBean, defaultError)
                    fragment.loadingDialog?.showFailure(message)
                } else
                    fragment.loadingDialog?.showFailure(defaultError)
            }
            2 -> {
                t as Long
                // Once the fragment is detached, the countdown is disposed instead of writing to
                // its views. fragment.disposable is already assigned by then, because the first
                // tick comes a second after subscribe returns.
                if (!fragment.isAdded) {
                    fragment.disposable?.dispose()
                } else {
                    // t starts at 0, so t + 1 seconds have elapsed when this tick arrives.
                    fragment.mVerificationCodeView.codeTextView.text =
                        "${fragment.codeIntervalSeconds - (t + 1)}s"
                }
            }
            3 -> {
                t as Throwable
                // A countdown error ends the timer and restores the tappable request label, the
                // same as normal completion.
                fragment.disposable?.dispose()
                fragment.mVerificationCodeView.codeTextView.text = com.bumptech.glide.CommonUtils.getString(
                    fragment,
                    R.string.user_account_modify_get_verification_code_again
                )
                fragment.mVerificationCodeView.codeTextView.isClickable = true
            }
            4 -> {
                val telAreaCode = fragment.mTelAreaCodeView.getTelAreaCode()
                val account = fragment.mAccountView.getInputView().text.toString()
                // This check takes no password, and when it returns false the click does nothing.
                val isIdentityCorrect =
                    fragment.viewModel.checkIdentity(telAreaCode, account)
                if (isIdentityCorrect) {
                    val currentLoginAccount = fragment.viewModel.loginName
                    // Only the currently logged-in account may be verified. Any other input shows
                    // a toast and returns before a dialog or request is created.
                    if (account != currentLoginAccount) {
                        com.bumptech.glide.CommonUtils.showToast(
                            com.bumptech.glide.CommonUtils.getString(
                                fragment,
                                R.string.user_account_modify_check_tips_enter_current_user_account
                            )
                        )
                        return
                    } else {
                        // The dialog is stored on the fragment so that branches 0 and 1 can update
                        // it later.
                        fragment.loadingDialog =
                            RxUtils.showLoading(
                                com.bumptech.glide.CommonUtils.getString(
                                    fragment,
                                    R.string.user_account_modify_loading_sending_verification_code
                                )
                            )
                        // sendVerificationCode takes no arguments, so the area name, area code and
                        // account are written to the view model first. telAreaCode!! throws if no
                        // code is selected.
                        fragment.viewModel.selectedTelAreaName = fragment.mTelAreaCodeView.getTelAreaName()
                        fragment.viewModel.selectedTelAreaCode = telAreaCode!!
                        fragment.viewModel.inputLoginName = account
                        // Success goes to branch 0 and errors to branch 1; the subscription joins
                        // fragment.disposables.
                        fragment
                            .viewModel
                            .sendVerificationCode()
                            .subscribe(
                                AccountModifyAccountConsumer(
                                    fragment,
                                    0
                                ),
                                AccountModifyAccountConsumer(
                                    fragment,
                                    1
                                )
                            )
                            .addTo(fragment.disposables)
                    }
                }
            }
            // Runs the same checks as branch 4 but sends nothing. It records the inputs, including
            // the typed code, and moves to the password page.
            5 -> {
                val telAreaCode = fragment.mTelAreaCodeView.getTelAreaCode()
                val account = fragment.mAccountView.getInputView().text.toString()
                val isIdentityCorrect =
                    fragment.viewModel.checkIdentity(telAreaCode, account)
                if (isIdentityCorrect) {
                    val currentLoginAccount = fragment.viewModel.loginName
                    if (account != currentLoginAccount) {
                        com.bumptech.glide.CommonUtils.showToast(
                            com.bumptech.glide.CommonUtils.getString(
                                fragment,
                                R.string.user_account_modify_check_tips_enter_current_user_account
                            )
                        )
                        return
                    } else {
                        fragment.viewModel.selectedTelAreaName = fragment.mTelAreaCodeView.getTelAreaName()
                        fragment.viewModel.selectedTelAreaCode = telAreaCode!!
                        fragment.viewModel.inputLoginName = account
                        fragment.viewModel.inputVerificationCode =
                            fragment.mVerificationCodeView.codeEditView.text.toString()
                        fragment.viewModel.switchPage.value =
                            AccountModifyPageType.Password
                    }
                }
            }
            else -> {
                // Any branch number not handled above treats t as the next-step button's enabled
                // flag.
                fragment.mNextStepButton.isEnabled = t as Boolean
            }
        }
    }

    /**
     * Called with the latest account and code texts. As a side effect, the send-code label is
     * enabled only while the account has text.
     */
    override fun apply(
        accountText: CharSequence,
        verificationCodeText: CharSequence
    ): Boolean {
        val accountEmptiness =
            (!accountText.isNullOrEmpty() && accountText.isNotEmpty())
        val codeEmptiness =
            (!verificationCodeText.isNullOrEmpty() && verificationCodeText.isNotEmpty())
        fragment.mVerificationCodeView.codeTextView.isEnabled =
            accountEmptiness
        // Example: account "a" with an empty code enables the code label but returns false, so the
        // next-step button stays disabled.
        return accountEmptiness && codeEmptiness
    }
}
