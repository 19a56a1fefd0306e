/*
 * Holds the form state for signing up with a phone number and builds the two requests for that
 * flow. First comes a Register-type verification code request, then the registration itself. Both
 * read the mutable input fields at call time, so the screen fills them first. Each Observable is
 * composed with SchedulerTransformer(0) and then SchedulerTransformer(2). switchPage starts on
 * Account and tells observers which page to show.
 */
package com.welmerex.terminal.user.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Observable
import user.api.ApiClient
import com.welmerex.terminal.base.model.BaseWelmeRexResponse
import com.welmerex.terminal.user.model.AccountRegisterPageType
import com.welmerex.terminal.user.model.VerificationCodeType
import com.welmerex.terminal.user.repository.net.RegisterRequest
import com.welmerex.terminal.user.repository.net.RegisterResponse
import com.welmerex.terminal.user.repository.net.SendVerificationCode
import app.dialog.TerminalUtils
import app.callbacks.SchedulerTransformer

class AccountRegisterViewModel : BaseAccountViewModel() {

    var selectedTelAreaName: String = ""

    var selectedTelAreaCode: String = ""

    var inputLoginName: String = ""

    var inputVerificationCode: String = ""

    var inputPassword: String = ""

    val switchPage: MutableLiveData<AccountRegisterPageType> = MutableLiveData(AccountRegisterPageType.Account)

    /**
     * The code is requested for the same area code and number that register later sends, so
     * neither should change between the two calls.
     */
    fun sendVerificationCode(): Observable<BaseWelmeRexResponse> {
        return ApiClient.getUserApi().sendVerifyCode(
            SendVerificationCode(
                getLocalLanguage(),
                VerificationCodeType.Register.type,
                selectedTelAreaCode,
                inputLoginName
            )
        ).compose(SchedulerTransformer(0)).compose(SchedulerTransformer(2))
    }

    /**
     * inputLoginName goes out as phone. The password is sent only as its sha256Hex digest, and !!
     * throws if the digest is null.
     */
    fun register(): Observable<RegisterResponse> {
        return ApiClient.getUserApi().userRegister(
            RegisterRequest(
                phone = inputLoginName,
                areaCode = selectedTelAreaCode,
                password = TerminalUtils.sha256Hex(inputPassword)!!,
                verifyCode = inputVerificationCode
            )
        ).compose(SchedulerTransformer(0)).compose(SchedulerTransformer(2))
    }
}
