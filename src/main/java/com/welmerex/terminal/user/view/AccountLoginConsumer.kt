/*
 * Handles login-screen events in one Consumer, where the branch number picks the action. The
 * actions are: filling the account after registration, opening the privacy policy or user
 * agreement, opening the area-code picker, reset or register screens, toggling the login button,
 * and running the login itself. The login branch reads account, password and area code from the
 * activity's views and checks them with the view model. It then chains the platform lookup, login,
 * user-info request and saving into one Observable. Emitted responses go to
 * AccountLoginResultConsumer branch 0, errors go to branch 1, and the subscription joins
 * activity.disposables.
 */
package com.welmerex.terminal.user.view

import com.bumptech.glide.CommonUtils
import io.reactivex.rxjava3.kotlin.addTo
import app.dialog.RxUtils
import android.content.Intent
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.base.model.BaseWelmeRexResponse
import com.welmerex.terminal.user.repository.net.QueryUserInfoResponse
import io.reactivex.rxjava3.core.Observable
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.AccountRegisterEvent
import app.about.Helpers
import app.callbacks2.CallbackDispatcher
import app.dialog.TerminalUtils
import app.util.AppSupportUtils
import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable

/**
 * The branch is fixed per instance, and accept casts t to the type that branch expects. Branch 0
 * needs an AccountRegisterEvent and the else case needs a Boolean, so any other emission type
 * throws ClassCastException.
 */
class AccountLoginConsumer(val activity: AccountLoginActivity, val branch: Int) :
    Consumer<Any> {
    override fun accept(t: Any) {
        when (branch) {
            0 -> {
                // The login name from the registration event is copied into the account field.
                val event = t as AccountRegisterEvent
                activity.mAccountView.setInputText(event.loginName)
            }
            1 -> {
                ProviderManager.getThirdProvider().startUserPrivacyPolicy(activity)
            }
            2 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        TelAreaCodeSelectorActivity::class.java
                    )
                )
            }
            3 -> {
                // Hiding the keyboard is best effort: any exception is swallowed so the login
                // steps still run.
                try {
                    CommonUtils.hideSoftKeyboard(com.bumptech.glide.CommonUtils.currentFragmentActivity())
                } catch (e: Exception) {
                    // ignored
                }
                AccountLoginActivity.INITIAL_VALUE
                // When the signature check fails, no login is attempted and the app jumps to its
                // main screen instead.
                if (!AppSupportUtils.checkAppSignature(activity)) {
                    ProviderManager.getAppProvider().jumpToAppMain()
                } else {
                    val account = activity.mAccountView.getInputView().text.toString()
                    val password = activity.mPasswordView.inputView.text.toString()
                    val telAreaName = activity.mTelAreaCodeView.getTelAreaName()
                    val telAreaCode = activity.mTelAreaCodeView.getTelAreaCode()
                    // When checkIdentity returns false, the branch ends here and no loading dialog
                    // or request is started.
                    val isIdentityCorrect =
                        activity.viewModel.checkIdentity(telAreaCode, account, password)
                    if (isIdentityCorrect) {
                        // CallbackDispatcher and saveUserInfoToFile receive this
                        // TerminalUtils.sha256Hex digest, never the typed password.
                        val md5Password = TerminalUtils.sha256Hex(password)
                        // The dialog is shown before the request and handed to both result
                        // consumers, which either dismiss it or turn it into a failure message.
                        val loadingDialog = RxUtils.showLoading(
                            com.bumptech.glide.CommonUtils.getString(
                                activity,
                                R.string.user_account_login_loading_login
                            )
                        )
                        // The stages run in order: platform URL for the area code, error mapping,
                        // CallbackDispatcher (login), the login result, then the save step. An error at
                        // any stage skips the remaining stages and reaches the error consumer.
                        val platformObservable = activity.viewModel.getPlatformUrl(telAreaCode!!)
                            .flatMap(AccountRxFunctions.ERROR_HANDLER_5)
                            .flatMap(
                                CallbackDispatcher(
                                    activity,
                                    account,
                                    md5Password,
                                    telAreaCode,
                                    3
                                )
                            )
                        // telAreaCode!! above throws if the selector has no code, so a non-null
                        // area code is a precondition for reaching this chain.
                        Helpers.composeWithOne(
                            platformObservable
                                .flatMap { response ->
                                    if (response.isSuccess) {
                                        // The account, hashed password and area name and code are
                                        // saved before the user info request starts, so they are
                                        // stored even if that request later fails.
                                        activity.viewModel.saveUserInfoToFile(account, md5Password!!, telAreaName, telAreaCode, response)
                                        //登录成功,走用户信息收集流程
                                        activity.viewModel.getUserInfo(account, telAreaCode)
                                    } else {
                                        //更新验证码获取: on failure the new random code is stored
                                        // for the next attempt and the response is passed on.
                                        activity.viewModel.loginRandomCode = response.randomCode
                                        Observable.just<BaseWelmeRexResponse>(response)
                                    }
                                }
                                .flatMap { t ->
                                    val loginResp = t as BaseWelmeRexResponse
                                    // A success here can only come from getUserInfo, because the
                                    // failure branch forwards a login response whose isSuccess was
                                    // already false; the cast below relies on this.
                                    if (loginResp.isSuccess) {
                                        // App info, the user record and the push id are saved only
                                        // after a successful user info response. A failed one
                                        // leaves these three unsaved, although the file save above
                                        // has already run.
                                        activity.viewModel.saveAppInfoToFile()
                                        activity.viewModel.saveUserInfoToDatabase(loginResp as QueryUserInfoResponse)
                                        activity.viewModel.setUserMsgPushId(account)
                                    }
                                    // Every response, successful or not, is emitted so that
                                    // AccountLoginResultConsumer branch 0 decides what the user
                                    // sees.
                                    Observable.just(loginResp)
                                }
                        )
                            .subscribe(
                                AccountLoginResultConsumer(
                                    loadingDialog,
                                    activity,
                                    0
                                ),
                                AccountLoginResultConsumer(
                                    loadingDialog,
                                    activity,
                                    1
                                )
                            )
                            .addTo(activity.disposables)
                    }
                }
            }
            4 -> {
                val account = activity.mAccountView.getInputView().text.toString()
                val intent = Intent(activity, AccountResetActivity::class.java)
                // The typed account, possibly empty, goes to the reset screen under the key
                // "Account"; the cast selects the Serializable putExtra overload.
                intent.putExtra("Account", account as Serializable)
                activity.startActivity(intent)
            }
            5 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        AccountRegisterActivity::class.java
                    )
                )
            }
            6 -> {
                ProviderManager.getThirdProvider().startUserAgreement(activity)
            }
            else -> {
                // Any branch number outside 0 to 6 treats t as the login button's enabled state.
                activity.mLoginButton.isEnabled = t as Boolean
            }
        }
    }
}
