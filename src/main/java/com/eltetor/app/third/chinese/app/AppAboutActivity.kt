/*
 * Shows an About screen with the official website text, the installed version name with a "V"
 * prefix, and the result of a background version-information request to the user API. initView
 * binds the views and wires five throttled click sources to AboutClickHandler indexes 0 to 4.
 * initData writes into those views, so initView must run first. The version request runs a start
 * action, filters the returned versions against the installed version name and hands the resulting
 * list to AppVersionCallback. Errors go to a MultiTaskHandler holding the finish action, and every
 * subscription is added to the inherited disposables container.
 */
package com.eltetor.app.third.chinese.app

import io.reactivex.rxjava3.kotlin.addTo
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.about.AboutClickHandler
import app.about.AboutLoadingAction
import app.about.AppVersionCallback
import app.about.AppVersionSuccessConsumer
import app.about.VersionListMapper
import app.about.VersionMatchPredicate
import app.about.AppVersionsExtractor
import app.about.ErrorLogger
import app.about.Helpers
import user.api.ApiClient
import app.config.AppSettings
import app.ui.misc.MultiTaskHandler
import com.eltetor.app.third.chinese.R
import com.eltetor.app.third.repository.net.AppVersionInfoRequest
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import java.util.Locale
import java.util.concurrent.TimeUnit

class AppAboutActivity : BaseWelmeRexActivity() {

    override fun getLayoutId(): Int = R.layout.third_chinese_app_about_activity

    override fun initData() {
        // region 「版权」
        mOfficialWebsiteView.text = AppSettings.officialWebsite
        // endregion

        // region 「APP版本」
        val appVersionName =
            (try {
                // A failed package lookup and a null versionName both give an empty string, so the
                // normalization below never receives null.
                applicationContext.packageManager
                    .getPackageInfo(applicationContext.packageName, 0).versionName ?: ""
            } catch (e: Exception) {
                ""
            }).let {
                // Empty stays empty instead of becoming a bare "V". The prefix check is
                // case-insensitive, so "v2.0" is kept as it is while "1.2.3" becomes "V1.2.3".
                when {
                    TextUtils.isEmpty(it) -> ""
                    else -> when {
                        it.uppercase(Locale.ROOT).startsWith("V") -> it
                        else -> "V$it"
                    }
                }
            }
        mAppVersionView.text = appVersionName

        // The start and finish actions are the same class, told apart only by 0 and 1. The start
        // action is invoked before the request is subscribed.
        val onStart = AboutLoadingAction(this, 0)
        val onSuccess = AppVersionCallback(this)
        val onFinish = AboutLoadingAction(this, 1)
        onStart.invoke()
        val request = AppVersionInfoRequest()
        val context = com.bumptech.glide.CommonUtils.currentFragmentActivity()
        // 当前安装的版本号（不带 "V" 前缀）
        val currentVersionName = try {
            // Unlike the displayed text, this value keeps the raw version name, which is what
            // VersionMatchPredicate receives. A failed lookup gives an empty string here too.
            context.applicationContext.packageManager
                .getPackageInfo(context.applicationContext.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
        // The wrapped API call is flattened into single version entries and filtered. toList emits
        // one list only after the upstream completes, and that list is empty when nothing passes
        // the filter. VersionListMapper converts the list before AppVersionSuccessConsumer passes
        // it to onSuccess.
        Helpers.composeWithOne(
            Helpers.composeWithZero(
                ApiClient.getUserApi().getAppVersionInfo(request)
            )
        ).concatMapIterable(AppVersionsExtractor)
            .filter(VersionMatchPredicate(currentVersionName))
            .toList()
            .map(VersionListMapper)
            .subscribe(
                AppVersionSuccessConsumer(onSuccess),
                MultiTaskHandler(
                    onFinish,
                    6
                )
            )
            .apply { disposables.add(this) }
        // endregion
    }

    override fun initView() {
        super.initView()
        // region 「版权」
        mAppVersionView = findViewById(R.id.tv_apa_version)
        mOfficialWebsiteView = findViewById(R.id.tv_official_website)
        // endregion

        // region 「APP版本」
        findViewById<View>(R.id.ll_app_version).also {
            // The three upgrade views are public lateinit fields assigned here. Reading any of
            // them before initView runs throws UninitializedPropertyAccessException.
            mAppVersionLoadingView = findViewById(R.id.iv_app_version_loading)
            mAppVersionLatestView = findViewById(R.id.tv_app_version_latest)
            mAppVersionNewestView = findViewById(R.id.tv_app_version_newest_version)
            // throttleFirst passes the first click in each 500 ms window and drops the rest, so a
            // quick double tap reaches the handler once. The four rows below use the same guard,
            // each with its own handler index and logger.
            it.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(AboutClickHandler(this,0), ErrorLogger.LOGGER_1)
                .let { disposable -> disposable.addTo(disposables) }
        }
        // endregion

        // region 「官方网站」
        findViewById<View>(R.id.ll_official_website).also {
            it.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(AboutClickHandler(this,1), ErrorLogger.LOGGER_2)
                .let { disposable -> disposable.addTo(disposables) }
        }
        // endregion

        // region 「用户协议」
        findViewById<View>(R.id.tv_user_agreement).also {
            it.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(AboutClickHandler(this,2), ErrorLogger.LOGGER_3)
                .let { disposable -> disposable.addTo(disposables) }
        }
        // endregion

        // region 「隐私政策」
        findViewById<View>(R.id.tv_user_policy).also {
            it.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(AboutClickHandler(this,3), ErrorLogger.LOGGER_4)
                .let { disposable -> disposable.addTo(disposables) }
        }
        // endregion

        // region 「ICP」
        findViewById<View>(R.id.tv_app_icp_number).also {
            it.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(AboutClickHandler(this,4), ErrorLogger.LOGGER_0)
                .let { disposable -> disposable.addTo(disposables) }
        }
        // endregion

    }

    // region 「显示 APP 版本相关」
    private lateinit var mAppVersionView: TextView
    private lateinit var mOfficialWebsiteView: TextView
    var appVersionBean: AppVersionViewBean? = null
    // endregion

    // region 「APP 升级管理相关」
    lateinit var mAppVersionLoadingView: ImageView
    lateinit var mAppVersionLatestView: TextView
    lateinit var mAppVersionNewestView: TextView
    // endregion

}
