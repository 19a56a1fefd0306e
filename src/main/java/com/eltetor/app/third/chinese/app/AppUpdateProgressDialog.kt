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
import com.bumptech.glide.c
import com.bumptech.glide.d_2
import com.eltetor.app.third.chinese.R
import com.welmerex.terminal.base.base.BaseWelmeRexDialogFragment
import com.welmerex.terminal.widget.widget.MFProgressView
import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.service.DownloadService
import java.lang.ref.WeakReference
import java.util.TreeMap
import kotlin.collections.y
import storage.CancelClickListener
import update.DialogClickListener
import update.ParentalRuleErrorHandlers

/**
 * Dialog that downloads the update from the URL held in appVersionInfoLiveData, with the progress
 * bar starting at 0.
 */
class AppUpdateProgressDialog : BaseWelmeRexDialogFragment() {
    lateinit var mProgressView: MFProgressView
    override fun getLayoutId(): Int = R.layout.third_chinese_app_update_progress_dialog

    /**
     * Read once, on first access. Later changes to the LiveData are not seen by this dialog.
     */
    private val versionBean by lazy { appViewModel.appVersionInfoLiveData.value }

    override fun initViews(root: View) {
        mProgressView = root.findViewById(R.id.mf_progress_view)

    }

    override fun initData() {
        mProgressView.progress = 0
        //准备开始下载
        val activity = c.currentFragmentActivity()
        val updateHttpService = DialogClickListener.getInstance().updateHttpService//用于下载更新的接口
        val filterMap = DialogClickListener.getInstance().params
        val promptEntity = PromptEntity()//默认的提示器属性
        val downloadConfig = DialogClickListener.getInstance().downloadConfig
        val updateDownLoadListener = DialogClickListener.getInstance().updateDownloadListener
        val paramsInterceptor = DialogClickListener.getInstance().paramsInterceptor
        val paramsProxyHttp = DialogClickListener.getInstance().paramsProxyHttp
        DialogClickListener.getInstance().javaClass
        val isGetMethod = DialogClickListener.getInstance().isGet
        val isGet = DialogClickListener.getInstance().javaClass
        val isNullHttpProxy = DialogClickListener.getInstance().javaClass

        val filterMap1 = TreeMap<String, Any>()
        val sharedMap = ParentalRuleErrorHandlers.map
        val updateHttpService1 = updateHttpService
        // Fails at once if no HTTP service is set, before any URL is checked.
        if (updateHttpService1 == null) {
            throw NullPointerException("[UpdateManager.Builder] : updateHttpService == null")
        }
        // A missing URL becomes an empty download URL rather than null.
        val baseUrl1 = versionBean?.url ?: ""
        val loadListener = MultiTaskHandler(this@AppUpdateProgressDialog, 5)
        // Taken from the companion value, so it is worked out only once per process.
        var apkCacheDir1 = cacheDir
        // 缓存目录为空时使用默认目录
        if (TextUtils.isEmpty(apkCacheDir1)) {
            apkCacheDir1 = CancelClickListener.getCacheDirPath()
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
        if (y.i(4)) {
            d_2.s(4, y.j, startMessage, null)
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
                    // Checking first lets an unhandled URL be reported through onFailure instead
                    // of crashing in startActivity.
                    if (DialogClickListener.getContext()
                            .getPackageManager()
                            .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) !== null
                    ) {
                        try {
                            // Needed when starting an activity from a Context that is not an
                            // Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            DialogClickListener.getContext().startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                            if (y.i(6)) {
                                d_2.s(6, y.j, null, e)
                            }
                            loadListener.onFailure(null)
                            // 后续对象为空，此处必然抛出空指针
                            throw NullPointerException()
                        }
                        if (!updateEntity.isForce()) {
                            loadListener.onComplete(null)
                            throw NullPointerException()
                        }
                    } else {
                        // An implicit intent has no component, so the action is logged instead.
                        val activityName =
                            if (intent.getComponent() !== null) intent.getComponent()
                                .getClassName() else intent.getAction()
                        val failMessage = "[resolveActivity failed]: $activityName do not register in manifest"
                        if (y.i(6)) {
                            d_2.s(6, y.j, failMessage, null)
                        }
                        loadListener.onFailure(null)
                        throw NullPointerException()
                    }
                    // The browser route never starts DownloadService.
                    return
                }
            }
        }

        // 触发 DownloadService 的静态初始化
        DownloadService.c_3
        val intent = Intent(DialogClickListener.getContext(), DownloadService::class.java)
        val conn = DownloadServiceConnection(
            paramsProxyHttp,
            updateEntity,
            loadListener
        )
        // Started before binding so the service keeps running after it is unbound.
        // BIND_AUTO_CREATE creates it if it is not running yet.
        DialogClickListener.getContext().startService(intent)
        DialogClickListener.getContext().bindService(
            intent,
            conn,
            Context.BIND_AUTO_CREATE
        )
    }

    companion object {
        /**
         * Evaluated once, when the companion is first loaded.
         */
        private val cacheDir = c.currentFragmentActivity().cacheDir.absolutePath
    }
}
