/*
 * Keeps the signed-in user's session values and profile, with scalar values in UserSession and the
 * profile row in UserDatabase. getUserInfo queries the server. On success it uploads pending
 * app-activity data, merges the response into the stored row and posts it to userInfo. On failure
 * it posts null and falls back to the stored row. Most request kinds keep a Disposable that stays
 * non-null while the request runs, so repeat calls return early; one shared instance is reached
 * through get().
 */
package com.welmerex.terminal.user.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import user.api.ApiClient
import app.config.UserSession
import com.welmerex.terminal.base.provider.IUserInfo
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.repository.db.UserDatabase
import com.welmerex.terminal.user.repository.db.po.UserInfo
import com.welmerex.terminal.user.repository.net.NoticeRequest
import com.welmerex.terminal.user.repository.net.QueryUserInfoRequest
import com.welmerex.terminal.user.repository.net.QueryUserInfoResponse
import com.welmerex.terminal.user.repository.net.SetUserMsgPushIdRequest
import dialog.DialogFactory
import app.event.ExecutorHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.about.Helpers
import app.callbacks.SchedulerTransformer

/**
 * User对应的ViewModel
 */
class UserViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Passed to the push provider in setUserMsgPushId to read the device's push client id.
     */
    var app: Application = application

    /**
     * Posted by getUserInfo and getUserInfoFromDatabase. Null after a failed query or when no row
     * exists for the current username.
     */
    val userInfo = MutableLiveData<IUserInfo?>()

    /**
     * Non-null only while a server query runs; getUserInfo returns early until a callback clears
     * it.
     */
    private var mUserInfoDisposable: Disposable? = null
    // 本地数据
    private var mUserInfoLocalDisposable: Disposable? = null
    /**
     * Shared by resetUserMsgPushId and setUserMsgPushId; each call overwrites the reference held
     * by the other.
     */
    private var mUserPushDisposable: Disposable? = null
    private var mUserNoticeDisposable: Disposable? = null
    private var mUserAppActiveDataDisposable: Disposable? = null

    /**
     * This and the plain properties below read and write UserSession directly, so the view model
     * holds no copy of these values.
     */
    var token: String
        get() = UserSession.token
        set(value) {
            UserSession.token = value
        }

    var username: String
        get() = UserSession.username
        set(value) {
            UserSession.username = value
        }

    var loginName: String
        get() {
            val value = UserSession.loginName
            return if (value.startsWith("CityV1")) {
                String(Base64.decode(value.removePrefix("CityV1").replace("\\u003d", "="), Base64.NO_WRAP))
            } else value
        }
        set(value) {
            // An empty value is stored as "" without the prefix, so the getter returns ""
            // unchanged.
            UserSession.loginName = if (TextUtils.isEmpty(value)) "" else "CityV1" +
                    Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP)
        }

    var password: String
        get() {
            val value = UserSession.password
            return if (value.startsWith("CityV1")) {
                String(Base64.decode(value.removePrefix("CityV1").replace("\\u003d", "="), Base64.NO_WRAP))
            } else value
        }
        set(value) {
            // Same encoding as loginName: the prefix plus NO_WRAP Base64 of the value's bytes, or
            // "" for an empty value.
            UserSession.password = if (TextUtils.isEmpty(value)) "" else "CityV1" +
                    Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP)
        }

    var areaCode: String
        get() = UserSession.areaCode
        set(value) {
            UserSession.areaCode = value
        }

    var areaName: String
        get() = UserSession.areaName
        set(value) {
            UserSession.areaName = value
        }

    var familyId: Int
        get() = UserSession.familyId
        set(value) {
            UserSession.familyId = value
        }

    var messageCenterNotification: Boolean
        get() = UserSession.messageCenterNotification
        set(value) {
            UserSession.messageCenterNotification = value
        }

    /**
     * 清空用户信息
     */
    internal fun clearUserInfo() {
        // 删除数据库中当前用户的信息
        ExecutorHolder.executor.state.execute {
            // The username is read when the task runs, not when it is queued. Username is not
            // cleared here, so the row deleted is still the current user's.
            UserDatabase.getInstance().userDao().deleteUserInfoByUsername(username)
        }
        // Only token, familyId and the notification flag are reset. Login name, password and area
        // stay in UserSession.
        token = ""
        familyId = 0
        messageCenterNotification = false
    }

    /**
     * 获取用户信息
     */
    internal fun getUserInfo() {
        if (mUserInfoDisposable != null) {
            return
        }

        if (mUserInfoDisposable != null) {
            mUserInfoDisposable!!.dispose()
        }

        // The request uses the decoded loginName, not the stored prefixed form.
        val request = QueryUserInfoRequest(areaCode, loginName)

        mUserInfoDisposable = Helpers.composeWithOne(
            Helpers.composeWithZero(ApiClient.getUserApi().queryUserInfo(request))
                .map {
                    // Runs on every successful response, before the row is saved. It returns at
                    // once if an upload is already running or nothing is pending.
                    uploadUserAppActiveData()
                    // The merged UserInfo row replaces the response as the stream's value, so the
                    // success callback converts the saved row, not the raw response.
                    saveUserInfoToDatabase(it)
                }
        )
            .subscribe(
                { response ->
                    userInfo.postValue(response.toUserInfo())
                    mUserInfoDisposable?.dispose()
                    mUserInfoDisposable = null
                },
                { err ->
                    userInfo.postValue(null)
                    // userInfo first receives null. It then receives the stored row, or null again
                    // if no row exists.
                    getUserInfoFromDatabase()
                    mUserInfoDisposable?.dispose()
                    mUserInfoDisposable = null
                }
            )
    }

    private fun uploadUserAppActiveData() {
        if (mUserAppActiveDataDisposable != null) {
            return
        }

        // Pending data is reset only after the upload response is mapped. After a failure it stays
        // pending for the next successful user query.
        val dgViewModel = DataGrowingViewModel.get()

        if (!dgViewModel.hasData()) {
            return
        }

        mUserAppActiveDataDisposable?.dispose()
        mUserAppActiveDataDisposable = Helpers.composeWithZero(ApiClient.getUserApi().acceptUserAppActive(dgViewModel.getUserAppActiveRequest()))
                .map {
                    dgViewModel.resetData()
                }
                .compose(SchedulerTransformer(1))
                .subscribe({
                    mUserAppActiveDataDisposable?.dispose()
                    mUserAppActiveDataDisposable = null
                }, {
                    mUserAppActiveDataDisposable?.dispose()
                    mUserAppActiveDataDisposable = null
                })
    }

    /**
     * 监听数据库中当前用户信息的变化
     */
    internal fun getUserInfoFlow(): Flowable<List<IUserInfo>> {
        // The username is read once when this method is called, so a later username change does
        // not affect the returned Flowable. Each emitted list is converted to IUserInfo; the query
        // runs on the io scheduler and results arrive on the main thread.
        return UserDatabase.getInstance().userDao()
            .flowableUserInfoByUsername(username)
            .flatMap { list ->
                Flowable.just(list.map {
                    it.toUserInfo()
                }.toList())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 从数据库获取用户信息
     */
    internal fun getUserInfoFromDatabase() {
        if (mUserInfoLocalDisposable != null) {
            return
        }

        mUserInfoLocalDisposable = Helpers.composeWithOne(
            Observable.just(username)
                .map {
                    // The lookup and the post both happen inside the map. postValue makes the
                    // update safe from whichever thread this runs on.
                    val ano = UserDatabase.getInstance().userDao().findUserInfoByUsername(it)
                    userInfo.postValue(ano?.toUserInfo())
                }
        )
            .subscribe(
                {
                    mUserInfoLocalDisposable?.dispose()
                    mUserInfoLocalDisposable = null
                },
                {
                    mUserInfoLocalDisposable?.dispose()
                    mUserInfoLocalDisposable = null
                }
            )
    }

    /**
     * 保存用户信息到数据库
     */
    internal fun saveUserInfoToDatabase(response: QueryUserInfoResponse): UserInfo {
        val userDao = UserDatabase.getInstance().userDao()
        // Response fields are written into the existing row for the current username, or into a
        // new row when none exists.
        val ano = userDao.findUserInfoByUsername(username) ?: UserInfo()

        response.toUserInfo(ano)

        compatUserInfo(ano)

        // The resolved family id is copied into the session before the row is written. A null id
        // is stored as 0.
        familyId = ano.familyId ?: 0

        userDao.insertUserInfo(ano)

        return ano
    }

    /**
     * 获取通知, 有标题或内容时弹窗展示
     */
    internal fun getUserNotice(from: String) {
        if (mUserNoticeDisposable != null) {
            return
        }

        val request = NoticeRequest(from)

        mUserNoticeDisposable?.dispose()
        mUserNoticeDisposable = Helpers.composeWithOne(
            Helpers.composeWithZero(ApiClient.getUserApi().getNotice(request))
        )
            .subscribe(
                {
                    if (it.isSuccess) {
                        // A dialog is shown only for a successful reply with a non-empty title or
                        // non-empty content.
                        if (it.title != "" || it.content != "") {
                            DialogFactory.createAlertDialog(
                                title = it.title,
                                sure = com.bumptech.glide.CommonUtils.getString(R.string.product_router_dlg_got_it),
                                msg = it.content,
                                gravity = 48
                            ).showDialog()
                        }
                    }
                    mUserNoticeDisposable?.dispose()
                    mUserNoticeDisposable = null
                },
                { err ->
                    mUserNoticeDisposable?.dispose()
                    mUserNoticeDisposable = null
                }
            )
    }

    /**
     * 获取加密后的账号
     */
    fun getEncryptAccount(): String = com.bumptech.glide.CommonUtils.maskAccount(loginName)

    /**
     * 重置MsgPushId
     */
    internal fun resetUserMsgPushId() {
        // Sends only the login name, with no push id.
        val request = SetUserMsgPushIdRequest(loginName)
        mUserPushDisposable = Helpers.composeWithOne(
            Helpers.composeWithZero(ApiClient.getUserApi().resetUserMsgPushId(request))
        )
            .subscribe({
                mUserPushDisposable?.dispose()
            }, {
                mUserPushDisposable?.dispose()
            })
    }

    /**
     * 设置MsgPushId, 获取不到推送ID时不发送
     */
    internal fun setUserMsgPushId(loginName: String) {
        // The loginName parameter hides the property of the same name, so the caller's value is
        // sent, not the session's.
        val pushKey = ProviderManager.getThirdProvider().getPushClientId(app)

        // Also returns when the provider gives null. In that case no request is made and
        // mUserPushDisposable is left as it was.
        if (TextUtils.isEmpty(pushKey)) {
            return
        }

        val request = SetUserMsgPushIdRequest(loginName, pushKey)
        mUserPushDisposable = Helpers.composeWithOne(
            Helpers.composeWithZero(ApiClient.getUserApi().setUserMsgPushId(request))
        )
            .subscribe({
                mUserPushDisposable?.dispose()
            }, {
                mUserPushDisposable?.dispose()
            })
    }

    companion object {

        fun get(): UserViewModel {
            // The nested Holder object creates the instance on first access. After that, every
            // caller shares the same one.
            return Holder.instance
        }
    }

    object Holder {
        val instance = UserViewModel(com.bumptech.glide.CommonUtils.getApp())
    }

    /**
     * Example with list [(3,"A"),(7,"B")]: familyId 0 or null gives 3/"A". familyId 7 keeps 7 and
     * sets name "B". familyId 9 matches nothing and falls back to 3/"A". With an empty list the
     * row is left unchanged.
     */
    private fun compatUserInfo(userInfo: UserInfo) {
        // 根据familyInfoList补全familyId, familyName
        if ((userInfo.familyId == null || userInfo.familyId == 0) && userInfo.familyInfoList.isNotEmpty()) {
            userInfo.familyId = userInfo.familyInfoList[0].familyId
            userInfo.familyName = userInfo.familyInfoList[0].familyName ?: ""
        } else {
            userInfo.familyInfoList.forEach {
                // Entries whose familyId is 0 never match, so a stored 0 can only be replaced by
                // the first entry.
                if (it.familyId != 0 && userInfo.familyId == it.familyId) {
                    userInfo.familyName = it.familyName ?: ""
                    return
                }
            }
            // 没有匹配的家庭时取第一个
            if (userInfo.familyInfoList.isNotEmpty()) {
                userInfo.familyId = userInfo.familyInfoList[0].familyId
                userInfo.familyName = userInfo.familyInfoList[0].familyName ?: ""
            }
        }
    }
}
