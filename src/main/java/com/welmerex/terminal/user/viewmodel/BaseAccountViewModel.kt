/*
 * Shared base for account screens that validates input and exposes account state. Its properties
 * hold no data of their own: the login name and password come from UserViewModel, and the area
 * code and name come from the AppViewModel singleton, so every subclass instance sees and changes
 * the same values. The check methods test fields in a fixed order, show a toast for the first
 * failure and return false.
 */
package com.welmerex.terminal.user.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Observable
import user.api.UserRepository
import app.about.Helpers
import app.callbacks.SchedulerTransformer
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.repository.net.AppPlatformResponse
import app.dialog.TerminalUtils.isEmailAddress
import app.util.AppSupportUtils
import java.net.URI
import java.util.regex.Pattern

open class BaseAccountViewModel : ViewModel() {

    /**
     * 账号，手机号，邮箱
     */
    var loginName: String
        get() = UserViewModel.get().loginName
        set(value) {
            UserViewModel.get().loginName = value
        }

    /**
     * 密码
     */
    val password: String
        get() {
            return UserViewModel.get().password
        }

    /**
     * 获取当前选择的电话区号
     */
    var telAreaCode: String
        get() = AppViewModel.get().telAreaCode
        set(value) {
            AppViewModel.get().telAreaCode = value
        }

    /**
     * 根据当前选择的电话区号和语言，获取区号名称
     */
    val telAreaName: String
        get() = AppViewModel.get().telAreaName

    /**
     * 检查账号，电话区号值，显示区号名称合法性
     */
    fun checkIdentity(areaCode: String?, accountId: String?): Boolean {
        // Checks run in order: area code, then account, then format; only the first failure is
        // toasted.
        if (areaCode == null || areaCode.isEmpty()) {
            CommonUtils.showToast(CommonUtils.getString(R.string.user_account_reset_check_tips_area_error))
            return false
        }
        if (accountId == null || accountId.isEmpty()) {
            CommonUtils.showToast(CommonUtils.getString(R.string.user_account_input_tip))
            return false
        }
        var match = true
        // Only non-email accounts under code 86 or +86 are format-checked and must be exactly 11
        // digits, e.g. "12345678901" passes and "1234567890" fails; any other code accepts any
        // non-empty account.
        if (!accountId.isEmailAddress()) {
            try {
                if ("86" == areaCode || "+86" == areaCode) {
                    match = Pattern.matches("^([0-9]){11}$", accountId)
                }
            } catch (ignore: Exception) {
            }
        }
        if (!match) {
            CommonUtils.showToast(CommonUtils.getString(R.string.user_account_input_invalid))
            return false
        }
        return true
    }

    /**
     * 是否中国大陆号码
     */
    fun isChinaMainLandTelAreaCode(): Boolean {
        // Unlike checkIdentity, this matches "86" only, not "+86".
        return telAreaCode == "86"
    }

    /**
     * 检查账号，密码合法性
     */
    fun checkIdentity(areaCode: String?, accountId: String?, password: String?): Boolean {
        // Checks presence only; no email, phone or password format is tested here.
        if (areaCode == null || areaCode.isEmpty()) {
            CommonUtils.showToast(CommonUtils.getString(R.string.user_account_reset_check_tips_area_error))
            return false
        }
        if (accountId == null || accountId.isEmpty()) {
            CommonUtils.showToast(CommonUtils.getString(R.string.user_account_input_tip))
            return false
        }
        if (password == null || password.isEmpty()) {
            CommonUtils.showToast(CommonUtils.getString(R.string.user_account_login_enter_password))
            return false
        }
        return true
    }

    /**
     * 账号名称是否是邮箱登录
     */
    fun isEmailLogin(): Boolean {
        return loginName.isEmailAddress()
    }

    fun getAccountHint(): String {
        return CommonUtils.getString(R.string.user_account_input_tip)
    }


    fun getLocalLanguage(): String {
        return AppSupportUtils.getLanguage2(
            CommonUtils.currentFragmentActivity()
                .getResources()
        )
    }

    /**
     * 密码长度需在8到255个字符之间
     */
    fun isPasswordSecurityInputRange(password: String?): Boolean {
        // A null password counts as length 0; both bounds are inclusive.
        val pwLength = password?.length ?: 0
        return pwLength in 8..255
    }

    /**
     * 密码至少包括大写字母、小写字母、数字、特殊字符四项中的任意三项
     */
    fun isPasswordSecurityInputRule(content: String): Boolean {
        // Each lookahead rejects strings built from only one or two of the four classes, e.g.
        // "abcdefg1" (lowercase and digits) fails and "Abcdefg1" passes; \W and underscore count
        // as special characters. Length is not checked here.
        val p = "^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![0-9\\W_]+$)[a-zA-Z0-9\\W_]+$"
        return Pattern.matches(p, content)
    }

    /**
     * 获取平台地址
     */
    fun getPlatformUrl(areaCode: String): Observable<AppPlatformResponse> {
        lateinit var observable: Observable<AppPlatformResponse>
        val netUrl = "https://portal.example/NetworkPlatform/rest/"
        if (netUrl.contains("portal.example", false)) {
            // The platform address is fetched from the repository by area code and passed through
            // Helpers.composeWithZero and SchedulerTransformer.
            observable =
                Helpers.composeWithZero(UserRepository.lazyApi.value.getPlatform(areaCode))
                    .compose(SchedulerTransformer(2))
        } else {
            // Otherwise the base address is reduced to scheme, host and port and emitted at once,
            // without a network call.
            val url = URI(netUrl)
            observable = Observable.just(
                AppPlatformResponse(
                    url.scheme + "://" + url.host + ":" + url.port
                )
            )
        }

        return observable
    }
}
