/*
 * Holds the form state for changing a password with a verification code. sendVerificationCode asks
 * for a Password-type code for the selected area code and typed login name. passwordChange then
 * sends that same area code and name with the new password and the code. Both read the mutable
 * fields when called, so the screen sets them first. switchPage starts on Account and tells
 * observers which page to show.
 */
package com.welmerex.terminal.user.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Observable
import user.api.ApiClient
import com.welmerex.terminal.base.model.BaseWelmeRexResponse
import com.welmerex.terminal.user.model.AccountModifyPageType
import com.welmerex.terminal.user.model.VerificationCodeType
import com.welmerex.terminal.user.repository.net.ChangePasswordRequest
import com.welmerex.terminal.user.repository.net.SendVerificationCode
import app.dialog.TerminalUtils
import app.callbacks.SchedulerTransformer

class AccountModifyViewModel : BaseAccountViewModel() {

    var selectedTelAreaName: String = ""

    var selectedTelAreaCode: String = ""

    var inputLoginName: String = ""

    var inputVerificationCode: String = ""

    /**
     * Held as plain text until passwordChange hashes it for the request.
     */
    var inputPassword: String = ""

    val switchPage: MutableLiveData<AccountModifyPageType> = MutableLiveData(AccountModifyPageType.Account)

    /**
     * Uses the Password code type, the same one AccountResetViewModel sends, so the server gets
     * identical code requests from both flows.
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
     * Only the sha256Hex digest of inputPassword goes into the request, and !! throws if the
     * digest comes back null. isForce is always true here, and verifyCode carries the code the user
     * typed.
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
