/*
 * Declares the user-service contract: login state and token, language and region settings, loading
 * and observing user info, protocol and version checks, and navigation to login, feedback, help,
 * market, message center and web pages. Extending ARouter's IProvider lets the router supply an
 * implementation as a service.
 */
package com.welmerex.terminal.base.provider

import androidx.lifecycle.LiveData

import com.alibaba.android.arouter.facade.template.IProvider
import com.welmerex.terminal.base.business.ProductCategory

import io.reactivex.rxjava3.core.Flowable

interface IUserProvider : IProvider {

    /**
     * 用户相关
     */

    fun isLogin(): Boolean

    fun isChineseLanguage(): Boolean

    fun getLoginName(): String

    fun getUsername(): String

    fun getManagerAreaCode(isThirdPart: Boolean): String

    fun getFamilyId(): Int

    fun getUserNotice(type: String)

    /**
     * Unlike the name getters, the token may be null, so callers must handle its absence.
     */
    fun getToken(): String?

    fun hasMessageCenterNotification(): Boolean

    fun pushToLogin()

    fun clearUserInfo()

    var appLanguage: String

    var systemCountry: String

    fun isChineseApp(): Boolean

    fun getAlphaUpdate(): Boolean

    fun checkAppVersionLogin(isCallSuccess: (Boolean) -> Unit)

    fun checkUserProtocol(callback: (Boolean) -> Unit)

    /**
     * User data is exposed two ways: a stream emitting whole lists of IUserInfo, and a LiveData
     * that an implementation may leave null.
     */
    val userInfoFlow: Flowable<List<IUserInfo>>
    val userInfo: LiveData<IUserInfo>?

    fun getHotline(): String

    /**
     * Callers that omit the argument get needCacheKv = true.
     */
    fun loadUserInfo(needCacheKv: Boolean = true)

    /**
     * 页面跳转
     */
    //跳转登录，默认 FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
    fun jumpToLogin(intentFlag: Int = 268468224)

    fun jumpToAppShare()
    fun jumpToProductHelp(productCategory: ProductCategory)
    fun jumpToSystemPermissions()
    fun jumpToFeedback()
    fun jumpToMarket()
    fun jumpToMessageCenter()
    fun jumpToAccountManage() //账号管理
    fun jumpToFeedbackDetail(questionId: Long, questionTitle: String)
    fun jumpToWebView(url: String?)
}
