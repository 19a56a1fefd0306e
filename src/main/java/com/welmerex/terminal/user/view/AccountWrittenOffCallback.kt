/*
 * Runs the account write-off screen through one class whose branch is picked by the index given at
 * construction. Index 4 checks the area code and login name and requests a code; 0 and 1 handle
 * that request's success and failure, and 0 starts a per-second countdown handled by 2 and 3.
 * Index 5 confirms and submits the write-off, whose errors reach the else branch as index 8, and 7
 * applies a Boolean to the write-off button; apply computes such a Boolean from two text values.
 * All instances share state through the activity: loadingDialog, countdown disposable, disposables
 * and view model fields.
 */
package com.welmerex.terminal.user.view

import io.reactivex.rxjava3.kotlin.addTo
import dialog.DialogFactory
import android.text.TextUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.WelmeRexResponseException
import com.welmerex.terminal.base.model.parsePlatformErrorWith
import com.welmerex.terminal.user.R
import app.dialog.RxUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class AccountWrittenOffCallback(
    val activity: AccountWrittenOffActivity,
    val index: Int,
) : Consumer<Any>, BiFunction<Any, Any, Any> {

    /**
     * o carries a different type per index (a request result, Throwable, Long or Boolean), and
     * each branch casts it, so a mismatched type throws ClassCastException; indices 4 and 5 ignore
     * o entirely.
     */
    override fun accept(o: Any) {
        when (index) {
            0 -> {
                // send verification code (server)
                activity.loadingDialog?.showSuccess(
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.user_account_written_off_loading_sent_verification_code)
                )
                // The countdown starts from countdownSeconds, so with 60 the label reads "60s"
                // before the first tick arrives.
                val totalSeconds = activity.countdownSeconds
                activity.mVerificationCodeView.codeTextView.text = "${totalSeconds}s"
                // The label stays unclickable until the countdown below completes or errors.
                activity.mVerificationCodeView.codeTextView.isClickable = false

                // interval emits 0, 1, 2 … one second apart and take(totalSeconds) stops after
                // that many values, so 60 gives ticks 0 to 59 and then completion; with 0 it
                // completes at once and the label flips straight back. Results arrive on the main
                // thread, where Android views must be changed. The subscription is stored in
                // activity.disposable so branches 2 and 3 and the completion lambda can dispose
                // it.
                activity.disposable = Observable.interval(1, TimeUnit.SECONDS).take(totalSeconds)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        AccountWrittenOffCallback(activity, 2),
                        AccountWrittenOffCallback(activity, 3),
                        {
                            // The countdown ended: the label asks for a new code and is tappable again.
                            activity.disposable?.dispose()
                            activity.mVerificationCodeView.codeTextView.text =
                                com.bumptech.glide.CommonUtils.getString(activity, R.string.user_account_written_off_get_verification_code_again)
                            activity.mVerificationCodeView.codeTextView.isClickable = true
                        })
            }
            1 -> {
                // send verification code (client)
                val throwable = o as Throwable
                // For an ApiException this text is passed to parsePlatformErrorWith with the
                // exception's bean; any other throwable shows it unchanged.
                val errorTips =
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.user_account_written_off_loading_verification_code_error)
                if (throwable is ApiException) {
                    activity.loadingDialog?.showFailure(
                        parsePlatformErrorWith(throwable.exceptionBean, errorTips)
                    )
                } else {
                    activity.loadingDialog?.showFailure(errorTips)
                }
            }
            2 -> {
                // OnNext
                val remainingSeconds = o as Long
                // Once the activity is finishing or destroyed, the countdown is disposed and no
                // view is touched.
                if (activity.isFinishing || activity.isDestroyed) {
                    activity.disposable?.dispose()
                } else {
                    // Shown value is countdownSeconds minus ticks so far: with 60, tick 0 gives 60
                    // - 1 = "59s" and tick 59 gives "0s".
                    activity.mVerificationCodeView.codeTextView.text =
                        "${(activity.countdownSeconds - (remainingSeconds + 1))}s"
                }
            }
            3 -> {
                // OnError
                activity.disposable?.dispose()
                activity.mVerificationCodeView.codeTextView.text =
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.user_account_written_off_get_verification_code_again)
                activity.mVerificationCodeView.codeTextView.isClickable = true
            }
            4 -> { // click the VerificationCodeView
                // Both values must pass checkIdentity first; a name that passes but differs from
                // viewModel.loginName only gets a toast, so a code is requested only for a name
                // equal to viewModel.loginName.
                val selectedTelAreaCode = activity.mTelAreaCodeView.telAreaCode
                val inputLoginName = activity.mAccountView.inputView.text.toString()
                if (activity.viewModel.checkIdentity(selectedTelAreaCode, inputLoginName)) {
                    if (inputLoginName != activity.viewModel.loginName) {
                        com.bumptech.glide.CommonUtils.showToast(
                            com.bumptech.glide.CommonUtils.getString(
                                activity,
                                R.string.user_account_written_off_check_tips_enter_current_user_phone
                            )
                        )
                    } else {
                        // loadingDialog is assigned before the request so branches 0 and 1 can
                        // report into it; they call it through ?. and skip it when null.
                        activity.loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(
                                activity,
                                R.string.user_account_written_off_loading_sending_verification_code
                            )
                        )
                        // sendVerificationCode takes no arguments, so the chosen area name, area
                        // code and login name are stored on the view model first.
                        activity.viewModel.selectedTelAreaName = activity.mTelAreaCodeView.getTelAreaName()
                        activity.viewModel.selectedTelAreaCode = selectedTelAreaCode
                        activity.viewModel.inputLoginName = inputLoginName
                        activity.viewModel.sendVerificationCode().subscribe(
                            AccountWrittenOffCallback(activity, 0),
                            AccountWrittenOffCallback(activity, 1)
                        ).apply {
                            // addTo puts the subscription into activity.disposables, so disposing
                            // that set cancels the pending request.
                            this.addTo(activity.disposables)
                        }
                    }
                }
            }
            5 -> { // click the mWrittenOff button
                // Same checks as index 4; area code and name are captured here, while the
                // verification code text is read only when the confirm callback runs.
                val selectedTelAreaCode = activity.mTelAreaCodeView.telAreaCode
                val inputLoginName = activity.mAccountView.inputView.text.toString()
                if (activity.viewModel.checkIdentity(selectedTelAreaCode, inputLoginName)) {
                    if (inputLoginName != activity.viewModel.loginName) {
                        com.bumptech.glide.CommonUtils.showToast(
                            com.bumptech.glide.CommonUtils.getString(
                                activity,
                                R.string.user_account_written_off_check_tips_enter_current_user_phone
                            )
                        )
                    } else {
                        // Nothing is submitted unless confirmCallback runs.
                        DialogFactory.createConfirmDialog(
                            title = com.bumptech.glide.CommonUtils.getString(
                                activity,
                                R.string.user_account_written_off_dlg_title
                            ),
                            com.bumptech.glide.CommonUtils.getString(activity, R.string.user_account_written_off_dlg_sure_button),
                            com.bumptech.glide.CommonUtils.getString(activity, R.string.user_account_written_off_dlg_cancel_button)
                        ).apply {
                            // confirm
                            confirmCallback = {
                                this@AccountWrittenOffCallback.activity.loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this@AccountWrittenOffCallback.activity, R.string.user_account_written_off_loading)
                                )
                                val model = this@AccountWrittenOffCallback.activity.viewModel
                                model.selectedTelAreaCode = selectedTelAreaCode!!
                                model.inputLoginName = inputLoginName
                                model.inputVerificationCode =
                                    this@AccountWrittenOffCallback.activity.mVerificationCodeView.codeEditView.text.toString()
                                model.writtenOff()
                                    .subscribe(
                                        LogoutFinishConsumer(this@AccountWrittenOffCallback.activity),
                                        AccountWrittenOffCallback(this@AccountWrittenOffCallback.activity, 8)
                                    )
                                    .apply {
                                        // Success goes to LogoutFinishConsumer, which dismisses
                                        // the loading dialog, resets the push id, clears the
                                        // session and finishes the activity; an error goes to
                                        // index 8, handled by the else branch.
                                        this.addTo(this@AccountWrittenOffCallback.activity.disposables)
                                    }
                            }
                        }.showDialog()
                    }
                }
            }
            7 -> { // btnEnable consumer
                // A non-Boolean value throws ClassCastException here.
                val btnEnable = o as Boolean
                activity.mWrittenOffButton.isEnabled = btnEnable
            }
            else -> { // writtenOff (client)
                // Index 8 lands here, as does 6 or any other unlisted index.
                // WelmeRexResponseException gets the check-code text as default, other
                // ApiException the fail text, and anything else the check-network text.
                val throwable = o as Throwable
                if (throwable is ApiException) {
                    if (throwable is WelmeRexResponseException) {
                        val errorTips = parsePlatformErrorWith(
                            throwable.exceptionBean,
                            com.bumptech.glide.CommonUtils.getString(
                                activity,
                                R.string.user_account_written_off_loading_check_verification_code
                            )
                        )
                        activity.loadingDialog?.showFailure(errorTips)
                    } else {
                        val errorTips = parsePlatformErrorWith(
                            throwable.exceptionBean,
                            com.bumptech.glide.CommonUtils.getString(activity, R.string.user_account_written_off_loading_fail)
                        )
                        activity.loadingDialog?.showFailure(errorTips)
                    }
                } else {
                    activity.loadingDialog?.showFailure(
                        com.bumptech.glide.CommonUtils.getString(
                            activity, R.string.user_account_written_off_loading_check_network
                        )
                    )
                }
            }
        }
    }

    /**
     * Both arguments must be CharSequence or the casts throw. Each call also enables the code
     * label exactly when the account text is non-empty, whatever the code text; the result is true
     * only when both are non-empty, so account "138" with code "" enables the label but returns
     * false.
     */
    override fun apply(inputAccountName: Any, inputVerificationCode: Any): Any {
        // whether the written off button is available
        inputAccountName as CharSequence
        inputVerificationCode as CharSequence

        val account = !(TextUtils.isEmpty(inputAccountName)) && inputAccountName.isNotEmpty()
        val code = !(TextUtils.isEmpty(inputVerificationCode)) && inputVerificationCode.isNotEmpty()
        activity.mVerificationCodeView.codeTextView.isEnabled = account
        return if (account && code) true else false
    }
}
