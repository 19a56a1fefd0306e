/*
 * Groups the login flow's network calls and what gets stored after them. login sends the
 * credentials plus any loginRandomCode, and getUserInfo looks the user up by area code and name.
 * The save and push-ID helpers hand off to the UserViewModel and AppViewModel singletons. These
 * Observables get no SchedulerTransformer, unlike the other account view models, so callers choose
 * the threads.
 */
package com.welmerex.terminal.user.viewmodel

import io.reactivex.rxjava3.core.Observable
import user.api.ApiClient
import com.welmerex.terminal.user.repository.net.LoginRequest
import com.welmerex.terminal.user.repository.net.LoginResponse
import com.welmerex.terminal.user.repository.net.QueryUserInfoRequest
import com.welmerex.terminal.user.repository.net.QueryUserInfoResponse

class AccountLoginViewModel : BaseAccountViewModel() {

    /**
     * Sent as randomCode on each login; stays null until a caller sets it.
     */
    var loginRandomCode: String? = null

    internal fun getUserInfo(
        loginName: String,
        telAreaCode: String
    ): Observable<QueryUserInfoResponse> {
        return ApiClient.getUserApi().queryUserInfo(
            QueryUserInfoRequest(
                areaCode = telAreaCode,
                loginName = loginName
            )
        )
    }

    internal fun saveUserInfoToDatabase(response: QueryUserInfoResponse) {
        UserViewModel.get().saveUserInfoToDatabase(response)
    }

    internal fun setUserMsgPushId(loginName: String) {
        UserViewModel.get().setUserMsgPushId(loginName)
    }

    /**
     * encryptionPassword is passed through as accountPwd unchanged, and clearToken runs on the
     * request before userLogin receives it.
     */
    internal fun login(
        loginName: String,
        encryptionPassword: String,
        telAreaCode: String
    ): Observable<LoginResponse> {
        return ApiClient.getUserApi().userLogin(
            LoginRequest(
                accountName = loginName,
                accountPwd = encryptionPassword,
                telAreaCode = telAreaCode,
                randomCode = loginRandomCode
            ).also { it.clearToken() }
        )
    }

    /**
     * Only resets AppViewModel's invalidAppVersionLogin flag to false; no file is written here.
     */
    internal fun saveAppInfoToFile() {
        AppViewModel.get().invalidAppVersionLogin = false
    }

    /**
     * Writes into shared UserViewModel state, so it needs a LoginResponse in hand.
     */
    internal fun saveUserInfoToFile(
        loginName: String,
        password: String,
        areaName: String,
        areaCode: String,
        response: LoginResponse
    ) {
        UserViewModel.get().also {
            // token and username come from the server response; the other four values are stored
            // exactly as the caller passed them.
            it.token = response.token
            it.username = response.username
            it.loginName = loginName
            it.password = password
            it.areaName = areaName
            it.areaCode = areaCode
        }
    }
}
