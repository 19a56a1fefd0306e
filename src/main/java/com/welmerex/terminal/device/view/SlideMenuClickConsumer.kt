/*
 * Maps each side-menu click to one action chosen by kind. The actions open screens, toggle the
 * notification switch, clear the cache, or hand navigation to the user provider. Kinds 3 and 10,
 * and the else branch (any value above 10 or below 0), check isLogin first and send signed-out
 * users to jumpToLogin(-1) instead. Kinds 6 and 8 both only finish the activity.
 */
package com.welmerex.terminal.device.view

import android.content.Intent
import com.welmerex.terminal.base.provider.IAppCacheSizeProvider
import com.welmerex.terminal.base.provider.IAppNotificationProvider
import com.welmerex.terminal.base.provider.IThirdProvider
import io.reactivex.rxjava3.functions.Consumer

class SlideMenuClickConsumer(
    val activity: UserSlideMenuActivity,
    val kind: Int,
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        when (this.kind) {
            0 -> {
                this.activity.startActivity(Intent(this.activity, AppDebugActivity::class.java))
            }
            1 -> {
                // 系统通知设置点击
                val currentState = this.activity.mNotificationView.switchView.isChecked
                this.activity.mNotificationView.setChecked(!currentState)
                (this.activity.appNotificationProvider.value as IAppNotificationProvider).setGlobalNotificationSwitch(!currentState)
            }
            2 -> {
                // 清除缓存
                (this.activity.appCacheSizeProvider.value as IAppCacheSizeProvider).cleanCache(
                    this.activity.disposables,
                    SlideMenuLambda(
                        this.activity,
                        4
                    )
                )
            }
            3 -> {
                // Login state is read on every click. The same entry therefore goes to the message
                // center or to login depending on the session at that moment.
                if (this.activity.getUserProvider().isLogin()) {
                    this.activity.getUserProvider().jumpToMessageCenter()
                } else {
                    this.activity.getUserProvider()
                        .jumpToLogin(-1)
                }
            }
            4 -> {
                // 跳转系统权限
                this.activity.getUserProvider().jumpToSystemPermissions()
            }
            5 -> {
                // 跳转应用分享
                this.activity.getUserProvider().jumpToAppShare()
            }
            6 -> {
                this.activity.finish()
            }
            7 -> {
                // 应用关于
                (this.activity.thirdProvider.value as IThirdProvider).startAppAbout()
            }
            8 -> {
                this.activity.finish()
            }
            9 -> {
                this.activity.startActivity(Intent(this.activity, UserDeviceSearchActivity::class.java))
                // delayBy(500) is called only after the request to start the search screen has
                // been made.
                this.activity.delayBy(500)
            }
            10 -> {
                if (this.activity.getUserProvider().isLogin()) {
                    this.activity.getUserProvider().jumpToAccountManage()
                } else {
                    this.activity.getUserProvider()
                        .jumpToLogin(-1)
                }
            }
            else -> {
                // 意见反馈,未登录先跳转登录
                if (this.activity.getUserProvider().isLogin()) {
                    // Feedback follows the same login gate as kinds 3 and 10, with the same
                    // jumpToLogin(-1) argument.
                    this.activity.getUserProvider().jumpToFeedback()
                } else {
                    this.activity.getUserProvider().jumpToLogin(-1)
                }
            }
        }
    }
}
