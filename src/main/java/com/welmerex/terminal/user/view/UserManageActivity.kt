/*
 * Shows the signed-in user's profile and routes edits to it. initView binds the row views and
 * wires each click to a UserManageClickHandler with its own case number and error consumer.
 * initData observes the shared user info and fills the portrait, name, sex and account rows, so it
 * needs the views from initView bound first. A cropped portrait returned through launcher starts a
 * 50 ms interval handled by UserProfileModifyConsumer, kept in disposable so onDestroy can stop
 * it.
 */
package com.welmerex.terminal.user.view

import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.base.provider.IUserInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.CommonUtils
import com.bumptech.glide.request.RequestOptions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.viewmodel.ImageToolViewModel
import com.welmerex.terminal.user.viewmodel.UserManageViewModel
import com.welmerex.terminal.user.viewmodel.UserViewModel
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

/**
 * <pre>
 * desc   ：用户管理界面
 * </pre>
 */
class UserManageActivity: BaseWelmeRexActivity() {

    override fun getLayoutId(): Int {
        return R.layout.user_user_manage_activity
    }

    /**
     * Bound in initView; touching any of these lateinit views before that throws.
     */
    lateinit var mUserPortraitView: ImageView
    lateinit var mUserNickNameView: MFCommonItemView
    lateinit var mUserSexView: MFCommonItemView
    lateinit var mUserAccountView: MFCommonItemView
    lateinit var mUserPasswordView: MFCommonItemView
    lateinit var mUserWrittenOffView: MFCommonItemView
    /**
     * Latest non-null user info from the observer; it stays null until the first value arrives.
     */
    var userInfo: IUserInfo? = null

    val userManageViewModel: UserManageViewModel by viewModels()
    val imageToolViewModel: ImageToolViewModel by viewModels()

    /**
     * Holds only the portrait interval; the click subscriptions are collected in disposables
     * instead.
     */
    var disposable: Disposable?=null
    companion object{
        const val DEFAULT_VALUE = 0
    }


    override fun initData() {
        // Runs on each user info change while the activity is active; a null value is skipped, so
        // the rows keep their last content.
        UserViewModel.get().userInfo.observe(this) { userInfo ->
            if (userInfo != null) {
                this.userInfo = userInfo
                // 显示用户头像信息
                try {
                    // The same offline icon serves as placeholder and error image, so an empty or
                    // failed picture still shows an icon; any exception while loading is
                    // swallowed.
                    val requestOptions = RequestOptions()
                        .centerCrop()
                        .circleCrop()
                        .placeholder(R.drawable.app_user_offline_icon)
                        .error(R.drawable.app_user_offline_icon)
                    Glide.with(this)
                        .asDrawable()
                        .apply(requestOptions)
                        .load(userInfo.profilePicture)
                        .into(mUserPortraitView)
                } catch (e: Exception) {
                }
                // 显示用户昵称信息: with no nickname the phone number is shown.
                if (userInfo.nickname.isNullOrEmpty()) {
                    mUserNickNameView.setTitleDetail(userInfo.phone ?: "")
                } else {
                    mUserNickNameView.setTitleDetail(userInfo.nickname ?: "")
                }
                // 显示用户性别信息
                mUserSexView.setTitleDetail(
                    if (userInfo.sex) CommonUtils.getString(this, R.string.user_user_info_gender_male)
                    else CommonUtils.getString(this, R.string.user_user_info_gender_female)
                )
                // A null account name leaves the detail blank.
                mUserAccountView.setTitleDetail(userInfo.accountName ?: "")
            }
        }
    }
    override fun initView() {
        super.initView()
        mUserPortraitView=findViewById(R.id.user_portrait_view)
        mUserNickNameView=findViewById(R.id.user_nickname_view)
        mUserSexView=findViewById(R.id.user_sex_view)
        mUserAccountView=findViewById(R.id.user_account_view)
        mUserPasswordView=findViewById(R.id.user_modify_password_view)
        mUserWrittenOffView=findViewById(R.id.user_written_off_view)
        //头像
        mUserPortraitView.clicks().throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(UserManageClickHandler(this, 2), IgnoreErrorConsumer.ignoreErrorTwo).addTo(disposables)
        //昵称
        mUserNickNameView.clicks().throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(UserManageClickHandler(this, 3), IgnoreErrorConsumer.ignoreErrorThree).addTo(disposables)
        //性别
        mUserSexView.clicks().throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(UserManageClickHandler(this, 4), IgnoreErrorConsumer.ignoreErrorFour).addTo(disposables)
        //账号
        mUserAccountView.clicks().throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(UserManageClickHandler(this, 5), IgnoreErrorConsumer.ignoreErrorFive).addTo(disposables)
        //修改密码
        mUserPasswordView.clicks().throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(UserManageClickHandler(this, 6), IgnoreErrorConsumer.ignoreErrorSix).addTo(disposables)
        //注销注销
        mUserWrittenOffView.clicks().throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(UserManageClickHandler(this, 0), IgnoreErrorConsumer.ignoreErrorZero).addTo(disposables)
        //注销
        val btnLogout: View = findViewById(R.id.btn_logout)
        // Every subscription is added to disposables, so it is released together with them.
        btnLogout.clicks().throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(UserManageClickHandler(this, 1), IgnoreErrorConsumer.ignoreErrorOne).addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the portrait interval if one was started; an interval keeps ticking until it is
        // disposed.
        disposable?.dispose()
    }

    /**
     * Registered as a field initializer, which meets the rule that result launchers be registered
     * before the activity is started.
     */
    val launcher=registerForActivityResult(SimpleImageSelectorActivity.imageClipContract) { value: String? ->
        // A null or empty result leaves the activity unchanged. The interval first ticks at once
        // and then every 50 ms until it is disposed; it is kept in disposable so it can be stopped.
        if (!value.isNullOrEmpty()) {
            disposable = Observable.interval(0L, 50L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserProfileModifyConsumer(this, value))
        }
    }
}
