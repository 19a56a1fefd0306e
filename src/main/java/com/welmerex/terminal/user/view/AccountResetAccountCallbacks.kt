/*
 * Drives the account step of the account-reset flow with one callback class whose behavior is
 * chosen by callbackId, and each subscriber slot gets its own instance. The two-argument apply
 * turns the area code and account text into a Boolean, which the default branch uses to enable the
 * next-step button. A Unit event with id 6 validates and stores the input, then chains the
 * platform-address lookup into the code request; ids 1 and 2 report the outcome. Success starts a
 * one-second countdown that ids 3 and 4 handle. Id 7 stores the input and moves to the password
 * page.
 */
package com.welmerex.terminal.user.view

import io.reactivex.rxjava3.kotlin.addTo
import app.dialog.RxUtils
import android.content.Intent
import android.text.TextUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.BaseWelmeRexResponse
import com.welmerex.terminal.base.model.parsePlatformErrorWith
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.AccountResetPageType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

/**
 * Which interface method runs decides what happens: accept dispatches on callbackId, while both
 * apply methods ignore it.
 */
class AccountResetAccountCallbacks<T : Any>(
    val fragment: AccountResetAccountFragment,
    val callbackId: Int) :
    Function<Any, Observable<BaseWelmeRexResponse>>,
    Consumer<T>,
    BiFunction<Any, Any, Any> {

    /**
     * Returns true only when both texts are non-empty. For example, a filled area code with an
     * empty account yields false, but it still enables the code label.
     */
    override fun apply(t1: Any, t2: Any): Any {
        val inputTelAreaCode = t1 as CharSequence
        val inputAccount = t2 as CharSequence

        val telAreaCodeLen = if (!TextUtils.isEmpty(inputTelAreaCode) && inputTelAreaCode.isNotEmpty())
            true
        else
            false
        val accountLen = if (!TextUtils.isEmpty(inputAccount) && inputAccount.isNotEmpty())
            true
        else
            false

        // The code label depends only on the area code, so it can be enabled before any account is
        // typed.
        fragment.verificationCodeView.codeTextView.isEnabled = telAreaCodeLen

        return (telAreaCodeLen && accountLen)
    }

    // flatMap: interval tick -> send verification code request
    override fun apply(t: Any): Observable<BaseWelmeRexResponse> {
        (t as Number).toLong()
        // The incoming value is only cast to Number and then discarded, so the request depends
        // only on view-model state. A non-Number value throws ClassCastException inside flatMap,
        // and RxJava passes that on as an error.
        return fragment.viewModel.sendVerificationCode()
    }

    override fun accept(t: T) {
        when (callbackId) {
            1 -> { // accept
                t as BaseWelmeRexResponse
                fragment.loadingDialog?.showSuccess(com.bumptech.glide.CommonUtils.getString(fragment, R.string.user_account_reset_loading_sent_verification_code))
                // 按钮计时
                fragment.verificationCodeView.codeTextView.text = fragment.countDownSeconds.toString() + "s"
                // Only isClickable is cleared here, so the isEnabled flag set by the two-argument
                // apply is left alone.
                fragment.verificationCodeView.codeTextView.isClickable = false

                // With countDownSeconds = 60, the label starts at "60s" and the interval emits
                // 0..59. Id 3 shows 60 - (t + 1), which runs from "59s" down to "0s", and then
                // completion restores the request-again text. This subscription replaces
                // fragment.disposable instead of joining fragment.disposables.
                fragment.disposable = Observable.interval(1, TimeUnit.SECONDS)
                        .take(fragment.countDownSeconds.toLong())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        AccountResetAccountCallbacks<Long>(fragment, 3) /* onNext */,
                        AccountResetAccountCallbacks<Throwable>(fragment, 4) /* onError */,
                        {
                            // The countdown ended: the label asks for a new code and is tappable again.
                            fragment.disposable?.dispose()
                            fragment.verificationCodeView.codeTextView.text =
                                com.bumptech.glide.CommonUtils.getString(fragment, R.string.user_account_reset_get_verification_code_again)
                            fragment.verificationCodeView.codeTextView.isClickable = true
                        }
                    )
            }
            2 -> { // accept
                t as Throwable
                var error = com.bumptech.glide.CommonUtils.getString(fragment, R.string.user_account_reset_loading_verification_code_error)
                // parsePlatformErrorWith builds the message from the ApiException's data, falling
                // back to the generic text. Any other Throwable shows the generic text, and
                // nothing is shown if loadingDialog is null.
                if (t is ApiException) {
                    // 平台错误统一处理
                    error = parsePlatformErrorWith(t.exceptionBean, error)
                    fragment.loadingDialog?.showFailure(error)
                } else {
                    fragment.loadingDialog?.showFailure(error)
                }
            }
            3 -> { // onNext
                t as Long
                // When the fragment is detached, the countdown is disposed instead of writing to
                // its views, so no later ticks or completion run.
                if (!fragment.isAdded)
                    fragment.disposable?.dispose()
                else
                    fragment.verificationCodeView.codeTextView.text = (fragment.countDownSeconds - (t + 1)).toString() + "s"
            }
            4 -> { // onError
                t as Throwable
                // The error path mirrors completion: it stops the timer and lets a code be
                // requested again.
                fragment.disposable?.dispose()
                fragment.verificationCodeView.codeTextView.text = com.bumptech.glide.CommonUtils.getString(fragment, R.string.user_account_reset_get_verification_code_again)
                fragment.verificationCodeView.codeTextView.isClickable = true
            }
            5 -> { // accept
                t as Unit
                val context = fragment.context
                fragment.startActivity(Intent(context, TelAreaCodeSelectorActivity::class.java))
            }
            6 -> { // accept
                t as Unit

                val areaCode = fragment.telAreaCodeView.telAreaCode
                val account = fragment.accountView.inputView.text.toString()
                // If checkIdentity rejects the pair, nothing happens: no dialog and no request.
                if (fragment.viewModel.checkIdentity(areaCode, account)) {
                    // 发起网络请求

                    fragment.loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(fragment, R.string.user_account_reset_loading_sending_verification_code))
                    // The selection is stored in the view model before the chain is subscribed.
                    fragment.viewModel.selectedTelAreaName = fragment.telAreaCodeView.telAreaName
                    fragment.viewModel.selectedTelAreaCode = areaCode!!
                    fragment.viewModel.inputLoginName = account
                    // 获取选中的运营商的平台地址
                    val handleSendVerificationCode = fragment.viewModel.getPlatformUrl(areaCode)
                        .flatMap(AccountRxFunctions.ERROR_HANDLER_16)
                        .flatMap(AccountResetAccountCallbacks<Any>(fragment, 0) /* flatMap */)
                        .subscribe(
                            AccountResetAccountCallbacks<BaseWelmeRexResponse>(fragment, 1) /* accept */,
                            AccountResetAccountCallbacks<Throwable>(fragment, 2) /* accept */
                        )
                    // The request subscription is tracked with the fragment's other subscriptions.
                    // The id-0 instance above serves only as the flatMap Function and never as a
                    // Consumer.
                    handleSendVerificationCode.addTo(fragment.disposables)
                }
            }
            7 -> { // accept
                t as Unit

                val areaCode = fragment.telAreaCodeView.telAreaCode
                val account = fragment.accountView.inputView.text.toString()
                if (fragment.viewModel.checkIdentity(areaCode, account)) {

                    fragment.viewModel.selectedTelAreaName = fragment.telAreaCodeView.telAreaName
                    fragment.viewModel.selectedTelAreaCode = areaCode!!
                    fragment.viewModel.inputLoginName = account
                    fragment.viewModel.inputVerificationCode = fragment.verificationCodeView.codeEditView.text.toString()
                    // Unlike id 6, this makes no request. The area, account and typed code are
                    // already stored when switchPage changes.
                    fragment.viewModel.switchPage.value = AccountResetPageType.Password

                }
            }
            else -> {
                // This branch receives the Boolean from the two-argument apply. Id 0 and ids of 8
                // or more also land here.
                t as Boolean
                fragment.nextStepButton.isEnabled = t
            }
        }

    }

}
