/*
 * Drives the change-account screen of AccountChangeAccountFragment: one class serves as every Rx
 * callback, and index chooses the role. Index 6 checks the entered area code and login name, saves
 * them on the view model and requests a verification code. Success of that request (1) starts a
 * one-second countdown on the code label, and failure (2) shows an error. The countdown's ticks
 * (3) and error (4) update or reset that label, and fragment.disposable holds its subscription
 * apart from the fragment.disposables collection used for network calls. Index 7 submits the
 * change and reports failure through index 0; apply combines two text values into the
 * commit-button flag that the default branch applies.
 */
package com.welmerex.terminal.user.view

import com.bumptech.glide.CommonUtils
import io.reactivex.rxjava3.kotlin.addTo
import android.content.Intent
import android.text.TextUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.parsePlatformErrorWith
import com.welmerex.terminal.user.R
import app.dialog.RxUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class AccountChangeAccountCallback(val fragment: AccountChangeAccountFragment, val index: Int) :
    Consumer<Any>, BiFunction<Any, Any, Any> {
    /**
     * Dispatches on index, and each branch casts t to the type its stream emits, so an instance
     * must only be subscribed where that type arrives.
     */
    override fun accept(t: Any) {
        when (index) {
            0 -> {
                val exception = t as Throwable?
                val failureTextToast = com.bumptech.glide.CommonUtils.getString(
                    fragment,
                    R.string.user_account_change_account_replacement_fail
                )

                // For an ApiException the exception's exceptionBean and the replacement-failure
                // text both go to parsePlatformErrorWith to build the shown message; any other
                // error shows that text alone.
                if (exception is ApiException) {
                    fragment.loadingDialog?.showFailure(
                        parsePlatformErrorWith(
                            exception.exceptionBean,
                            failureTextToast
                        )
                    )
                } else {
                    fragment.loadingDialog?.showFailure(failureTextToast)
                }
            }
            1 -> {
                fragment.loadingDialog?.showSuccess(
                    com.bumptech.glide.CommonUtils.getString(
                        fragment,
                        R.string.user_account_change_account_sent_verification_code
                    )
                )
                // 开始倒计时读秒
                val countDownCount: Long = fragment.countdownSeconds
                // Shows the full count at once because interval's first tick only arrives after
                // one second; disabling clicks keeps another code request from starting during the
                // countdown.
                fragment.mVerificationCodeView.codeTextView.text = countDownCount.toString() + "s"
                fragment.mVerificationCodeView.codeTextView.isClickable = false
                // The countdown subscription is kept in fragment.disposable rather than in the
                // disposables collection, so the tick, error and completion handlers can dispose
                // it themselves.
                fragment.disposable = Observable.interval(
                    1, TimeUnit.SECONDS
                ).take(countDownCount).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .subscribe(
                        AccountChangeAccountCallback(fragment, 3),  // onNext
                        AccountChangeAccountCallback(fragment, 4),  // onError
                        {
                            // The countdown ended: the label asks for a new code and is tappable again.
                            fragment.disposable?.dispose()
                            fragment.mVerificationCodeView.codeTextView.text =
                                com.bumptech.glide.CommonUtils.getString(fragment, R.string.user_account_change_phone_get_verification_code_again)
                            fragment.mVerificationCodeView.codeTextView.isClickable = true
                        }
                    )
            }
            2 -> {
                val exception = t as Throwable
                val failureTextToast = com.bumptech.glide.CommonUtils.getString(
                    fragment,
                    R.string.user_account_change_account_verification_code_error
                )
                if (exception is ApiException) {
                    fragment.loadingDialog?.showFailure(
                        parsePlatformErrorWith(
                            exception.exceptionBean,
                            failureTextToast
                        )
                    )
                } else {
                    fragment.loadingDialog?.showFailure(failureTextToast)
                }
            }
            3 -> {
                // interval emits 0, 1, 2 and so on, so the remaining seconds are countdownSeconds
                // minus (tick + 1): with 60 seconds, tick 0 shows 59s and the last tick, 59, shows
                // 0s before completion resets the label.
                val aLong: Long = (t as Number).toLong()
                val tempLong = aLong + 1
                // Once the fragment is detached its views are no longer shown, so the countdown is
                // stopped instead of updated.
                if (!fragment.isAdded) {
                    fragment.disposable?.dispose()
                } else {
                    val countDownCount =
                        fragment.countdownSeconds
                    val code = (countDownCount - tempLong)
                    fragment.mVerificationCodeView.codeTextView.text = code.toString() + "s"
                }
            }
            4 -> {
                // A timer error returns the label to the same request-again state as normal
                // completion does.
                fragment.disposable?.dispose()
                fragment.mVerificationCodeView.codeTextView.text =
                    com.bumptech.glide.CommonUtils.getString(
                        fragment,
                        R.string.user_account_change_phone_get_verification_code_again
                    )
                fragment.mVerificationCodeView.codeTextView.isClickable = true

            }
            5 -> {
                fragment.startActivity(
                    Intent(fragment.context, TelAreaCodeSelectorActivity::class.java)
                )
            }
            6 -> {
                val telAreaCode = fragment.mTelAreaCodeView.getTelAreaCode()
                val loginName: String =
                    fragment.mAccountView.inputView.text.toString()
                // 校验用户身份信息
                val result: Boolean =
                    fragment.viewModel.checkIdentity(telAreaCode, loginName)
                // Nothing is sent and no dialog appears when checkIdentity rejects the input.
                if (result) {
                    fragment.viewModel.selectedTelAreaName =
                        fragment.mTelAreaCodeView.getTelAreaName()
                    fragment.viewModel.selectedTelAreaCode = telAreaCode
                    fragment.viewModel.inputLoginName = loginName
                    val sendLoadingTip: String = com.bumptech.glide.CommonUtils.getString(
                        fragment,
                        R.string.user_account_change_account_sending_verification_code
                    )
                    // The loading dialog is stored on the fragment because result callbacks 1 and
                    // 2 show success or failure on it.
                    fragment.loadingDialog = RxUtils.showLoading(sendLoadingTip)
                    val disposable: Disposable =
                        fragment.viewModel.sendVerificationCode().subscribe(
                            AccountChangeAccountCallback(
                                fragment,
                                1
                            ),
                            AccountChangeAccountCallback(fragment, 2)
                        )
                    disposable.addTo(fragment.disposables)
                }
            }
            7 -> {
                try {
                    CommonUtils.hideSoftKeyboard(com.bumptech.glide.CommonUtils.currentFragmentActivity())
                } catch (e: java.lang.Exception) {
                }
                // The area code is read again here because it can change after the code was sent;
                // the login name is not re-read and stays as index 6 saved it.
                val telAreaCode = fragment.mTelAreaCodeView.getTelAreaCode()
                fragment.viewModel.selectedTelAreaCode = telAreaCode
                fragment.viewModel.inputVerificationCode =
                    fragment.mVerificationCodeView.codeEditView.text.toString()
                val sendLoadingTip: String = com.bumptech.glide.CommonUtils.getString(
                    fragment,
                    R.string.user_account_change_account_submitting
                )
                fragment.loadingDialog = RxUtils.showLoading(sendLoadingTip)
                // Success goes to AccountChangeConsumer; failure goes to index 0, which shows it
                // on the loading dialog created just above.
                val disposable: Disposable =
                    fragment.viewModel.accountChange().subscribe(
                        AccountChangeConsumer(fragment),
                        AccountChangeAccountCallback(fragment, 0)
                    )
                fragment.disposables.add(disposable)
            }
            else -> {
                // Any index not listed above treats t as the Boolean produced by apply and enables
                // or disables the commit button with it.
                val flag = java.lang.Boolean.valueOf(t as Boolean)
                fragment.mCommitButton.isEnabled = flag
            }
        }
    }

    /**
     * Combines the latest two text values: the code label is enabled only when the first is
     * non-empty, and the returned flag is true only when both are. For example, a filled first
     * value with an empty second enables the label but yields false.
     */
    override fun apply(t1: Any, t2: Any): Any {
        val telAreaName: CharSequence = t1 as CharSequence
        val verificationCode: CharSequence = t2 as CharSequence
        val isTelAreaNameNotEmpty = !TextUtils.isEmpty(telAreaName) && telAreaName.isNotEmpty()
        val isVerificationCodeNotEmpty =
            !TextUtils.isEmpty(verificationCode) && verificationCode.isNotEmpty()
        fragment.mVerificationCodeView.codeTextView.isEnabled = isTelAreaNameNotEmpty
        val isActiveCommitBtn = isTelAreaNameNotEmpty && isVerificationCodeNotEmpty
        return isActiveCommitBtn
    }

}
