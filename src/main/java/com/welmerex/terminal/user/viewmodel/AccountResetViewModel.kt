/*
 * Holds the form state for resetting a forgotten password and builds that flow's requests. The
 * requests, the fields and the code type are the same as in AccountModifyViewModel; only the page
 * enum differs, and it also starts on Account. The screen fills the area code, login name, code
 * and new password before each call, because the methods read them at call time. Both Observables
 * pass through SchedulerTransformer with 0 and then 2.
 */
package com.welmerex.terminal.user.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Observable
import user.api.ApiClient
import com.welmerex.terminal.base.model.BaseWelmeRexResponse
import com.welmerex.terminal.user.model.AccountResetPageType
import com.welmerex.terminal.user.model.VerificationCodeType
import com.welmerex.terminal.user.repository.net.ChangePasswordRequest
import com.welmerex.terminal.user.repository.net.SendVerificationCode
import app.dialog.TerminalUtils
import app.callbacks.SchedulerTransformer

class AccountResetViewModel : BaseAccountViewModel() {

    var selectedTelAreaName: String = ""

    var selectedTelAreaCode: String = ""

    var inputLoginName: String = ""

    var inputVerificationCode: String = ""

    /**
     * Held as plain text until passwordChange hashes it.
     */
    var inputPassword: String = ""

    val switchPage: MutableLiveData<AccountResetPageType> = MutableLiveData(AccountResetPageType.Account)

    /**
     * Requests a Password-type code, the same type the modify flow uses, so nothing in the request
     * itself tells the two flows apart.
     */
    fun sendVerificationCode(): Observable<BaseWelmeRexResponse> {
        return ApiClient.getUserApi().sendVerifyCode(
            SendVerificationCode(
                getLocalLanguage(),
                VerificationCodeType.Password.type,
                selectedTelAreaCode,
                inputLoginName
            )
        ).compose(SchedulerTransformer(0)).compose(SchedulerTransformer(2))
    }

    /**
     * Builds the same request as AccountModifyViewModel.passwordChange. Only the sha256Hex digest
     * of inputPassword is sent, !! throws on a null digest, and isForce is always true.
     */
    fun passwordChange(): Observable<BaseWelmeRexResponse> {
        return ApiClient.getUserApi().modifyUserPass(
            ChangePasswordRequest(
                areaCode = selectedTelAreaCode,
                loginName = inputLoginName,
                newPassword = TerminalUtils.sha256Hex(inputPassword)!!,
                isForce = true,
                verifyCode = inputVerificationCode
            )
        ).compose(SchedulerTransformer(0)).compose(SchedulerTransformer(2))
    }
}
