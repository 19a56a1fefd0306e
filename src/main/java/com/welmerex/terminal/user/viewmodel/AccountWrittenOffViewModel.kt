/*
 * Holds the form state for writing off an account. It first requests a WrittenOff-type
 * verification code, then sends logOff with that code. Both methods read the area code, login name
 * and code fields when called. Unlike the other account flows, it has no switchPage. Each
 * Observable is composed with SchedulerTransformer(0) and then SchedulerTransformer(2).
 */
package com.welmerex.terminal.user.viewmodel

import io.reactivex.rxjava3.core.Observable
import user.api.ApiClient
import com.welmerex.terminal.base.model.BaseWelmeRexResponse
import com.welmerex.terminal.user.model.VerificationCodeType
import com.welmerex.terminal.user.repository.net.SendVerificationCode
import com.welmerex.terminal.user.repository.net.WrittenOffRequest
import app.callbacks.SchedulerTransformer

class AccountWrittenOffViewModel : BaseAccountViewModel() {

    var selectedTelAreaName: String = ""

    var selectedTelAreaCode: String = ""

    var inputLoginName: String = ""

    var inputVerificationCode: String = ""

    fun sendVerificationCode(): Observable<BaseWelmeRexResponse> {
        return ApiClient.getUserApi().sendVerifyCode(
            SendVerificationCode(
                getLocalLanguage(),
                VerificationCodeType.WrittenOff.type,
                selectedTelAreaCode,
                inputLoginName
            )
        ).compose(SchedulerTransformer(0)).compose(SchedulerTransformer(2))
    }

    /**
     * WrittenOffRequest takes name, code, then area code by position. All three are Strings, so a
     * wrong order would still compile.
     */
    fun writtenOff(): Observable<BaseWelmeRexResponse> {
        return ApiClient.getUserApi().logOff(
            WrittenOffRequest(
                inputLoginName,
                inputVerificationCode,
                selectedTelAreaCode
            )
        ).compose(SchedulerTransformer(0)).compose(SchedulerTransformer(2))
    }
}
