/*
 * Shows an update progress dialog and starts downloading the app version passed in the
 * "AppVersion" argument. initData reads the UpdateConfig singleton and builds an UpdateEntity from
 * the bean's URL, a cache directory and the configured HTTP service. If the URL's last path
 * segment is a web page (.htm or .shtm), it opens that page in the system browser. Otherwise it
 * starts and binds DownloadService through a DownloadServiceConnection, which gets the entity and
 * a MultiTaskHandler listener. initViews must run before initData, because mProgressView is
 * lateinit, and UpdateConfig must already have a service factory.
 */
package com.eltetor.app.third.chinese.app

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import app.ui.misc.MultiTaskHandler
import app.update.download.DownloadServiceConnection
import com.bumptech.glide.CommonUtils
import com.bumptech.glide.ProjectHelpers
import com.eltetor.app.third.chinese.R
import com.welmerex.terminal.base.base.BaseWelmeRexDialogFragment
import com.welmerex.terminal.widget.widget.MFProgressView
import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.service.DownloadService
import java.lang.ref.WeakReference
import java.util.TreeMap
import app.util.ProductAndUpdateHelpers
import app.update.UpdateConfig
import app.update.utils.UpdateUtils

class AppUpdateProgressDialog : BaseWelmeRexDialogFragment() {
    lateinit var mProgressView: MFProgressView
    override fun getLayoutId(): Int = R.layout.third_chinese_app_update_progress_dialog

    /**
     * Evaluated on first access and null when there are no arguments or no "AppVersion" entry. In
     * that case the download URL falls back to an empty string.
     */
    private val versionBean by lazy { arguments?.getParcelable<AppVersionViewBean>("AppVersion") }

    override fun initViews(root: View) {
        mProgressView = root.findViewById(R.id.mf_progress_view)

    }

    override fun initData() {
        // Resets the bar before any download callback can report progress.
        mProgressView.setProgress(0)
        //准备开始下载
        val activity = CommonUtils.currentFragmentActivity()
        val updateHttpService = UpdateConfig.getInstance().serviceFactory//用于下载更新的接口
        val filterMap = UpdateConfig.getInstance().params
        val promptEntity = PromptEntity()//默认的提示器属性
        val downloadConfig = UpdateConfig.getInstance().downloadConfig
        val updateDownLoadListener = UpdateConfig.getInstance().updateDownloadListener
        val paramsInterceptor = UpdateConfig.getInstance().paramsInterceptor
        val paramsProxyHttp = UpdateConfig.getInstance().paramsProxyHttp
        UpdateConfig.getInstance().javaClass
        val isGetMethod = UpdateConfig.getInstance().isGet
        val isGet = UpdateConfig.getInstance().javaClass
        val isNullHttpProxy = UpdateConfig.getInstance().javaClass

        val filterMap1 = TreeMap<String, Any>()
        val updateHttpService1 = updateHttpService
        // Fails before any browser or service work starts, so nothing is left half-started when no
        // update service is configured.
        if (updateHttpService1 == null) {
            throw NullPointerException("[UpdateManager.Builder] : updateHttpService == null")
        }
        val baseUrl1 = versionBean?.url ?: ""
        // Serves as both the failure reporter for the browser path and the listener given to
        // DownloadServiceConnection.
        val loadListener = MultiTaskHandler(this@AppUpdateProgressDialog, 5)
        // Comes from the companion's value, which is read once when the companion is first
        // initialised, not on each dialog.
        var apkCacheDir1 = cacheDir
        // 缓存目录为空时使用默认目录
        if (TextUtils.isEmpty(apkCacheDir1)) {
            apkCacheDir1 = UpdateUtils.getDefaultDir()
        }
        WeakReference(activity)
        if (filterMap != null) {
            filterMap1.putAll(filterMap)
        }

        val updateEntity = UpdateEntity()
            .setDownloadUrl(baseUrl1)
        if (updateEntity != null) {
            updateEntity.setApkCacheDir(apkCacheDir1)
            updateEntity.setIsAutoMode(false)
            updateEntity.setIUpdateHttpService(updateHttpService1)
        }

        val startMessage = "开始下载更新文件:$updateEntity"
        // 日志级别允许时输出
        if (ProductAndUpdateHelpers.isUpdateLogged(4)) {
            ProjectHelpers.printLog(4, ProductAndUpdateHelpers.updateLogTag, startMessage, null)
        }
        updateEntity.setIUpdateHttpService(updateHttpService1)
        val originDownloadUrl = updateEntity.getDownloadUrl()
        if (TextUtils.isEmpty(originDownloadUrl) || !originDownloadUrl.substring(
                originDownloadUrl.lastIndexOf(
                    "/"
                ) + 1
            ).endsWith(".apk")
        ) {
            val url = updateEntity.getDownloadUrl()
            if (!TextUtils.isEmpty(url)) {
                val apkName = url.substring(url.lastIndexOf("/") + 1)
                if (apkName.contains(".htm") || apkName.contains(".shtm")) {
                    // 使用系统浏览器去打开一个App下载地址网页，比如蒲公英，fir.im
                    val uri = Uri.parse(updateEntity.getDownloadUrl())
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // Checks for a handler before launching, so a device without a browser reports
                    // a failure through loadListener instead of crashing.
                    if (UpdateConfig.getContext()
                            .getPackageManager()
                            .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) !== null
                    ) {
                        try {
                            // Starting an activity from a Context that is not an Activity requires
                            // a new task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            UpdateConfig.getContext().startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                            if (ProductAndUpdateHelpers.isUpdateLogged(6)) {
                                ProjectHelpers.printLog(6, ProductAndUpdateHelpers.updateLogTag, null, e)
                            }
                            loadListener.showUpdateFailure(e)
                            return
                        }
                        // For a non-forced update the dialog closes once the browser opens. A
                        // forced update keeps it open and returns below.
                        if (!updateEntity.isForce()) {
                            dismiss()
                            return
                        }
                    } else {
                        val activityName =
                            if (intent.getComponent() !== null) intent.getComponent()
                                .getClassName() else intent.getAction()
                        val failMessage = "[resolveActivity failed]: $activityName do not register in manifest"
                        if (ProductAndUpdateHelpers.isUpdateLogged(6)) {
                            ProjectHelpers.printLog(6, ProductAndUpdateHelpers.updateLogTag, failMessage, null)
                        }
                        loadListener.showUpdateFailure(ActivityNotFoundException(failMessage))
                        return
                    }
                    return
                }
            }
        }

        // 触发 DownloadService 的静态初始化
        DownloadService.CHANNEL_ID
        val intent = Intent(UpdateConfig.getContext(), DownloadService::class.java)
        val conn = DownloadServiceConnection(
            paramsProxyHttp,
            updateEntity,
            loadListener
        )
        // Starting the service before binding lets it keep running after the connection is
        // dropped. BIND_AUTO_CREATE delivers the bind callbacks to conn, which owns the download
        // from here.
        UpdateConfig.getContext().startService(intent)
        UpdateConfig.getContext().bindService(
            intent,
            conn,
            Context.BIND_AUTO_CREATE
        )
    }

    companion object {
        /**
         * Needs a current FragmentActivity the first time the companion is touched, and keeps that
         * activity's cache path for the process lifetime.
         */
        private val cacheDir = CommonUtils.currentFragmentActivity().cacheDir.absolutePath
    }
}
