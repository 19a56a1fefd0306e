/*
 * Drives the first registration page through one class whose action number picks the role each
 * instance plays: Rx consumer, flatMap function or three-input combiner. Tapping send (action 6)
 * validates and stores the phone entry, fetches a platform URL, then sends the code (action 0) and
 * reports success (1) or failure (2). Success starts a per-second countdown whose ticks go to
 * action 3 and whose errors go to action 4. The fragment's loadingDialog, disposable and
 * disposables fields are shared by all instances, so the dialog has to be set before the request
 * that later updates it.
 */
package com.welmerex.terminal.user.view

import io.reactivex.rxjava3.kotlin.addTo
import app.dialog.RxUtils
import android.content.Intent
import android.text.TextUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.parsePlatformErrorWith
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.AccountRegisterPageType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function3
import java.util.concurrent.TimeUnit

internal class AccountRegisterAccountCallback(
  private val fragment: AccountRegisterAccountFragment,
  private val action: Int
) : Consumer<Any>, Function<Any, ObservableSource<out Any>>, Function3<Any, Any, Any, Boolean> {

  override fun accept(value: Any) {
    when (action) {
      1 -> {
        val countdownSeconds = fragment.countdownSeconds
        fragment.loadingDialog?.showSuccess(
          com.bumptech.glide.CommonUtils.getString(fragment, R.string.user_account_register_loading_sent_verification_code)
        )
        // The full count is shown at once because the first interval tick only arrives a second
        // later.
        fragment.mVerificationCodeView.codeTextView.text = "${countdownSeconds}s"
        fragment.mVerificationCodeView.codeTextView.isClickable = false
        // The interval emits 0, 1, 2 and so on, and take() stops it after countdownSeconds ticks.
        // Errors go to action 4; completion resets the label.
        fragment.disposable = Observable.interval(1, TimeUnit.SECONDS)
          .take(countdownSeconds.toLong())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            AccountRegisterAccountCallback(
              fragment,
              3
            ),
            AccountRegisterAccountCallback(
              fragment,
              4
            ),
            {
              // The countdown ended: the label asks for a new code and is tappable again.
              fragment.disposable?.dispose()
              fragment.mVerificationCodeView.codeTextView.text =
                com.bumptech.glide.CommonUtils.getString(fragment, R.string.user_account_register_get_verification_code_again)
              fragment.mVerificationCodeView.codeTextView.isClickable = true
            }
          )
      }
      2 -> {
        // Failure of the whole send chain: an ApiException gets a message parsed from its
        // exceptionBean, falling back to defaultMsg, while any other error shows defaultMsg.
        value as Throwable
        val defaultMsg = com.bumptech.glide.CommonUtils.getString(fragment, R.string.user_account_register_loading_verification_code_error)
        if (value is ApiException) {
          val errorMsg = parsePlatformErrorWith(value.exceptionBean, defaultMsg)
          fragment.loadingDialog?.showFailure(errorMsg)
        } else {
          fragment.loadingDialog?.showFailure(defaultMsg)
        }
      }
      3 -> {
        value as Long
        // Ticks can still arrive after the fragment is detached, so the countdown is stopped
        // instead of touching its views.
        if (!fragment.isAdded) {
          fragment.disposable?.dispose()
        } else {
          // value is the zero-based tick index, so with countdownSeconds 60 the first tick shows
          // 59s and the sixtieth shows 0s, after which take() completes and the completion handler
          // restores the label.
          fragment.mVerificationCodeView.codeTextView.text =
              "${fragment.countdownSeconds - (value + 1L)}s"
        }
      }
      4 -> {
        value as Throwable
        // The countdown failed: stop it and give the retry label back at once.
        fragment.disposable?.dispose()
        fragment.mVerificationCodeView.codeTextView.text =
          com.bumptech.glide.CommonUtils.getString(fragment, R.string.user_account_register_get_verification_code_again)
        fragment.mVerificationCodeView.codeTextView.isClickable = true
      }
      5 -> {
        fragment.startActivity(Intent(fragment.context, TelAreaCodeSelectorActivity::class.java))
      }
      6 -> {
        val telAreaCodeView = fragment.mTelAreaCodeView
        val telAreaCode = telAreaCodeView.getTelAreaCode()
        val inputLoginName = fragment.mAccountView.inputView.text.toString()
        // Nothing happens unless checkIdentity accepts the area code and login name; the entries
        // are then kept on the viewModel, and loadingDialog is set before the request so that
        // actions 1 and 2 can update it.
        if (fragment.viewModel.checkIdentity(telAreaCode, inputLoginName)) {
          fragment.loadingDialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(fragment, R.string.user_account_register_loading_sending_verification_code)
          )
          fragment.viewModel.selectedTelAreaName = fragment.mTelAreaCodeView.getTelAreaName()
          fragment.viewModel.selectedTelAreaCode = telAreaCode!!
          fragment.viewModel.inputLoginName = inputLoginName
          val disposable = fragment.viewModel.getPlatformUrl(telAreaCode)
            .flatMap(AccountRxFunctions.ERROR_HANDLER_16)
            .flatMap(
              AccountRegisterAccountCallback(
                fragment,
                0
              )
            )
            .subscribe(
              AccountRegisterAccountCallback(
                fragment,
                1
              ),
              AccountRegisterAccountCallback(
                fragment,
                2
              )
            )
          // Disposing the fragment's disposables cancels this request.
          disposable.addTo(fragment.disposables)
        }
      }
      7 -> {
        val telAreaCodeView = fragment.mTelAreaCodeView
        val telAreaCode = telAreaCodeView.getTelAreaCode()
        val inputLoginName = fragment.mAccountView.inputView.text.toString()
        // Same check and stored fields as action 6, plus the typed verification code; the move to
        // the password page is only a value set on switchPage, left to whatever observes it.
        if (fragment.viewModel.checkIdentity(telAreaCode, inputLoginName)) {
          fragment.viewModel.selectedTelAreaName = fragment.mTelAreaCodeView.getTelAreaName()
          fragment.viewModel.selectedTelAreaCode = telAreaCode!!
          fragment.viewModel.inputLoginName = inputLoginName
          fragment.viewModel.inputVerificationCode = fragment.mVerificationCodeView.codeEditView.text.toString()
          fragment.viewModel.switchPage.value = AccountRegisterPageType.Password
        }
      }
      8 -> {
        // The context falls back to activity, then to contextRef; if all three are null the !!
        // throws.
        ProviderManager.getThirdProvider().startUserAgreement((fragment.context ?: fragment.activity ?: fragment.contextRef?.get())!!)
      }
      9 -> {
        ProviderManager.getThirdProvider().startUserPrivacyPolicy((fragment.context ?: fragment.activity ?: fragment.contextRef?.get())!!)
      }
      else -> {
        // Any other action treats value as a Boolean, such as the one apply(t1, t2, t3) returns,
        // and uses it to enable the next-step button.
        value as Boolean
        fragment.mNextStepButton.isEnabled = value
      }
    }
  }

  /**
   * Serves as action 0 in the flatMap of action 6: the incoming item must be a Number, but its
   * value does not affect the result, which is always the viewModel's sendVerificationCode stream.
   */
  override fun apply(value: Any): ObservableSource<out Any> {
    (value as Number).toLong()
    return fragment.viewModel.sendVerificationCode()
  }

  // 作用：根据手机号码和验证码的情况，改变界面按钮的可点击状态
  override fun apply(t1: Any, t2: Any, t3: Any): Boolean {
    // The casts throw unless the inputs are two CharSequences and a Boolean. The code label is
    // enabled by the phone alone, so a typed phone with an empty code lets the user request a code
    // while still returning false.
    val phoneNum = t1 as CharSequence
    val verificationCode = t2 as CharSequence
    val isAgreePrivacy = t3 as Boolean

    val isPhoneReady = !TextUtils.isEmpty(phoneNum)&&phoneNum.length > 0
    val isVerCodeReady = !TextUtils.isEmpty(verificationCode)&&verificationCode.length > 0
    fragment.mVerificationCodeView.codeTextView.isEnabled = isPhoneReady
    return isPhoneReady && isVerCodeReady && isAgreePrivacy
  }
}
