/*
 * Holds the form state for changing an account's login name and builds the two requests that flow
 * needs: a Change-type verification code, then the change itself. Both methods read the mutable
 * input fields at call time, so the screen must fill them first. Each returned Observable passes
 * through SchedulerTransformer twice, with 0 and then 2. switchPage starts on Info and tells
 * observers which page to show.
 */
package com.welmerex.terminal.user.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Observable
import user.api.ApiClient
import com.welmerex.terminal.base.model.BaseWelmeRexResponse
import com.welmerex.terminal.user.model.AccountChangePageType
import com.welmerex.terminal.user.model.VerificationCodeType
import com.welmerex.terminal.user.repository.net.ChangeAccountRequest
import com.welmerex.terminal.user.repository.net.SendVerificationCode
import app.callbacks.SchedulerTransformer

class AccountChangeViewModel : BaseAccountViewModel() {

    var selectedTelAreaName: String = ""

    var selectedTelAreaCode: String = ""

    var inputLoginName: String = ""

    var inputVerificationCode: String = ""

    val switchPage: MutableLiveData<AccountChangePageType> = MutableLiveData(AccountChangePageType.Info)

    /**
     * The code goes to selectedTelAreaCode plus inputLoginName, so both must be set before
     * calling.
     */
    fun sendVerificationCode(): Observable<BaseWelmeRexResponse> {
        return ApiClient.getUserApi().sendVerifyCode(
            SendVerificationCode(
                getLocalLanguage(),
                VerificationCodeType.Change.type,
                selectedTelAreaCode,
                inputLoginName
            )
        ).compose(SchedulerTransformer(0)).compose(SchedulerTransformer(2))
    }

    fun accountChange(): Observable<BaseWelmeRexResponse> {
        // loginName and password are not declared in this class; the last three arguments carry
        // the new area code, the new name and the typed code, in that order.
        return ApiClient.getUserApi().changeUserPhone(
            ChangeAccountRequest(
                loginName,
                password,
                selectedTelAreaCode,
                inputLoginName,
                inputVerificationCode
            )
        ).compose(SchedulerTransformer(0)).compose(SchedulerTransformer(2))
    }
}
