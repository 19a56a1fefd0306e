/*
 * Implements the routed user service that other modules reach through IUserProvider: it reports
 * login state, user and app settings, and opens the user module's screens. It keeps almost no
 * state of its own; most getters and setters delegate to the singleton view models returned by
 * AppViewModel.get() and UserViewModel.get(). Navigation methods look up the current
 * FragmentActivity through CommonUtils and start screens from it, passing data as Intent extras
 * under string keys. Login state is derived from whether the stored token is non-empty, and both
 * isChineseApp and getManagerAreaCode branch on it.
 */
package com.welmerex.terminal.user.provider

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.base.provider.IUserInfo
import com.welmerex.terminal.base.provider.IUserProvider
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.user.model.FeedbackDetailRequestBean
import com.welmerex.terminal.user.view.AccountLoginActivity
import com.welmerex.terminal.user.view.AppShareDialog
import com.welmerex.terminal.user.view.FeedbackDetailActivity
import com.welmerex.terminal.user.view.FeedbackTopicActivity
import com.welmerex.terminal.user.view.MessageCenterActivity
import com.welmerex.terminal.user.view.ProductsHelpManualActivity
import com.welmerex.terminal.user.view.SystemPermissionsActivity
import com.welmerex.terminal.user.view.UserManageActivity
import com.welmerex.terminal.user.view.WebViewActivity
import com.welmerex.terminal.user.view.UserProtocolPromptAction
import com.welmerex.terminal.user.view.UserProtocolCheckAction
import com.welmerex.terminal.user.viewmodel.AppViewModel
import com.welmerex.terminal.user.viewmodel.UserViewModel
import java.io.Serializable
import app.util.AppSupportUtils
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ui.misc.MultiTaskHandler
import navigation.launchActivity

@Route(name = "User Info Service", path = "/user/user-provider")
class UserProvider : IUserProvider {

    private var context: Context? = null

    /**
     * Stores the context, then runs the background task on the IO scheduler; both subscribe
     * callbacks are empty, so the task's result and any error it raises are dropped.
     */
    override fun init(context: Context?) {
        this.context = context
        // the phone area codes (assets/TelAreaCode.json) behind the default area code and its name
        Observable.just(Unit).map(MultiTaskHandler(11)).subscribeOn(Schedulers.io()).subscribe({}, {})
    }

    /**
     * Hands the stored flag to the callback synchronously, before this method returns.
     */
    override fun checkAppVersionLogin(login: (Boolean) -> Unit) {
        login(AppViewModel.get().invalidAppVersionLogin)
    }

    /**
     * When the prompt flag is already set, the check action gets true at once; otherwise the third
     * provider receives the check action wrapped in a prompt action, and agree is reached only
     * through that chain.
     */
    override fun checkUserProtocol(agree: (Boolean) -> Unit) {
        val protocolAction = UserProtocolCheckAction(agree, 1)
        val showPrompt = AppViewModel.get().userProtocolPrompt
        if (showPrompt) {
            protocolAction.invoke(true)
        } else {
            ProviderManager.getThirdProvider().checkUserProtocol(UserProtocolPromptAction(protocolAction))
        }
    }

    override fun clearUserInfo() {
        UserViewModel.get().clearUserInfo()
    }

    override fun getAlphaUpdate(): Boolean {
        return AppViewModel.get().alphaUpdate
    }

    /**
     * The setter returns early when the value is unchanged, so the view model's language setter
     * runs only on a real change; the same pattern guards systemCountry.
     */
    override var appLanguage: String
        get() = AppViewModel.get().language
        set(language) {
            if (appLanguage == language) return
            AppViewModel.get().language = language
        }

    override fun getFamilyId(): Int {
        return UserViewModel.get().familyId
    }

    override fun getHotline(): String {
        return AppViewModel.get().hotline
    }

    override fun getLoginName(): String {
        return UserViewModel.get().loginName
    }

    /**
     * With useLogin false, or with useLogin true and a non-empty token, the stored areaCode is
     * returned. When logged out, the current activity's country code is matched against each
     * entity's en field and the first match's areaCode is returned. A null entity list counts as
     * empty, so it and a list with no match both yield "86".
     */
    override fun getManagerAreaCode(useLogin: Boolean): String {
        var areaCode = ""
        if (useLogin) {
            if (UserViewModel.get().token.isNotEmpty()) {
                areaCode = UserViewModel.get().areaCode
            } else {
                // 已退出登录，默认使用手机区号（系统语言）
                val telAreaEntities = AppViewModel.get().telAreaEntities
                val data = telAreaEntities ?: arrayListOf()
                val englishCountry = AppSupportUtils.getCountryCode(CommonUtils.currentFragmentActivity().resources)
                for (entity in data) {
                    if (entity.en == englishCountry) {
                        return entity.areaCode
                    }
                }
                return "86"
            }
        } else {
            areaCode = UserViewModel.get().areaCode
        }
        return areaCode
    }

    override var systemCountry: String
        get() = AppViewModel.get().systemCountry
        set(country) {
            if (systemCountry == country) return
            AppViewModel.get().systemCountry = country
        }

    override fun getToken(): String {
        return UserViewModel.get().token
    }

    /**
     * Unchecked cast of the view model's LiveData to the interface element type.
     */
    override val userInfo: LiveData<IUserInfo>?
        get() = UserViewModel.get().userInfo as LiveData<IUserInfo>

    override val userInfoFlow: Flowable<List<IUserInfo>>
        get() = UserViewModel.get().getUserInfoFlow()

    override fun getUserNotice(appId: String) {
        UserViewModel.get().getUserNotice(appId)
    }

    override fun getUsername(): String {
        return UserViewModel.get().username
    }

    override fun hasMessageCenterNotification(): Boolean {
        return UserViewModel.get().messageCenterNotification
    }

    /**
     * Logged in, the result depends only on area code; logged out, only on language. A logged-in
     * user with area code "852" and language "en" gets true, while the same user logged out gets
     * false.
     */
    override fun isChineseApp(): Boolean {
        return if (isLogin()) {
            val areaCode = UserViewModel.get().areaCode
            // 使用大陆、香港、澳门、台湾手机号登录APP，则判定为中文版
            areaCode == "86" || areaCode == "852"
                    || areaCode == "853" || areaCode == "886"
        } else {
            appLanguage.startsWith("zh")
        }
    }

    override fun isChineseLanguage(): Boolean {
        return appLanguage.startsWith("zh")
    }

    /**
     * TextUtils.isEmpty treats a null token the same as an empty one, so either counts as logged
     * out.
     */
    override fun isLogin(): Boolean {
        return !TextUtils.isEmpty(UserViewModel.get().token)
    }

    override fun jumpToAccountManage() {
        launchActivity(CommonUtils.currentFragmentActivity(), UserManageActivity::class.java)
    }

    override fun jumpToAppShare() {
        AppShareDialog().show(CommonUtils.currentFragmentActivity().supportFragmentManager, "AppShareDialog")
    }

    override fun jumpToFeedback() {
        launchActivity(CommonUtils.currentFragmentActivity(), FeedbackTopicActivity::class.java)
    }

    /**
     * Only id reaches the request bean; both extras are cast to Serializable so putExtra takes the
     * Serializable overload.
     */
    override fun jumpToFeedbackDetail(id: Long, topicType: String) {
        val context: Context = CommonUtils.currentFragmentActivity()
        val bean = FeedbackDetailRequestBean(id)
        val intent = Intent(context, FeedbackDetailActivity::class.java)
        intent.putExtra("CheckStartActivity", true as Serializable)
        intent.putExtra("FeedbackDetailInputBean", bean as Serializable)
        context.startActivity(intent)
    }

    /**
     * A flags value of -1 leaves the Intent's default flags untouched. PresentStartMode is true
     * here and false in pushToLogin, which is the only difference apart from flags. The Intent is
     * built with one lookup of the current activity and started from a second lookup.
     */
    override fun jumpToLogin(flags: Int) {
        val activity: FragmentActivity = CommonUtils.currentFragmentActivity()
        val intent = Intent(activity, AccountLoginActivity::class.java)
        intent.putExtra("PresentStartMode", true as Serializable)
        if (flags != -1) {
            intent.flags = flags
        }
        CommonUtils.currentFragmentActivity().startActivity(intent)
    }

    /**
     * Opens jdUrl through a VIEW intent carrying the BROWSABLE and DEFAULT categories. Any
     * exception from parsing or starting it, such as no matching activity, leads to the catch
     * branch.
     */
    override fun jumpToMarket() {
        val jdUrl = AppViewModel.get().jdUrl
        val activity: Activity = CommonUtils.currentFragmentActivity()
        try {
            val uri: Uri = Uri.parse(jdUrl)
            activity.startActivity(Intent("android.intent.action.VIEW", uri).apply {
                addCategory("android.intent.category.BROWSABLE")
                addCategory("android.intent.category.DEFAULT")
            })
        } catch (e: java.lang.Exception) {
            // no app can open the market link, fall back to the in-app web view
            val context: Context = CommonUtils.currentFragmentActivity()
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("Url", jdUrl as Serializable)
            context.startActivity(intent)
        }
    }

    /**
     * Clears the notification flag before opening the screen, so hasMessageCenterNotification
     * returns false afterwards.
     */
    override fun jumpToMessageCenter() {
        UserViewModel.get().messageCenterNotification = false
        launchActivity(CommonUtils.currentFragmentActivity(), MessageCenterActivity::class.java)
    }

    override fun jumpToProductHelp(category: ProductCategory) {
        val context: Context = CommonUtils.currentFragmentActivity()
        val intent = Intent(context, ProductsHelpManualActivity::class.java)
        // The Parcelable cast selects the Parcelable overload of putExtra for the category.
        intent.putExtra("CurrentProductType", category as Parcelable)
        context.startActivity(intent)
    }

    override fun jumpToSystemPermissions() {
        launchActivity(CommonUtils.currentFragmentActivity(), SystemPermissionsActivity::class.java)
    }

    override fun jumpToWebView(url: String?) {
        val context: Context = CommonUtils.currentFragmentActivity()
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("Url", url as Serializable)
        context.startActivity(intent)
    }

    /**
     * Chooses between a network fetch and a database read on the view model; nothing is returned
     * from here.
     */
    override fun loadUserInfo(fromNetwork: Boolean) {
        if (fromNetwork) {
            UserViewModel.get().getUserInfo()
        } else {
            UserViewModel.get().getUserInfoFromDatabase()
        }
    }

    /**
     * Starts the login screen with PresentStartMode false and with the Intent's default flags.
     */
    override fun pushToLogin() {
        val activity: FragmentActivity = CommonUtils.currentFragmentActivity()
        val intent = Intent(activity, AccountLoginActivity::class.java)
        intent.putExtra("PresentStartMode", false as Serializable)
        CommonUtils.currentFragmentActivity().startActivity(intent)
    }


}
